/*
 * Built locally through its constructor rather than filled from outside. icon is an int resource
 * reference, unlike the image addresses the other beans carry, and only getters follow.
 */
package com.jalnoria.attorneylawyer.bean.base;

/**
 * 视频页固定列表的一行：标题、图标资源、说明
 */
public class FragmentVadioBean_3 {
    private String title;
    private int icon;
    private String text;

    public FragmentVadioBean_3(String title, int icon, String text) {
        this.title = title;
        this.icon = icon;
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }
}
