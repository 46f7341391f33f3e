/*
 * Multi-select popup for PriceBean items. Tapping a row toggles it in m_arrSelects and redraws the
 * list; confirm closes the popup and reports a copy of the selection. The selection list lives as
 * long as this object, so showing the same instance again keeps earlier choices, while a new
 * instance starts empty.
 */
package com.jalnoria.attorneylawyer.utils.popupwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jalnoria.attorneylawyer.R;
import com.jalnoria.attorneylawyer.adapter.ClassificationsAdapter;
import com.jalnoria.attorneylawyer.backhandler.OnTaskSuccessComplete;
import com.jalnoria.attorneylawyer.bean.base.PriceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 专业领域多选：点选切换，确定后回调所选的 ArrayList&lt;PriceBean&gt;（可为空）；再次显示时保留上次的选择。
 * 弹窗由内部的 PopupWindow 显示（调用方传入的 findViewById 结果才不会与隐藏的 IBinder 重载混淆）
 */
public class PopupWindowClassification {
    /**
     * ClassificationsAdapter holds this same list by reference, so the toggles made here are what
     * it sees when rows are redrawn.
     */
    private final ArrayList<PriceBean> m_arrSelects = new ArrayList<>();
    private final PopupWindow m_popupWindow;

    public PopupWindowClassification(Activity activity, List<PriceBean> childBeans, OnTaskSuccessComplete callback) {
        m_popupWindow = new PopupWindow(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_classification, null);
        m_popupWindow.setContentView(view);
        m_popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        m_popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        m_popupWindow.setFocusable(true);
        m_popupWindow.setOutsideTouchable(true);
        m_popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));

        ClassificationsAdapter adapter = new ClassificationsAdapter(m_arrSelects);
        // The adapter gets its own copy, so later changes the caller makes to childBeans do not
        // reach it. childBeans must not be null.
        adapter.setDataList(new ArrayList<>(childBeans));
        LRecyclerViewAdapter wrapper = new LRecyclerViewAdapter(adapter);
        LRecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(wrapper);
        // The list is fixed, so the LRecyclerView's pull-to-refresh and load-more are switched
        // off.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);
        wrapper.setOnItemClickListener((itemView, position) -> {
            PriceBean bean = adapter.getListData().get(position);
            // remove reports whether the bean was present, judged by PriceBean's equals. A
            // selected bean is taken out; any other bean is added.
            if (!m_arrSelects.remove(bean)) {
                m_arrSelects.add(bean);
            }
            // Redraws every row so the adapter can show the new selected state.
            wrapper.notifyDataSetChanged();
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            m_popupWindow.dismiss();
            // A copy is passed so later toggles do not change the list the callback kept. The list
            // may be empty.
            callback.onSuccess(new ArrayList<>(m_arrSelects));
        });
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        m_popupWindow.showAtLocation(parent, gravity, x, y);
    }
}
