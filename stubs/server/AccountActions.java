// Server replacement: the account actions (version, captcha, SMS codes, login, profile, logout).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Random;

import javax.imageio.ImageIO;

import static server.LocalServer.keys;

public class AccountActions {
    /** An SMS code is good for five minutes. */
    static final long CODE_LIFETIME_MS = 5 * 60 * 1000;
    private static final Random random = new Random();

    static void register(LocalServer s) {
        s.action("app_version", keys("sourcetype", "client"), false, call -> s.data("account").getAsJsonObject("app"));
        s.raw("request_captcha", (call, exchange) -> {
            String code = String.format("%04d", random.nextInt(10000));
            synchronized (s) {
                object(s, "captchas").addProperty(call.str("mobile"), code);
            }
            s.log("captcha for " + call.str("mobile") + ": " + code);
            LocalServer.send(exchange, 200, "image/png", captcha(code));
        });
        s.action("get_code", null, false, call -> sendCode(s, call));
        s.action("get_code_safe", null, false, call -> {
            String expected = optString(object(s, "captchas"), call.str("phone"));
            if (expected == null || !expected.equals(call.str("phrase"))) throw new LocalServer.Refusal("图形验证码错误");
            object(s, "captchas").remove(call.str("phone"));
            return sendCode(s, call);
        });
        s.action("lawyer_code_login", null, false, call -> {
            String phone = call.str("phone");
            checkCode(s, phone, call.str("code"));
            JsonObject lawyer = lawyerByPhone(s, phone);
            if (lawyer == null) throw new LocalServer.Refusal("该手机号未注册");
            return session(s, lawyer);
        });
        s.action("user_info", keys("sourcetype", "token", "lid", "hx_user"), true, call -> {
            JsonObject person = call.params.containsKey("hx_user") ? byKey(s, "hx_user", call.str("hx_user")) : lawyer(s, call.str("lid"));
            if (person == null) throw new LocalServer.Refusal("用户不存在");
            JsonObject common = person.deepCopy();
            common.remove("password");
            common.remove("hx_pwd");
            JsonObject reply = new JsonObject();
            reply.add("common", common);
            return reply;
        });
        s.action("logout", keys("sourcetype", "token"), true, call -> {
            s.closeSession(call.str("token"));
            return null;
        });
    }

    // ---- helpers the other areas use ----

    public static JsonArray lawyers(LocalServer s) {
        return s.data("account").getAsJsonArray("lawyers");
    }

    public static JsonObject lawyer(LocalServer s, String id) {
        for (JsonElement e : lawyers(s)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    public static JsonObject lawyerByPhone(LocalServer s, String phone) {
        for (JsonElement e : lawyers(s)) {
            JsonElement mobile = e.getAsJsonObject().get("mobile");
            if (mobile != null && mobile.getAsString().equals(phone)) return e.getAsJsonObject();
        }
        return null;
    }

    /** A lawyer or a client, by any string field (hx_user, openId). */
    public static JsonObject byKey(LocalServer s, String key, String value) {
        for (String list : new String[]{"lawyers", "clients"}) {
            for (JsonElement e : s.data("account").getAsJsonArray(list)) {
                JsonElement v = e.getAsJsonObject().get(key);
                if (v != null && v.getAsString().equals(value)) return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Opens a session for the lawyer and returns what a login answers. */
    public static JsonObject session(LocalServer s, JsonObject lawyer) {
        JsonObject reply = new JsonObject();
        reply.addProperty("id", lawyer.get("id").getAsString());
        reply.addProperty("token", s.openSession(lawyer.get("id").getAsString()));
        reply.addProperty("hx_user", lawyer.get("hx_user").getAsString());
        reply.addProperty("hx_pwd", lawyer.get("hx_pwd").getAsString());
        reply.addProperty("mobile", lawyer.has("mobile") ? lawyer.get("mobile").getAsString() : "");
        return reply;
    }

    /** Checks an SMS code: it must be the last one sent to the phone and not stale. */
    public static void checkCode(LocalServer s, String phone, String code) throws LocalServer.Refusal {
        JsonElement sent = object(s, "codes").get(phone);
        if (code.isEmpty() || sent == null || !sent.getAsJsonObject().get("code").getAsString().equals(code)) {
            throw new LocalServer.Refusal("验证码错误");
        }
        if (System.currentTimeMillis() - sent.getAsJsonObject().get("time").getAsLong() > CODE_LIFETIME_MS) {
            throw new LocalServer.Refusal("验证码已过期");
        }
        object(s, "codes").remove(phone);
    }

    private static Object sendCode(LocalServer s, Call call) throws LocalServer.Refusal {
        String phone = call.str("phone");
        if (!phone.matches("1[3-9]\\d{9}")) throw new LocalServer.Refusal("请输入正确的手机号码");
        if ("1".equals(call.str("type")) && lawyerByPhone(s, phone) != null) throw new LocalServer.Refusal("该手机号已注册");
        String code = String.format("%06d", random.nextInt(1000000));
        JsonObject sent = new JsonObject();
        sent.addProperty("code", code);
        sent.addProperty("time", System.currentTimeMillis());
        object(s, "codes").add(phone, sent);
        s.log("SMS to " + phone + ": " + code);
        return null;
    }

    static JsonObject object(LocalServer s, String name) {
        JsonObject account = s.data("account");
        if (!account.has(name)) account.add(name, new JsonObject());
        return account.getAsJsonObject(name);
    }

    static String optString(JsonObject object, String key) {
        JsonElement e = object.get(key);
        return e == null ? null : e.getAsString();
    }

    /** The code drawn as seven-segment digits, so that no font is needed. */
    private static byte[] captcha(String code) throws IOException {
        int[] segments = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        BufferedImage image = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 100; x++) for (int y = 0; y < 40; y++) image.setRGB(x, y, 0xFFFFFF);
        for (int i = 0; i < code.length(); i++) {
            int bits = segments[code.charAt(i) - '0'];
            int left = 8 + i * 23;
            int[][] rects = {{left + 2, 4, 12, 3}, {left + 14, 6, 3, 13}, {left + 14, 21, 3, 13},
                    {left + 2, 33, 12, 3}, {left, 21, 3, 13}, {left, 6, 3, 13}, {left + 2, 18, 12, 3}};
            for (int seg = 0; seg < 7; seg++) {
                if ((bits & (1 << seg)) == 0) continue;
                int[] r = rects[seg];
                for (int x = r[0]; x < r[0] + r[2]; x++) for (int y = r[1]; y < r[1] + r[3]; y++) image.setRGB(x, y, 0x1E3A8A);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
