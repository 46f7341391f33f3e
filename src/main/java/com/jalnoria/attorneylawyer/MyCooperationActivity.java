/*
 * Shows a paged list of cooperation orders with two header filters, one for city and district and
 * one for case type. initData starts the city fetch and builds the type menu at once. The city
 * menu is built only when the city list exists, either already held or after getCity succeeds.
 * Each menu click stores its choice in m_strAddress or m_strMenuType and calls onRefreshView when
 * the choice differs from the current header text. requestData sends those two fields plus
 * mCurrentPage with each list request. A publish through SendTypeActivity also reloads the list
 * when it returns RESULT_OK.
 */
package com.jalnoria.attorneylawyer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.jalnoria.attorneylawyer.adapter.CityAdapter;
import com.jalnoria.attorneylawyer.adapter.DistrictAdapter;
import com.jalnoria.attorneylawyer.adapter.MenuTypeAdapter;
import com.jalnoria.attorneylawyer.adapter.MyCooperationAdapter;
import com.jalnoria.attorneylawyer.backhandler.OnTaskSuccessComplete;
import com.jalnoria.attorneylawyer.base.BaseListActivity;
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
import com.jalnoria.attorneylawyer.utils.Utils;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;
import com.jalnoria.attorneylawyer.view.menu.FilterMenu;
import com.jalnoria.attorneylawyer.view.menu.FilterMenuList;
import com.jalnoria.attorneylawyer.view.menu.FilterMenuTwoList;
import com.jalnoria.attorneylawyer.view.menu.OnFilterMenuItemClickListener;

import java.util.ArrayList;

public class MyCooperationActivity extends BaseListActivity {

    //发布页面的请求码
    public static final int SEND_TYPE_ORDER = 0;

    @BindView(R.id.btn1)
    FilterMenu m_filterMenuCityTop;
    @BindView(R.id.btn2)
    FilterMenu m_filterMenuTypeTop;
    @BindView(R.id.ll_pop)
    LinearLayout m_llPopTop;

    private MyCooperationAdapter m_adapterCollection = new MyCooperationAdapter();

    /**
     * Built in initMenuType; the first entry is the catch-all "全部类型" item, which is created
     * without a search name.
     */
    private ArrayList<CaseTypeBean> m_arrTypeBeans;//案件类型列表

    /**
     * Server city list with a "全国" entry put at index 0; it stays null until getCity succeeds, and
     * until then the city menu is never built.
     */
    private ArrayList<CityBean> m_arrCityBeans;//所有城市列表

    private boolean m_isFirstOpen = true;

    /**
     * City from the last parent click in the city menu, kept until a district is picked; it is
     * reset to "" when "全国" is picked.
     */
    private String m_strAddressCity = "";//市名
    /**
     * Sent as the address filter: "" for the whole country, otherwise city and district joined by
     * a comma, e.g. city "A" and district "B" give "A,B".
     */
    private String m_strAddress = "";//完整地名
    /**
     * Holds "" for "全部类型", otherwise the picked type's search name.
     */
    private String m_strMenuType = "";//案件类型


    @Override
    protected void initView() {
        Utils.initCommonTitle(this, "合作", true, "我的订单");
    }

    @Override
    protected void initData() {
        // The city menu waits on the network reply, while the type menu is built right away from
        // the local list.
        requestCityData();
        initMenuType();
    }

    @Override
    protected BaseRecyclerAdapter getListAdapter() {
        return m_adapterCollection;
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_cooperation;
    }

    @Override
    protected void initLayoutManager() {
        // Lets the list ask for further pages, which come through requestData with the page number
        // in mCurrentPage.
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
    }

    @OnClick({R.id.iv_send})
    public void onViewClick(View view) {
        switch (view.getId()) {
            //发布咨询
            case R.id.iv_send:
                startActivityForResult(new Intent(MyCooperationActivity.this, SendTypeActivity.class), SEND_TYPE_ORDER);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SEND_TYPE_ORDER) {
            // RESULT_OK: something was published, so the list is reloaded.
            if (resultCode == RESULT_OK) {
                onRefreshView();
            }
        }
    }

