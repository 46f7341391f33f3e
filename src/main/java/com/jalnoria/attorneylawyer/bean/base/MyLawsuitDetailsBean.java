/*
 * Lawsuit order details: the request fields (step, category, price, district, calcPrice, contact,
 * remark and email) plus an int status and the quoting lawyer's realname and quotePrice.
 * Everything except status is a String.
 */
package com.jalnoria.attorneylawyer.bean.base;

/**
 * 诉讼订单详情：status 为 1 时等待报价，其余显示报价律师和报价
 */
public class MyLawsuitDetailsBean {
    private String step;
    private String category;
    private String price;
    private String district;
    /**
     * price and calcPrice are separate strings, and nothing in this class derives one from the
     * other.
     */
    private String calcPrice;
    private String tel;
    private String remark;
    private String email;
    /**
     * If it is never set, status keeps the int default 0; since that is not 1, the record falls on
     * the side that shows the quote.
     */
    private int status;
    private String realname;
    private String quotePrice;

    public String getStep() {
        return step;
    }

    public String getCategory() {
        return category;
    }

    public String getPrice() {
        return price;
    }

    public String getDistrict() {
        return district;
    }

    public String getCalcPrice() {
        return calcPrice;
    }

    public String getTel() {
        return tel;
    }

    public String getRemark() {
        return remark;
    }

    public String getEmail() {
        return email;
    }

    public int getStatus() {
        return status;
    }

    public String getRealname() {
        return realname;
    }

    public String getQuotePrice() {
        return quotePrice;
    }
}
