/*
 * Shows a four-section video screen: initView sets up four lists and their click handlers, and
 * getData fetches one encrypted response, decrypts it, parses it and fills all four sections. The
 * course and discussion sections show at most four items at first and keep the full list in
 * fields, which onViewClick then swaps in when the matching "more" row is tapped. Every item tap
 * opens VadioWebViewActivity1 on the item's link with platform and client parameters added.
 * initView must run before a response arrives, because the callback writes into the adapters it
 * creates.
 */
package com.jalnoria.attorneylawyer;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalnoria.attorneylawyer.adapter.VadioGridViewAdapter1;
import com.jalnoria.attorneylawyer.adapter.VadioGridViewAdapter2;
import com.jalnoria.attorneylawyer.adapter.VadioGridViewAdapter3;
import com.jalnoria.attorneylawyer.adapter.VadioGridViewAdapter4;
import com.jalnoria.attorneylawyer.base.BaseHttpFragment;
import com.jalnoria.attorneylawyer.bean.base.VadioCourseBean;
import com.jalnoria.attorneylawyer.bean.base.VadioDiscussBean;
import com.jalnoria.attorneylawyer.bean.base.VadioInvoiceBean;
import com.jalnoria.attorneylawyer.bean.base.VadioLawyerBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseVadioBean_1;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.FailureDataUtils;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.utils.Decrypt;
import com.jalnoria.attorneylawyer.utils.Utils;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;
import com.jalnoria.attorneylawyer.utils.recycler.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class FragmentVideo_2 extends BaseHttpFragment {

    /**
     * Views filled in by FragmentVideo_2_ViewBinding from the fragment_vadio_2 layout; they are
     * package-private so the binding class can assign and later null them.
     */
    @BindView(R.id.recycler_view_1)
    RecyclerView m_recyclerView1;
    @BindView(R.id.recycler_view_2)
    RecyclerView m_recyclerView2;
    @BindView(R.id.recycler_view_3)
    RecyclerView m_recyclerView3;
    @BindView(R.id.recycler_view_4)
    RecyclerView m_recyclerView4;
    @BindView(R.id.tv_text_1)
    TextView m_tvText1;
    @BindView(R.id.tv_text_2)
    TextView m_tvText2;
    @BindView(R.id.tv_text_3)
    TextView m_tvText3;
    @BindView(R.id.tv_text_4)
    TextView m_tvText4;
    @BindView(R.id.ll_item_1)
    LinearLayout m_llItem1;
    @BindView(R.id.ll_item_2)
    LinearLayout m_llItem2;
    @BindView(R.id.ll_item_3)
    LinearLayout m_llItem3;
    @BindView(R.id.ll_item_4)
    LinearLayout m_llItem4;
    @BindView(R.id.ll_more3)
    LinearLayout m_llMore3;
    @BindView(R.id.ll_more4)
    LinearLayout m_llMore4;


    /**
     * One adapter per section; they are created in initView and refilled by getData and
     * onViewClick.
     */
    private VadioGridViewAdapter1 m_vadioGridViewAdapter1;
    private VadioGridViewAdapter2 m_vadioGridViewAdapter2;
    private VadioGridViewAdapter3 m_vadioGridViewAdapter3;
    private VadioGridViewAdapter4 m_vadioGridViewAdapter4;


    /**
     * Full course and discussion lists, stored only when a section has more than four items;
     * onViewClick shows them when the matching "more" row is tapped.
     */
    private List<VadioCourseBean> m_arrData3;
    private List<VadioDiscussBean> m_arrData4;

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_vadio_2;
    }

    @Override
    protected void initView() {
        // Each RecyclerView gets its own adapter and layout manager, since a layout manager can be
        // attached to only one RecyclerView at a time.
        m_vadioGridViewAdapter1 = new VadioGridViewAdapter1();
        m_vadioGridViewAdapter2 = new VadioGridViewAdapter2();
        m_vadioGridViewAdapter3 = new VadioGridViewAdapter3();
        m_vadioGridViewAdapter4 = new VadioGridViewAdapter4();
        // The 10dp gap between grid cells is converted to pixels once and shared by both grids.
        int spacing = Utils.dp2px(getMContext(), 10);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getMContext(), 2);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getMContext(), 2);

        // Sections 1 and 3 are vertical lists, and sections 2 and 4 are two-column grids. Nested
        // scrolling is turned off on every list so that each one does not scroll on its own.
        m_recyclerView1.setLayoutManager(new LinearLayoutManager(getMContext(), LinearLayoutManager.VERTICAL, false));
        m_recyclerView1.setItemAnimator(new DefaultItemAnimator());
        m_recyclerView1.setAdapter(m_vadioGridViewAdapter1);
        m_recyclerView1.setNestedScrollingEnabled(false);

        m_recyclerView2.setLayoutManager(gridLayoutManager1);
        m_recyclerView2.addItemDecoration(new GridSpacingItemDecoration(spacing, spacing, true));
        m_recyclerView2.setAdapter(m_vadioGridViewAdapter2);
        m_recyclerView2.setNestedScrollingEnabled(false);

        m_recyclerView3.setLayoutManager(new LinearLayoutManager(getMContext(), LinearLayoutManager.VERTICAL, false));
        m_recyclerView3.setItemAnimator(new DefaultItemAnimator());
        m_recyclerView3.setAdapter(m_vadioGridViewAdapter3);
        m_recyclerView3.setNestedScrollingEnabled(false);

        m_recyclerView4.setLayoutManager(gridLayoutManager2);
        m_recyclerView4.addItemDecoration(new GridSpacingItemDecoration(spacing, spacing, true));
        m_recyclerView4.setAdapter(m_vadioGridViewAdapter4);
        m_recyclerView4.setNestedScrollingEnabled(false);

        //----- 处理每个 item 点击事件
        m_vadioGridViewAdapter1.onDoClickListener(new BaseRecyclerAdapter.DoClickListener() {
            @Override
            public void DoClick(Object data) {
                Intent intent = new Intent(getMContext(), VadioWebViewActivity1.class);
                VadioInvoiceBean bean = (VadioInvoiceBean) data;
                intent.putExtra("title", "");
                intent.putExtra("webViewUrl", bean.getLink() + "&platform=android&client=lawyer");
                getMContext().startActivity(intent);
            }
        });

        m_vadioGridViewAdapter2.onDoClickListener(new BaseRecyclerAdapter.DoClickListener() {
            @Override
            public void DoClick(Object data) {
                Intent intent = new Intent(getMContext(), VadioWebViewActivity1.class);
                VadioLawyerBean bean = (VadioLawyerBean) data;
                intent.putExtra("title", "");
                intent.putExtra("webViewUrl", bean.getLink() + "&platform=android&client=lawyer");
                getMContext().startActivity(intent);
            }
        });

        m_vadioGridViewAdapter3.onDoClickListener(new BaseRecyclerAdapter.DoClickListener() {
            @Override
            public void DoClick(Object data) {
                Intent intent = new Intent(getMContext(), VadioWebViewActivity1.class);
                VadioCourseBean bean = (VadioCourseBean) data;
                intent.putExtra("title", "");
                intent.putExtra("webViewUrl", bean.getLink() + "&platform=android&client=lawyer");
                getMContext().startActivity(intent);
            }
        });

        m_vadioGridViewAdapter4.onDoClickListener(new BaseRecyclerAdapter.DoClickListener() {
            @Override
            public void DoClick(Object data) {
                Intent intent = new Intent(getMContext(), VadioWebViewActivity1.class);
                VadioDiscussBean bean = (VadioDiscussBean) data;
                intent.putExtra("title", "");
                intent.putExtra("webViewUrl", bean.getLink() + "&platform=android&client=lawyer");
                getMContext().startActivity(intent);
            }
        });
    }


    @Override
    protected void getData() {
        // Only status 1 counts as success; any other status reports failure to the base fragment,
        // and only status 0 also shows a message. OnRequestStart and OnRequestFinish do nothing
        // here.
        ApiStores.userCourseIndex(new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean response) {
                if (response.getStatus() == 1) {
                    // The data field is decrypted before Gson parses it into the four-level
                    // response bean.
                    ResponseVadioBean_1 responseBean = new Gson().fromJson(Decrypt.getInstance().decrypt(response.getData()), ResponseVadioBean_1.class);
                    List<VadioCourseBean> arrData3 = new ArrayList<>();
                    List<VadioDiscussBean> arrData4 = new ArrayList<>();

                    // Example: with 7 course items, the "more" row appears, m_arrData3 holds all 7
                    // and the adapter gets the first 4. With exactly 4 items, the row is hidden
                    // and all 4 are shown, because the test is strictly greater than 4.
                    if (responseBean.getLevels().getCourse().getItems().size() > 4) {
                        m_llMore3.setVisibility(View.VISIBLE);
                        // A new list is built on each load, so a reload replaces the stored items
                        // instead of adding to them.
                        m_arrData3 = new ArrayList<>();
                        m_arrData3.addAll(responseBean.getLevels().getCourse().getItems());
                        for (int i = 0; i < 4; i++) {
                            arrData3.add(responseBean.getLevels().getCourse().getItems().get(i));
                        }
                        m_vadioGridViewAdapter3.setDataList(arrData3);
                    } else {
                        m_llMore3.setVisibility(View.GONE);
                        m_vadioGridViewAdapter3.setDataList(responseBean.getLevels().getCourse().getItems());
                    }
                    // Discussion items follow the same rule as courses: more than four shows the
                    // "more" row and the first four items, and keeps the full list in m_arrData4.
                    if(responseBean.getLevels().getDiscuss().getItems().size() > 4){
                        m_llMore4.setVisibility(View.VISIBLE);
                        m_arrData4 = new ArrayList<>();
                        m_arrData4.addAll(responseBean.getLevels().getDiscuss().getItems());
                        for (int i = 0; i < 4; i++) {
                            arrData4.add(responseBean.getLevels().getDiscuss().getItems().get(i));
                        }
                        m_vadioGridViewAdapter4.setDataList(arrData4);
                    }else{
                        m_llMore4.setVisibility(View.GONE);
                        m_vadioGridViewAdapter4.setDataList(responseBean.getLevels().getDiscuss().getItems());
                    }

                    // The invoice and lawyer sections have no cap and always show every item
                    // returned.
                    m_vadioGridViewAdapter1.setDataList(responseBean.getLevels().getInvoice().getItems());
                    m_vadioGridViewAdapter2.setDataList(responseBean.getLevels().getLawyer().getItems());

                    m_tvText1.setText(responseBean.getLevels().getInvoice().getLabel());
                    m_tvText2.setText(responseBean.getLevels().getLawyer().getLabel());
                    m_tvText3.setText(responseBean.getLevels().getCourse().getLabel());
                    m_tvText4.setText(responseBean.getLevels().getDiscuss().getLabel());


                    // Each section's container is hidden when its list is empty, so the label set
                    // above is only seen for non-empty sections.
                    if (responseBean.getLevels().getInvoice().getItems().size() > 0) {
                        m_llItem1.setVisibility(View.VISIBLE);
                    } else {
                        m_llItem1.setVisibility(View.GONE);
                    }

                    if (responseBean.getLevels().getLawyer().getItems().size() > 0) {
                        m_llItem2.setVisibility(View.VISIBLE);
                    } else {
                        m_llItem2.setVisibility(View.GONE);
                    }

                    if (responseBean.getLevels().getCourse().getItems().size() > 0) {
                        m_llItem3.setVisibility(View.VISIBLE);
                    } else {
                        m_llItem3.setVisibility(View.GONE);
                    }

                    if (responseBean.getLevels().getDiscuss().getItems().size() > 0) {
                        m_llItem4.setVisibility(View.VISIBLE);
                    } else {
                        m_llItem4.setVisibility(View.GONE);
                    }
                    executeOnLoadDataSuccess(true);
                } else {
                    executeOnLoadDataSuccess(false);
                    if (response.getStatus() == 0) {
                        // When the result text matches the fixed not-logged-in message, a confirm
                        // dialog asks the user to log in again, and confirming starts MainActivity
                        // with not_logger_in set to true. Any other status-0 result is shown as a
                        // toast.
                        if (response.getResult().equals("用户尚未登录")) {
                            View.OnClickListener listener = view -> {
                                Intent intent = new Intent(getMContext(), MainActivity.class);
                                intent.putExtra("not_logger_in", true);
                                getMContext().startActivity(intent);
                            };
                            FailureDataUtils.showConfirmDialog(getMContext(), "", "登录超时。请重新登录！", listener, false);
                        } else {
                            Utils.showToast(getMContext(), response.getResult());
                        }
                    }
                }
            }

            @Override
            public void OnFailure(String error) {
                // A transport failure gives only the failure signal to the base fragment; the
                // views keep whatever they showed before.
                executeOnLoadDataSuccess(false);
            }

            @Override
            public void OnRequestStart() {

            }

            @Override
            public void OnRequestFinish() {

            }
        });
    }


    /**
     * Tapping the picture opens DocumentActivity with checkVip "0". Tapping a "more" row gives
     * that section's adapter the full stored list and hides the row. The row is visible only after
     * a load stored more than four items, so the stored list is filled whenever the row can be
     * tapped.
     */
    @OnClick({R.id.iv_pic, R.id.ll_more3, R.id.ll_more4})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_pic:
                Intent intent = new Intent(getMContext(), DocumentActivity.class);
                intent.putExtra("checkVip", "0");
                startActivity(intent);
                break;
            case R.id.ll_more3:
                m_vadioGridViewAdapter3.setDataList(m_arrData3);
                m_llMore3.setVisibility(View.GONE);
                break;
            case R.id.ll_more4:
                m_vadioGridViewAdapter4.setDataList(m_arrData4);
                m_llMore4.setVisibility(View.GONE);
                break;
        }
    }
}
