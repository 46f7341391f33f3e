package com.jalnoria.attorneylawyer.huanxin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;

/**
 * 即时通讯帮助类
 */
public class DemoHelper {
    private static final DemoHelper instance = new DemoHelper();
    private Handler handler;

    public static DemoHelper getInstance() {
        return instance;
    }

    public void init(Context context) {
        EMClient.getInstance().init(context, new EMOptions());
    }

    public void initHandler(Looper looper) {
        handler = new Handler(looper);
    }

    public boolean isLoggedIn() {
        return EMClient.getInstance().isLoggedInBefore();
    }

    /**
     * 退出即时通讯，结果在 callback 中
     */
    public void logout(boolean unbindDeviceToken, com.hyphenate.EMCallBack callback) {
        EMClient.getInstance().logout(unbindDeviceToken, callback);
    }
}
