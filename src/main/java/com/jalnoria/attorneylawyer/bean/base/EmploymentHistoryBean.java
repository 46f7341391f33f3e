/*
 * A title and summary pair for one employment entry, with the same shape as the education entry.
 * The setters allow editing in place, and Serializable lets the entry be written out whole.
 */
package com.jalnoria.attorneylawyer.bean.base;

import java.io.Serializable;

/**
 * 工作经历：标题与描述
 */
public class EmploymentHistoryBean implements Serializable {
    private String title;
    private String summary;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
