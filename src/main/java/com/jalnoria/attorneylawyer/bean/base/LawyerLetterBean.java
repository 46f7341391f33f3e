/*
 * Read-only lawyer's letter order holding contact, category, subject, price, email and remark. All
 * of them are Strings, so amounts stay as text.
 */
package com.jalnoria.attorneylawyer.bean.base;

/**
 * 律师函订单：委托人、电话、类型、事由、金额、邮箱和备注
 */
public class LawyerLetterBean {
    private String consignee;
    private String tel;
    private String category;
    private String summary;
    /**
     * Text such as "100.00"; parse it before any arithmetic.
     */
    private String price;
    private String email;
    private String remark;

    public String getConsignee() {
        return consignee;
    }

    public String getTel() {
        return tel;
    }

    public String getCategory() {
        return category;
    }

    public String getSummary() {
        return summary;
    }

    public String getPrice() {
        return price;
    }

    public String getEmail() {
        return email;
    }

    public String getRemark() {
        return remark;
    }
}
