/*
 * Shows a fixed list of four media categories above a banner carousel filled from the server.
 * initView builds the list locally and maps each tapped position to an activity. getData requests
 * the course index, decrypts the payload, parses it with Gson and passes only its slides to
 * initBanner. onResume and onStop start and stop the carousel's auto-turning, with a null check
 * because the binding clears the view field.
 */
package com.jalnoria.attorneylawyer;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.joker.pager.BannerPager;
import com.jalnoria.attorneylawyer.adapter.FragmentVadioAdapter_3;
import com.jalnoria.attorneylawyer.backhandler.OnTaskSuccessComplete;
import com.jalnoria.attorneylawyer.base.BaseHttpFragment;
import com.jalnoria.attorneylawyer.bean.base.BannerBean;
import com.jalnoria.attorneylawyer.bean.base.FragmentVadioBean_3;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseVadioBean_1;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.FailureDataUtils;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.utils.Decrypt;
import com.jalnoria.attorneylawyer.utils.UtilsBanner;
import com.jalnoria.attorneylawyer.utils.alert.AlertUtils;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentVideo_3 extends BaseHttpFragment {
    @BindView(R.id.banner_pager)
    BannerPager m_bpBanner;
    @BindView(R.id.recycler_view)
    RecyclerView m_recyclerView;

    private FragmentVadioAdapter_3 m_adapterCollection;

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_video_3;
    }

    @Override
    protected void initView() {
        m_adapterCollection = new FragmentVadioAdapter_3();
        // A vertical list with nested scrolling turned off, so the list scrolls with its parent
        // layout rather than on its own.
        m_recyclerView.setLayoutManager(new LinearLayoutManager(getMContext(), LinearLayoutManager.VERTICAL, false));
        m_recyclerView.setItemAnimator(new DefaultItemAnimator());
        m_recyclerView.setAdapter(m_adapterCollection);
        m_recyclerView.setNestedScrollingEnabled(false);

        // The entries are built here, not fetched, and their order fixes the positions 0 to 3 that
        // DoClick switches on.
        List<FragmentVadioBean_3> list = new ArrayList<>();
        list.add(new FragmentVadioBean_3("律界视频", R.mipmap.shipin, "经验丰富的资深律师录制，秉承实际需求，传播法律知识。"));
        list.add(new FragmentVadioBean_3("律界音频", R.mipmap.yinpin, "内容涵盖知名律师讲解，“用听的”就能了解更多法律条例。"));
        list.add(new FragmentVadioBean_3("律界图书", R.mipmap.tushu, "从宏观到细节，从了解到熟知，律界好书推荐，助您知法懂法。"));
        list.add(new FragmentVadioBean_3("讲课文稿", R.mipmap.wengao, "邀请大律师现身演绎律师讲课，解读讲课文稿。"));
        m_adapterCollection.setDataList(list);
        m_adapterCollection.onDoClickListener(new BaseRecyclerAdapter.DoClickListener() {
            @Override
            public void DoClick(Object object) {
                Intent intent = null;
                // The clicked object is cast to Integer, the item's position. The mapping does not
                // follow class-name order: position 0 (the first entry) opens VideoActivity_2 and
                // position 1 opens VideoActivity_1. Only the position 3 target gets the checkVip
                // extra, set to "0".
                switch ((Integer) object) {
                    case 0:
                        intent = new Intent(getMContext(), VideoActivity_2.class);
                        break;
                    case 1:
                        intent = new Intent(getMContext(), VideoActivity_1.class);
                        break;
                    case 2:
                        intent = new Intent(getMContext(), VideoActivity_3.class);
                        break;
                    case 3:
                        intent = new Intent(getMContext(), VideoActivity_4.class);
                        intent.putExtra("checkVip", "0");
                        break;
                }
                startActivity(intent);
            }
        });
    }

    private void initBanner(List<BannerBean> bannerList) {
        // UtilsBanner builds the carousel from the slides and reports a tapped slide back through
        // onSuccess as a BannerBean.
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
                // Only status 1 counts as success. Any other status reports a failed load and lets
                // FailureDataUtils show the server's error.
                if (responseBaseBean.getStatus() == 1) {
                    executeOnLoadDataSuccess(true);
                    Gson gson = new Gson();
                    // The data field is decrypted before Gson parses it. Only the slides are used
                    // here, while FragmentVideo_4 also reads the categories from the same response
                    // type.
                    ResponseVadioBean_1 responseVadioBean = gson.fromJson(Decrypt.getInstance().decrypt(responseBaseBean.getData()), ResponseVadioBean_1.class);
                    initBanner(responseVadioBean.getSlides());
                } else {
                    executeOnLoadDataSuccess(false);
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(getMContext(), responseBaseBean);
                }
            }

            @Override
            public void OnFailure(String msg) {
                // A request that fails outright is marked as a failed load, and its message is
                // shown in an alert.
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
        // unbind in the view binding sets m_bpBanner to null, so this check keeps stopTurning from
        // running on a cleared field.
        if (m_bpBanner != null)
            m_bpBanner.stopTurning();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The auto-turn is restarted on each resume, which pairs with the stop in onStop.
        if (m_bpBanner != null)
            m_bpBanner.startTurning();
    }
}
