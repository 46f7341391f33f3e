/*
 * Envelope of a server reply: an int status, a message, and data as an encrypted string that has
 * to be decrypted before it is mapped to one of the response beans.
 */
package com.jalnoria.attorneylawyer.bean.response;

/**
 * 服务器返回的外层结构：status 1 成功，result 提示信息，data 加密的 JSON
 */
public class ResponseBaseBean {
    /**
     * If it is never set, status keeps 0, which is not the success code 1.
     */
    private int status;
    private String result;
    private String data;

    public int getStatus() {
        return status;
    }

    public String getResult() {
        return result;
    }

    public String getData() {
        return data;
    }
}
