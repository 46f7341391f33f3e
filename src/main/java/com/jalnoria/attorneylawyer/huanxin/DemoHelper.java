/*
 * Singleton around the chat SDK client: init sets the client up, and isLoggedIn and logout pass
 * straight through to it. It also keeps a most-recent-first list of foreground activities, which
 * pages add and remove from onResume and onPause. The Notifier and goConference use that list as
 * their Context source; when the list is empty, both do nothing.
 */
package com.jalnoria.attorneylawyer.huanxin;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.jalnoria.attorneylawyer.utils.Utils;

import java.util.ArrayList;
import java.util.List;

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

    /**
     * Stores a Handler bound to the given looper, replacing any earlier one.
     */
    public void initHandler(Looper looper) {
        handler = new Handler(looper);
    }

    public boolean isLoggedIn() {
        return EMClient.getInstance().isLoggedInBefore();
    }

    // ---- 聊天与大厅使用 ----

    private final List<Activity> activityList = new ArrayList<>();
    private final Notifier notifier = new Notifier();

    /**
     * 新消息提醒：有页面在前台时振动一下
     */
    public class Notifier {
        public void vibrateAndPlayTone(EMMessage message) {
            // With no foreground page there is no Context to use, so no vibration happens.
            if (activityList.isEmpty()) {
                return;
            }
            Vibrator vibrator = (Vibrator) activityList.get(0).getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                // Buzzes once for 200 ms.
                vibrator.vibrate(200);
            }
        }
    }

    public Notifier getNotifier() {
        return notifier;
    }

    /**
     * 页面回到前台：最近的在最前
     */
    public void pushActivity(Activity activity) {
        // Pushing a page that is already present keeps its old position, so each page appears in
        // the list only once.
        if (!activityList.contains(activity)) {
            activityList.add(0, activity);
        }
    }

    public void popActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * 会议邀请：音视频会议服务不可用，只提示会议号
     */
    public void goConference(String confId, String password, String ext) {
        if (!activityList.isEmpty()) {
            // Shows the conference id in a toast on the most recent foreground page.
            Utils.showToast(activityList.get(0), "暂不支持加入会议 " + confId);
        }
    }

    /**
     * 退出即时通讯，结果在 callback 中
     */
    public void logout(boolean unbindDeviceToken, EMCallBack callback) {
        EMClient.getInstance().logout(unbindDeviceToken, callback);
    }
}
