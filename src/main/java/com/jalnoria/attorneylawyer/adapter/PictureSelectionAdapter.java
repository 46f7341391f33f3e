/*
 * Feeds a grid through the BaseAdapter contract with one ImageView per image path, each
 * columnWidth pixels square. The list is kept by reference, so getCount and getView read whatever
 * the caller's list holds at that moment.
 */
package com.jalnoria.attorneylawyer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.jalnoria.attorneylawyer.R;
import com.jalnoria.attorneylawyer.utils.RoundImageUtil;

import java.util.List;

/**
 * 订单材料图片网格：每格为 columnWidth 见方的图片
 */
public class PictureSelectionAdapter extends BaseAdapter {
    private final Context m_context;
    private final List<String> m_listData;
    private final int m_iColumnWidth;

    public PictureSelectionAdapter(Context context, List<String> listData, int columnWidth) {
        m_context = context;
        m_listData = listData;
        m_iColumnWidth = columnWidth;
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
        // The position doubles as the row id, so the ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as it is, keeping the size and scale type it already has. Only
        // a new ImageView gets the columnWidth-square layout params and CENTER_CROP. The cast
        // assumes that every convertView came from this method.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(m_context);
            imageView.setLayoutParams(new AbsListView.LayoutParams(m_iColumnWidth, m_iColumnWidth));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        RoundImageUtil.setRoundImage(m_context, m_listData.get(position), imageView, R.drawable.place_holder, 0);
        return imageView;
    }
}
