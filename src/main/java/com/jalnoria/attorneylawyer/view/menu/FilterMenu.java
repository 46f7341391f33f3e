/*
 * Filter-bar button that centres one TextView showing the current choice plus a ▾ marker. A click
 * only calls the callback given to setPopupView. The caller then passes its menu view to
 * showPopUpWindow, which opens it below the anchor, and hidePopup closes it. m_popupWindow tracks
 * at most one popup per button.
 */
package com.jalnoria.attorneylawyer.view.menu;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalnoria.attorneylawyer.backhandler.OnTaskSuccessComplete;

/**
 * 筛选栏上的一个按钮：显示当前选中的文字（初值取 android:text），点击后由调用方弹出菜单
 */
public class FilterMenu extends LinearLayout {
    private final TextView m_tvText;
    /**
     * Null while no popup is open; showPopUpWindow replaces it and hidePopup clears it.
     */
    private PopupWindow m_popupWindow;
    /**
     * The label text without the ▾ suffix, which is what getText returns.
     */
    private String m_strText;

    public FilterMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        m_tvText = new TextView(context);
        m_tvText.setTextSize(14);
        m_tvText.setCompoundDrawablePadding(4);
        // Reads android:text from the XML attributes; a missing value gives an empty label.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence text = a.getText(0);
        // A TypedArray must be recycled once its values are read.
        a.recycle();
        addView(m_tvText);
        setText(text == null ? "" : text.toString());
    }

    /** 当前显示的选项文字 */
    public String getText() {
        return m_strText;
    }

    public void setText(String text) {
        m_strText = text;
        m_tvText.setText(text + " ▾");
    }

    /** 点击按钮时回调 onSuccess(null)，调用方在其中 showPopUpWindow */
    public void setPopupView(OnTaskSuccessComplete callback) {
        setOnClickListener(v -> callback.onSuccess(null));
    }

    /** 在 anchor（筛选栏）下方弹出菜单 */
    public void showPopUpWindow(View menu, View anchor) {
        // Closes any popup still open from an earlier call before a new one is created.
        hidePopup();
        // A view can have only one parent, so a menu view reused from an earlier popup is detached
        // first.
        if (menu.getParent() != null) {
            ((ViewGroup) menu.getParent()).removeView(menu);
        }
        // Focusable, with a transparent background and outside touch on, so a tap outside closes
        // the menu.
        m_popupWindow = new PopupWindow(menu, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        m_popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        m_popupWindow.setOutsideTouchable(true);
        m_popupWindow.showAsDropDown(anchor);
    }

    public void hidePopup() {
        if (m_popupWindow != null && m_popupWindow.isShowing()) {
            m_popupWindow.dismiss();
        }
        // Cleared even when the popup had already closed, for example after an outside tap.
        m_popupWindow = null;
    }
}
