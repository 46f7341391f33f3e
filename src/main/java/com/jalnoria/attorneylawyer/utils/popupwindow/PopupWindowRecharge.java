/*
 * Payment-method popup built from popup_recharge. tv_wx and tv_zfb each close the popup and report
 * their code; tv_cancel only closes it, so cancelling sends no callback.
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
 * 选择支付方式：回调 Integer 1 为微信支付，2 为支付宝支付
 */
public class PopupWindowRecharge {
    private final PopupWindow m_popupWindow;

    public PopupWindowRecharge(Activity activity, final OnTaskSuccessComplete onTaskSuccessComplete) {
        View view = activity.getLayoutInflater().inflate(R.layout.popup_recharge, null);
        // The last argument makes the window focusable, so it takes touch and back-key input while
        // shown.
        m_popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background, here fully transparent, together with setOutsideTouchable lets a tap
        // outside the popup dismiss it.
        m_popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        m_popupWindow.setOutsideTouchable(true);
        view.findViewById(R.id.tv_wx).setOnClickListener(v -> {
            // Closed before reporting, so the popup is already gone when the callback runs.
            m_popupWindow.dismiss();
            onTaskSuccessComplete.onSuccess(Integer.valueOf(1));
        });
        view.findViewById(R.id.tv_zfb).setOnClickListener(v -> {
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
