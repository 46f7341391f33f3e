/*
 * Sends the user-info request for one chat user name and routes the reply. Status 1 decrypts the
 * data field, parses it and hands its common part to the callback. Any other status shows the
 * server's message, and a transport failure shows an alert. The optional wait dialog is shown when
 * the request starts and dismissed when it finishes.
 */
package com.jalnoria.attorneylawyer.utils;

import android.app.Dialog;
import android.content.Context;

import com.google.gson.Gson;
import com.jalnoria.attorneylawyer.backhandler.OnTaskSuccessComplete;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseUserInfoBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.FailureDataUtils;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.utils.alert.AlertUtils;

/**
 * 按环信用户名取对方资料：成功时以 UserInfoBean 回调，失败只提示、不回调
 */
public class CallHttpHxUserInfoUtil {

    public static void callHttpGetHXUserInfo(Context context, Dialog waitDialog, String hxUser, OnTaskSuccessComplete callback) {
        ApiStores.userInfo(hxUser, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean bean) {
                if (bean.getStatus() == 1) {
                    // The data field is ciphertext, so it goes through Decrypt before Gson parses
                    // it.
                    ResponseUserInfoBean info = new Gson().fromJson(Decrypt.getInstance().decrypt(bean.getData()), ResponseUserInfoBean.class);
                    callback.onSuccess(info.getCommon());
                } else {
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(context, bean);
                }
            }

            @Override
            public void OnFailure(String message) {
                AlertUtils.MessageAlertShow(context, "错误", message);
            }

            @Override
            public void OnRequestStart() {
                // waitDialog may be null, in which case no progress is shown.
                if (waitDialog != null) waitDialog.show();
            }

            @Override
            public void OnRequestFinish() {
                if (waitDialog != null) waitDialog.dismiss();
            }
        });
    }
}
