/*
 * Carries the top notice text; message is null when the key is missing.
 */
package com.jalnoria.attorneylawyer.bean.response;

/**
 * top_notify 的应答：顶部通知文字，空则不显示
 */
public class ResponseNoticeBean {
    private String message;

    public String getMessage() {
        return message;
    }
}
