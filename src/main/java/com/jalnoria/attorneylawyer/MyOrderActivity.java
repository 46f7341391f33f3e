/*
 * Shows the order screen as two tabs in a FragmentTabHost, one fragment per tab. setUpView sets
 * the title and then builds the tabs from m_fragmentArray, whose index order matches the
 * MY_ORDER_* constants. initView needs m_layoutInflater, which init sets, so init must run before
 * setUpView.
 */
package com.jalnoria.attorneylawyer;

import android.support.v4.app.FragmentTabHost;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.jalnoria.attorneylawyer.base.FragmentActivityBase;
import com.jalnoria.attorneylawyer.utils.Utils;

public class MyOrderActivity extends FragmentActivityBase {
    /**
     * Tab index constants; they must match positions in m_fragmentArray, and initView compares the
     * loop index with MY_ORDER_STAY to pick the first tab's label.
     */
    public static final int MY_ORDER_STAY = 0;      //待接单
    public static final int MY_ORDER_COMPLETE = 1;  //已接单


    /**
     * 切换页面 头部tab
     */
    private FragmentTabHost m_tabHost = null;

    /**
     * Fragment classes in tab order: index 0 is the pending tab and index 1 the accepted tab;
     * initView adds one tab per entry.
     */
    private Class<?> m_fragmentArray[] = {
            FragmentOrderStay.class,
            FragmentOrderComplete.class
    };

    private LayoutInflater m_layoutInflater = null;

    @Override
    protected void init() {
        super.init();
        m_layoutInflater = LayoutInflater.from(this);
    }

    @Override
    protected void setUpView() {
        Utils.initCommonTitle(MyOrderActivity.this, "我的订单", true);

        initView();
    }

    private void initView() {
        m_tabHost = findViewById(android.R.id.tabhost);
        // setup must run before any addTab call; each tab's fragment is placed in the container
        // with id realtabcontent.
        m_tabHost.setup(this, this.getSupportFragmentManager(), R.id.realtabcontent);
        View view;
        for (int i = 0; i < m_fragmentArray.length; i++) {
            // Both branches inflate the same layout and differ only in the label, so any index
            // other than 0 gets the accepted label.
            if (i == MY_ORDER_STAY) {
                view = m_layoutInflater.inflate(R.layout.live_top_tab_left_item, null);
                TextView textResult = view.findViewById(R.id.tv_text);
                textResult.setText("待接单");
            } else {
                view = m_layoutInflater.inflate(R.layout.live_top_tab_left_item, null);
                TextView textResult = view.findViewById(R.id.tv_text);
                textResult.setText("已接单");
            }
            // The tab tag is the loop index as a string, for example "0" and "1".
            TabHost.TabSpec tabSpec = m_tabHost.newTabSpec(i + "").setIndicator(view);
            m_tabHost.addTab(tabSpec, m_fragmentArray[i], null);
        }

        //设置tab背景
        m_tabHost.getTabWidget().setBackgroundResource(R.drawable.bitmap_lottery_spliter);
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_common_tab_host;
    }
}
