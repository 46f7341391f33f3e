/*
 * Names a case type for the filter menu, together with the value that is sent when searching.
 */
package com.jalnoria.attorneylawyer.bean.base;

/**
 * 筛选菜单的案件类型：显示名和查询用的类型名（“全部类型”没有）
 */
public class CaseTypeBean {
    private String name;
    private String searchName;

    public String getName() {
        return name;
    }

    public String getSearchName() {
        return searchName;
    }

    /**
     * Leaves searchName null, which is how an entry with no query value, such as the all-types
     * one, is built.
     */
    public CaseTypeBean(String name) {
        this.name = name;
    }

    public CaseTypeBean(String name, String searchName) {
        this.name = name;
        this.searchName = searchName;
    }
}
