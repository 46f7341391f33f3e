/*
 * Parses decrypted order data with Gson and never throws on bad input. The first method always
 * returns a bean, empty when the data is null or unreadable; the second returns the orderInfo text
 * or "".
 */
package com.jalnoria.attorneylawyer.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalnoria.attorneylawyer.bean.base.WXRechargeBean;

/**
 * 从下单接口解密后的 data 中取出支付参数
 */
public class RechargeDataUtils {

    /**
     * 微信支付参数；data 为空时各项为 null
     */
    public static WXRechargeBean getWxRechargeData(String data) {
        WXRechargeBean bean = null;
        try {
            bean = new Gson().fromJson(data, WXRechargeBean.class);
        } catch (RuntimeException e) {
            // 无法解析时按空参数处理
        }
        // Gson returns null for null or empty input, so a fresh empty bean is returned instead.
        return bean == null ? new WXRechargeBean() : bean;
    }

    /**
     * 支付宝订单串：data 中的 orderInfo；data 为空时返回 ""
     */
    public static String getZHFRechargeData(String data) {
        try {
            JsonElement json = new JsonParser().parse(data);
            if (json.isJsonObject()) {
                JsonElement orderInfo = ((JsonObject) json).get("orderInfo");
                // An absent orderInfo gives ""; a value that getAsString cannot read as text
                // throws and is caught below, also ending in "".
                return orderInfo == null ? "" : orderInfo.getAsString();
            }
        } catch (RuntimeException e) {
            // 无法解析时按空订单处理
        }
        return "";
    }
}
