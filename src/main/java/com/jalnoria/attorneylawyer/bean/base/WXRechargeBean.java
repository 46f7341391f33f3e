/*
 * Read-only set of WeChat Pay parameters returned by the order call: app id, prepay id, package,
 * nonce, timestamp, signature and partner id, all as Strings.
 */
package com.jalnoria.attorneylawyer.bean.base;

/**
 * 下单接口返回的微信支付参数
 */
public class WXRechargeBean {
    private String appId;
    private String prepayId;
    private String packageName;
    private String nonce_str;
    /**
     * Kept as text, so it can be handed on to the payment request without any conversion.
     */
    private String timeStamp;
    /**
     * The signature covers the other values as they were issued, so they must be forwarded
     * unchanged.
     */
    private String sign;
    private String partnerid;

    public String getAppId() {
        return appId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }

    public String getPartnerid() {
        return partnerid;
    }
}
