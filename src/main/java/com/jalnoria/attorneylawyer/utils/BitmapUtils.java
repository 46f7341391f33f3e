/*
 * Reads a whole file into a byte array sized from the file's length and returns it as a single
 * unwrapped Base64 line. It returns "" for a null or empty path or on any read error.
 */
package com.jalnoria.attorneylawyer.utils;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * 图片文件转为 Base64 文本（随表单上传）；没有文件或读取失败时为空串
 */
public class BitmapUtils {
    public static String fileToBase64(String filePath) {
        if (filePath == null || filePath.isEmpty()) return "";
        File file = new File(filePath);
        byte[] bytes = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int read = 0;
            // A single read may return fewer bytes than requested, so this loops until the array
            // is full; a negative count ends the loop early.
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) break;
                read += n;
            }
        } catch (Exception e) {
            return "";
        }
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
