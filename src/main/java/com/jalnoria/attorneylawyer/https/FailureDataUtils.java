/*
 * Shows error prompts: either the server's result text in a titled alert, or a one-button confirm
 * dialog that runs a caller action.
 */
package com.jalnoria.attorneylawyer.https;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.utils.alert.AlertUtils;

/**
 * 显示服务器返回的错误信息
 */
public class FailureDataUtils {
    public static void showServerReturnShowErrorMessageFragment(Context context, ResponseBaseBean bean) {
        // Shows the server's result text unchanged under a fixed error title.
        AlertUtils.MessageAlertShow(context, "错误", bean.getResult());
    }

    /**
     * 只有“确定”一个按钮的提示框：点击后关闭并调用 onClick；cancelable 为 false 时不能用返回键关闭
     */
    public static void showConfirmDialog(Context context, String title, String message, View.OnClickListener onClick, boolean cancelable) {
        // The positive listener is null here and is replaced after show, because getButton returns
        // null until the dialog has been shown.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton("确定", null)
                .show();
        // Replacing the button's own listener removes the automatic dismiss, so dismiss is called
        // explicitly before onClick runs.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> {
            dialog.dismiss();
            onClick.onClick(view);
        });
    }
}
