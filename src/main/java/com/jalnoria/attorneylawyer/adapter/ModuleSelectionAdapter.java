/*
 * Feeds a grid of square cells from a list of maps. Cells are inflated once and reused, resized to
 * cellWidth by cellWidth on each bind, and filled from each map's "icon" and "text" entries.
 */
package com.jalnoria.attorneylawyer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnoria.attorneylawyer.R;

import java.util.List;
import java.util.Map;

/**
 * 个人中心的功能格子：每格一个图标（"icon"）和文字（"text"），宽为 cellWidth 的正方形
 */
public class ModuleSelectionAdapter extends BaseAdapter {
    private final Context m_context;
    /**
     * Used without a null check, so a null list makes getCount throw.
     */
    private final List<Map<String, Object>> m_listData;
    private final int m_cellWidth;

    public ModuleSelectionAdapter(Context context, List<Map<String, Object>> listData, int cellWidth) {
        m_context = context;
        m_listData = listData;
        m_cellWidth = cellWidth;
    }

    @Override
    public int getCount() {
        return m_listData.size();
    }

    @Override
    public Object getItem(int position) {
        return m_listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(m_context).inflate(R.layout.item_module_selection, parent, false);
        // The layout params are reset on every call so reused cells keep the square size; with
        // cellWidth 240, each cell is 240 by 240 pixels.
        view.setLayoutParams(new AbsListView.LayoutParams(m_cellWidth, m_cellWidth));
        // Each map must hold an Integer under "icon" and a String under "text": a missing icon
        // fails on unboxing, and a wrong type fails the cast.
        Map<String, Object> item = m_listData.get(position);
        ((ImageView) view.findViewById(R.id.iv_icon)).setImageResource((Integer) item.get("icon"));
        ((TextView) view.findViewById(R.id.tv_text)).setText((String) item.get("text"));
        return view;
    }
}
