/*
 * Shows a paged cooperation list filtered by a city/district menu and a case-type menu, and opens
 * a detail or send screen from it. initData fetches cities, or reuses the cached list, before
 * building the city menu, and builds the case-type menu from a fixed list. Menu clicks update
 * m_strAddress and m_strMenuType, which requestData sends with mCurrentPage, and they call
 * onRefreshView only when the selection changed. Visibility broadcasts go out in onResume and
 * onStop, and a RESULT_OK from either launched screen reloads the list.
 */
package com.jalnoria.attorneylawyer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.jalnoria.attorneylawyer.adapter.CityAdapter;
import com.jalnoria.attorneylawyer.adapter.DistrictAdapter;
import com.jalnoria.attorneylawyer.adapter.MenuTypeAdapter;
import com.jalnoria.attorneylawyer.adapter.MyCooperationAdapter;
import com.jalnoria.attorneylawyer.backhandler.OnTaskSuccessComplete;
import com.jalnoria.attorneylawyer.base.BaseListFragment;
import com.jalnoria.attorneylawyer.bean.base.CaseTypeBean;
import com.jalnoria.attorneylawyer.bean.base.ChildBean;
import com.jalnoria.attorneylawyer.bean.base.CityBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseCityBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseCooperationBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.FailureDataUtils;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.https.ResponseDataUtils;
import com.jalnoria.attorneylawyer.settings.BroadcastConstant;
import com.jalnoria.attorneylawyer.utils.Utils;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;
import com.jalnoria.attorneylawyer.view.menu.FilterMenu;
import com.jalnoria.attorneylawyer.view.menu.FilterMenuList;
import com.jalnoria.attorneylawyer.view.menu.FilterMenuTwoList;
import com.jalnoria.attorneylawyer.view.menu.OnFilterMenuItemClickListener;

import java.util.ArrayList;

public class FragmentMyCooperation extends BaseListFragment {

	/** 合作发送类型 发单*/
	public static final int SEND_TYPE_ORDER = 0;
	
	/**
	 * The single adapter handed to the base list through getListAdapter; item clicks read ids from
	 * its list data by position.
	 */
	private MyCooperationAdapter m_adapterCollection = new MyCooperationAdapter();;
	
	@BindView(R.id.tv_error_layout)
	TextView m_vEmptyView;

	/** 装载menu里父布局的线性布局 */
	@BindView(R.id.ll_pop)
	LinearLayout m_llPopTop;
	@BindView(R.id.btn1)
	FilterMenu    m_filterMenuCityTop;
	@BindView(R.id.btn2)
	FilterMenu    m_filterMenuTypeTop;
	
	/**所有的城市数据 */
	private ArrayList<CityBean> m_arrCityBeans;
	/**
	 * Case-type entries, filled with five fixed entries in initMenuType when null or empty; the
	 * first entry means no type filter.
	 */
	private ArrayList<CaseTypeBean> m_arrTypeBeans;
	
	/** 首次打开 */
	private boolean m_isFirstOpen = true;
	/**选中的地址   市和区*/
	private String m_strAddressCity = "";
	/**
	 * Address filter sent with each request: empty means no filter, otherwise city and district
	 * joined by a comma, so city "A" with district "B" gives "A,B".
	 */
	private String m_strAddress = "";
	/**
	 * Case-type filter sent with each request: the chosen entry's search name, or empty for the
	 * all-types entry.
	 */
	private String m_strMenuType = "";

	@Override
	protected int setLayoutResourceId() {
		return R.layout.activity_cooperation;
	}

	@Override
	protected void initView() {
		

	}
	
	@Override
	protected void initData() {
		// The city menu may be built only after an asynchronous request returns, so it can be
		// ready later than the type menu.
		requestCityData();
		initMenuType();
	}
	
	@Override
	protected BaseRecyclerAdapter getListAdapter() {
		return m_adapterCollection;
	}
	
