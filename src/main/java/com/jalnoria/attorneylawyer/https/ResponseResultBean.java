/*
 * Immutable event value: code and message are fixed at construction and read by subscribers.
 */
package com.jalnoria.attorneylawyer.https;

/**
 * EventBus 事件：code 0 表示资料已修改，需要刷新
 */
public class ResponseResultBean {
    private int code;
    private String msg;

    public ResponseResultBean(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
