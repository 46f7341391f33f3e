/*
 * Builds a screen of four sections of linked items from one server call and opens a web page for
 * whichever item is tapped. initView sets up the four lists and their adapters and click handlers.
 * getData then requests userCourseIndex, decrypts the response's data string, and parses it with
 * Gson. It fills each adapter and section label from one group of the parsed levels, and hides any
 * section whose group has no items. The success callback writes into the adapters initView
 * creates, so initView must run before any response arrives.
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

public class FragmentVideo_1 extends BaseHttpFragment {

    /**
     * Bound from fragment_vadio by FragmentVideo_1_ViewBinding. Each index forms one section:
     * recycler N shows the items, text N shows the label, and container N is shown or hidden as a
     * whole.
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

    /**
     * One adapter per section. Each is created in initView and given its item list in getData's
     * success callback.
     */
    private VadioGridViewAdapter1 m_vadioGridViewAdapter1;
    private VadioGridViewAdapter2 m_vadioGridViewAdapter2;
    private VadioGridViewAdapter3 m_vadioGridViewAdapter3;
    private VadioGridViewAdapter4 m_vadioGridViewAdapter4;

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_vadio;
    }


    @Override
    protected void initView() {
        // Sets the shared title bar inside this fragment's content view to a fixed caption.
        Utils.initCommonTitle(getContentView(), "律界学院");
        m_vadioGridViewAdapter1 = new VadioGridViewAdapter1();
        m_vadioGridViewAdapter2 = new VadioGridViewAdapter2();
        m_vadioGridViewAdapter3 = new VadioGridViewAdapter3();
        m_vadioGridViewAdapter4 = new VadioGridViewAdapter4();
        // A spacing of 10, converted by Utils.dp2px, is used for both gap directions in the three
        // grid sections.
        int spacing = Utils.dp2px(getMContext(), 10.0F);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getMContext(), 2);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getMContext(), 2);
        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(getMContext(), 2);
        // Section 1 is a vertical single-column list. Sections 2 to 4 use two-column grids with
        // the spacing decoration.
        m_recyclerView1.setLayoutManager(new LinearLayoutManager(getMContext(), RecyclerView.VERTICAL, false));
        //设置动画
        m_recyclerView1.setItemAnimator(new DefaultItemAnimator());
        m_recyclerView1.setAdapter(m_vadioGridViewAdapter1);
        // Nested scrolling is turned off on each of the four lists, so none of them takes part in
        // nested scrolling with a parent.
        m_recyclerView1.setNestedScrollingEnabled(false);
        m_recyclerView2.setLayoutManager(gridLayoutManager1);
        m_recyclerView2.addItemDecoration(new GridSpacingItemDecoration(spacing, spacing, true));
        m_recyclerView2.setAdapter(m_vadioGridViewAdapter2);
        m_recyclerView2.setNestedScrollingEnabled(false);
        m_recyclerView3.setLayoutManager(gridLayoutManager2);
        m_recyclerView3.addItemDecoration(new GridSpacingItemDecoration(spacing, spacing, true));
        m_recyclerView3.setAdapter(m_vadioGridViewAdapter3);
        m_recyclerView3.setNestedScrollingEnabled(false);

        m_recyclerView4.setLayoutManager(gridLayoutManager3);
        m_recyclerView4.addItemDecoration(new GridSpacingItemDecoration(spacing, spacing, true));
        m_recyclerView4.setAdapter(m_vadioGridViewAdapter4);
        m_recyclerView4.setNestedScrollingEnabled(false);

        // The adapter hands the tapped item over as an Object. The cast assumes every item in
        // adapter 1 is a VadioInvoiceBean, and any other type throws ClassCastException.
        m_vadioGridViewAdapter1.onDoClickListener(new BaseRecyclerAdapter.DoClickListener() {
            @Override
            public void DoClick(Object obj) {
                Intent intent = new Intent(getMContext(), VadioWebViewActivity1.class);
                VadioInvoiceBean invoiceBean = (VadioInvoiceBean) obj;
                // The title extra is an empty string.
                intent.putExtra("title", "");
                // The suffix starts with "&", so it assumes the link already has a query string.
                // For example, a link ending in "?id=5" becomes
                // "?id=5&platform=android&client=lawyer".
                intent.putExtra("webViewUrl", invoiceBean.getLink() + "&platform=" + "android" + "&client=lawyer");
                getMContext().startActivity(intent);
            }
        });
        // Same flow as section 1, but items are cast to VadioLawyerBean.
        m_vadioGridViewAdapter2.onDoClickListener(new BaseRecyclerAdapter.DoClickListener() {
            @Override
            public void DoClick(Object obj) {
                Intent intent = new Intent(getMContext(), VadioWebViewActivity1.class);
                VadioLawyerBean vadioLawyerBean = (VadioLawyerBean) obj;
                intent.putExtra("title", "");
                intent.putExtra("webViewUrl", vadioLawyerBean.getLink() + "&platform=" + "android" + "&client=lawyer");
                getMContext().startActivity(intent);
            }
        });
        // Same flow, with items cast to VadioCourseBean.
        m_vadioGridViewAdapter3.onDoClickListener(new BaseRecyclerAdapter.DoClickListener() {
            @Override
            public void DoClick(Object obj) {
                Intent intent = new Intent(getMContext(), VadioWebViewActivity1.class);
                VadioCourseBean courseBean = (VadioCourseBean) obj;
                intent.putExtra("title", "");
                intent.putExtra("webViewUrl", courseBean.getLink() + "&platform=" + "android" + "&client=lawyer");
                getMContext().startActivity(intent);
            }
        });
        // Same flow, with items cast to VadioDiscussBean.
        m_vadioGridViewAdapter4.onDoClickListener(new BaseRecyclerAdapter.DoClickListener() {
            @Override
            public void DoClick(Object obj) {
                Intent intent = new Intent(getMContext(), VadioWebViewActivity1.class);
                VadioDiscussBean discussBean = (VadioDiscussBean) obj;
                intent.putExtra("title", "");
                intent.putExtra("webViewUrl", discussBean.getLink() + "&platform=" + "android" + "&client=lawyer");
                getMContext().startActivity(intent);
            }
        });
    }

    @Override
    protected void getData() {
        // A single request supplies all four sections. Status 1 means usable data, and every other
        // status reports failure.
        ApiStores.userCourseIndex(new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean responseBaseBean) {
                if (responseBaseBean.getStatus() == 1) {
                    // The data field is decrypted before parsing. Every line below assumes levels
                    // and all four groups, with their item lists, are present in the parsed
                    // result.
                    ResponseVadioBean_1 bean = new Gson().fromJson(Decrypt.getInstance().decrypt(responseBaseBean.getData()), ResponseVadioBean_1.class);
                    m_vadioGridViewAdapter1.setDataList(bean.getLevels().getInvoice().getItems());
                    m_vadioGridViewAdapter2.setDataList(bean.getLevels().getLawyer().getItems());
                    m_vadioGridViewAdapter3.setDataList(bean.getLevels().getCourse().getItems());
                    m_vadioGridViewAdapter4.setDataList(bean.getLevels().getDiscuss().getItems());
                    m_tvText1.setText(bean.getLevels().getInvoice().getLabel());
                    m_tvText2.setText(bean.getLevels().getLawyer().getLabel());
                    m_tvText3.setText(bean.getLevels().getCourse().getLabel());
                    m_tvText4.setText(bean.getLevels().getDiscuss().getLabel());
                    // A section is shown only when its group has at least one item. With zero
                    // items, the whole container is hidden, including its label.
                    if (bean.getLevels().getInvoice().getItems().size() > 0) {
                        m_llItem1.setVisibility(View.VISIBLE);
                    } else {
                        m_llItem1.setVisibility(View.GONE);
                    }
                    if (bean.getLevels().getLawyer().getItems().size() > 0) {
                        m_llItem2.setVisibility(View.VISIBLE);
                    } else {
                        m_llItem2.setVisibility(View.GONE);
                    }
                    if (bean.getLevels().getCourse().getItems().size() > 0) {
                        m_llItem3.setVisibility(View.VISIBLE);
                    } else {
                        m_llItem3.setVisibility(View.GONE);
                    }
                    if (bean.getLevels().getDiscuss().getItems().size() > 0) {
                        m_llItem4.setVisibility(View.VISIBLE);
                    } else {
                        m_llItem4.setVisibility(View.GONE);
                    }
                    // Reports the outcome to the base fragment through executeOnLoadDataSuccess.
                    executeOnLoadDataSuccess(true);
                } else {
                    executeOnLoadDataSuccess(false);
                    // Only status 0 gives the user feedback. Any other status that is not 1 just
                    // reports failure.
                    if (responseBaseBean.getStatus() == 0) {
                        // The result text is compared exactly with a fixed message. A match shows
                        // a confirm dialog whose listener opens MainActivity with not_logger_in
                        // set to true. Any other text is shown as a toast.
                        if (responseBaseBean.getResult().equals("用户尚未登录")) {
                            View.OnClickListener listener = (View v) -> {
                                Intent intent = new Intent(getMContext(), MainActivity.class);
                                intent.putExtra("not_logger_in", true);
                                getMContext().startActivity(intent);
                            };
                            FailureDataUtils.showConfirmDialog(getMContext(), "", "登录超时。请重新登录！", listener, false);
                        } else {
                            Utils.showToast(getMContext(), responseBaseBean.getResult());
                        }
                    }
                }
            }

            @Override
            public void OnFailure(String msg) {
                // On a transport failure, only the failure is reported and no message is shown.
                executeOnLoadDataSuccess(false);
            }

            // Neither the request start hook nor the finish hook does anything here.
            @Override
            public void OnRequestStart() {

            }

            @Override
            public void OnRequestFinish() {

            }
        });

    }

    /**
     * Handles only the iv_pic image, which opens ContractActivity with checkVip set to "0". This
     * uses the fragment's own startActivity, while item taps use the context.
     */
    @OnClick(R.id.iv_pic)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_pic:
                Intent intent = new Intent(getMContext(), ContractActivity.class);
                intent.putExtra("checkVip", "0");
                startActivity(intent);
                break;
        }

    }

}
