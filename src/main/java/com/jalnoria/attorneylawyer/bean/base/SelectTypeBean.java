/*
 * A posting type option as received, plus a local selection flag. Only select has a setter, so a
 * list can track which options are chosen while id and slug stay as received.
 */
package com.jalnoria.attorneylawyer.bean.base;

import java.io.Serializable;

/**
 * 发单类型选项：编号、名称，select 为本地的选中状态
 */
public class SelectTypeBean implements Serializable {
    private String id;
    private String slug;
    /**
     * Starts false for every option, because nothing but setSelect changes it.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public String getSlug() {
        return slug;
    }

    public boolean isSelect() {
        return select;
    }

    /** 本地追加的选项（如“其他类型”），没有编号 */
    public SelectTypeBean(String slug) {
        // Leaves id null and select false, so code that reads the id has to allow for null on this
        // entry.
        this.slug = slug;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
