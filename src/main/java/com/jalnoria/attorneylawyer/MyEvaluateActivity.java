/*
 * Screen with two tabs of evaluations, each backed by a fragment class in a FragmentTabHost. init
 * creates the layout inflater, and setUpView sets the title and builds the tabs, which needs that
 * inflater, so init must run first.
 */
package com.jalnoria.attorneylawyer;

import android.support.v4.app.FragmentTabHost;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.jalnoria.attorneylawyer.base.FragmentActivityBase;
import com.jalnoria.attorneylawyer.utils.Utils;

public class MyEvaluateActivity extends FragmentActivityBase {

	public static final int EVALUATE_SATISFIED = 1;
	public static final int EVALUATE_DISSATISFIED = 0;

	private FragmentTabHost m_tabHost = null;
	private LayoutInflater m_layoutInflater = null;
	/**
	 * Index i in this array is tab i: 0 is the satisfied fragment and 1 the dissatisfied one,
	 * matching the labels set in initView.
	 */
	private Class<?> m_fragmentArray[] = { FragmentEvaluateSatisfied.class, FragmentEvaluateDissatisfied.class, };

	@Override
	protected void init() {
		super.init();

		// init view
		this.m_layoutInflater = LayoutInflater.from(this);
	}

	@Override
	protected void setUpView() {
		Utils.initCommonTitle(this, "我的评价", true);
		this.initView();
	}

	@Override
	protected int setLayoutResourceId() {
		return R.layout.fragment_common_tab_host;
	}

	/**
	 * init view
	 */
	private void initView() {
		// tab host
		this.m_tabHost = this.findViewById(android.R.id.tabhost);
		// The tab host places each tab's fragment into R.id.realtabcontent.
		this.m_tabHost.setup(this, this.getSupportFragmentManager(), R.id.realtabcontent);
		View v = null;
		for (int i = 0; i < this.m_fragmentArray.length; i++) {
			// Both tabs inflate the same item layout and differ only in their label text.
			if (i == 0) {
				v = this.m_layoutInflater.inflate(R.layout.live_top_tab_left_item, null);
				TextView tv = v.findViewById(R.id.tv_text);
				tv.setText("满意");
			}
			else {
				v = this.m_layoutInflater.inflate(R.layout.live_top_tab_left_item, null);
				TextView tv = v.findViewById(R.id.tv_text);
				tv.setText("不满意");
			}
			// The tab tag is the index as a string, so the tags are "0" and "1".
			TabHost.TabSpec spec = this.m_tabHost.newTabSpec(i + "").setIndicator(v);
			this.m_tabHost.addTab(spec, this.m_fragmentArray[i], null);
		}
		this.m_tabHost.getTabWidget().setBackgroundResource(R.drawable.bitmap_lottery_spliter);
	}
}
