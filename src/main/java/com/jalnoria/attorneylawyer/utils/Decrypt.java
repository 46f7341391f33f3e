/*
 * A shared, stateless singleton whose decrypt turns a server data field back into UTF-8 text.
 * Base64 is decoded first, then the cipher runs with the fixed work key, and any exception yields
 * "".
 */
package com.jalnoria.attorneylawyer.utils;

import android.util.Base64;

import com.jalnoria.attorneylawyer.settings.Const;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 解密服务器返回的 data 字段：Base64 编码的 AES/ECB/PKCS5Padding 密文，密钥为 Const.DEFAULT_WORK_KEY
 */
public class Decrypt {
    private static final Decrypt instance = new Decrypt();

    public static Decrypt getInstance() {
        return instance;
    }

    /**
     * 解密失败（空串或错误信息）时返回 ""
     */
    public String decrypt(String data) {
        // Null or empty input returns "" without creating a cipher.
        if (data == null || data.isEmpty()) return "";
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Const.DEFAULT_WORK_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
