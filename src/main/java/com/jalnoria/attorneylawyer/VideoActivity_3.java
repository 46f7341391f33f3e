/*
 * Book list: requestData pages through listProducts with the shared listCallback. Unlike the audio
 * and video lists, it orders through buyProduct.
 */
package com.jalnoria.attorneylawyer;

import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.HttpCallback;

/**
 * 律界图书：list_products 的商品
 */
public class VideoActivity_3 extends VideoListActivity {

    @Override
    protected String getTitleText() {
        return "律界图书";
    }

    @Override
    protected void requestData() {
        ApiStores.listProducts(mCurrentPage, listCallback());
    }

    @Override
    protected void buy(String id, boolean isWxPay, HttpCallback<ResponseBaseBean> callback) {
        // Orders go to buyProduct with the WeChat flag chosen in the base class's popup.
        ApiStores.buyProduct(id, isWxPay, callback);
    }
}
