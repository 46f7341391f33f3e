// Server replacement: the academy actions (the course index with its sections, slides and document
// categories; the video, audio, book and script lists; buying a course or a product). A purchase is
// an order that stays pending until a payment notification marks it paid; the payment stand-ins
// never send one, so nothing is bought unless a test marks the order paid.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.LocalServer.keys;

public class AcademyActions {
    static void register(LocalServer s) {
        s.action("user_course_index", keys("sourcetype", "token", "uid"), true, call -> s.data("academy").getAsJsonObject("index"));
        s.action("help_list_tag", keys("sourcetype", "token", "lid", "slug", "num", "pagenum"), true,
                call -> page(s, call, "courses", call.str("slug"), call.integer("pagenum"), call.integer("num")));
        s.action("list_products", keys("sourcetype", "token", "num", "page"), true,
                call -> page(s, call, "products", null, call.integer("page"), call.integer("num")));
        s.action("list_ppt", keys("sourcetype", "token", "page"), true,
                call -> page(s, call, "ppts", null, call.integer("page"), 10));
        s.action("buy_course", keys("sourcetype", "token", "wzid", "paySlug", "uid", "client"), true,
                call -> buy(s, call, "courses"));
        s.action("buy_product", keys("sourcetype", "token", "wzid", "paySlug", "uid", "client"), true,
                call -> buy(s, call, "products", "ppts"));
    }

    /** One page of a list (a course list by its tag), each item with hasBuy for this lawyer. */
    private static JsonObject page(LocalServer s, Call call, String list, String tag, int page, int num) {
        JsonArray rows = new JsonArray();
        int index = 0;
        for (JsonElement element : s.data("academy").getAsJsonArray(list)) {
            JsonObject item = element.getAsJsonObject();
            if (tag != null && !tag.equals(item.get("tag").getAsString())) continue;
            if (index++ < (page - 1) * num || rows.size() >= num) continue;
            JsonObject row = item.deepCopy();
            row.addProperty("hasBuy", bought(s, call.userId, item.get("id").getAsString()) ? "1" : "0");
            rows.add(row);
        }
        JsonObject reply = new JsonObject();
        reply.add("lists", rows);
        return reply;
    }

    private static boolean bought(LocalServer s, String lawyer, String item) {
        for (JsonElement order : s.data("academy").getAsJsonArray("orders")) {
            JsonObject o = order.getAsJsonObject();
            if (o.get("lawyer").getAsString().equals(lawyer) && o.get("item").getAsString().equals(item) && o.get("paid").getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    /** Creates a pending order and answers the payment fields for WeChat or Alipay. */
    private static JsonObject buy(LocalServer s, Call call, String... lists) throws LocalServer.Refusal {
        String id = call.str("wzid");
        JsonObject item = null;
        for (String list : lists) {
            for (JsonElement element : s.data("academy").getAsJsonArray(list)) {
                if (element.getAsJsonObject().get("id").getAsString().equals(id)) item = element.getAsJsonObject();
            }
        }
        if (item == null) throw new LocalServer.Refusal("商品不存在");
        if (bought(s, call.userId, id)) throw new LocalServer.Refusal("已购买");
        JsonArray orders = s.data("academy").getAsJsonArray("orders");
        String no = "A" + (1000 + orders.size());
        JsonObject order = new JsonObject();
        order.addProperty("no", no);
        order.addProperty("lawyer", call.userId);
        order.addProperty("item", id);
        order.addProperty("price", item.get("price").getAsString());
        order.addProperty("paySlug", call.str("paySlug"));
        order.addProperty("paid", false);
        orders.add(order);
        s.log("order " + no + " pending: " + id + " " + call.str("paySlug"));
        JsonObject pay = new JsonObject();
        if ("wxpay".equals(call.str("paySlug"))) {
            pay.addProperty("appId", "wx-local");
            pay.addProperty("partnerid", "local");
            pay.addProperty("prepayId", no);
            pay.addProperty("packageName", "Sign=WXPay");
            pay.addProperty("nonce_str", LocalServer.md5(no));
            pay.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            pay.addProperty("sign", LocalServer.md5(no + ":sign"));
        } else {
            pay.addProperty("orderInfo", "out_trade_no=" + no + "&total_amount=" + item.get("price").getAsString());
        }
        return pay;
    }
}
