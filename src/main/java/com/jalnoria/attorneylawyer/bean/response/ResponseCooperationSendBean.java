/*
 * Wraps the postings the current lawyer published in its data field, which is null until assigned.
 */
package com.jalnoria.attorneylawyer.bean.response;

import java.util.List;
import com.jalnoria.attorneylawyer.bean.base.CooperationSendBean;

/**
 * laywer_my_cooper 的应答：我发出的约单列表
 */
public class ResponseCooperationSendBean {
    private List<CooperationSendBean> data;

    public List<CooperationSendBean> getData() {
        return data;
    }
}
