package com.jalnoria.attorneylawyer.bean.response;

/**
 * laywer_apply_detail 的应答：应征律师和他的应征（order 为应征记录：summary、createdAt、price）
 */
public class ResponseMyCooperationSendDetailsBean extends ResponseMyCooperationDetailsBean {
}
