/*
 * Shared shape of the cooperation detail replies: one lawyer object and one order object. Each
 * reply fills only some fields, so unfilled String fields stay null and applyId stays 0. The two
 * empty subclasses reuse this shape unchanged. Field names act as JSON keys, so renaming a field
 * silently drops that value.
 */
package com.jalnoria.attorneylawyer.bean.response;

/**
 * laywer_cooper_detail 的应答：发单律师和约单；laywer_cooper_step 和 laywer_apply_detail 的应答也是这两部分，
 * 各自只带其中的一些字段
 */
public class ResponseMyCooperationDetailsBean {
    private LawyerBean lawyer;
    private OrderBean order;

    public LawyerBean getLawyer() {
        return lawyer;
    }

    public OrderBean getOrder() {
        return order;
    }

    /** 发单或应征的律师；mobile 为发单律师的手机号，applyTel、profession 为应征律师的 */
    public static class LawyerBean {
        private String province;
        private String avatar;
        private String nickname;
        private String shop;
        private String mobile;
        private String applyTel;
        private String profession;

        public String getProvince() {
            return province;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getShop() {
            return shop;
        }

        public String getMobile() {
            return mobile;
        }

        public String getApplyTel() {
            return applyTel;
        }

        public String getProfession() {
            return profession;
        }
    }

    /** 约单；applyId 为选定的应征编号，price 为应征报价 */
    public static class OrderBean {
        private String id;
        private String tel;
        private String address;
        private String slugExt;
        private String condExt;
        private String summary;
        /**
         * Kept as the text sent by the server; no date parsing happens here.
         */
        private String createdAt;
        /**
         * Because this is an int, an absent value reads as 0 rather than null, so callers cannot
         * tell a missing selection from id 0.
         */
        private int applyId;
        /**
         * Kept as text; no numeric conversion happens in this bean.
         */
        private String price;

        public String getId() {
            return id;
        }

        public String getTel() {
            return tel;
        }

        public String getAddress() {
            return address;
        }

        public String getSlugExt() {
            return slugExt;
        }

        public String getCondExt() {
            return condExt;
        }

        public String getSummary() {
            return summary;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public int getApplyId() {
            return applyId;
        }

        public String getPrice() {
            return price;
        }
    }
}
