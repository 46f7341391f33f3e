/*
 * Wraps one search history term, fixed in the constructor and read through getTitle.
 */
package com.jalnoria.attorneylawyer.bean.base;

/**
 * 搜索历史的一行
 */
public class DocumentListSearchBean {
    private String title;

    public DocumentListSearchBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
