/*
 * Validates phone numbers, names and email addresses with whole-string regular expressions,
 * returning false for null.
 */
package com.jalnoria.attorneylawyer.utils;

import java.util.regex.Pattern;

public class RegexUtil {
    /**
     * 中国大陆手机号：1 开头的 11 位数字
     */
    public static boolean checkMobile(String mobile) {
        // The second digit must be 3 to 9, so an 11-digit number starting with 12 fails.
        return mobile != null && Pattern.matches("^1[3-9]\\d{9}$", mobile);
    }

    /**
     * 真实姓名：2 到 15 个汉字，可含间隔号
     */
    public static boolean checkRealName(String name) {
        // The length bound counts the middle dot as well as the characters.
        return name != null && Pattern.matches("^[\\u4e00-\\u9fa5]+(·[\\u4e00-\\u9fa5]+)*$", name)
                && name.length() >= 2 && name.length() <= 15;
    }

    public static boolean checkEmail(String email) {
        return email != null && Pattern.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$", email);
    }
}
