// Stand-in for the Hyphenate IM SDK's client: an in-process IM service. Any non-empty user name
// and password log in; the logged-in user is kept in the app's preferences.
package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;

import com.hyphenate.EMCallBack;

/**
 * Unlike the SDK, login checks no server and calls back at once on the calling thread; init must
 * come first, because login, logout and getCurrentUser use the preferences it opens.
 */
public class EMClient {
    private static final EMClient instance = new EMClient();
    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private SharedPreferences preferences;

    public static EMClient getInstance() {
        return instance;
    }

    public void init(Context context, EMOptions options) {
        preferences = context.getSharedPreferences("im_standin", Context.MODE_PRIVATE);
    }

    public void login(String userName, String password, EMCallBack callback) {
        if (userName == null || userName.isEmpty() || password == null || password.isEmpty()) {
            callback.onError(1, "用户名或密码错误");
            return;
        }
        preferences.edit().putString("currentUser", userName).apply();
        callback.onSuccess();
    }

    public int logout(boolean unbindToken) {
        preferences.edit().remove("currentUser").apply();
        chatManager.clear();
        return 0;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        logout(unbindToken);
        callback.onSuccess();
    }

    public boolean isLoggedInBefore() {
        return getCurrentUser() != null;
    }

    public String getCurrentUser() {
        return preferences.getString("currentUser", null);
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }
}
