/*
 * Read-only appointment order holding contact, category, remark, price, the wanted time and the
 * district. All of them are Strings, so no value is parsed here.
 */
package com.jalnoria.attorneylawyer.bean.base;

/**
 * 预约律师订单：委托人、电话、类型、备注、金额、期望时间和地区
 */
public class LawyerNeedBean {
    private String consignee;
    private String tel;
    private String category;
    private String remark;
    private String price;
    /**
     * A time kept as the text that was received; nothing here turns it into a date.
     */
    private String answerAt;
    private String district;

    public String getConsignee() {
        return consignee;
    }

    public String getTel() {
        return tel;
    }

    public String getCategory() {
        return category;
    }

    public String getRemark() {
        return remark;
    }

    public String getPrice() {
        return price;
    }

    public String getAnswerAt() {
        return answerAt;
    }

    public String getDistrict() {
        return district;
    }
}
