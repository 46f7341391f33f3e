/*
 * Holds the first-level directory list as ResponsePriceBean items, null until assigned.
 */
package com.jalnoria.attorneylawyer.bean.response;

import java.util.List;

/**
 * get_profession_list 的返回：一级目录列表
 */
public class ResponseClassificationBean {
    private List<ResponsePriceBean> data;

    public List<ResponsePriceBean> getData() {
        return data;
    }
}
