/*
 * Pairs a city's short name with its list of districts for the filter menu.
 */
package com.jalnoria.attorneylawyer.bean.base;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选菜单的城市及其区县
 */
public class CityBean {
    private String shortname;
    private List<ChildBean> child;

    public String getShortname() {
        return shortname;
    }

    public List<ChildBean> getChild() {
        return child;
    }

    /** 无区县的城市（如“全国”） */
    public CityBean(String shortname) {
        this.shortname = shortname;
        // Starts the list empty rather than null, so code that loops over districts finds none
        // without needing a null check.
        this.child = new ArrayList<>();
    }
}
