/*
 * Wraps the cooperation hall postings in its data field, which is null until assigned.
 */
package com.jalnoria.attorneylawyer.bean.response;

import java.util.List;
import com.jalnoria.attorneylawyer.bean.base.CooperationBean;

/**
 * laywer_cooper_list 的应答：合作大厅的约单列表
 */
public class ResponseCooperationBean {
    private List<CooperationBean> data;

    public List<CooperationBean> getData() {
        return data;
    }
}
