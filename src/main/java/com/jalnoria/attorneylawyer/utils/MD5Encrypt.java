/*
 * Builds request signatures. The chosen keys are sorted and each present parameter is written as
 * key=value&. The work key is appended, and the UTF-8 string is hashed to 32 lowercase hex
 * characters.
 */
package com.jalnoria.attorneylawyer.utils;

import com.jalnoria.attorneylawyer.settings.Const;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 请求签名：签名键按名称排序（参数中没有的键不计），拼成 key=value&...&key=工作密钥 后取 MD5（小写十六进制）
 */
public class MD5Encrypt {
    private static final MD5Encrypt instance = new MD5Encrypt();

    public static MD5Encrypt getInstance() {
        return instance;
    }

    public String getsignMD5(Map<String, Object> params, List<String> signkeys) {
        // Sorts a copy, so the caller's key list keeps its order.
        List<String> keys = new ArrayList<>(signkeys);
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            // A key present with a null value still counts and is written as "key=&". For example,
            // params {b=2, a=1, c=null} with keys [c, b, a, d] give "a=1&b=2&c=&key=" followed by
            // the work key.
            if (!params.containsKey(key)) continue;
            sb.append(key).append('=').append(valueOf(params.get(key))).append('&');
        }
        sb.append("key=").append(Const.DEFAULT_WORK_KEY);
        return md5(sb.toString());
    }

    /**
     * 参数的发送形式：null 为空串，列表以逗号连接
     */
    public static String valueOf(Object value) {
        if (value == null) return "";
        if (value instanceof List) {
            StringBuilder sb = new StringBuilder();
            for (Object o : (List<?>) value) {
                if (sb.length() > 0) sb.append(',');
                sb.append(o);
            }
            return sb.toString();
        }
        return String.valueOf(value);
    }

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            // %02x prints a byte as its unsigned value in two digits, so -1 becomes "ff" and 10
            // becomes "0a".
            for (byte b : digest) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
