package com.jalnoria.attorneylawyer.bean.response;

/**
 * laywer_cooper_step 的应答：发单律师（含手机号）和约单
 */
public class ResponseMyCooperationGetDetailsBean extends ResponseMyCooperationDetailsBean {
}
