/*
 * Holds the document category tree: each ContractTypeBean in cats carries its own subcategory
 * list, which gives two levels.
 */
package com.jalnoria.attorneylawyer.bean.response;

import com.jalnoria.attorneylawyer.bean.base.ContractTypeBean;

import java.util.ArrayList;

/**
 * 文书分类（user_batch_cat_v2）
 */
public class ResponseContractTypeBean {
    private ArrayList<ContractTypeBean> cats;

    public ArrayList<ContractTypeBean> getCats() {
        return cats;
    }
}
