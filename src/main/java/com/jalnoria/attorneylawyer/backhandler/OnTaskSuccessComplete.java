/*
 * Single-method callback that hands an untyped result back to whoever registered it.
 */
package com.jalnoria.attorneylawyer.backhandler;

/**
 * 异步任务或选择完成后的回调，result 的类型由调用方约定
 */
public interface OnTaskSuccessComplete {
    void onSuccess(Object result);
}
