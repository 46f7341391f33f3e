/*
 * Wraps the review list in its data field, which is null until assigned.
 */
package com.jalnoria.attorneylawyer.bean.response;

import com.jalnoria.attorneylawyer.bean.base.EvaluateBean;
import java.util.List;

/**
 * 我的评价列表
 */
public class ResponseEvaluateBean {
    private List<EvaluateBean> data;

    public List<EvaluateBean> getData() {
        return data;
    }
}
