/*
 * Builds a hall screen whose tab bar holds one tab per fragment class, with labels from a string
 * array, plus title-bar shortcuts to customer-service chat and to the user's orders. init fills
 * the labels and inflater before initView builds the tabs, because getTabItemView reads both.
 * initView also registers a broadcast receiver on the host activity, and onDestroyView unregisters
 * it. That receiver shows or hides the orders shortcut.
 */
package com.jalnoria.attorneylawyer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentTabHost;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.jalnoria.attorneylawyer.base.BaseFragment;
import com.jalnoria.attorneylawyer.huanxin.ui.ChatActivity;
import com.jalnoria.attorneylawyer.settings.BroadcastConstant;
import com.jalnoria.attorneylawyer.settings.GlobalVariables;
import com.jalnoria.attorneylawyer.utils.Utils;

import java.util.Arrays;

public class FragmentHall_1 extends BaseFragment{

    private FragmentTabHost m_tabHost = null;
    private LayoutInflater m_layoutInflater = null;
    private String[] m_textArray = null;    //TextView显示内容数组
    /**
     * Array order is tab order, so setCurrentTab finds a tab by this index; for example
     * FragmentVideo_3 is tab 1.
     */
    private Class<?>[] m_fragmentArray = {FragmentHall_2.class, FragmentVideo_3.class, FragmentVideo_4.class,
                                          FragmentMyCooperation.class};
    private MsgReceiver m_msgReceiver;
    private TextView m_tvTitleLeft; //我的约单

    @Override
    protected void init() {
        super.init();
        // The array needs at least as many entries as m_fragmentArray, or getTabItemView goes past
        // its end.
        m_textArray = getResources().getStringArray(R.array.fragment_hall_text);
        m_layoutInflater = LayoutInflater.from(getMContext());
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_fragment_hall_1;
    }

    @Override
    protected void initView() {
        Utils.initCommonTitle(getContentView(), "律界通");
        m_tabHost = getContentView().findViewById(android.R.id.tabhost);
        // setup must run before any addTab; tab fragments are placed in the realtabcontent
        // container through the child fragment manager.
        m_tabHost.setup(getMContext(), getChildFragmentManager(), R.id.realtabcontent);
        m_tabHost.getTabWidget().setDividerDrawable(android.R.color.transparent);
        for (int i = 0; i < m_fragmentArray.length; i++) {
            // Each tab's tag is its index as text, "0" to "3".
            TabHost.TabSpec tabSpec = m_tabHost.newTabSpec(String.valueOf(i)).setIndicator(getTabItemView(i));
            m_tabHost.addTab(tabSpec, m_fragmentArray[i], null);
        }
        //客服消息
        ImageView iv_kefu = getContentView().findViewById(R.id.iv_title_right);
        iv_kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(), ChatActivity.class);
                intent.putExtra("chatType",1);
                // The chat partner's nickname and an empty icon are set in GlobalVariables before
                // the activity starts, alongside the intent extras.
                GlobalVariables.setHxOtherNickname("示例客服中心");
                intent.putExtra("userId", "kefu");
                intent.putExtra("chatTypeKefu", true);

                GlobalVariables.setHxOtherIcon("");

                startActivity(intent);
            }
        });
        //我的约单
        m_tvTitleLeft = getContentView().findViewById(R.id.tv_title_back);
        // OR-ing keeps the paint's existing flags and only adds underlining.
        m_tvTitleLeft.getPaint().setFlags(m_tvTitleLeft.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        m_tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(),FragmentMyCooperationOrder.class);
                startActivity(intent);
            }
        });
        // Registered here, once the title views exist, because the receiver changes m_tvTitleLeft.
        registerMsgReceiver();
    }
    /**
     * 根据索引给FragmentTabHost设置内容
     */
    private View getTabItemView(int index) {
        // Inflated with no parent, so the tab widget sets the layout params when it adds the view.
        View view = m_layoutInflater.inflate(R.layout.live_top_tab_left_items, null);
        TextView textView = view.findViewById(R.id.tv_text);
        textView.setText(m_textArray[index]);
        return view;
    }
    public void setCurrentTab(Class<?> fragmentClass){
        // Maps the fragment class to its array position and selects that tab.
        m_tabHost.setCurrentTab(Arrays.asList(m_fragmentArray).indexOf(fragmentClass));
    }

    private void registerMsgReceiver(){
        m_msgReceiver = new MsgReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BroadcastConstant.BROADCAST_RECEIVEMESSAGE_VISIBLE_MY_ORDER);
        // The receiver is registered on the activity, not the fragment, so it must be removed by
        // hand in onDestroyView.
        getActivity().registerReceiver(m_msgReceiver, intentFilter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Mirrors registerMsgReceiver; each view creation registers a new receiver, so each view
        // destruction must remove it.
        getActivity().unregisterReceiver(m_msgReceiver);
    }

    class MsgReceiver extends BroadcastReceiver {
        @Override
        @RequiresApi(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        public void onReceive(Context context, Intent intent) {
            // With no "isVisible" extra this is false, so the orders shortcut is hidden.
            boolean isVisible = intent.getBooleanExtra("isVisible",false);
            if(isVisible)
            {
                m_tvTitleLeft.setVisibility(View.VISIBLE);
            }else
            {
                m_tvTitleLeft.setVisibility(View.GONE);
            }
        }
    }

}
