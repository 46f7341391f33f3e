/*
 * Shows five send-type tabs in a FragmentTabHost. init loads the tab labels and an inflater, then
 * initView adds one tab per entry of m_fragmentArray, tagged by its index and labelled from the
 * matching string-array entry. The fifth tab reuses the first fragment class with its own item
 * layout and is made unclickable, and setCurrentTab lets callers switch tabs by fragment class.
 */
package com.jalnoria.attorneylawyer;

import android.support.v4.app.FragmentTabHost;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.jalnoria.attorneylawyer.base.BaseAppCompatActivity;
import com.jalnoria.attorneylawyer.utils.Utils;

import java.util.Arrays;

public class SendTypeActivity extends BaseAppCompatActivity {
    private FragmentTabHost m_tabHost            = null;
    private LayoutInflater  m_layoutInflater     = null;
    private String[]        m_textArray          = null;
    /**
     * Order matters: index i is both the tab tag and the label index, so the
     * send_type_main_tab_text array needs at least five entries or getTabItemView throws.
     */
    private Class[]         m_fragmentArray      = {
            FragmentSendType1.class,
            FragmentSendType2.class,
            FragmentSendType3.class,
            FragmentSendType4.class,
            FragmentSendType1.class
    };

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_send_type;
    }

    @Override
    protected void init() {
        super.init();
        m_textArray = this.getResources().getStringArray(R.array.send_type_main_tab_text);
        m_layoutInflater = LayoutInflater.from(this);
    }

    @Override
    protected void initView() {
        Utils.initCommonTitle(this, "发单类型",true);
        this.m_tabHost = this.findViewById(android.R.id.tabhost);
        this.m_tabHost.setup(this, this.getSupportFragmentManager(), R.id.realtabcontent);
        this.m_tabHost.getTabWidget().setDividerDrawable(android.R.color.transparent);
        TabHost.TabSpec tab = null;
        for (int i = 0; i < m_fragmentArray.length; i++) {
            tab = this.m_tabHost.newTabSpec(String.valueOf(i)).setIndicator(this.getTabItemView(i));
            this.m_tabHost.addTab(tab, m_fragmentArray[i], null);
        }
        // The empty listener replaces the tab widget's own click handling, so tapping the fifth
        // tab never switches to it; getChildAt(4) relies on all five tabs having been added above.
        this.m_tabHost.getTabWidget().getChildAt(4).setOnClickListener(view -> {});
    }

    private View getTabItemView(int index) {
        View view = null;
        // Index 4 uses a separate item layout; both layouts must contain tv_text or setText fails
        // on a null view.
        if (4 == index) {
            view = this.m_layoutInflater.inflate(R.layout.live_top_tab_left_item_rr, null);
        } else {
            view = this.m_layoutInflater.inflate(R.layout.live_top_tab_left_items, null);
        }
        TextView textView = view.findViewById(R.id.tv_text);
        textView.setText(this.m_textArray[index]);
        return view;
    }

    public void setCurrentTab(Class fragmentClass){
        // Tabs are tagged by index, so the class is looked up in m_fragmentArray (its first tab).
        m_tabHost.setCurrentTab(Arrays.asList(m_fragmentArray).indexOf(fragmentClass));
    }
}
