/*
 * Read-only user profile: avatar, nickname, sex, mobile, email and score, all held as Strings.
 */
package com.jalnoria.attorneylawyer.bean.base;

/**
 * 用户资料
 */
public class UserInfoBean {
    private String head;
    private String nickname;
    /**
     * A String rather than an enum, so its values are whatever text was received.
     */
    private String sex;
    private String mobile;
    private String email;
    /**
     * Text such as "120"; parse it before doing arithmetic.
     */
    private String score;

    public String getHead() {
        return head;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSex() {
        return sex;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getScore() {
        return score;
    }
}
