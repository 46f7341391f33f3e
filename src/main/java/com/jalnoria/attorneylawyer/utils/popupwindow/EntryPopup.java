/*
 * Shared popup behind the education and work history classes. It lists the entries of a given
 * adapter and takes one new title and description. Confirm checks both fields, closes the popup
 * and passes the trimmed text to OnEntry; the wrapping classes turn that text into their own bean
 * type.
 */
package com.jalnoria.attorneylawyer.utils.popupwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalnoria.attorneylawyer.R;
import com.jalnoria.attorneylawyer.utils.Utils;

/**
 * 经历弹窗（工作经历、教育经历）：列出已有的条目，填写一条新的标题与描述后确定
 */
class EntryPopup {
    /**
     * Receives the trimmed title and description of a confirmed entry; neither one is empty.
     */
    interface OnEntry {
        void onEntry(String title, String summary);
    }

    private final PopupWindow m_popupWindow;

    EntryPopup(Activity activity, String title, RecyclerView.Adapter<?> existing, OnEntry onEntry) {
        m_popupWindow = new PopupWindow(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_history, null);
        m_popupWindow.setContentView(view);
        m_popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        m_popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the EditText fields get keyboard input. With outside touch on and a
        // transparent background set, a tap outside dismisses the popup.
        m_popupWindow.setFocusable(true);
        m_popupWindow.setOutsideTouchable(true);
        m_popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        ((TextView) view.findViewById(R.id.tv_popup_title)).setText(title);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The caller's adapter is shown as given; this popup never changes its data.
        recyclerView.setAdapter(existing);
        EditText etTitle = view.findViewById(R.id.et_title);
        EditText etText = view.findViewById(R.id.et_text);
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            String strTitle = etTitle.getText().toString().trim();
            String strText = etText.getText().toString().trim();
            // Whitespace-only input counts as empty. The toast names the section, as in
            // "请填写完整的教育经历", and the popup stays open.
            if (strTitle.isEmpty() || strText.isEmpty()) {
                Utils.showToast(activity, "请填写完整的" + title);
                return;
            }
            // Dismissed before the callback, so the popup is already closed when the receiver
            // runs.
            m_popupWindow.dismiss();
            onEntry.onEntry(strTitle, strText);
        });
    }

    void showAtLocation(View parent, int gravity, int x, int y) {
        m_popupWindow.showAtLocation(parent, gravity, x, y);
    }
}
