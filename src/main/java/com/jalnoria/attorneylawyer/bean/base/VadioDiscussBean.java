/*
 * Discussion tile with a title, cover image and link; unlike the course row it has no summary.
 */
package com.jalnoria.attorneylawyer.bean.base;

/**
 * 学院研讨栏的条目（两列网格）：点击打开 link 页面
 */
public class VadioDiscussBean {
    private String title;
    private String mainImage;
    private String link;

    public String getTitle() {
        return title;
    }

    public String getMainImage() {
        return mainImage;
    }

    public String getLink() {
        return link;
    }
}
