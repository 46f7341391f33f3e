/*
 * Static accessors over two SharedPreferences files via SPUtils. globalSp holds the token, user
 * id, chat login, peer display data and wallet; serverSp holds only the first-run flag. Getters
 * return an empty string or 0 when a key has never been written.
 */
package com.jalnoria.attorneylawyer.settings;

import com.blankj.utilcode.util.SPUtils;

/**
 * 持久保存的会话数据
 */
public class GlobalVariables {
    private static SPUtils sp() {
        return SPUtils.getInstance("globalSp");
    }

    /**
     * 首次运行返回 true，并记下已运行，之后返回 false
     */
    public static boolean isFirstRun() {
        SPUtils serverSp = SPUtils.getInstance("serverSp");
        // Defaults to true, so the result stays true until this method stores false.
        boolean firstRun = serverSp.getBoolean("isFirstRun", true);
        if (firstRun) serverSp.put("isFirstRun", false);
        return firstRun;
    }

    public static String getToken() {
        return sp().getString("token", "");
    }

    public static void setToken(String token) {
        sp().put("token", token);
    }

    public static String getUserId() {
        return sp().getString("userId", "");
    }

    public static void setUserId(String userId) {
        sp().put("userId", userId);
    }

    public static String getHXName() {
        return sp().getString("hxName", "");
    }

    public static void setHXName(String name) {
        sp().put("hxName", name);
    }

    public static String getHXPwd() {
        return sp().getString("hxPwd", "");
    }

    public static void setHXPwd(String pwd) {
        sp().put("hxPwd", pwd);
    }

    /**
     * ChatActivity reads this for the peer avatar, so it must be set before a chat opens.
     */
    public static String getHxOtherIcon() {
        return sp().getString("hxOtherIcon", "");
    }

    public static void setHxOtherIcon(String icon) {
        sp().put("hxOtherIcon", icon);
    }

    public static String getHxOtherNickname() {
        return sp().getString("hxOtherNickname", "");
    }

    public static void setHxOtherNickname(String nickname) {
        sp().put("hxOtherNickname", nickname);
    }

    public static int getUserWallet() {
        // The stored key is spelled userWallect; renaming it would leave existing saved values
        // unread.
        return sp().getInt("userWallect", 0);
    }

    public static void setUserWallet(int wallet) {
        sp().put("userWallect", wallet);
    }
}
