/*
 * HttpClient.rxPost drives these four calls for every request, passing the parsed reply to
 * OnSuccess or a prefixed error text to OnFailure.
 */
package com.jalnoria.attorneylawyer.https;

/**
 * 请求回调，均在主线程执行：OnRequestStart，然后 OnSuccess 或 OnFailure，最后 OnRequestFinish
 */
public interface HttpCallback<T> {
    void OnSuccess(T t);

    void OnFailure(String errorMessage);

    void OnRequestStart();

    void OnRequestFinish();
}
