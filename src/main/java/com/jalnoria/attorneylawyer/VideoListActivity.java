package com.jalnoria.attorneylawyer;

import android.content.Intent;

import com.google.gson.Gson;
import com.jalnoria.attorneylawyer.adapter.VideoAdapter;
import com.jalnoria.attorneylawyer.base.BaseListActivity;
import com.jalnoria.attorneylawyer.bean.base.VideoBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseVideoBean;
import com.jalnoria.attorneylawyer.https.FailureDataUtils;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.utils.Decrypt;
import com.jalnoria.attorneylawyer.utils.Utils;
import com.jalnoria.attorneylawyer.utils.alert.AlertUtils;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;

/**
 * 视频、音频、图书、文稿列表的共同部分：分页列表，点击一项打开其页面，“购买”下单后交给支付
 */
public abstract class VideoListActivity extends BaseListActivity {
    private VideoAdapter m_adapter = new VideoAdapter();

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
        mRecyclerView.setLoadMoreEnabled(true);
        m_adapter.onDoClickListener(obj -> {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("title", ((VideoBean) obj).getTitle());
            intent.putExtra("webViewUrl", ((VideoBean) obj).getLink());
            startActivity(intent);
        });
        m_adapter.onSelectFragmentClickListener(bundle -> {
            // GAP (issue 6): the WeChat / Alipay choice comes from PopupWindowRecharge (1 WeChat, 2 Alipay)
            // once it is merged; until then the order is placed for WeChat.
            buyItem(m_adapter.getListData().get(bundle.getInt("position")).getId(), true);
        });
    }

    private void buyItem(String id, boolean isWxPay) {
        buy(id, isWxPay, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean response) {
                if (response.getStatus() == 1) {
                    // GAP (issue 6): hand the decrypted payment fields to the payment stand-in
                    // (RechargeDataUtils + WXPayUtils.toWXPayNotSign, or RechargeThread for Alipay)
                    // and reload with onRefreshView() when it reports paid. The order stays unpaid.
                } else {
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
        return new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean response) {
                if (response.getStatus() == 1) {
                    ResponseVideoBean bean = new Gson().fromJson(Decrypt.getInstance().decrypt(response.getData()), ResponseVideoBean.class);
                    executeOnLoadDataSuccess(bean.getLists(), false);
                } else {
                    executeOnLoadDataError(null);
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(VideoListActivity.this, response);
                }
            }

            @Override
            public void OnFailure(String errorMessage) {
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
