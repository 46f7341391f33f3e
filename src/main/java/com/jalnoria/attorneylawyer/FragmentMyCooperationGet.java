/*
 * Hosts a tab bar of five child fragments and shows a notice bar at the top when the server
 * returns a message. initView reads m_textArray, which init fills from a string array, so init
 * must run first. getData requests the notice, decrypts the payload with Decrypt, parses it with
 * Gson and reports success or failure to the base fragment.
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

/**
 * 我的合作
 *
 */
public class FragmentMyCooperationGet extends BaseHttpFragment {

	/**
	 * 显示消息的TextView
	 */
	@BindView(R.id.tv_text1)
	TextView                m_tvNotice;
	/**
	 * 显示消息布局
	 */
	@BindView(R.id.rl_notice)
	RelativeLayout          m_rlNotice;
	private FragmentTabHost m_tabHost = null;
	/**
	 * Tab order follows this array; the string array fragment_cooperation_get needs at least as
	 * many entries, since each index picks a title.
	 */
	private Class<?>[]      fragmentArray = {FragmentMyCooperationGet_0.class,
	                                         FragmentMyCooperationGet_1.class,
	                                         FragmentMyCooperationGet_2.class,
	                                         FragmentMyCooperationGet_3.class,
	                                         FragmentMyCooperationGet_4.class
	};
	private String[]        m_textArray   = null;

	@Override
	protected int setLayoutResourceId() {
		return R.layout.fragment_my_cooperation_send;
	}

	@Override
	protected void init() {
		super.init();
		m_textArray = getResources().getStringArray(R.array.fragment_cooperation_get);
	}

	@Override
	protected void initView() {
		m_tvNotice.setSelected(true);
		m_tabHost = getContentView().findViewById(android.R.id.tabhost);
		// The tab host uses realtabcontent as its container, and the child fragments go through
		// getChildFragmentManager so they belong to this fragment.
		m_tabHost.setup(getMContext(), getChildFragmentManager(), R.id.realtabcontent);
		m_tabHost.getTabWidget().setDividerDrawable(android.R.color.transparent);
		for (int i = 0; i < fragmentArray.length; i++) {
			View view = getMLayoutInflater().inflate(R.layout.fragment_my_cooperation_send_select, null);
			TextView textView = view.findViewById(R.id.tv_text);
			textView.setText(m_textArray[i]);
			// Tab tags are the index strings "0" to "4", and every tab gets this fragment's own
			// arguments.
			TabHost.TabSpec tabSpec = m_tabHost.newTabSpec(String.valueOf(i)).setIndicator(view);
			m_tabHost.addTab(tabSpec, fragmentArray[i], getArguments());
		}
	}

	@Override
	protected void getData() {
		ApiStores.topNotify(new HttpCallback<ResponseBaseBean>() {
			@Override
			public void OnSuccess(ResponseBaseBean data) {
				if (data.getStatus() == 1) {
					executeOnLoadDataSuccess(true);
					ResponseNoticeBean noticeBean = new Gson().fromJson(Decrypt.getInstance().decrypt(data.getData()), ResponseNoticeBean.class);
					// The notice bar is made visible only for a non-empty message; otherwise it
					// keeps the visibility set in the layout.
					if (!("".equals(noticeBean.getMessage())) && noticeBean.getMessage() != null) {
						m_rlNotice.setVisibility(View.VISIBLE);
						m_tvNotice.setText(noticeBean.getMessage());
						m_tvNotice.setSelected(true);
					}
				} else {
					executeOnLoadDataSuccess(false);
					FailureDataUtils.showServerReturnShowErrorMessageFragment(getMContext(), data);
				}
			}

			@Override
			public void OnFailure(String error) {
				// A network failure reports false to the base fragment and shows the error text in
				// an alert titled "错误".
				executeOnLoadDataSuccess(false);
				AlertUtils.MessageAlertShow(getMContext(), "错误", error);
			}

			@Override
			public void OnRequestFinish() {
			}

			@Override
			public void OnRequestStart() {
			}
		});

	}
}
