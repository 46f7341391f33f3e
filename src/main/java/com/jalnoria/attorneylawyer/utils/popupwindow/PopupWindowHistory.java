/*
 * Work-history popup built on EntryPopup. It lists existing employment entries through
 * HistoryAdapter; on confirm, it wraps the entered title and description in a new
 * EmploymentHistoryBean for the callback.
 */
package com.jalnoria.attorneylawyer.utils.popupwindow;

import android.app.Activity;
import android.view.View;

import com.jalnoria.attorneylawyer.adapter.HistoryAdapter;
import com.jalnoria.attorneylawyer.backhandler.OnTaskSuccessComplete;
import com.jalnoria.attorneylawyer.bean.base.EmploymentHistoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作经历：列出已有的工作经历（可为 null），确定后回调新填写的 EmploymentHistoryBean
 */
public class PopupWindowHistory {
    private final EntryPopup m_popup;

    public PopupWindowHistory(Activity activity, List<EmploymentHistoryBean> existing, OnTaskSuccessComplete callback) {
        HistoryAdapter adapter = new HistoryAdapter();
        // A null list shows as empty. Otherwise a copy is shown, so the caller's list is never
        // changed here.
        adapter.setDataList(existing == null ? new ArrayList<>() : new ArrayList<>(existing));
        m_popup = new EntryPopup(activity, "工作经历", adapter, (title, summary) -> {
            EmploymentHistoryBean bean = new EmploymentHistoryBean();
            bean.setTitle(title);
            bean.setSummary(summary);
            // Each confirm yields a fresh bean; adding it to any list is left to the caller.
            callback.onSuccess(bean);
        });
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        m_popup.showAtLocation(parent, gravity, x, y);
    }
}
