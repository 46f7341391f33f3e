/*
 * Shared screen for the paged course, product and document lists. Subclasses supply the title, the
 * page request (passing listCallback so parsing and paging stay here) and the buy request. Tapping
 * a row opens its link in WebViewActivity; the buy action opens a payment popup whose choice is
 * passed to buy. On success the decrypted order data starts either a WeChat payment or a
 * RechargeThread. The list refreshes when the RechargeHandler calls back, or when a matching
 * broadcast on BROADCAST_RECEIVE_RECHARGE_WX arrives; that receiver is registered in
 * initLayoutManager and unregistered in onDestroy.
 */
package com.jalnoria.attorneylawyer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.Gravity;

import com.google.gson.Gson;
import com.jalnoria.attorneylawyer.adapter.VideoAdapter;
import com.jalnoria.attorneylawyer.base.BaseListActivity;
import com.jalnoria.attorneylawyer.bean.base.VideoBean;
import com.jalnoria.attorneylawyer.bean.base.WXRechargeBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseVideoBean;
import com.jalnoria.attorneylawyer.https.FailureDataUtils;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.settings.BroadcastConstant;
import com.jalnoria.attorneylawyer.utils.Decrypt;
import com.jalnoria.attorneylawyer.utils.RechargeDataUtils;
import com.jalnoria.attorneylawyer.utils.Utils;
import com.jalnoria.attorneylawyer.utils.alert.AlertUtils;
import com.jalnoria.attorneylawyer.utils.popupwindow.PopupWindowRecharge;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;
import com.jalnoria.attorneylawyer.wxapi.RechargeUtils.RechargeHandler;
import com.jalnoria.attorneylawyer.wxapi.RechargeUtils.RechargeThread;
import com.jalnoria.attorneylawyer.wxapi.WXPayUtils;

/**
 * 视频、音频、图书、文稿列表的共同部分：分页列表，点击一项打开其页面，“购买”下单后交给支付
 */
public abstract class VideoListActivity extends BaseListActivity {
    /**
     * This is the instance getListAdapter returns, and the click handlers read rows back from it
     * by position.
     */
    private VideoAdapter m_adapter = new VideoAdapter();
    /**
     * Assigned in initLayoutManager and unregistered in onDestroy, so it is expected to be set
     * before the activity is destroyed.
     */
    private BroadcastReceiver m_receiver;

    /**
     * Text placed in the common title bar by initView.
     */
    protected abstract String getTitleText();

    /**
     * 下单：buyCourse 或 buyProduct
     */
    protected abstract void buy(String id, boolean isWxPay, HttpCallback<ResponseBaseBean> callback);

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_video_list;
    }

    @Override
    protected void initView() {
        Utils.initCommonTitle(this, getTitleText(), true);
    }

    @Override
    protected BaseRecyclerAdapter getListAdapter() {
        return m_adapter;
    }

    @Override
    protected void initLayoutManager() {
        // Load-more is enabled here, which is why each subclass's requestData passes mCurrentPage
        // rather than a fixed page.
        mRecyclerView.setLoadMoreEnabled(true);
        // The clicked object is cast to VideoBean; its title and link become the title and
        // webViewUrl extras that WebViewActivity reads.
        m_adapter.onDoClickListener(obj -> {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("title", ((VideoBean) obj).getTitle());
            intent.putExtra("webViewUrl", ((VideoBean) obj).getLink());
            startActivity(intent);
        });
        m_adapter.onSelectFragmentClickListener(bundle -> {
            // The id is read when the buy control is tapped and captured by the popup callback;
            // the choice is compared with 1, so any other value takes the non-WeChat branch of
            // buyItem.
            String id = m_adapter.getListData().get(bundle.getInt("position")).getId();
            // 1 微信支付，2 支付宝支付
            new PopupWindowRecharge(this, o -> buyItem(id, (int) o == 1))
                    .showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        });
        m_receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // getIntExtra defaults to 0, so a broadcast with type 5 and no errCode extra also
                // refreshes; any other type, or a non-zero errCode, is ignored.
                if (intent.getIntExtra("type", 0) == 5 && intent.getIntExtra("errCode", 0) == 0) {
                    onRefreshView();
                }
            }
        };
        // Each list instance registers its own receiver, so every open list of this family
        // refreshes on a matching broadcast, not only the one that started the payment.
        registerReceiver(m_receiver, new IntentFilter(BroadcastConstant.BROADCAST_RECEIVE_RECHARGE_WX));
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy pairs with the registration in initLayoutManager.
        unregisterReceiver(m_receiver);
        super.onDestroy();
    }

    /**
     * Wraps the subclass's buy request; on status 1 the decrypted data describes a payment order.
     */
    private void buyItem(String id, boolean isWxPay) {
        buy(id, isWxPay, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean response) {
                if (response.getStatus() == 1) {
                    String data = Decrypt.getInstance().decrypt(response.getData());
                    // The WeChat order fields are copied into WXPayUtils and sent from this
                    // activity; no refresh happens here, since it comes later through m_receiver.
                    if (isWxPay) {
                        WXRechargeBean bean = RechargeDataUtils.getWxRechargeData(data);
                        new WXPayUtils.WXPayBuilder().setAppId(bean.getAppId())
                                .setPrepayId(bean.getPrepayId())
                                .setPackageValue(bean.getPackageName())
                                .setNonceStr(bean.getNonce_str())
                                .setTimeStamp(bean.getTimeStamp())
                                .setSign(bean.getSign())
                                .setPartnerId(bean.getPartnerid())
                                .build()
                                .toWXPayNotSign(VideoListActivity.this);
                    } else {
                        // The handler's callback refreshes the list once RechargeThread reports
                        // back, with no broadcast involved.
                        RechargeHandler handler = new RechargeHandler(VideoListActivity.this, o -> onRefreshView());
                        new RechargeThread(VideoListActivity.this, handler, RechargeDataUtils.getZHFRechargeData(data)).start();
                    }
                } else {
                    // A non-1 status shows the server's result text as a toast, rather than going
                    // through FailureDataUtils as list loads do.
                    Utils.showToast(VideoListActivity.this, response.getResult());
                }
            }

            @Override
            public void OnFailure(String errorMessage) {
                AlertUtils.MessageAlertShow(VideoListActivity.this, "错误", errorMessage);
            }

            @Override
            public void OnRequestStart() {
                waitDialog.show();
            }

            @Override
            public void OnRequestFinish() {
                waitDialog.dismiss();
            }
        });
    }

    /**
     * 列表请求共用的回调
     */
    protected HttpCallback<ResponseBaseBean> listCallback() {
        // Builds a new callback on each call, so each page request has its own instance;
        // subclasses pass it straight to their ApiStores list call.
        return new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean response) {
                if (response.getStatus() == 1) {
                    ResponseVideoBean bean = new Gson().fromJson(Decrypt.getInstance().decrypt(response.getData()), ResponseVideoBean.class);
                    // ResponseVideoBean.getLists supplies the rows for the requested page.
                    executeOnLoadDataSuccess(bean.getLists(), false);
                } else {
                    executeOnLoadDataError(null);
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(VideoListActivity.this, response);
                }
            }

            @Override
            public void OnFailure(String errorMessage) {
                // Unlike the collection list, the message is passed to the error state and also
                // shown in a dialog.
                executeOnLoadDataError(errorMessage);
                AlertUtils.MessageAlertShow(VideoListActivity.this, "错误", errorMessage);
            }

            @Override
            public void OnRequestStart() {
            }

            @Override
            public void OnRequestFinish() {
                executeOnLoadFinish();
            }
        };
    }
}
