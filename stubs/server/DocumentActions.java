// Server replacement: the document library (categories, lists, details, purchase through Payments,
// and mailing a document; the mail goes to the log, which stands for the mail service). Serves the
// documents' preview images and files under /files/documents/.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

import static server.LocalServer.keys;

public class DocumentActions {
    private static final String FILES = "/files/documents/";

    static void register(LocalServer s) {
        Payments.register(s);
        Payments.onPaid("batch", (server, order) -> bought(server, order.get("lid").getAsString()).add(order.get("uuid").getAsString()));
        s.action("user_batch_cat_v2", keys("sourcetype", "token", "lid"), true, call -> {
            if (!call.str("lid").equals(call.userId)) throw new LocalServer.Refusal("用户不存在");
            JsonObject reply = new JsonObject();
            reply.add("cats", s.data("documents").get("cats"));
            return reply;
        });
        s.action("user_batch_list", keys("sourcetype", "token", "lid", "catid", "num", "page", "keyword"), true, call -> {
            int num = call.integer("num");
            int page = call.integer("page");
            String catid = call.str("catid");
            String keyword = call.str("keyword").trim();
            JsonArray matching = new JsonArray();
            for (JsonElement e : documents(s)) {
                JsonObject document = e.getAsJsonObject();
                if (!catid.isEmpty() && !catid.equals(document.get("catid").getAsString())) continue;
                if (!keyword.isEmpty() && !document.get("title").getAsString().contains(keyword)
                        && !document.get("summary").getAsString().contains(keyword)) continue;
                matching.add(row(document));
            }
            JsonArray lists = new JsonArray();
            for (int i = Math.max(0, (page - 1) * num); i < Math.min(matching.size(), page * num); i++) lists.add(matching.get(i));
            JsonObject reply = new JsonObject();
            reply.add("lists", lists);
            return reply;
        });
        s.action("user_batch_detail", keys("sourcetype", "token", "lid", "uuid", "checkVip"), true, call -> {
            JsonObject document = document(s, call.str("uuid"));
            JsonArray previews = new JsonArray();
            for (int i = 1; i <= document.get("previews").getAsInt(); i++) {
                previews.add(LocalServer.url(FILES + document.get("id").getAsString() + "_" + i + ".png"));
            }
            JsonObject batch = new JsonObject();
            batch.add("previews", previews);
            batch.addProperty("filePath", LocalServer.url(FILES + document.get("id").getAsString() + ".doc"));
            batch.addProperty("price", document.get("price").getAsString());
            batch.addProperty("hasBuy", hasBuy(s, call.userId, document) ? "1" : "0");
            JsonObject reply = new JsonObject();
            reply.add("batch", batch);
            return reply;
        });
        s.action("user_batch_buy", keys("uuid", "lid", "token", "paySlug", "client"), true, call -> {
            JsonObject document = document(s, call.str("uuid"));
            if (free(document)) throw new LocalServer.Refusal("免费文书无需购买");
            if (hasBuy(s, call.userId, document)) throw new LocalServer.Refusal("您已购买该文书");
            JsonObject order = new JsonObject();
            order.addProperty("uuid", document.get("id").getAsString());
            order.addProperty("lid", call.userId);
            return Payments.pending(s, "batch", call.str("paySlug"), document.get("price").getAsString(),
                    document.get("title").getAsString(), order);
        });
        s.action("user_batch_email", keys("sourcetype", "token", "uuid", "lid", "email"), true, call -> {
            JsonObject document = document(s, call.str("uuid"));
            String email = call.required("email", "请输入邮箱地址");
            if (!email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) throw new LocalServer.Refusal("邮箱格式不正确");
            if (!free(document) && !hasBuy(s, call.userId, document)) throw new LocalServer.Refusal("请先购买该文书");
            s.log("mail to " + email + ": " + document.get("title").getAsString() + " "
                    + LocalServer.url(FILES + document.get("id").getAsString() + ".doc"));
            return null;
        });
        s.file(FILES, (call, exchange) -> {
            String name = exchange.getRequestURI().getPath().substring(FILES.length());
            String id = name.replaceAll("[_.].*", "");
            JsonObject document = find(s, id);
            if (name.endsWith(".png")) {
                LocalServer.send(exchange, 200, "image/png", picture());
            } else if (document != null && name.equals(id + ".doc")) {
                String text = document.get("title").getAsString() + "\n\n" + document.get("summary").getAsString() + "\n";
                LocalServer.send(exchange, 200, "application/msword", text.getBytes(StandardCharsets.UTF_8));
            } else {
                LocalServer.send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        });
    }

    private static JsonArray documents(LocalServer s) {
        return s.data("documents").getAsJsonArray("documents");
    }

    private static JsonObject find(LocalServer s, String id) {
        for (JsonElement e : documents(s)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject document(LocalServer s, String id) throws LocalServer.Refusal {
        JsonObject document = find(s, id);
        if (document == null) throw new LocalServer.Refusal("文书不存在");
        return document;
    }

    /** A list row, as the app's ContractBean reads it. */
    private static JsonObject row(JsonObject document) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"id", "head", "nickname", "title", "summary", "price"}) row.add(key, document.get(key));
        return row;
    }

    private static boolean free(JsonObject document) {
        return "0.00".equals(document.get("price").getAsString());
    }

    private static JsonArray bought(LocalServer s, String lawyerId) {
        JsonObject bought = s.data("documents").getAsJsonObject("bought");
        if (!bought.has(lawyerId)) bought.add(lawyerId, new JsonArray());
        return bought.getAsJsonArray(lawyerId);
    }

    private static boolean hasBuy(LocalServer s, String lawyerId, JsonObject document) {
        for (JsonElement e : bought(s, lawyerId)) {
            if (e.getAsString().equals(document.get("id").getAsString())) return true;
        }
        return false;
    }

    /** A plain page-coloured preview (the documents' art is not part of the replacement). */
    private static byte[] picture() throws java.io.IOException {
        BufferedImage image = new BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 60; x++) for (int y = 0; y < 80; y++) image.setRGB(x, y, y % 10 == 5 && x > 6 && x < 54 ? 0x999999 : 0xFFFFFF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
