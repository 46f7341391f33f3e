/*
 * Audio course list: requestData asks helpListTag for tag "audio" at the current page and hands
 * the reply to the shared listCallback.
 */
package com.jalnoria.attorneylawyer;

import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.HttpCallback;

/**
 * 律界音频：help_list_tag 标签 audio 的课程
 */
public class VideoActivity_1 extends VideoListActivity {

    @Override
    protected String getTitleText() {
        return "律界音频";
    }

    @Override
    protected void requestData() {
        ApiStores.helpListTag("audio", mCurrentPage, listCallback());
    }

    @Override
    protected void buy(String id, boolean isWxPay, HttpCallback<ResponseBaseBean> callback) {
        // Orders go to buyCourse with the WeChat flag the base class derived from the payment
        // popup.
        ApiStores.buyCourse(id, isWxPay, callback);
    }
}
