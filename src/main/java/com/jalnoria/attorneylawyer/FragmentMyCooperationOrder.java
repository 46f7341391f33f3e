/*
 * An activity that shows two top tabs in a FragmentTabHost, each backed by a fragment class. init
 * creates the inflater, and setUpView uses it to build one indicator view per tab, so init must
 * run before setUpView. The fragment for the selected tab is shown in the container with id
 * realtabcontent.
 */
package com.jalnoria.attorneylawyer;

import android.support.v4.app.FragmentTabHost;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.jalnoria.attorneylawyer.base.FragmentActivityBase;

public class FragmentMyCooperationOrder extends FragmentActivityBase {

    private FragmentTabHost m_tabHost = null;
    /**
     * The array order sets the tab index. Index 0 is the send list and index 1 is the receive
     * list, and each index also becomes the tab's tag.
     */
    private Class[] m_fragmentArray = {FragmentMyCooperationSend.class,FragmentMyCooperationGet.class};
    private LayoutInflater m_layoutInflater = null;

    @Override
    protected void init() {
        super.init();
        m_layoutInflater = LayoutInflater.from(this);
    }

    @Override
    protected void setUpView() {
        m_tabHost = findViewById(android.R.id.tabhost);
        // setup must be called before any addTab. It also names realtabcontent as the container
        // where the selected fragment is placed.
        m_tabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        m_tabHost.getTabWidget().setDividerDrawable(android.R.color.transparent);

        for (int i = 0; i < m_fragmentArray.length; i++) {
            View view = null;
            // Only index 0 gets the left-item layout, and every later index gets the right-item
            // layout. A third class added to the array would therefore also look like the right
            // tab.
            if (i==0) {
                view = m_layoutInflater.inflate(R.layout.cooperation_top_tab_left_item, null);
                ((TextView) view.findViewById(R.id.tv_text)).setText("我的发单");
            }
            else {
                view = m_layoutInflater.inflate(R.layout.cooperation_top_tab_right_item, null);
                ((TextView) view.findViewById(R.id.tv_text)).setText("我的接单");
            }
            TabHost.TabSpec tabSpec = m_tabHost.newTabSpec(String.valueOf(i)).setIndicator(view);
            // Tabs get no arguments bundle, unlike the nested tabs in FragmentMyCooperationSend.
            m_tabHost.addTab(tabSpec, m_fragmentArray[i], null);
        }
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_my_cooperation;
    }
}
