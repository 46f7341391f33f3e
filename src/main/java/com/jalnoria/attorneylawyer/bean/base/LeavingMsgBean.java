/*
 * One message held as display text: the sender's nickname, the time and the content, with getters
 * only.
 */
package com.jalnoria.attorneylawyer.bean.base;

/**
 * 一条留言
 */
public class LeavingMsgBean {
    private String nickname;
    private String time;
    private String content;

    public String getNickname() {
        return nickname;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }
}
