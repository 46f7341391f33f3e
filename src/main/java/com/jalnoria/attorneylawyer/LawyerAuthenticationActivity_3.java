/*
 * Lets the user edit one text field of a lawyer's profile and send it back to the caller. The
 * launching Intent supplies a type code ("iType") and the current text ("strText"). initView picks
 * the title and hint from that code. Tapping the title bar's right button validates the input and
 * finishes with RESULT_OK, returning the new text under "strText".
 */
package com.jalnoria.attorneylawyer;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnoria.attorneylawyer.base.BaseAppCompatActivity;
import com.jalnoria.attorneylawyer.utils.RegexUtil;
import com.jalnoria.attorneylawyer.utils.Utils;

/**
 * 律师个人信息认证三级页面  包括姓名，昵称 电话 简介信息
 */

public class LawyerAuthenticationActivity_3 extends BaseAppCompatActivity {

    @BindView(R.id.et_text)
    EditText m_etText;
    private String m_strTitle;
    private int m_iType;
    private String m_strText;

    @Override
    protected void initView() {
        // A missing extra gives 0, which matches no case and leaves m_strTitle null.
        m_iType = getIntent().getIntExtra("iType", 0);
        switch (m_iType) {
            case 11:
                m_strTitle = "姓名";
                break;
            case 12:
                m_strTitle = "昵称";
                break;
            case 13:
                m_strTitle = "电话号码";
                break;
            case 14:
                m_strTitle = "个人介绍";
                break;
        }
        Utils.initCommonTitle(this, m_strTitle, true, "保存");
        m_etText.setHint("请输入" + m_strTitle);
        m_etText.setText(getIntent().getStringExtra("strText"));
        // Places the cursor after any prefilled text rather than at its start.
        m_etText.setSelection(m_etText.getText().toString().length());
        Utils.showKeyboard(this);
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_lawyer_authentication_3;
    }

    @OnClick({R.id.tv_title_right})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_right:
                // isInputValid also stores the text in m_strText, so it must run before the result
                // extra is filled; on failure a toast is shown and the screen stays open.
                if (isInputValid()) {
                    Intent intent = new Intent();
                    intent.putExtra("strText", m_strText);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    /**
     * 校验
     */
    private boolean isInputValid() {
        m_strText = m_etText.getText().toString();
        if (m_strText.isEmpty()) {
            Utils.showToast(this, "请填" + m_strTitle);
            return false;
        }

        // Only codes 11 and 13 get a format check through RegexUtil; 12 and 14 accept any
        // non-empty text.
        switch (m_iType) {
            case 11:
                if (!RegexUtil.checkRealName(m_strText)) {
                    Utils.showToast(this, "姓名格式错误");
                    return false;
                }
                break;
            case 13:
                if (!RegexUtil.checkMobile(m_strText)) {
                    Utils.showToast(this, "请填写正确的电话号码");
                    return false;
                }
                break;
        }

        return true;
    }
}
