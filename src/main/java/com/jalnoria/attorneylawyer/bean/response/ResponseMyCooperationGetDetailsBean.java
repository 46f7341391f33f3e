package com.jalnoria.attorneylawyer.bean.response;

/**
 * laywer_cooper_step 的应答：发单律师（含手机号）和约单
 */
public class ResponseMyCooperationGetDetailsBean {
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
        private String avatar;
        private String nickname;
        private String province;
        private String shop;
        private String mobile;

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

        public String getMobile() {
            return mobile;
        }
    }

    /** 约单 */
    public static class OrderBean {
        private String createdAt;
        private String address;
        private String slugExt;
        private String condExt;
        private String summary;

        public String getCreatedAt() {
            return createdAt;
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
    }
}
