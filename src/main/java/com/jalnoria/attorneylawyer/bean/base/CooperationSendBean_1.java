/*
 * Describes one applicant to a posting. applyId identifies the application, and the other fields
 * are display text about the lawyer and the offer. All of them are Strings with getters only, so
 * nothing is parsed or validated here.
 */
package com.jalnoria.attorneylawyer.bean.base;

/**
 * 约单的一位应征者：应征编号，律师的头像、姓名、所在地、律所，报价、说明和应征时间
 */
public class CooperationSendBean_1 {
    /**
     * It is this id, not the posting id, that tells apart applicants to the same posting.
     */
    private String applyId;
    private String avatar;
    private String nickname;
    private String province;
    private String shop;
    private String price;
    private String summary;
    private String createdAt;

    public String getApplyId() {
        return applyId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProvince() {
        return province;
    }

    public String getShop() {
        return shop;
    }

    public String getPrice() {
        return price;
    }

    public String getSummary() {
        return summary;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
