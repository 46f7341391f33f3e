// Server replacement: the lawyer authentication actions (profession and lawyer-type lists, the
// lawyer's profile, its update, licence recognition, work and education history). A profile lives
// in data/authentication.json under "profiles" by lawyer id; the authentication state lives on the
// lawyer in data/account.json ("authState": 0 none, 1 in review, 2 approved), as does the address
// of a saved avatar ("head").
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayInputStream;
import java.util.Base64;

import javax.imageio.ImageIO;

import static server.LocalServer.keys;

public class AuthenticationActions {
    static final String UNREADABLE = "识别失败,请重新上传律师执业证";

    static void register(LocalServer s) {
        s.action("get_profession_list", keys("sourcetype", "token", "slug"), true, call -> {
            JsonObject reply = new JsonObject();
            reply.add("data", data(s).get("partisan".equals(call.str("slug")) ? "partisans" : "professions"));
            return reply;
        });
        s.action("lawyer_info", keys("sourcetype", "token", "lid"), true, call -> info(s, call.userId));
        s.action("lawyer_update_info", keys("sourcetype", "token", "lid", "profession", "shopId", "shop", "year", "desc",
                "province", "city", "nickname", "realname", "sex", "email", "mobile", "avatar", "certPic", "idcard", "license"), true, call -> {
            update(s, call);
            return null;
        });
        s.action("lawyer_cert_distinguish", keys("sourcetype", "token", "province", "image"), true, call -> {
            JsonElement licence = data(s).getAsJsonObject("licences").get(call.userId);
            if (!readable(call.str("image")) || licence == null) throw new LocalServer.Refusal(UNREADABLE);
            JsonObject reply = new JsonObject();
            reply.add("data", licence);
            return reply;
        });
        s.action("lawyer_add_expr", keys("sourcetype", "token", "lid", "slug", "title", "description"), true, call -> {
            String list = "edu".equals(call.str("slug")) ? "edu" : "expr";
            JsonObject entry = new JsonObject();
            entry.addProperty("title", call.required("title", "请填写标题"));
            entry.addProperty("summary", call.required("description", "请填写描述"));
            profile(s, call.userId).getAsJsonArray(list).add(entry);
            return null;
        });
        s.file("/files/auth/", (call, exchange) -> {
            String path = exchange.getRequestURI().getPath();
            String name = path.substring(path.lastIndexOf('/') + 1);
            String id = name.substring(name.indexOf('_') + 1, name.indexOf('.'));
            JsonObject profile = profiles(s).getAsJsonObject(id);
            String key = name.startsWith("cert") ? "certPic" : "avatar";
            if (profile == null || !profile.has(key) || profile.get(key).getAsString().isEmpty()) {
                LocalServer.send(exchange, 404, "text/plain", new byte[0]);
                return;
            }
            LocalServer.send(exchange, 200, "image/jpeg", Base64.getDecoder().decode(profile.get(key).getAsString()));
        });
    }

    static JsonObject data(LocalServer s) {
        return s.data("authentication");
    }

    static JsonObject profiles(LocalServer s) {
        return data(s).getAsJsonObject("profiles");
    }

    /** The lawyer's profile, an empty one when they never applied. */
    static JsonObject profile(LocalServer s, String id) {
        JsonObject profile = profiles(s).getAsJsonObject(id);
        if (profile == null) {
            profile = new JsonObject();
            for (String key : new String[]{"realname", "certPic", "shopId", "shop", "year", "partisan", "desc", "idcard", "license"}) {
                profile.addProperty(key, "");
            }
            profile.add("area", new JsonArray());
            profile.add("profession", new JsonArray());
            profile.add("expr", new JsonArray());
            profile.add("edu", new JsonArray());
            profiles(s).add(id, profile);
        }
        return profile;
    }

