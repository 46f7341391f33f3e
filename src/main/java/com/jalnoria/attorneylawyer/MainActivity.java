/*
 * Hosts four bottom tabs, pairing each fragment class with the label at the same index. If the
 * activity is launched with not_logger_in, it clears the stored session and goes straight to
 * login.
 */
package com.jalnoria.attorneylawyer;

import android.content.Intent;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.jalnoria.attorneylawyer.base.BaseAppCompatActivity;
import com.jalnoria.attorneylawyer.settings.GlobalVariables;
import com.jalnoria.attorneylawyer.utils.AppUpdateHelper;

/**
 * 主页：底部标签 大厅、学院、文书、我的
 */
public class MainActivity extends BaseAppCompatActivity {
    /**
     * Must stay the same length as m_tabTexts, because the loop runs over this array's length and
     * indexes both arrays.
     */
    private final Class<?>[] m_fragmentArray = {
            FragmentHall_1.class,
            FragmentVideo_2.class,
            FragmentDocument.class,
            FragmentPersonalCenter.class,
    };
    private final String[] m_tabTexts = {
            "大厅",
            "学院",
            "文书",
            "我的",
    };

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        if (getIntent().getBooleanExtra("not_logger_in", false)) {
            gotoLogin();
            // Returns before the tab host is set up, because gotoLogin has already finished this
            // activity.
            return;
        }
        FragmentTabHost tabHost = findViewById(android.R.id.tabhost);
        tabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        for (int i = 0; i < m_fragmentArray.length; i++) {
            View view = getLayoutInflater().inflate(R.layout.main_tab_item, null);
            ((TextView) view.findViewById(R.id.tv_text)).setText(m_tabTexts[i]);
            // Tab tags are the indexes as strings, for example "0" for the first tab and "3" for
            // the last.
            TabHost.TabSpec tabSpec = tabHost.newTabSpec(String.valueOf(i)).setIndicator(view);
            tabHost.addTab(tabSpec, m_fragmentArray[i], null);
        }
        AppUpdateHelper.showUpdateDialog(this);
    }

    /**
     * 登录失效：清除会话后重新登录
     */
    private void gotoLogin() {
        // Logs out of the chat client and blanks every session value, with the wallet set to 0. It
        // then opens login in a fresh task, so no earlier screen remains behind it.
        EMClient.getInstance().logout(true);
        GlobalVariables.setUserId("");
        GlobalVariables.setHXName("");
        GlobalVariables.setHXPwd("");
        GlobalVariables.setUserWallet(0);
        GlobalVariables.setToken("");
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
