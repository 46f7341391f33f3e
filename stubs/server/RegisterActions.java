// Server replacement: registering with a phone, WeChat sign-in, and binding a phone to an account
// made by WeChat sign-in. New accounts join the seeded lawyers of data/account.json.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.LocalServer.keys;

/**
 * Registers three actions on the LocalServer that validate their input, throwing Refusal on
 * failure, and then create or update lawyer objects in the shared AccountActions.lawyers list.
 * newLawyer appends a record whose id is one above the highest existing id, so ids 3 and 7 give 8
 * and hx_user lawyer8. Phone registration returns null, while WeChat login and phone binding
 * return AccountActions.session for the lawyer.
 */
public class RegisterActions {
    static void register(LocalServer s) {
        s.action("lawyer_register", null, false, call -> {
            String phone = call.str("phone");
            if (!phone.matches("1[3-9]\\d{9}")) throw new LocalServer.Refusal("请输入正确的手机号码");
            if (AccountActions.lawyerByPhone(s, phone) != null) throw new LocalServer.Refusal("该手机号已注册");
            String pass = call.str("pass");
            if (pass.length() < 6 || pass.length() > 18) throw new LocalServer.Refusal("密码长度为6-18位");
            AccountActions.checkCode(s, phone, call.str("code"));
            JsonObject lawyer = newLawyer(s);
            lawyer.addProperty("mobile", phone);
            lawyer.addProperty("password", pass);
            lawyer.addProperty("nickname", phone.substring(0, 3) + "****" + phone.substring(7));
            return null;
        });
        // an unknown WeChat identity gets an account without a phone; the reply's mobile is then empty
        s.action("lawyer_oauth_login", null, false, call -> {
            if (!"weixin".equals(call.str("type"))) throw new LocalServer.Refusal("不支持的登录方式");
            String openId = call.required("openId", "微信授权失败");
            JsonObject lawyer = byOpenId(s, openId);
            if (lawyer == null) {
                lawyer = newLawyer(s);
                lawyer.addProperty("openId", openId);
                lawyer.addProperty("unionId", call.str("unionId"));
                lawyer.addProperty("nickname", call.str("nickname"));
                lawyer.addProperty("head", call.str("image"));
                lawyer.addProperty("sex", "1".equals(call.str("sex")) ? "男" : "2".equals(call.str("sex")) ? "女" : "");
            }
            return AccountActions.session(s, lawyer);
        });
        // id carries the token the WeChat login answered
        s.action("oauth_bindphone", keys("id", "phone", "code", "openId", "unionId", "token", "sourcetype"), false, call -> {
            String userId = s.sessionUser(call.str("id"));
            JsonObject lawyer = userId == null ? null : AccountActions.lawyer(s, userId);
            if (lawyer == null || !lawyer.has("openId") || !lawyer.get("openId").getAsString().equals(call.str("openId"))) {
                throw new LocalServer.Refusal("授权已失效，请重新登录");
            }
            if (lawyer.has("mobile")) throw new LocalServer.Refusal("该账号已绑定手机号");
            String phone = call.str("phone");
            if (AccountActions.lawyerByPhone(s, phone) != null) throw new LocalServer.Refusal("该手机号已注册");
            AccountActions.checkCode(s, phone, call.str("code"));
            lawyer.addProperty("mobile", phone);
            return AccountActions.session(s, lawyer);
        });
    }

    private static JsonObject byOpenId(LocalServer s, String openId) {
        for (JsonElement e : AccountActions.lawyers(s)) {
            JsonElement v = e.getAsJsonObject().get("openId");
            if (v != null && v.getAsString().equals(openId)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject newLawyer(LocalServer s) {
        int id = 0;
        for (JsonElement e : AccountActions.lawyers(s)) id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        id++;
        JsonObject lawyer = new JsonObject();
        lawyer.addProperty("id", String.valueOf(id));
        lawyer.addProperty("nickname", "");
        lawyer.addProperty("head", "");
        lawyer.addProperty("sex", "");
        lawyer.addProperty("email", "");
        lawyer.addProperty("score", "0");
        lawyer.addProperty("hx_user", "lawyer" + id);
        lawyer.addProperty("hx_pwd", "pwd" + id);
        lawyer.addProperty("authState", 0);
        AccountActions.lawyers(s).add(lawyer);
        return lawyer;
    }
}