	@Override
	protected void initLayoutManager() {
		mRecyclerView.setLoadMoreEnabled(true);
		mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				Intent intent = new Intent(getMContext(), MyCooperationDetailsActivity_1.class);
				// The position indexes the adapter's list data directly, and the id is the only
				// extra the detail screen gets.
				intent.putExtra("strId", m_adapterCollection.getListData().get(position).getId());
				// This reuses SEND_TYPE_ORDER as the request code, so a RESULT_OK from the detail
				// screen also triggers the refresh in onActivityResult.
				startActivityForResult(intent, SEND_TYPE_ORDER);
			}
		});
	}
	
	@OnClick({R.id.iv_send})
	public void onViewClick(View v) {
		if (v.getId()==R.id.iv_send) {
			Intent intent= new Intent(getMContext(),SendTypeActivity.class );
			startActivityForResult(intent, SEND_TYPE_ORDER);
		}
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both launched screens share request code 0, so a RESULT_OK from either one reloads the
		// list, and other result codes leave it as it is.
		if (requestCode == SEND_TYPE_ORDER && resultCode == Activity.RESULT_OK) {
			onRefreshView();
		}
	}
	
	/**
	 * 初始化城市数据   把全国数据存在了第一个城市的children里
	 */
	private void initMenuCity() {
		// The parent list shows cities and the child list shows the districts of the pressed city.
		// It starts with the children of index 0, the "全国" entry that requestCityData inserts.
		final FilterMenuTwoList filterMenuMultiList = new FilterMenuTwoList(getMContext());
		final CityAdapter cityAdapter = new CityAdapter(getActivity(), m_arrCityBeans, R.drawable.normal, R.drawable.press);
		final DistrictAdapter districtAdapter = new DistrictAdapter(getActivity(), m_arrCityBeans.get(0).getChild(),  R.drawable.normal, R.drawable.press);
		filterMenuMultiList.setParentAdapter(cityAdapter);
		filterMenuMultiList.setChildrenAdapter(districtAdapter);
		filterMenuMultiList.setOnParentFilterMenuItemClickListener(new OnFilterMenuItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
				cityAdapter.setPressPosition(position);
				cityAdapter.notifyDataSetChanged();
				CityBean cityBean = (CityBean) parent.getItemAtPosition(position);
				districtAdapter.setDataNotify(cityBean.getChild());
				districtAdapter.setPressPosition(-1);
				filterMenuMultiList.setParentSelection(0);
				// Picking "全国" clears both address parts and closes the menu at once; the list
				// reloads only if the button did not already read "全国".
				if("全国".equals(cityBean.getShortname())){
					m_strAddress = "";
					m_strAddressCity = "";
					if (!m_filterMenuCityTop.getText().equals("全国")) {
						onRefreshView();
					}
					m_filterMenuCityTop.setText("全国");
					m_filterMenuCityTop.hidePopup();
				}else {
					//选中的是城市标志位
					m_strAddressCity  = cityBean.getShortname();
				}
			}
		});
		filterMenuMultiList.setOnChildrenFilterMenuItemClickListener(new OnFilterMenuItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				districtAdapter.setPressPosition(position);
				districtAdapter.notifyDataSetChanged();
				ChildBean childBean = (ChildBean) parent.getItemAtPosition(position);
				// A parent click only remembers the city; the filter changes here. Picking city
				// "A" and then district "B" gives "A,B", and picking "B" again yields the same
				// string, so no reload happens.
				String strOldAddress = m_strAddress;
				m_strAddress = m_strAddressCity+","+childBean.getShortname();
				if (!m_strAddress.equals(strOldAddress)) {
					onRefreshView();
				}
				m_filterMenuCityTop.setText(childBean.getShortname());
				m_filterMenuCityTop.hidePopup();
			}
		});
		// The callback that opens this two-level list is registered only here, after the city data
		// exists.
		m_filterMenuCityTop.setPopupView(new OnTaskSuccessComplete() {
			@Override
			public void onSuccess(Object result) {
				m_filterMenuCityTop.showPopUpWindow(filterMenuMultiList,m_llPopTop);
			}
		});
	}

	/**
	 * 设置案件类型分类
	 */
	private void initMenuType() {
		// The entries are built once and kept on later calls; the first entry has no search name
		// and is handled by its name below.
		if (m_arrTypeBeans == null || m_arrTypeBeans.size() == 0) {
			m_arrTypeBeans = new ArrayList<CaseTypeBean>();
			m_arrTypeBeans.add(new CaseTypeBean("全部类型"));
			m_arrTypeBeans.add(new CaseTypeBean("调查取证", "search"));
			m_arrTypeBeans.add(new CaseTypeBean("案件代理", "proxy"));
			m_arrTypeBeans.add(new CaseTypeBean("专家证人", "scholar"));
			m_arrTypeBeans.add(new CaseTypeBean("其他事项", "other"));
		}
		final FilterMenuList menuList = new FilterMenuList(getMContext());
		final MenuTypeAdapter adapter = new MenuTypeAdapter(getActivity(),	m_arrTypeBeans, R.drawable.normal, R.drawable.press);
		menuList.setAdapter(adapter);
		menuList.setOnFilterMenuItemClickListener(new OnFilterMenuItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				adapter.setPressPosition(position);
				adapter.notifyDataSetChanged();
				CaseTypeBean caseTypeBean = (CaseTypeBean) parent.getItemAtPosition(position);
				m_strMenuType = caseTypeBean.getSearchName();
				// The name check maps the all-types entry to an empty filter, whatever
				// getSearchName returns for it.
				if ("全部类型".equals(caseTypeBean.getName())) {
					m_strMenuType = "";
				}
				// The button text holds the last chosen name, so comparing it with the clicked
				// name decides whether the filter changed and a reload is needed.
				if (!m_filterMenuTypeTop.getText().equals(caseTypeBean.getName())) {
					onRefreshView();
				}
				m_filterMenuTypeTop.setText(caseTypeBean.getName());
				m_filterMenuTypeTop.hidePopup();
			}
		});
		m_filterMenuTypeTop.setPopupView(new OnTaskSuccessComplete() {
			@Override
			public void onSuccess(Object result) {
				m_filterMenuTypeTop.showPopUpWindow(menuList, m_llPopTop);
			}
		});
	}
	
	/**获取城市数据接口*/
	protected void requestCityData() {
		// Cities are fetched only when no list is cached; otherwise the menu is rebuilt from the
		// existing list.
		if (m_arrCityBeans == null || m_arrCityBeans.size() <= 0) {
			ApiStores.getCity(new HttpCallback<ResponseBaseBean>() {
				@Override
				public void OnSuccess(ResponseBaseBean data) {
					if (data.getStatus() == 1) {
						ResponseCityBean responseCityBean = new ResponseDataUtils<ResponseCityBean>().getListData(data.getData(), ResponseCityBean.class);
						m_arrCityBeans  = responseCityBean.getData();
						// Index 0 gets an added "全国" entry, which the city menu treats as no
						// address filter.
						m_arrCityBeans.add(0, new CityBean("全国"));
						initMenuCity();
					} else {
						// On a non-success status the wait dialog is closed if it is showing and
						// the server's result text is toasted; the city menu is not built.
						if (waitDialog.isShowing()) {
							waitDialog.dismiss();
						}
						Utils.showToast(getMContext(), data.getResult());
					}
				}
				@Override
				public void OnFailure(String error) {
					Utils.showToast(getMContext(), error);
				}
				@Override
				public void OnRequestFinish() {
				}
				@Override
				public void OnRequestStart() {
				}
			});
		} else {
			initMenuCity();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// The page announces that it is visible on resume and hidden on stop, with the isVisible
		// extra carrying true or false.
		Intent intent = new Intent(BroadcastConstant.BROADCAST_RECEIVEMESSAGE_VISIBLE_MY_ORDER);
		intent.putExtra("isVisible", true);
		getActivity().sendBroadcast(intent);
	}
	
	@Override
	public void onStop() {
		super.onStop();
		Intent intent = new Intent(BroadcastConstant.BROADCAST_RECEIVEMESSAGE_VISIBLE_MY_ORDER);
		intent.putExtra("isVisible", false);
		getActivity().sendBroadcast(intent);
	}
	
	/** 设置数据请求接口 */
	@Override
	protected void requestData() {
		// The request sends the current page and both filters; empty strings mean no address or
		// type filter.
		ApiStores.laywerCooperList(mCurrentPage, m_strAddress, m_strMenuType, 
				new HttpCallback<ResponseBaseBean>() {
			@Override
			public void OnSuccess(ResponseBaseBean data) {
				if (data.getStatus() == 1) {
					ResponseCooperationBean cooperationBean = new ResponseDataUtils<ResponseCooperationBean>().getListData(data.getData(), ResponseCooperationBean.class);
					executeOnLoadDataSuccess(cooperationBean.getData(), true);
				} else {
					// Both a bad status and a network failure mark a load error, while
					// OnRequestFinish calls executeOnLoadFinish to end the loading state.
					executeOnLoadDataError(null);
					FailureDataUtils.showServerReturnShowErrorMessageFragment(getMContext(), data);
				}
			}
			@Override
			public void OnFailure(String error) {
				executeOnLoadDataError(null);
			}
			@Override
			public void OnRequestFinish() {
				executeOnLoadFinish();
			}
			@Override
			public void OnRequestStart() {
			}
		});
	}

	@Override
	protected void requestDataForNoData(boolean isNoData) {
		// The error/empty text is shown when the base list reports no data and hidden otherwise.
		m_vEmptyView.setVisibility(isNoData==true?View.VISIBLE:View.GONE);
	}

}
