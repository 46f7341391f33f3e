/*
 * Wraps the postings the current lawyer applied to in its data field, which is null until
 * assigned.
 */
package com.jalnoria.attorneylawyer.bean.response;

import java.util.List;
import com.jalnoria.attorneylawyer.bean.base.CooperationGetBean;

/**
 * laywer_my_cooper_get 的应答：我应征的约单列表
 */
public class ResponseCooperationGetBean {
    private List<CooperationGetBean> data;

    public List<CooperationGetBean> getData() {
        return data;
    }
}
