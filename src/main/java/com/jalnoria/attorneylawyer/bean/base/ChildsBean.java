/*
 * Read-only subcategory entry: the title is displayed, and the id is the key sent back when
 * documents are listed.
 */
package com.jalnoria.attorneylawyer.bean.base;

/**
 * 文书子分类：id 为 user_batch_list 的 catid
 */
public class ChildsBean {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
