// Stand-in for the WeChat sign-in SDK (the authorisation request and the user-info exchange that
// follows it): a plain service that hands the app the signed-in WeChat user's identity on the main
// thread, where the SDK's answer would arrive.
package com.tencent.mm.signin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class WXSignIn {
    /** The WeChat user of this device. */
    private static final User USER = new User("oStandInOpenId0001", "uStandInUnionId0001", "微信用户", "", 1);

    public static class User {
        public final String openId;
        public final String unionId;
        public final String nickname;
        public final String headImgUrl;
        /** 1 male, 2 female, 0 unknown. */
        public final int sex;
        public final String accessToken;

        User(String openId, String unionId, String nickname, String headImgUrl, int sex) {
            this.openId = openId;
            this.unionId = unionId;
            this.nickname = nickname;
            this.headImgUrl = headImgUrl;
            this.sex = sex;
            this.accessToken = "standin-" + openId;
        }
    }

    public interface Listener {
        void onSignedIn(User user);
    }

    public static void signIn(Context context, Listener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSignedIn(USER));
    }
}
