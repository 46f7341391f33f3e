/*
 * Rows show each ChildBean's short name; setDataNotify replaces the whole list and redraws it.
 */
package com.jalnoria.attorneylawyer.adapter;

import android.content.Context;

import com.jalnoria.attorneylawyer.bean.base.ChildBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市筛选菜单的右列：所选城市的区县
 */
public class DistrictAdapter extends FilterMenuAdapter<ChildBean> {

    public DistrictAdapter(Context context, List<ChildBean> list, int normalBg, int pressBg) {
        super(context, list, normalBg, pressBg);
    }

    /** 换成另一城市的区县并刷新 */
    public void setDataNotify(List<ChildBean> list) {
        // A null list becomes empty instead of failing later in getCount; the highlighted position
        // is kept as it was.
        m_listData = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @Override
    String getText(ChildBean item) {
        return item.getShortname();
    }
}
