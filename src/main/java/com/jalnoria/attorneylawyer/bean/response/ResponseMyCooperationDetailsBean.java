package com.jalnoria.attorneylawyer.bean.response;

/**
 * laywer_cooper_detail 的应答：发单律师和约单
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

    /** 发单律师 */
    public static class LawyerBean {
        private String province;
        private String avatar;
        private String nickname;
        private String shop;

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
    }

    /** 约单；applyId 为选定的应征编号 */
    public static class OrderBean {
        private String id;
        private String tel;
        private String address;
        private String slugExt;
        private String condExt;
        private String summary;
        private String createdAt;
        private int applyId;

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
    }
}
