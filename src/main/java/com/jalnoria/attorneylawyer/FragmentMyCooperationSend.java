/*
 * A fragment that holds five nested tabs of sent cooperation items and fetches a top notice
 * banner. init loads the tab labels from a string array, and initView pairs label i with fragment
 * class i through the child fragment manager. getData asks the server for the notice. It decrypts
 * and parses the payload, and shows the banner only when the message is non-empty. The layout must
 * contain the tab host, realtabcontent, tv_text1 and rl_notice.
 */
package com.jalnoria.attorneylawyer;

import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jalnoria.attorneylawyer.base.BaseHttpFragment;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseNoticeBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.FailureDataUtils;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.utils.Decrypt;
import com.jalnoria.attorneylawyer.utils.alert.AlertUtils;

public class FragmentMyCooperationSend extends BaseHttpFragment {
    /**
     * This field is filled by the view binding after the layout is inflated, and it is written
     * only by the notice callback.
     */
    @BindView(R.id.tv_text1)
    TextView m_tvNotice;//信息
    @BindView(R.id.rl_notice)
    RelativeLayout m_rlNotice;

    private FragmentTabHost m_tabHost = null;
    /**
     * Five classes, so initView reads m_textArray[0] through m_textArray[4].
     */
    private Class[] m_fragmentArray = {FragmentMyCooperationSend_0.class, FragmentMyCooperationSend_1.class, FragmentMyCooperationSend_2.class, FragmentMyCooperationSend_3.class, FragmentMyCooperationSend_4.class};
    private String[] m_textArray = null;


    @Override
    protected void init() {
        super.init();

        // The resource array needs at least five entries. With fewer, initView throws
        // ArrayIndexOutOfBoundsException at the first missing label.
        m_textArray = getResources().getStringArray(R.array.fragment_cooperation_send);
    }

    @Override
    protected void initView() {
        m_tabHost = getContentView().findViewById(android.R.id.tabhost);
        // The child fragment manager is used because these tabs live inside a fragment, not
        // directly in an activity.
        m_tabHost.setup(getMContext(), getChildFragmentManager(), R.id.realtabcontent);
        m_tabHost.getTabWidget().setDividerDrawable(android.R.color.transparent);

        for (int i = 0; i < m_fragmentArray.length; i++) {
            View view = getMLayoutInflater().inflate(R.layout.fragment_my_cooperation_send_select, null);
            ((TextView) view.findViewById(R.id.tv_text)).setText(m_textArray[i]);
            TabHost.TabSpec tabSpec = m_tabHost.newTabSpec(String.valueOf(i)).setIndicator(view);
            // Every nested tab receives this fragment's own arguments bundle, which may be null.
            m_tabHost.addTab(tabSpec, m_fragmentArray[i], getArguments());
        }
    }

    @Override
    protected void getData() {
        //请求最顶端通知
        ApiStores.topNotify(new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnRequestStart() {

            }

            @Override
            public void OnRequestFinish() {

            }

            @Override
            public void OnSuccess(ResponseBaseBean datas) {
                // A status of 1 counts as success. Any other status reports a failed load and
                // shows the server's error through FailureDataUtils.
                if (datas.getStatus() == 1) {
                    executeOnLoadDataSuccess(true);
                    // The data field holds an encrypted string. It is decrypted before Gson parses
                    // it into ResponseNoticeBean.
                    String json = Decrypt.getInstance().decrypt(datas.getData());
                    ResponseNoticeBean bean = new Gson().fromJson(json, ResponseNoticeBean.class);
                    // If the message is null, the first test passes and the null check stops it.
                    // Both null and "" therefore leave the banner as the layout set it, and this
                    // path only ever makes it visible.
                    if (!"".equals(bean.getMessage()) && bean.getMessage() != null) {
                        m_rlNotice.setVisibility(View.VISIBLE);
                        m_tvNotice.setText(bean.getMessage());
                        // A TextView runs a marquee only while it is selected. This starts the
                        // scroll if the layout sets marquee ellipsizing.
                        m_tvNotice.setSelected(true);
                    }
                } else {
                    executeOnLoadDataSuccess(false);
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(getMContext(), datas);
                }
            }

            @Override
            public void OnFailure(String error) {
                // Transport failures show error in an alert rather than going through
                // FailureDataUtils.
                executeOnLoadDataSuccess(false);
                AlertUtils.MessageAlertShow(getMContext(), "错误", error);
            }
        });
    }

    @Override
    protected int setLayoutResourceId() {
        // This layout supplies every id looked up in initView and bound above.
        return R.layout.fragment_my_cooperation_send;
    }
}
