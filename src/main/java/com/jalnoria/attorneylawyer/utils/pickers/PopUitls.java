/*
 * Shows a single-choice list dialog and passes the tapped entry to
 * OnTaskSuccessComplete.onSuccess. The dialog closes on the tap; dismissing it any other way sends
 * nothing.
 */
package com.jalnoria.attorneylawyer.utils.pickers;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

import com.jalnoria.attorneylawyer.backhandler.OnTaskSuccessComplete;
import com.jalnoria.attorneylawyer.bean.base.PriceBean;

import java.util.List;

/**
 * 单项选择框：选中后回调所选的字符串或 PriceBean
 */
public class PopUitls {
    public static void showPopSelect(Activity activity, String[] items, String title, OnTaskSuccessComplete callback) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setItems(items, (dialog, which) -> callback.onSuccess(items[which]))
                .show();
    }

    public static void showPopSelect(Activity activity, List<PriceBean> items, String title, OnTaskSuccessComplete callback) {
        // names is built parallel to items, so the tapped row's index picks the same PriceBean
        // back out.
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.get(i).getName();
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setItems(names, (dialog, which) -> callback.onSuccess(items.get(which)))
                .show();
    }
}
