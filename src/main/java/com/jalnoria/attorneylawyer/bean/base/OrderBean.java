/*
 * Older-style list row with a name, int type and status codes, a long creation time, plus lyu and
 * head.
 */
package com.jalnoria.attorneylawyer.bean.base;

/**
 * 大厅订单一条（旧版行）：type 1 问律师、2 找律师；status 10 待咨询、20 待确认、21 咨询中、30 待评论、40 已完成、50 已取消
 */
public class OrderBean {
    private String name;
    private int type;
    /**
     * A raw numeric timestamp held as a long; turning it into readable text happens outside this
     * class.
     */
    private long create_time;
    /**
     * If it is never set, the int default 0 matches none of the listed status codes.
     */
    private int status;
    private String lyu;
    private String head;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public long getCreate_time() {
        return create_time;
    }

    public int getStatus() {
        return status;
    }

    public String getLyu() {
        return lyu;
    }

    public String getHead() {
        return head;
    }
}
