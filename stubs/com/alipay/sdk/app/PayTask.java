// Stand-in for the Alipay SDK's payment task, a billing service: it takes no money and answers every
// payment as cancelled by the user (resultStatus "6001"). Only test code may set paidNotifyUrl: the
// stand-in then reports the payment (the order string's out_trade_no) to that merchant notify
// address and answers paid ("9000"). Like the SDK, payV2 blocks: call it off the main thread.
package com.alipay.sdk.app;

import android.app.Activity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** null: every payment answers cancelled. Set by tests only. */
    public static volatile String paidNotifyUrl;

    public PayTask(Activity activity) {
    }

    /** The result: resultStatus ("9000" paid, "6001" cancelled, "4000" failed), result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        String notifyUrl = paidNotifyUrl;
        String status = notifyUrl == null ? "6001" : notifyPaid(notifyUrl, outTradeNo(orderInfo)) ? "9000" : "4000";
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "9000".equals(status) ? "" : "6001".equals(status) ? "用户中途取消" : "支付失败");
        return result;
    }

    private static String outTradeNo(String orderInfo) {
        if (orderInfo == null) return "";
        for (String pair : orderInfo.split("&")) {
            if (pair.startsWith("out_trade_no=")) {
                try {
                    return URLDecoder.decode(pair.substring("out_trade_no=".length()), "UTF-8");
                } catch (Exception e) {
                    return "";
                }
            }
        }
        return "";
    }

    private static boolean notifyPaid(String notifyUrl, String outTradeNo) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(notifyUrl).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(("out_trade_no=" + URLEncoder.encode(outTradeNo, "UTF-8")).getBytes("UTF-8"));
            }
            return connection.getResponseCode() == 200;
        } catch (Exception e) {
            return false;
        }
    }
}
