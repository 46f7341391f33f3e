/*
 * Shows a titled message dialog whose only button, 确定, closes it and runs no callback; the context
 * must be able to host a dialog.
 */
package com.jalnoria.attorneylawyer.utils.alert;

import android.content.Context;
import android.support.v7.app.AlertDialog;

public class AlertUtils {
    public static void MessageAlertShow(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", null)
                .show();
    }
}
