/*
 * One media item with id, title, summary, cover image and link, plus price and hasBuy. price and
 * hasBuy are kept as text codes, so their meaning rests on exact string values rather than
 * numbers.
 */
package com.jalnoria.attorneylawyer.bean.base;

/**
 * 视频、音频、图书、文稿列表的一项：price 为 "0.00" 时免费，hasBuy 为 "1" 时已购买
 */
public class VideoBean {
    private String id;
    private String title;
    private String summary;
    private String mainImage;
    private String price;
    /**
     * Null unless assigned, and null is not "1", so a missing value counts as not bought.
     */
    private String hasBuy;
    private String link;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getMainImage() {
        return mainImage;
    }

    public String getPrice() {
        return price;
    }

    public String getHasBuy() {
        return hasBuy;
    }

    public String getLink() {
        return link;
    }
}
