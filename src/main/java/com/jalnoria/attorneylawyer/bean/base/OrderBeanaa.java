/*
 * One entry shared by the order, consultation and message lists, so it carries all of their fields
 * together. The int id, type and status decide how the entry is treated; there are two long times
 * and display text for the user and the lawyer. Several identifier strings (channel, roomID,
 * userID, userSig, sdkAppID and others) are passed on as received. Only getters exist, so every
 * value comes from outside the class.
 */
package com.jalnoria.attorneylawyer.bean.base;

/**
 * 订单、咨询或留言一条：type 3 文书、4 律师函、5 预约、6/7/8 诉讼代理，其余为咨询（status 10 待抢、20 搁置、21 服务中、30 已结束、40 已取消）
 */
public class OrderBeanaa {
    private int id;
    /**
     * type picks the kind of entry: 6, 7 and 8 all mean litigation agency, and any value outside 3
     * to 8, including the default 0, counts as a consultation.
     */
    private int type;
    /**
     * The listed status codes apply to consultations; if it is never set, status stays 0, which is
     * none of them.
     */
    private int status;
    /**
     * end_time and create_time are raw long timestamps, unlike askAt, which is kept as text.
     */
    private long end_time;
    private long create_time;
    private String head;
    private String nickname;
    private String name;
    private String tag;
    /**
     * hx_user and the session fields that follow are plain strings with getters only; nothing here
     * checks that they are present together.
     */
    private String hx_user;
    private String channel;
    private String typeid;
    private String roomID;
    private String userID;
    private String userSig;
    private String sdkAppID;
    private String lid;
    private String lyu;
    private String slug;
    private String userAvatar;
    private String userNick;
    private String askAt;
    private String comment;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public long getEnd_time() {
        return end_time;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getHead() {
        return head;
    }

    public String getNickname() {
        return nickname;
    }

    public String getName() {
        return name;
    }

    public String getTag() {
        return tag;
    }

    public String getHx_user() {
        return hx_user;
    }

    public String getChannel() {
        return channel;
    }

    public String getTypeid() {
        return typeid;
    }

    public String getRoomID() {
        return roomID;
    }

    public String getUserID() {
        return userID;
    }

    public String getUserSig() {
        return userSig;
    }

    public String getSdkAppID() {
        return sdkAppID;
    }

    public String getLid() {
        return lid;
    }

    public String getLyu() {
        return lyu;
    }

    public String getSlug() {
        return slug;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserNick() {
        return userNick;
    }

    public String getAskAt() {
        return askAt;
    }

    public String getComment() {
        return comment;
    }
}
