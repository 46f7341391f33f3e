// Server replacement: the order-detail actions (documents, lawyer letters, reservations, lawsuit
// quotes) and the reply to a user's question. Orders of types 3-5 wait with status 1 until a
// lawyer confirms them (then 21, in service); lawsuits (6-8) wait with status 1 until quoted (2).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import static server.LocalServer.keys;

public class OrderActions {
    static void register(LocalServer s) {
        s.action("lawyer_instrument", keys("sourcetype", "token", "wzid"), true, call -> detail(s, call, 3));
        s.action("lawyer_instrument_confirm", keys("sourcetype", "token", "wzid", "lid"), true, call -> confirm(s, call, 3));
        s.action("lawyer_letter", keys("sourcetype", "token", "wzid"), true, call -> detail(s, call, 4));
        s.action("lawyer_letter_confirm", keys("sourcetype", "token", "wzid", "lid"), true, call -> confirm(s, call, 4));
        s.action("lawyer_reserve", keys("sourcetype", "token", "wzid"), true, call -> detail(s, call, 5));
        s.action("lawyer_reserve_confirm", keys("sourcetype", "token", "wzid", "time", "address", "lid"), true, call -> {
            String time = call.required("time", "请选择详细时间");
            String address = call.required("address", "请填写详细地址");
            JsonObject order = confirm(s, call, 5);
            order.getAsJsonObject("detail").addProperty("time", time);
            order.getAsJsonObject("detail").addProperty("address", address);
            return null;
        });
        s.action("user_litigate_detail", keys("sourcetype", "token", "wzid"), true, call -> {
            JsonObject order = order(s, call, 6, 7, 8);
            JsonObject detail = order.getAsJsonObject("detail").deepCopy();
            detail.addProperty("status", order.get("status").getAsInt());
            return detail;
        });
        s.action("lawyer_litigate_quote", keys("sourcetype", "token", "wzid", "price"), true, call -> {
            String price = call.required("price", "请输入报价金额");
            try {
                if (Double.parseDouble(price) <= 0) throw new LocalServer.Refusal("报价金额有误");
            } catch (NumberFormatException e) {
                throw new LocalServer.Refusal("报价金额有误");
            }
            JsonObject order = order(s, call, 6, 7, 8);
            if (order.get("status").getAsInt() != 1) throw new LocalServer.Refusal("该订单已报价");
            order.addProperty("status", 2);
            order.addProperty("lid", call.userId);
            order.getAsJsonObject("detail").addProperty("quotePrice", price);
            order.getAsJsonObject("detail").addProperty("realname", AccountActions.lawyer(s, call.userId).get("nickname").getAsString());
            s.log("quoted order " + order.get("id").getAsInt() + ": " + price);
            return null;
        });
        s.action("reply_message", keys("mid", "lid", "content", "token", "sourcetype"), true, call -> {
            String content = call.required("content", "请输入回复内容");
            JsonObject ask = byId(s.data("orders").getAsJsonArray("asks"), call.str("mid"));
            if (ask == null) throw new LocalServer.Refusal("留言不存在");
            JsonObject reply = new JsonObject();
            reply.addProperty("lid", call.userId);
            reply.addProperty("content", content);
            ask.getAsJsonArray("replies").add(reply);
            return null;
        });
        s.file("/files/orders/", (call, exchange) -> LocalServer.send(exchange, 200, "image/png", picture()));
    }

    /** The order with the wzid of the call, if it is of one of the types. */
    public static JsonObject order(LocalServer s, Call call, int... types) throws LocalServer.Refusal {
        JsonObject order = byId(s.data("orders").getAsJsonArray("orders"), call.str("wzid"));
        if (order != null) {
            for (int type : types) {
                if (order.get("type").getAsInt() == type) return order;
            }
        }
        throw new LocalServer.Refusal("订单不存在");
    }

    private static JsonObject detail(LocalServer s, Call call, int type) throws LocalServer.Refusal {
        return order(s, call, type).getAsJsonObject("detail");
    }

    /** A waiting order of the type becomes this lawyer's, in service. */
    private static JsonObject confirm(LocalServer s, Call call, int type) throws LocalServer.Refusal {
        JsonObject order = order(s, call, type);
        if (order.get("status").getAsInt() != 1) throw new LocalServer.Refusal("该订单已处理");
        order.addProperty("status", 21);
        order.addProperty("lid", call.userId);
        s.log("confirmed order " + order.get("id").getAsInt());
        return order;
    }

    static JsonObject byId(JsonArray list, String id) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id.trim())) return e.getAsJsonObject();
        }
        return null;
    }

    /** A plain grey picture for the order photos. */
    private static byte[] picture() throws IOException {
        BufferedImage image = new BufferedImage(60, 60, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = image.getGraphics();
        g.setColor(Color.LIGHT_GRAY);
        g.fillRect(0, 0, 60, 60);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
