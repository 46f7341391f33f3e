/*
 * Describes one posting the current lawyer applied to, combining two ids and an int status with
 * the poster's display fields and the price.
 */
package com.jalnoria.attorneylawyer.bean.base;

/**
 * 我应征的约单：约单编号、我的应征编号和应征状态（2 待选定，3 进行中，4 已完成，0 未选中或已撤销），发单律师和约单的显示字段
 */
public class CooperationGetBean {
    private String id;
    /**
     * The posting id and this application id are separate values, so actions on the application
     * itself need this one, not id.
     */
    private String searchId;
    /**
     * If it is never set, the field keeps Java's default 0, which is the same code as not chosen
     * or withdrawn.
     */
    private int status;
    private String head;
    private String realname;
    private String province;
    private String shopName;
    private String slugExt;
    private String time;
    /**
     * Kept as text as received, so parse it before doing arithmetic.
     */
    private String price;

    public String getId() {
        return id;
    }

    public String getSearchId() {
        return searchId;
    }

    public int getStatus() {
        return status;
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

    public String getSlugExt() {
        return slugExt;
    }

    public String getTime() {
        return time;
    }

    public String getPrice() {
        return price;
    }
}
