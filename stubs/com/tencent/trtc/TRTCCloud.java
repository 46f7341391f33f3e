// Stand-in for Tencent's real-time audio/video room service: a call service, so no sound or
// picture flows; it only keeps the room the app is in.
package com.tencent.trtc;

import android.content.Context;

public class TRTCCloud {
    private static TRTCCloud instance;
    private String roomId;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) instance = new TRTCCloud();
        return instance;
    }

    public void enterRoom(String sdkAppId, String userId, String userSig, String roomId) {
        this.roomId = roomId;
    }

    public void exitRoom() {
        roomId = null;
    }
}
