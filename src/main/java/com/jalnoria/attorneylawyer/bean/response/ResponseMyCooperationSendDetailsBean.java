package com.jalnoria.attorneylawyer.bean.response;

/**
 * laywer_apply_detail 的应答：应征律师和他的应征（order 为应征记录）
 */
public class ResponseMyCooperationSendDetailsBean {
    private LawyerBean lawyer;
    private OrderBean order;

    public LawyerBean getLawyer() {
        return lawyer;
    }

    public OrderBean getOrder() {
        return order;
    }

    /** 应征律师 */
    public static class LawyerBean {
        private String province;
        private String avatar;
        private String nickname;
        private String shop;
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

        public String getApplyTel() {
            return applyTel;
        }

        public String getProfession() {
            return profession;
        }
    }

    /** 应征记录：说明、时间和报价 */
    public static class OrderBean {
        private String summary;
        private String createdAt;
        private String price;

        public String getSummary() {
            return summary;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getPrice() {
            return price;
        }
    }
}
