/*
 * Gender picker popup from popup_sex. tv_male and tv_female close the popup and report "男" or "女";
 * tv_cancel closes it with no callback. Everything is wired once in the constructor, and the popup
 * is shown through showAtLocation.
 */
package com.jalnoria.attorneylawyer.utils.popupwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.jalnoria.attorneylawyer.R;
import com.jalnoria.attorneylawyer.backhandler.OnTaskSuccessComplete;

/**
 * 选择性别：回调 "男" 或 "女"
 */
public class PopupWindowSex {
    private final PopupWindow m_popupWindow;

    public PopupWindowSex(Activity activity, OnTaskSuccessComplete callback) {
        m_popupWindow = new PopupWindow(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_sex, null);
        m_popupWindow.setContentView(view);
        m_popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        m_popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable with a transparent background, so the popup takes input
        // and closes when the user taps outside it.
        m_popupWindow.setFocusable(true);
        m_popupWindow.setOutsideTouchable(true);
        m_popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        view.findViewById(R.id.tv_male).setOnClickListener(v -> {
            // Closed before reporting, so the popup is already gone when the callback runs.
            m_popupWindow.dismiss();
            callback.onSuccess("男");
        });
        view.findViewById(R.id.tv_female).setOnClickListener(v -> {
            m_popupWindow.dismiss();
            callback.onSuccess("女");
        });
        // Cancel sends nothing, so a caller waiting on the callback sees no result.
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> m_popupWindow.dismiss());
    }

    /**
     * parent must be attached to a window, because the popup is placed in that window.
     */
    public void showAtLocation(View parent, int gravity, int x, int y) {
        m_popupWindow.showAtLocation(parent, gravity, x, y);
    }
}
