/*
 * Carries one banner slide's image address and its optional click-through page, so url must be
 * checked for null before it is opened.
 */
package com.jalnoria.attorneylawyer.bean.base;

/**
 * 轮播图的一页：image 图片地址，url 点击打开的页面（可为空）
 */
public class BannerBean {
    private String image;
    private String url;

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
