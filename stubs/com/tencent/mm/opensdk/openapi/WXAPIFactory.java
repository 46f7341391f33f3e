// Stand-in for the WeChat open SDK (payment only), a billing service: it takes no money and answers
// every payment as cancelled by the user (errCode -2) by starting the app's wxapi.WXPayEntryActivity,
// as WeChat does after a payment. Only test code may set paidNotifyUrl: the stand-in then reports
// the payment (out_trade_no = prepayId) to that merchant notify address and answers paid (errCode 0).
package com.tencent.mm.opensdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class WXAPIFactory {
    /** null: every payment answers cancelled. Set by tests only. */
    public static volatile String paidNotifyUrl;

    private static final int COMMAND_PAY_BY_WX = 5;
    private static final String EXTRA_TYPE = "_wxapi_command_type";
    private static final String EXTRA_ERR_CODE = "_wxapi_baseresp_errcode";

    public static IWXAPI createWXAPI(final Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean sendReq(final PayReq req) {
                final Intent intent = new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity");
                intent.putExtra(EXTRA_TYPE, COMMAND_PAY_BY_WX);
                if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                final String notifyUrl = paidNotifyUrl;
                if (notifyUrl == null) {
                    intent.putExtra(EXTRA_ERR_CODE, -2);
                    context.startActivity(intent);
                    return true;
                }
                new Thread(() -> {
                    boolean paid = notifyPaid(notifyUrl, req.prepayId);
                    new Handler(Looper.getMainLooper()).post(() -> {
                        intent.putExtra(EXTRA_ERR_CODE, paid ? 0 : -1);
                        context.startActivity(intent);
                    });
                }).start();
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (!intent.hasExtra(EXTRA_TYPE)) return false;
                handler.onResp(new BaseResp(intent.getIntExtra(EXTRA_TYPE, 0), intent.getIntExtra(EXTRA_ERR_CODE, -1)));
                return true;
            }
        };
    }

    private static boolean notifyPaid(String notifyUrl, String outTradeNo) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(notifyUrl).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(("out_trade_no=" + URLEncoder.encode(String.valueOf(outTradeNo), "UTF-8")).getBytes("UTF-8"));
            }
            return connection.getResponseCode() == 200;
        } catch (Exception e) {
            return false;
        }
    }
}
