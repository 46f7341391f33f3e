/*
 * Wraps the data array as a list of OrderBeanaa; getData returns null when the array is absent.
 */
package com.jalnoria.attorneylawyer.bean.response;

import com.jalnoria.attorneylawyer.bean.base.OrderBeanaa;
import java.util.List;

/**
 * 大厅的订单列表或留言列表
 */
public class ResponseOrderBeana {
    private List<OrderBeanaa> data;

    public List<OrderBeanaa> getData() {
        return data;
    }
}
