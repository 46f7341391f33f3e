/*
 * Base for the single-column filter menus. Subclasses fix the item type and supply each row's text
 * through getText. This class inflates or reuses item_filter_menu rows, fills their text and
 * paints the background from the stored pressed position.
 */
package com.jalnoria.attorneylawyer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalnoria.attorneylawyer.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选菜单一列的适配器：每行一个文字，按下的行用 pressBg 作背景，其余用 normalBg
 */
abstract class FilterMenuAdapter<T> extends BaseAdapter {
    private final Context m_context;
    private final int m_normalBg;
    private final int m_pressBg;
    /**
     * Package-visible so DistrictAdapter can replace it; both the constructor and that replacement
     * turn null into an empty list, which keeps getCount safe.
     */
    List<T> m_listData;
    /**
     * -1 matches no row, so nothing is highlighted until setPressPosition is given a real index.
     */
    private int m_pressPosition = -1;

    FilterMenuAdapter(Context context, List<T> list, int normalBg, int pressBg) {
        m_context = context;
        m_listData = list == null ? new ArrayList<>() : list;
        m_normalBg = normalBg;
        m_pressBg = pressBg;
    }

    /** 一行显示的文字 */
    abstract String getText(T item);

    /** 高亮的行，-1 为不高亮 */
    public void setPressPosition(int position) {
        // Only stores the position; the highlight changes on the next getView, so callers refresh
        // the list themselves, for example with notifyDataSetChanged.
        m_pressPosition = position;
    }

    @Override
    public int getCount() {
        return m_listData.size();
    }

    @Override
    public T getItem(int position) {
        return m_listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(m_context).inflate(R.layout.item_filter_menu, parent, false);
        }
        TextView textView = convertView.findViewById(R.id.tv_name);
        textView.setText(getText(getItem(position)));
        // The background is set on every call because a recycled row may still carry the pressed
        // background from another position.
        convertView.setBackgroundResource(position == m_pressPosition ? m_pressBg : m_normalBg);
        return convertView;
    }
}
