/*
 * Describes one posting the current lawyer published: its type, area, description, creation time
 * and an int status code.
 */
package com.jalnoria.attorneylawyer.bean.base;

/**
 * 我发出的约单：类型、地区、描述、发布时间和状态（0 已撤销，1 应征中，3 进行中，4 已完成）
 */
public class CooperationSendBean {
    private String id;
    /**
     * If it is never set, the status keeps the int default 0, which is also the code for a
     * withdrawn posting.
     */
    private int status;
    private String slugExt;
    private String address;
    private String summary;
    private String createdAt;

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getSlugExt() {
        return slugExt;
    }

    public String getAddress() {
        return address;
    }

    public String getSummary() {
        return summary;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
