/*
 * Lecture document list: requestData pages through listPPt with the shared listCallback, and
 * orders go through buyProduct.
 */
package com.jalnoria.attorneylawyer;

import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.HttpCallback;

/**
 * 讲课文稿：list_ppt 的文稿
 */
public class VideoActivity_4 extends VideoListActivity {

    @Override
    protected String getTitleText() {
        return "讲课文稿";
    }

    @Override
    protected void requestData() {
        ApiStores.listPPt(mCurrentPage, listCallback());
    }

    @Override
    protected void buy(String id, boolean isWxPay, HttpCallback<ResponseBaseBean> callback) {
        // The same buyProduct call is used as for books, with the WeChat flag chosen in the popup.
        ApiStores.buyProduct(id, isWxPay, callback);
    }
}
