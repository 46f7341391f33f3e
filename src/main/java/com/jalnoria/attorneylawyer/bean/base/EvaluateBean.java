/*
 * One review held as display text: the reviewer's avatar, the time and the comment, all read-only
 * Strings.
 */
package com.jalnoria.attorneylawyer.bean.base;

/**
 * 一条评价
 */
public class EvaluateBean {
    private String head;
    private String time;
    private String comment;

    public String getHead() {
        return head;
    }

    public String getTime() {
        return time;
    }

    public String getComment() {
        return comment;
    }
}
