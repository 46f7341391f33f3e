// Stand-in for the WeChat open SDK (payment only).
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelpay.PayReq;

public interface IWXAPI {
    /** Starts the payment; its answer comes to the app's wxapi.WXPayEntryActivity. */
    boolean sendReq(PayReq req);

    /** Hands the answer the entry activity was started with to the handler. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
