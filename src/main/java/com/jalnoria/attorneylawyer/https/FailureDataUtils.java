package com.jalnoria.attorneylawyer.https;

import android.content.Context;

import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.utils.alert.AlertUtils;

/**
 * 显示服务器返回的错误信息
 */
public class FailureDataUtils {
    public static void showServerReturnShowErrorMessageFragment(Context context, ResponseBaseBean bean) {
        AlertUtils.MessageAlertShow(context, "错误", bean.getResult());
    }
}
