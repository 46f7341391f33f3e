/*
 * Wraps the child array as a list of PriceBean; the getter returns null when the key is absent.
 */
package com.jalnoria.attorneylawyer.bean.response;

import com.jalnoria.attorneylawyer.bean.base.PriceBean;

import java.util.List;

/**
 * 分类的一级目录及其子项
 */
public class ResponsePriceBean {
    private List<PriceBean> child;

    public List<PriceBean> getChild() {
        return child;
    }
}