    /** What lawyer_info answers: member, shop and common, as the app's bean reads them. */
    static JsonObject info(LocalServer s, String id) {
        JsonObject lawyer = AccountActions.lawyer(s, id);
        JsonObject profile = profile(s, id);
        JsonObject member = new JsonObject();
        member.addProperty("head", lawyer.get("head").getAsString());
        member.add("area", profile.get("area"));
        member.addProperty("realname", profile.get("realname").getAsString());
        member.addProperty("nickname", lawyer.get("nickname").getAsString());
        member.addProperty("sex", lawyer.get("sex").getAsString());
        member.addProperty("mobile", lawyer.get("mobile").getAsString());
        member.addProperty("email", lawyer.get("email").getAsString());
        int state = lawyer.get("authState").getAsInt();
        member.addProperty("text", state == 0 ? "提交申请" : state == 1 ? "审核中" : "保存");

        JsonObject shop = new JsonObject();
        shop.addProperty("certPic", has(profile, "certPic") || profile.has("hasCert") ? LocalServer.url("/files/auth/cert_" + id + ".jpg") : "");
        shop.add("profession", profile.get("profession"));
        String shopId = profile.get("shopId").getAsString();
        shop.addProperty("shopId", shopId.isEmpty() ? "0" : shopId);
        shop.addProperty("shop", shopId.isEmpty() ? profile.get("shop").getAsString() : shopName(s, shopId));
        shop.addProperty("year", profile.get("year").getAsString());
        String partisan = profile.get("partisan").getAsString();
        if (!partisan.isEmpty()) {
            shop.addProperty("partisan", partisan);
            shop.addProperty("partisanLabel", label(data(s).getAsJsonArray("partisans"), partisan));
        }
        shop.addProperty("desc", profile.get("desc").getAsString());

        JsonObject common = new JsonObject();
        common.add("shops", data(s).get("shops"));
        common.add("expr", profile.get("expr"));
        common.add("edu", profile.get("edu"));

        JsonObject reply = new JsonObject();
        reply.add("member", member);
        reply.add("shop", shop);
        reply.add("common", common);
        return reply;
    }

    /** Stores what the app sent (absent keys keep their value) and files the application. */
    static void update(LocalServer s, Call call) throws LocalServer.Refusal {
        JsonObject lawyer = AccountActions.lawyer(s, call.userId);
        JsonObject profile = profile(s, call.userId);
        String realname = call.str("realname").trim();
        if (realname.isEmpty() && profile.get("realname").getAsString().isEmpty()) throw new LocalServer.Refusal("请填写真实姓名");
        if (call.str("province").trim().isEmpty()) throw new LocalServer.Refusal("请选择所在地区");
        if (call.params.containsKey("certPic") && !readable(call.str("certPic"))) throw new LocalServer.Refusal("律师执业证图片无法读取");
        if (call.params.containsKey("shopId") && shopName(s, call.str("shopId")) == null) throw new LocalServer.Refusal("律师事务所不存在");

        if (!realname.isEmpty()) profile.addProperty("realname", realname);
        JsonArray area = new JsonArray();
        area.add(call.str("province"));
        area.add(call.str("city"));
        profile.add("area", area);
        if (call.params.containsKey("profession")) {
            JsonArray professions = new JsonArray();
            for (String num : call.str("profession").split(",")) professions.add(new JsonPrimitive(num));
            profile.add("profession", professions);
        }
        if (call.params.containsKey("shopId")) {
            profile.addProperty("shopId", call.str("shopId"));
            profile.addProperty("shop", "");
        } else if (call.params.containsKey("shop")) {
            profile.addProperty("shopId", "");
            profile.addProperty("shop", call.str("shop"));
        }
        for (String key : new String[]{"desc", "year", "partisan", "certPic", "avatar", "idcard", "license"}) {
            if (call.params.containsKey(key) && !call.str(key).isEmpty()) profile.addProperty(key, call.str(key));
        }
        if (!call.str("nickname").isEmpty()) lawyer.addProperty("nickname", call.str("nickname"));
        if (!call.str("sex").isEmpty()) lawyer.addProperty("sex", call.str("sex"));
        if (!call.str("email").isEmpty()) lawyer.addProperty("email", call.str("email"));
        if (!call.str("mobile").isEmpty()) lawyer.addProperty("mobile", call.str("mobile"));
        if (!call.str("avatar").isEmpty()) lawyer.addProperty("head", LocalServer.url("/files/auth/avatar_" + call.userId + ".jpg"));
        if (lawyer.get("authState").getAsInt() == 0) lawyer.addProperty("authState", 1);
        s.log("profile of lawyer " + call.userId + " updated, authState " + lawyer.get("authState").getAsInt());
    }

    /** An image the server can decode (PNG, JPEG, ...). */
    static boolean readable(String base64) {
        try {
            return ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(base64))) != null;
        } catch (Exception e) {
            return false;
        }
    }

    static String shopName(LocalServer s, String uuid) {
        for (JsonElement group : data(s).getAsJsonArray("shops")) {
            for (JsonElement shop : group.getAsJsonObject().getAsJsonArray("childs")) {
                if (shop.getAsJsonObject().get("uuid").getAsString().equals(uuid)) return shop.getAsJsonObject().get("name").getAsString();
            }
        }
        return null;
    }

    static String label(JsonArray lists, String num) {
        for (JsonElement item : lists.get(0).getAsJsonObject().getAsJsonArray("child")) {
            if (item.getAsJsonObject().get("num").getAsString().equals(num)) return item.getAsJsonObject().get("name").getAsString();
        }
        return "";
    }

    private static boolean has(JsonObject profile, String key) {
        return profile.has(key) && !profile.get(key).getAsString().isEmpty();
    }
}