    /**
     * Builds the two-level city popup: a parent list of cities and a child list of districts for
     * the city last clicked. m_arrCityBeans must hold at least one entry, since get(0) feeds the
     * first district list; after a fetch that entry is the added "全国" item.
     */
    private void initMenuCity() {

        final FilterMenuTwoList filterMenuMultiList = new FilterMenuTwoList(this);
        final CityAdapter cityAdapter = new CityAdapter(this, m_arrCityBeans, R.drawable.normal, R.drawable.press);
        final DistrictAdapter districtAdapter = new DistrictAdapter(this, m_arrCityBeans.get(0).getChild(), R.drawable.normal, R.drawable.press);

        //设置适配器
        filterMenuMultiList.setParentAdapter(cityAdapter);
        filterMenuMultiList.setChildrenAdapter(districtAdapter);

        filterMenuMultiList.setOnParentFilterMenuItemClickListener(new OnFilterMenuItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A parent click only marks the city and swaps in its district list; the filter
                // changes here only for "全国", otherwise on a later district click.
                cityAdapter.setPressPosition(i);
                cityAdapter.notifyDataSetChanged();

                CityBean item = (CityBean) adapterView.getItemAtPosition(i);
                districtAdapter.setDataNotify(item.getChild());
                // -1 clears the district mark, so no district of the newly shown city looks
                // picked.
                districtAdapter.setPressPosition(-1);
                filterMenuMultiList.setParentSelection(0);
                //选择了全国
                if ("全国".equals(item.getShortname())) {
                    m_strAddress = "";
                    m_strAddressCity = "";
                    // Refreshes only when the header did not already say "全国", so picking it twice
                    // sends no new request.
                    if (!m_filterMenuCityTop.getText().equals("全国")) {
                        onRefreshView();
                    }
                    m_filterMenuCityTop.setText("全国");
                    m_filterMenuCityTop.hidePopup();
                } else {
                    m_strAddressCity = item.getShortname();//当前选中的市
                }
            }
        });
        filterMenuMultiList.setOnChildrenFilterMenuItemClickListener(new OnFilterMenuItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                districtAdapter.setPressPosition(i);
                districtAdapter.notifyDataSetChanged();

                ChildBean item = (ChildBean) adapterView.getItemAtPosition(i);
                // Old value kept to tell whether this district click changes the filter.
                String strOldAddress = m_strAddress;

                m_strAddress = m_strAddressCity +
                        ","
                        + item.getShortname();//当前选中的区

                // Compared with the whole address, so a district with the same name under another
                // city also triggers a refresh.
                if (!m_strAddress.equals(strOldAddress)) {
                    onRefreshView();
                }
                // The header shows only the district name, while the full "city,district" value
                // stays in m_strAddress.
                m_filterMenuCityTop.setText(item.getShortname());
                m_filterMenuCityTop.hidePopup();
            }
        });


        // The popup opens only through this callback, inside the m_llPopTop container below the
        // headers.
        m_filterMenuCityTop.setPopupView(new OnTaskSuccessComplete() {
            @Override
            public void onSuccess(Object result) {
                m_filterMenuCityTop.showPopUpWindow(filterMenuMultiList, m_llPopTop);
            }
        });

    }

    private void initMenuType() {
        // Fills the fixed type list only when it is missing or empty, so a repeated call keeps the
        // same four entries.
        if (m_arrTypeBeans == null || m_arrTypeBeans.size() == 0) {
            m_arrTypeBeans = new ArrayList<>();
            m_arrTypeBeans.add(new CaseTypeBean("全部类型"));
            m_arrTypeBeans.add(new CaseTypeBean("异地查档", "search"));
            m_arrTypeBeans.add(new CaseTypeBean("案件代理", "proxy"));
            m_arrTypeBeans.add(new CaseTypeBean("其他事项", "other"));

        }


        final FilterMenuList menuList = new FilterMenuList(this);
        final MenuTypeAdapter adapter = new MenuTypeAdapter(this, m_arrTypeBeans, R.drawable.normal, R.drawable.press);
        menuList.setAdapter(adapter);
        menuList.setOnFilterMenuItemClickListener(new OnFilterMenuItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                adapter.setPressPosition(i);
                adapter.notifyDataSetChanged();

                CaseTypeBean caseTypeBean = (CaseTypeBean) adapterView.getItemAtPosition(i);
                // The search name is stored before the refresh check; no refresh happens when the
                // header already shows the picked name.
                m_strMenuType = caseTypeBean.getSearchName();
                if (!m_filterMenuTypeTop.getText().equals(caseTypeBean.getName())) {
                    onRefreshView();
                }
                // For the catch-all entry the filter is set to "", which requestData then sends as
                // the type.
                if ("全部类型".equals(caseTypeBean.getName())) {
                    m_strMenuType = "";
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

    /**
     * 获取所有城市列表信息
     */
    protected void requestCityData() {
        //如果已经获取城市列表数据，直接显示。不再进行网络请求
        if (m_arrCityBeans != null && m_arrCityBeans.size() > 0) {
            initMenuCity();//加载筛选城市Menu
            return;
        }
        ApiStores.getCity(new HttpCallback<ResponseBaseBean>() {

            @Override
            public void OnRequestStart() {
            }

            @Override
            public void OnRequestFinish() {
            }

            @Override
            public void OnSuccess(ResponseBaseBean bean) {
                // Status 1 marks success: the list is parsed from bean.getData(), "全国" is put
                // first so it heads the city menu, and the menu is then built.
                if (bean.getStatus() == 1) {
                    ResponseCityBean responseBean = new ResponseDataUtils<ResponseCityBean>().getListData(bean.getData(), ResponseCityBean.class);
                    m_arrCityBeans = responseBean.getData();
                    m_arrCityBeans.add(0, new CityBean("全国"));
                    initMenuCity();//加载筛选城市Menu
                } else {
                    // On a server error the wait dialog is closed if it is showing, and the
                    // server's result text is shown as a toast.
                    if (waitDialog.isShowing()) {
                        waitDialog.dismiss();
                    }
                    Utils.showToast(MyCooperationActivity.this, bean.getResult());
                }
            }

            // On failure the city menu is never built, so the city header has no popup; the
            // error is shown.
            @Override
            public void OnFailure(String error) {
                Utils.showToast(MyCooperationActivity.this, error);
            }
        });
    }

    /**
     * 获取合作列表
     */
    @Override
    protected void requestData() {
        // Pages by mCurrentPage, filtered by the picked address and type.
        ApiStores.laywerCooperList(mCurrentPage, m_strAddress, m_strMenuType, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnRequestStart() {
            }

            @Override
            public void OnRequestFinish() {
                // The end of each request goes to executeOnLoadFinish, separately from the success
                // and error calls below.
                executeOnLoadFinish();
            }

            @Override
            public void OnSuccess(ResponseBaseBean bean) {
                if (bean.getStatus() == 1) {
                    ResponseCooperationBean responseBean = new ResponseDataUtils<ResponseCooperationBean>().getListData(bean.getData(), ResponseCooperationBean.class);
                    // The parsed rows of the requested page are handed to
                    // executeOnLoadDataSuccess.
                    executeOnLoadDataSuccess(responseBean.getData(), false);
                } else {
                    // Any status other than 1 is reported as a load error, and the server's
                    // message is shown.
                    executeOnLoadDataError(null);
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(MyCooperationActivity.this, bean);
                }
            }

            @Override
            public void OnFailure(String error) {
                // A network failure only flags the load error; unlike the city request, no message
                // is shown here.
                executeOnLoadDataError(null);

            }
        });
    }
}
