/*
 * Decrypts a data string with the Decrypt singleton and parses the result into cls; because of the
 * unchecked cast, T must match cls.
 */
package com.jalnoria.attorneylawyer.https;

import com.google.gson.Gson;
import com.jalnoria.attorneylawyer.utils.Decrypt;

/**
 * 解密 data 字段并解析为指定的类型
 */
public class ResponseDataUtils<T> {
    @SuppressWarnings("unchecked")
    public T getListData(String data, Class<?> cls) {
        return (T) new Gson().fromJson(Decrypt.getInstance().decrypt(data), cls);
    }
}
