/*
 * Read-only row for the cooperation hall list. Every field, including time, is a String, so this
 * class does no date or number parsing; id identifies the posting.
 */
package com.jalnoria.attorneylawyer.bean.base;

/**
 * 合作大厅的一条约单：发单律师的头像、姓名、所在地、律所，发布时间和类型
 */
public class CooperationBean {
    private String id;
    private String head;
    private String realname;
    private String province;
    private String shopName;
    private String time;
    private String slugExt;

    public String getId() {
        return id;
    }

    public String getHead() {
        return head;
    }

    public String getRealname() {
        return realname;
    }

    public String getProvince() {
        return province;
    }

    public String getShopName() {
        return shopName;
    }

    public String getTime() {
        return time;
    }

    public String getSlugExt() {
        return slugExt;
    }
}
