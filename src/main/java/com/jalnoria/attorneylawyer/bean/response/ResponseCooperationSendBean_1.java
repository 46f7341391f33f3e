/*
 * Wraps the applicants to one posting in its data field, which is null until assigned.
 */
package com.jalnoria.attorneylawyer.bean.response;

import java.util.List;
import com.jalnoria.attorneylawyer.bean.base.CooperationSendBean_1;

/**
 * laywer_apply_list 的应答：约单的应征者列表
 */
public class ResponseCooperationSendBean_1 {
    private List<CooperationSendBean_1> data;

    public List<CooperationSendBean_1> getData() {
        return data;
    }
}
