// Server replacement: the hall (the order list the lawyer may take, grabbing a waiting consultation,
// the users' asks and their unread count, the lawyer's homepage state, the heartbeat). The orders
// and asks are those of data/orders.json (shared with OrderActions); the authentication state is the
// lawyer's in data/account.json. Seed data/hall.json holds the hall's own settings.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.LocalServer.keys;

public class HallActions {
    static final int PAGE_SIZE = 10;

    static void register(LocalServer s) {
        s.action("get_consult_list", keys("sourcetype", "token", "law_id", "page"), true, call -> {
            int page = call.integer("page");
            JsonArray visible = new JsonArray();
            for (JsonElement e : s.data("orders").getAsJsonArray("orders")) {
                // the waiting orders of all users and the lawyer's own ones
                String lid = e.getAsJsonObject().get("lid").getAsString();
                if (lid.isEmpty() || lid.equals(call.userId)) visible.add(row(e.getAsJsonObject()));
            }
            JsonArray rows = new JsonArray();
            for (int i = (Math.max(page, 1) - 1) * PAGE_SIZE; i < visible.size() && rows.size() < PAGE_SIZE; i++) {
                rows.add(visible.get(i));
            }
            JsonObject reply = new JsonObject();
            reply.add("data", rows);
            return reply;
        });
        s.action("receive_order", keys("sourcetype", "token", "lid", "wzid"), true, call -> {
            JsonObject order = OrderActions.byId(s.data("orders").getAsJsonArray("orders"), call.str("wzid"));
            if (order == null) throw new LocalServer.Refusal("订单不存在");
            if (order.get("status").getAsInt() != 10) throw new LocalServer.Refusal("该订单已被抢");
            long minutes = s.data("hall").get("serviceMinutes").getAsLong();
            order.addProperty("status", 21);
            order.addProperty("lid", call.userId);
            order.addProperty("tag", "咨询中");
            order.addProperty("end_time", System.currentTimeMillis() / 1000 + minutes * 60);
            s.log("order " + order.get("id").getAsInt() + " received by lawyer " + call.userId);
            return null;
        });
        s.action("lawyer_message_list", keys("sourcetype", "token", "lid"), true, call -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.data("orders").getAsJsonArray("asks")) {
                JsonObject ask = e.getAsJsonObject().deepCopy();
                ask.remove("replies");
                rows.add(ask);
            }
            JsonObject reply = new JsonObject();
            reply.add("data", rows);
            return reply;
        });
        s.action("lawyer_message_status", keys("sourcetype", "token", "lid"), true, call -> {
            int count = 0;
            for (JsonElement e : s.data("orders").getAsJsonArray("asks")) {
                if (!answered(e.getAsJsonObject(), call.userId)) count++;
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("count", count);
            return reply;
        });
        s.action("laywer_homepage", keys("sourcetype", "law_id", "token"), true, call -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("authState", AccountActions.lawyer(s, call.userId).get("authState").getAsInt());
            return reply;
        });
        s.action("heartBeat", keys("sourcetype", "token", "law_id"), true, call -> {
            s.log("heartbeat of lawyer " + call.userId);
            return null;
        });
    }

    /** An order as the hall lists it (without the detail the order screens read). */
    private static JsonObject row(JsonObject order) {
        JsonObject row = order.deepCopy();
        row.remove("detail");
        return row;
    }

    private static boolean answered(JsonObject ask, String lawyerId) {
        for (JsonElement reply : ask.getAsJsonArray("replies")) {
            if (reply.getAsJsonObject().get("lid").getAsString().equals(lawyerId)) return true;
        }
        return false;
    }
}
