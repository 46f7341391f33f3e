/*
 * Wraps the data array as a list of OrderBeanaa; getData returns null when the array is absent.
 */
package com.jalnoria.attorneylawyer.bean.response;

import com.jalnoria.attorneylawyer.bean.base.OrderBeanaa;
import java.util.List;

/**
 * 我的订单列表
 */
public class ResponseMyOrderBean {
    private List<OrderBeanaa> data;

    public List<OrderBeanaa> getData() {
        return data;
    }
}
