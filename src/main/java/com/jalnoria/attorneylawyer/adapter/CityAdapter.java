/*
 * FilterMenuAdapter handles row inflation and highlighting; this subclass only turns each CityBean
 * into its short name for the row text.
 */
package com.jalnoria.attorneylawyer.adapter;

import android.content.Context;

import com.jalnoria.attorneylawyer.bean.base.CityBean;

import java.util.List;

/**
 * 城市筛选菜单的左列：城市简称
 */
public class CityAdapter extends FilterMenuAdapter<CityBean> {

    public CityAdapter(Context context, List<CityBean> list, int normalBg, int pressBg) {
        super(context, list, normalBg, pressBg);
    }

    @Override
    String getText(CityBean item) {
        return item.getShortname();
    }
}
