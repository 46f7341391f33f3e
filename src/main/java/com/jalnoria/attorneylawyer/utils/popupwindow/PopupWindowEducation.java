/*
 * Education-history popup built on EntryPopup. It lists existing education entries through
 * EducationAdapter; on confirm, it wraps the entered title and description in a new
 * EducationHistoryBean for the callback.
 */
package com.jalnoria.attorneylawyer.utils.popupwindow;

import android.app.Activity;
import android.view.View;

import com.jalnoria.attorneylawyer.adapter.EducationAdapter;
import com.jalnoria.attorneylawyer.backhandler.OnTaskSuccessComplete;
import com.jalnoria.attorneylawyer.bean.base.EducationHistoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 教育经历：列出已有的教育经历（可为 null），确定后回调新填写的 EducationHistoryBean
 */
public class PopupWindowEducation {
    private final EntryPopup m_popup;

    public PopupWindowEducation(Activity activity, List<EducationHistoryBean> existing, OnTaskSuccessComplete callback) {
        EducationAdapter adapter = new EducationAdapter();
        // A null list shows as empty. Otherwise a copy is shown, so the caller's list is never
        // changed here.
        adapter.setDataList(existing == null ? new ArrayList<>() : new ArrayList<>(existing));
        m_popup = new EntryPopup(activity, "教育经历", adapter, (title, summary) -> {
            EducationHistoryBean bean = new EducationHistoryBean();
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
