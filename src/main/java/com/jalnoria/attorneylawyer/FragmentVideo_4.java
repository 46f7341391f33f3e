/*
 * Shows document categories from the server in a list under a banner carousel. getData requests
 * the course index, decrypts and parses it, then passes the slides to initBanner and the
 * categories to the adapter. A tapped category opens DocumentListDetailsActivity with the tapped
 * object's string form as its id. Because the success callback uses m_adapterCollection, initView
 * must have run before a response arrives. onResume and onStop start and stop the carousel,
 * guarded because the bound field can be null.
 */
package com.jalnoria.attorneylawyer;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.joker.pager.BannerPager;
import com.jalnoria.attorneylawyer.adapter.FragmentVadioAdapter_4;
import com.jalnoria.attorneylawyer.backhandler.OnTaskSuccessComplete;
import com.jalnoria.attorneylawyer.base.BaseHttpFragment;
import com.jalnoria.attorneylawyer.bean.base.BannerBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseVadioBean_1;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.FailureDataUtils;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.utils.Decrypt;
import com.jalnoria.attorneylawyer.utils.UtilsBanner;
import com.jalnoria.attorneylawyer.utils.alert.AlertUtils;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;

import java.util.List;

public class FragmentVideo_4 extends BaseHttpFragment {
    @BindView(R.id.banner_pager)
    BannerPager m_bpBanner;
    @BindView(R.id.recycler_view)
    RecyclerView m_recyclerView;

    private FragmentVadioAdapter_4 m_adapterCollection;

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_video_4;
    }

    @Override
    protected void initView() {
        // The adapter starts empty. Its rows come only from a successful getData response.
        m_adapterCollection = new FragmentVadioAdapter_4();
        m_recyclerView.setLayoutManager(new LinearLayoutManager(getMContext(), LinearLayoutManager.VERTICAL, false));
        m_recyclerView.setItemAnimator(new DefaultItemAnimator());
        m_recyclerView.setAdapter(m_adapterCollection);
        // Nested scrolling is turned off, so the list scrolls with its parent layout rather than
        // on its own.
        m_recyclerView.setNestedScrollingEnabled(false);

        m_adapterCollection.onDoClickListener(new BaseRecyclerAdapter.DoClickListener() {
            @Override
            public void DoClick(Object object) {
                // The clicked object is passed through toString as the "id" extra, so the detail
                // screen receives a String whatever type the adapter reports.
                Intent intent = new Intent(getMContext(), DocumentListDetailsActivity.class);
                intent.putExtra("id", object.toString());
                startActivity(intent);
            }
        });
    }

    private void initBanner(List<BannerBean> bannerList) {

        UtilsBanner.bannerHall(getMContext(), m_bpBanner, bannerList, new OnTaskSuccessComplete() {
            @Override
            public void onSuccess(Object object) {
                BannerBean bannerBean = (BannerBean) object;
                // A slide without a URL does nothing on tap. Otherwise its URL goes to
                // WebViewActivity with an empty title extra.
                if (bannerBean.getUrl() != null) {
                    Intent intent = new Intent(getMContext(), WebViewActivity.class);
                    intent.putExtra("title", "");
                    intent.putExtra("webViewUrl", bannerBean.getUrl());
                    getMContext().startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void getData() {
        ApiStores.userCourseIndex(new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean responseBaseBean) {
                // Only status 1 is success. In that case the decrypted JSON supplies both the
                // carousel slides and the list rows.
                if (responseBaseBean.getStatus() == 1) {
                    executeOnLoadDataSuccess(true);
                    Gson gson = new Gson();
                    ResponseVadioBean_1 responseVadioBean = gson.fromJson(Decrypt.getInstance().decrypt(responseBaseBean.getData()), ResponseVadioBean_1.class);
                    initBanner(responseVadioBean.getSlides());
                    m_adapterCollection.setDataList(responseVadioBean.getCats());
                } else {
                    // A non-1 status reports a failed load and shows the server's error through
                    // FailureDataUtils.
                    executeOnLoadDataSuccess(false);
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(getMContext(), responseBaseBean);
                }
            }

            @Override
            public void OnFailure(String msg) {
                // A request that fails outright reports a failed load and shows the message in an
                // alert.
                executeOnLoadDataSuccess(false);
                AlertUtils.MessageAlertShow(getMContext(), "错误", msg);
            }

            @Override
            public void OnRequestStart() {

            }

            @Override
            public void OnRequestFinish() {

            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // unbind in the view binding nulls m_bpBanner, so this check keeps stopTurning from
        // running on a cleared field.
        if (m_bpBanner != null)
            m_bpBanner.stopTurning();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts auto-turning on each resume, which pairs with the stop in onStop.
        if (m_bpBanner != null)
            m_bpBanner.startTurning();
    }
}
