package com.jalnoria.attorneylawyer;

/**
 * 合同详情页：与 ContractDetailsActivity_1 相同（同一布局与绑定）
 */
public class ContractDetailsActivity extends ContractDetailsActivity_1 {
}
