/*
 * Share-method popup built from popup_share_select. tv_email and tv_download each close the popup
 * and report their code; tv_cancel only closes it, so cancelling sends no callback.
 */
package com.jalnoria.attorneylawyer.utils.popupwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.jalnoria.attorneylawyer.R;
import com.jalnoria.attorneylawyer.backhandler.OnTaskSuccessComplete;

/**
 * 选择分享方式：回调 Integer 1 为发送到邮箱，2 为下载后分享
 */
public class PopupWindowShareSelect {
    private final PopupWindow m_popupWindow;

    public PopupWindowShareSelect(Activity activity, final OnTaskSuccessComplete onTaskSuccessComplete) {
        View view = activity.getLayoutInflater().inflate(R.layout.popup_share_select, null);
        // The last argument makes the window focusable, so it takes touch and back-key input while
        // shown.
        m_popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background, here fully transparent, together with setOutsideTouchable lets a tap
        // outside the popup dismiss it.
        m_popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        m_popupWindow.setOutsideTouchable(true);
        view.findViewById(R.id.tv_email).setOnClickListener(v -> {
            // Closed before reporting, so the popup is already gone when the callback runs.
            m_popupWindow.dismiss();
            onTaskSuccessComplete.onSuccess(Integer.valueOf(1));
        });
        view.findViewById(R.id.tv_download).setOnClickListener(v -> {
            m_popupWindow.dismiss();
            onTaskSuccessComplete.onSuccess(Integer.valueOf(2));
        });
        // Cancel sends nothing, and neither does an outside tap, so the caller can get no callback
        // at all.
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> m_popupWindow.dismiss());
    }

    /**
     * 在 parent 所在窗口中按 gravity 显示
     */
    public void showAtLocation(View parent, int gravity, int x, int y) {
        m_popupWindow.showAtLocation(parent, gravity, x, y);
    }
}
