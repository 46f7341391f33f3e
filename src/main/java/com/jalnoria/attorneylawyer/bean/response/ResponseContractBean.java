/*
 * Wraps one page of document rows in its lists field, which stays null unless assigned.
 */
package com.jalnoria.attorneylawyer.bean.response;

import com.jalnoria.attorneylawyer.bean.base.ContractBean;

import java.util.List;

/**
 * 一页文书（user_batch_list）
 */
public class ResponseContractBean {
    private List<ContractBean> lists;

    public List<ContractBean> getLists() {
        return lists;
    }
}
