/*
 * Course row with a title, summary, cover image address and link. There are only getters, so all
 * four values come from outside the class.
 */
package com.jalnoria.attorneylawyer.bean.base;

/**
 * 学院课程栏的条目：点击打开 link 页面
 */
public class VadioCourseBean {
    private String title;
    private String summary;
    private String mainImage;
    private String link;

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getMainImage() {
        return mainImage;
    }

    public String getLink() {
        return link;
    }
}
