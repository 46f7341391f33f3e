// Server replacement: the academy actions (the course index with its sections, slides and document
// categories; the video, audio, book and script lists; buying a course or a product; the plain page
// each link of these leads to). A purchase is a payment order (Payments) that stays pending until the
// provider's notification marks it paid.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import static server.LocalServer.keys;

public class AcademyActions {
    static void register(LocalServer s) {
        Payments.onPaid("course", AcademyActions::paid);
        Payments.onPaid("product", AcademyActions::paid);
        s.action("user_course_index", keys("sourcetype", "token", "uid"), true, call -> s.data("academy").getAsJsonObject("index"));
        s.action("help_list_tag", keys("sourcetype", "token", "lid", "slug", "num", "pagenum"), true,
                call -> page(s, call, "courses", call.str("slug"), call.integer("pagenum"), call.integer("num")));
        s.action("list_products", keys("sourcetype", "token", "num", "page"), true,
                call -> page(s, call, "products", null, call.integer("page"), call.integer("num")));
        s.action("list_ppt", keys("sourcetype", "token", "page"), true,
                call -> page(s, call, "ppts", null, call.integer("page"), 10));
        s.action("buy_course", keys("sourcetype", "token", "wzid", "paySlug", "uid", "client"), true,
                call -> buy(s, call, "course", "courses"));
        s.action("buy_product", keys("sourcetype", "token", "wzid", "paySlug", "uid", "client"), true,
                call -> buy(s, call, "product", "products", "ppts"));
        s.file("/files/academy/page", (call, exchange) -> {
            JsonObject item;
            synchronized (s) {
                item = linking(s.data("academy"), LocalServer.url("/files/academy/page?id=" + call.str("id")));
            }
            if (item == null) {
                LocalServer.send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String title = text(item, "title");
            String page = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                    + "</h1><p>" + text(item, "summary") + "</p></body></html>";
            LocalServer.send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        });
    }

    /** The item (a course, section entry or slide) under the element whose link or url is the address. */
    private static JsonObject linking(JsonElement element, String address) {
        if (element.isJsonArray()) {
            for (JsonElement child : element.getAsJsonArray()) {
                JsonObject found = linking(child, address);
                if (found != null) return found;
            }
        } else if (element.isJsonObject()) {
            JsonObject item = element.getAsJsonObject();
            if (address.equals(text(item, "link")) || address.equals(text(item, "url"))) return item;
            for (Map.Entry<String, JsonElement> e : item.entrySet()) {
                JsonObject found = linking(e.getValue(), address);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String text(JsonObject item, String key) {
        return item.has(key) ? item.get(key).getAsString() : "";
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
            row.addProperty("hasBuy", hasBuy(s, call.userId, item.get("id").getAsString()) ? "1" : "0");
            rows.add(row);
        }
        JsonObject reply = new JsonObject();
        reply.add("lists", rows);
        return reply;
    }

    private static JsonArray bought(LocalServer s, String lawyer) {
        JsonObject bought = s.data("academy").getAsJsonObject("bought");
        if (!bought.has(lawyer)) bought.add(lawyer, new JsonArray());
        return bought.getAsJsonArray(lawyer);
    }

    private static boolean hasBuy(LocalServer s, String lawyer, String item) {
        for (JsonElement e : bought(s, lawyer)) {
            if (e.getAsString().equals(item)) return true;
        }
        return false;
    }

    private static void paid(LocalServer s, JsonObject order) {
        bought(s, order.get("uid").getAsString()).add(order.get("item").getAsString());
    }

    /** Opens a pending payment order for the item; a paid one adds it to the lawyer's bought items. */
    private static JsonObject buy(LocalServer s, Call call, String kind, String... lists) throws LocalServer.Refusal {
        String id = call.str("wzid");
        JsonObject item = null;
        for (String list : lists) {
            for (JsonElement element : s.data("academy").getAsJsonArray(list)) {
                if (element.getAsJsonObject().get("id").getAsString().equals(id)) item = element.getAsJsonObject();
            }
        }
        if (item == null) throw new LocalServer.Refusal("商品不存在");
        if ("0.00".equals(item.get("price").getAsString())) throw new LocalServer.Refusal("免费内容无需购买");
        if (hasBuy(s, call.userId, id)) throw new LocalServer.Refusal("您已购买");
        JsonObject order = new JsonObject();
        order.addProperty("item", id);
        order.addProperty("uid", call.userId);
        return Payments.pending(s, kind, call.str("paySlug"), item.get("price").getAsString(), item.get("title").getAsString(), order);
    }
}
