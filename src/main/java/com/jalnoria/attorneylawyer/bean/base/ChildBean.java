/*
 * Holds only the short name of a district shown in the filter menu.
 */
package com.jalnoria.attorneylawyer.bean.base;

/**
 * 筛选菜单的区县
 */
public class ChildBean {
    private String shortname;

    public String getShortname() {
        return shortname;
    }
}
