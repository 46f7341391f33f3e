// Server replacement: payment orders. An action that sells something opens a pending order here and
// answers the pay fields the app hands to WeChat or Alipay; the order counts only when the payment
// provider's notification for it reaches pay_notify (the merchant notify address). The payment
// stand-ins never send it while unpaid. Each area says what a paid order of its kind does.
package server;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class Payments {
    /** The action the payment provider notifies. */
    public static final String NOTIFY = "pay_notify";

    public interface OnPaid {
        void paid(LocalServer s, JsonObject order);
    }

    private static final Map<String, OnPaid> kinds = new HashMap<>();
    private static long next = 1000;

    static void register(LocalServer s) {
        s.action(NOTIFY, null, false, call -> {
            JsonObject order = orders(s).getAsJsonObject(call.str("out_trade_no"));
            if (order == null) throw new LocalServer.Refusal("订单不存在");
            if (!"paid".equals(order.get("status").getAsString())) {
                order.addProperty("status", "paid");
                s.log("order " + call.str("out_trade_no") + " paid");
                kinds.get(order.get("kind").getAsString()).paid(s, order);
            }
            return null;
        });
    }

    /** What a paid order of the kind does (register once, with the area's actions). */
    public static void onPaid(String kind, OnPaid onPaid) {
        kinds.put(kind, onPaid);
    }

    /** The address the provider notifies when an order is paid. */
    public static String notifyUrl() {
        return LocalServer.url(LocalServer.PATH + "?action=" + NOTIFY);
    }

    /**
     * Opens a pending order (the area's fields in order) and answers the pay fields for paySlug:
     * wxpay → appId, prepayId (the order number), packageName, nonce_str, timeStamp, sign, partnerid;
     * alipay → orderInfo, the order string.
     */
    public static JsonObject pending(LocalServer s, String kind, String paySlug, String amount, String subject, JsonObject order)
            throws LocalServer.Refusal {
        if (!"wxpay".equals(paySlug) && !"alipay".equals(paySlug)) throw new LocalServer.Refusal("请选择支付方式");
        String no = kind + (next++);
        order.addProperty("kind", kind);
        order.addProperty("paySlug", paySlug);
        order.addProperty("amount", amount);
        order.addProperty("status", "pending");
        orders(s).add(no, order);
        s.log("order " + no + " pending: " + subject + " " + amount + " by " + paySlug);
        JsonObject reply = new JsonObject();
        if ("wxpay".equals(paySlug)) {
            String nonce = LocalServer.md5(no).substring(0, 16);
            String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
            reply.addProperty("appId", "wx00000000000000aa");
            reply.addProperty("partnerid", "1900000000");
            reply.addProperty("prepayId", no);
            reply.addProperty("packageName", "Sign=WXPay");
            reply.addProperty("nonce_str", nonce);
            reply.addProperty("timeStamp", timeStamp);
            reply.addProperty("sign", LocalServer.md5(no + nonce + timeStamp + LocalServer.WORK_KEY).toUpperCase());
        } else {
            try {
                String orderInfo = "out_trade_no=" + no + "&total_amount=" + amount
                        + "&subject=" + URLEncoder.encode(subject, "UTF-8") + "&notify_url=" + URLEncoder.encode(notifyUrl(), "UTF-8");
                reply.addProperty("orderInfo", orderInfo + "&sign=" + LocalServer.md5(orderInfo + LocalServer.WORK_KEY));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return reply;
    }

    private static JsonObject orders(LocalServer s) {
        return s.data("payments").getAsJsonObject("orders");
    }
}
