/*
 * Builds and posts the request for each server action the lawyer app uses. Each method fills a
 * fresh HashMap with the caller's arguments and fixed literals. Most also add the session token
 * from GlobalVariables, the fixed sourcetype "5" and the user id under the key lid, uid or law_id.
 * Signed calls then list the keys to cover, store getsignMD5's result under "sign" and pass
 * urlVersion plus "?action=name" to HttpClient.rxPost with the caller's callback. The methods
 * return nothing, so any response arrives only through that callback, and token and user id are
 * read anew on every call.
 */
package com.jalnoria.attorneylawyer.https;

import com.jalnoria.attorneylawyer.settings.Constant;
import com.jalnoria.attorneylawyer.settings.GlobalVariables;
import com.jalnoria.attorneylawyer.utils.MD5Encrypt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every member is static and the only fields are the constant path strings, so calls share no
 * mutable state here. Whatever differs between sessions comes from GlobalVariables at the moment a
 * method runs.
 */
public class ApiStores {


    /**
     * The last path segment of every request. All actions build on urlVersion, so changing this
     * string moves every call to a new path at once.
     */
    final static String strVersionCode = "v2.2.6";
    /**
     * With the current code this is "/app/security/v2.2.6", and an action path is this plus
     * "?action=name", for example "/app/security/v2.2.6?action=logout".
     */
    final static String urlVersion = "/app/security/" + strVersionCode;
    /**
     * A query that ends in "mobile=", so appending a number completes it. getUrlPicLoginCode puts
     * the server's base URL in front.
     */
    final static String urlPicCode = urlVersion + "?action=request_captcha&mobile=";

    /**
     * 图形验证码
     *
     * @param mobile 电话号
     * @return url
     */
    public static String getUrlPicLoginCode(String mobile) {
        // Builds the URL by plain concatenation, with no encoding of mobile. For mobile "123" the
        // result is the base URL followed by
        // "/app/security/v2.2.6?action=request_captcha&mobile=123". A null mobile turns into the
        // text "null", since Java string concatenation renders null that way.
        return HttpClient.getBaseUrl() + urlPicCode + mobile;
    }

    /**
     * Unsigned and sent without a session token.
     */
    public static <T> void smsSend(String phone, int type, HttpCallback<T> callback) {
        // type is boxed to an Integer in the map, and its meaning is left to the server. No token
        // is read, so this works before any session exists.
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("type", type);
        HttpClient.rxPost(urlVersion + "?action=get_code", params, callback);
    }


    /**
     * Same keys as smsSend plus picCode under the key "phrase", posted to get_code_safe instead of
     * get_code. Like smsSend, it has no token and no sign.
     */
    public static <T> void smsSendSafe(String phone, int type, String picCode, HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("type", type);
        params.put("phrase", picCode);
        HttpClient.rxPost(urlVersion + "?action=get_code_safe", params, callback);
    }

    /**
     * Posts phone, new password and code unsigned, with no token. The password goes into the map
     * exactly as given, with no hashing in this method.
     */
    public static <T> void forgetPass(String phone, String pass, String code, HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("pass", pass);
        params.put("code", code);
        HttpClient.rxPost(urlVersion + "?action=forgetPass", params, callback);
    }

    /**
     * Same three-field shape as forgetPass, but keyed by email instead of phone and posted to
     * emailSetPass.
     */
    public static <T> void emailSetPass(String email, String pass, String code, HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("email", email);
        params.put("pass", pass);
        params.put("code", code);
        HttpClient.rxPost(urlVersion + "?action=emailSetPass", params, callback);
    }

    /**
     * Sends the same keys as forgetPass (phone, pass, code), unsigned, and differs only in the
     * action lawyer_register.
     */
    public static <T> void register(String phone, String pass, String code, HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("pass", pass);
        params.put("code", code);
        HttpClient.rxPost(urlVersion + "?action=lawyer_register", params, callback);
    }

    /**
     * The argument called token is sent under the key "id". The key "token" carries the session
     * token from GlobalVariables, so the two are separate values. All seven entries are in
     * signkeys, sourcetype included.
     */
    public static <T> void oauthBindPhone(String token, String phone, String code, String openId, String unionId, HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", token);
        params.put("phone", phone);
        params.put("code", code);
        params.put("openId", openId);
        params.put("unionId", unionId);
        params.put("sourcetype", "5");
        params.put("token", GlobalVariables.getToken());
        List<String> signkeys = new ArrayList<>();
        signkeys.add("id");
        signkeys.add("phone");
        signkeys.add("code");
        signkeys.add("openId");
        signkeys.add("unionId");
        signkeys.add("token");
        signkeys.add("sourcetype");
        // The sign is put after every signed entry and "sign" itself is not in signkeys, so the
        // hash never covers its own value. Any entry put after this line is sent but is not in the
        // list handed to getsignMD5.
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=oauth_bindphone", params, callback);
    }


    /**
     * Unsigned, as smsSend is.
     */
    public static <T> void emailBack(String email, int type, HttpCallback<T> callback) {
        // Same shape as smsSend, with email in place of phone and type boxed to an Integer.
        Map<String, Object> params = new HashMap<>();
        params.put("email", email);
        params.put("type", type);
        HttpClient.rxPost(urlVersion + "?action=emailBack", params, callback);
    }


    /**
     * A paged call with a page size of Constant.PAGE_SIZE under "num" and the caller's page under
     * "page". No user id is sent, so the token alone identifies the caller.
     */
    public static <T> void listProducts(int page, HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", GlobalVariables.getToken());
        params.put("sourcetype", "5");
        params.put("num", Constant.PAGE_SIZE);
        params.put("page", page);
        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("token");
        signkeys.add("num");
        signkeys.add("page");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=list_products", params, callback);
    }

    /**
     * mid comes from the caller and lid is the current user id. Both are signed along with
     * content, token and sourcetype.
     */
    public static <T> void replyMessage(String mid, String content, HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("mid", mid);
        params.put("lid", GlobalVariables.getUserId());
        params.put("content", content);
        params.put("sourcetype", "5");
        params.put("token", GlobalVariables.getToken());
        List<String> signkeys = new ArrayList<>();
        signkeys.add("mid");
        signkeys.add("lid");
        signkeys.add("content");
        signkeys.add("token");
        signkeys.add("sourcetype");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=reply_message", params, callback);
    }

    /**
     * Sends the user id under "uid", not "lid", and signs it under that same name. The key in
     * params and the entry in signkeys must match for it to be covered.
     */
    public static <T> void userBalance(HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("sourcetype", "5");
        params.put("uid", GlobalVariables.getUserId());
        params.put("token", GlobalVariables.getToken());
        List<String> signkeys = new ArrayList<>();
        signkeys.add("uid");
        signkeys.add("sourcetype");
        signkeys.add("token");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=user_balance", params, callback);
    }

    /**
     * Same three signed keys as userInfo(), with the user id under "lid", posted to lawyer_bank.
     */
    public static <T> void lawyerBank(HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("sourcetype", "5");
        params.put("lid", GlobalVariables.getUserId());
        params.put("token", GlobalVariables.getToken());
        List<String> signkeys = new ArrayList<>();
        signkeys.add("lid");
        signkeys.add("sourcetype");
        signkeys.add("token");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=lawyer_bank", params, callback);
    }


    /**
     * Unsigned and sent with no session token, since it is the login step itself. headimgurl is
     * sent under "image", and address is always the literal 中国 whatever the caller passes.
     */
    public static <T> void oauthLogin(String type, String openId, String headimgurl, String nickName, String accessToken, String sex, String unionId, HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("openId", openId);
        params.put("image", headimgurl);
        params.put("nickname", nickName);
        params.put("accessToken", accessToken);
        params.put("sex", sex);
        params.put("unionId", unionId);
        params.put("address", "中国");
        HttpClient.rxPost(urlVersion + "?action=lawyer_oauth_login", params, callback);
    }


    /**
     * Logs in with phone and code, unsigned and without a token. It shares nothing with oauthLogin
     * except that both run before a session exists.
     */
    public static <T> void login(String phone, String code, HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", code);
        HttpClient.rxPost(urlVersion + "?action=lawyer_code_login", params, callback);
    }

    /**
     * Fetches the current user by lid. The overload taking hxUser posts to the same user_info
     * action but identifies the user by hx_user and sends no lid.
     */
    public static <T> void userInfo(HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", GlobalVariables.getToken());
        params.put("sourcetype", "5");
        params.put("lid", GlobalVariables.getUserId());
        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("token");
        signkeys.add("lid");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=user_info", params, callback);
    }

    /**
     * The smallest signed request here: only sourcetype and token are put and signed.
     */
    public static <T> void getProfessionList(HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("sourcetype", "5");
        params.put("token", GlobalVariables.getToken());
        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("token");

        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=get_profession_list", params, callback);
    }

    /**
     * Same action as getProfessionList, plus the fixed slug "partisan", which is also signed. The
     * server therefore sees a different parameter set from the same action.
     */
    public static <T> void getProfessionListType(HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("sourcetype", "5");
        params.put("token", GlobalVariables.getToken());
        params.put("slug", "partisan");
        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("token");
        signkeys.add("slug");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=get_profession_list", params, callback);
    }


    /**
     * Looks a user up by hx_user instead of the current lid. All three keys are signed.
     */
    public static <T> void userInfo(String hxUser, HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", GlobalVariables.getToken());
        params.put("sourcetype", "5");
        params.put("hx_user", hxUser);
        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("token");
        signkeys.add("hx_user");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=user_info", params, callback);
    }

    /**
     * All seven entries are put without checks and all are signed. A null argument is stored as
     * null, since HashMap accepts null values.
     */
    public static <T> void userUpdateInfo(String avatar, String sex, String nickname, String email, HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", GlobalVariables.getToken());
        params.put("sourcetype", "5");
        params.put("lid", GlobalVariables.getUserId());
        params.put("avatar", avatar);
        params.put("sex", sex);
        params.put("nickname", nickname);
        params.put("email", email);
        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("token");
        signkeys.add("lid");
        signkeys.add("avatar");
        signkeys.add("sex");
        signkeys.add("nickname");
        signkeys.add("email");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=user_update_info", params, callback);
    }

    /**
     * The caller's slug, title and description are put and signed together with token, sourcetype
     * and lid.
     */
    public static <T> void lawyerAddExpr(String slug, String title, String description, HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", GlobalVariables.getToken());
        params.put("sourcetype", "5");
        params.put("lid", GlobalVariables.getUserId());
        params.put("slug", slug);
        params.put("title", title);
        params.put("description", description);
        List<String> signkey = new ArrayList<>();
        signkey.add("sourcetype");
        signkey.add("token");
        signkey.add("lid");
        signkey.add("slug");
        signkey.add("title");
        signkey.add("description");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkey));
        HttpClient.rxPost(urlVersion + "?action=lawyer_add_expr", params, callback);
    }

    /**
     * Updates the lawyer profile, including year, sex and email. Optional fields are sent only
     * when non-empty, and a field is signed only when it is sent. For example, with shop="" and
     * avatar="" neither key appears in the map or in signkeys.
     */
    public static <T> void lawyerUpdateInfo(String certPic, List<String> profession, String shopId, String shop, String year, String desc, String province, String city, String avatar, String realname, String nickname, String sex, String email, String partisan, HttpCallback<T> callback) {
        // year, desc, province, city, realname, nickname, sex, email and partisan are always put,
        // even when empty. Of these, partisan is put but never added to signkey.
        Map<String, Object> params = new HashMap<>();
        params.put("token", GlobalVariables.getToken());
        params.put("sourcetype", "5");
        params.put("lid", GlobalVariables.getUserId());
        params.put("year", year);
        params.put("desc", desc);
        params.put("province", province);
        params.put("city", city);
        params.put("realname", realname);
        params.put("nickname", nickname);
        params.put("sex", sex);
        params.put("email", email);
        params.put("partisan", partisan);
        List<String> signkey = new ArrayList<>();
        signkey.add("sourcetype");
        signkey.add("token");
        signkey.add("lid");
        // profession must not be null, because size() is called on it. An empty list leaves the
        // key out, while a non-empty list is stored as the List object itself, not joined into a
        // string.
        if (profession.size() > 0) {
            params.put("profession", profession);
            signkey.add("profession");
        }
        // "".equals(x) is false for null, so a null shopId is still put (as null) and signed. Only
        // the exact empty string drops the key.
        if (!"".equals(shopId)) {
            params.put("shopId", shopId);
            signkey.add("shopId");
        }
        if (!"".equals(shop)) {
            params.put("shop", shop);
            signkey.add("shop");
        }
        // These always-present keys are added after the optional profession and shop keys, so the
        // order of signkey depends on which optional fields were sent.
        signkey.add("year");
        signkey.add("desc");
        signkey.add("province");
        signkey.add("city");
        signkey.add("nickname");
        signkey.add("realname");
        signkey.add("sex");
        signkey.add("email");
        // avatar and certPic follow the same rule as shopId: only "" omits them, and null is put
        // and signed.
        if (!"".equals(avatar)) {
            params.put("avatar", avatar);
            signkey.add("avatar");
        }
        if (!"".equals(certPic)) {
            params.put("certPic", certPic);
            signkey.add("certPic");
        }
        // The sign is computed only after every conditional has run, so it sees the final set of
        // keys for this particular call.
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkey));
        HttpClient.rxPost(urlVersion + "?action=lawyer_update_info", params, callback);
    }

    /**
     * certPic is sent under the key "image". province and image are both signed, alongside
     * sourcetype and token.
     */
    public static <T> void lawyerCertDistinguish(String certPic, String province, HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", GlobalVariables.getToken());
        params.put("sourcetype", "5");
        params.put("province", province);
        params.put("image", certPic);
        List<String> signkey = new ArrayList<>();
        signkey.add("sourcetype");
        signkey.add("token");
        signkey.add("province");
        signkey.add("image");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkey));
        HttpClient.rxPost(urlVersion + "?action=lawyer_cert_distinguish", params, callback);
    }

    /**
     * Same action and optional-field rules as the overload above, but this one never sends year,
     * sex or email.
     */
    public static <T> void lawyerUpdateInfo(String certPic, List<String> profession, String shopId, String shop, String desc, String province, String city, String avatar, String realname, String nickname, String partisan, HttpCallback<T> callback) {
        // Sends desc, province, city, realname, nickname and partisan on every call. partisan is
        // put but is not in signkey, which matches the longer overload.
        Map<String, Object> params = new HashMap<>();
        params.put("token", GlobalVariables.getToken());
        params.put("sourcetype", "5");
        params.put("lid", GlobalVariables.getUserId());
        params.put("desc", desc);
        params.put("province", province);
        params.put("city", city);
        params.put("realname", realname);
        params.put("nickname", nickname);
        params.put("partisan", partisan);
        List<String> signkey = new ArrayList<>();
        signkey.add("sourcetype");
        signkey.add("token");
        signkey.add("lid");
        // The profession list must be non-null here too. Its size decides whether the key is sent
        // at all.
        if (profession.size() > 0) {
            params.put("profession", profession);
            signkey.add("profession");
        }
        // As in the other overload, only "" leaves out shopId or shop, and null passes the test.
        if (!"".equals(shopId)) {
            params.put("shopId", shopId);
            signkey.add("shopId");
        }
        if (!"".equals(shop)) {
            params.put("shop", shop);
            signkey.add("shop");
        }
        // The always-present signed keys follow the optional shop keys in signkey, as in the other
        // overload.
        signkey.add("desc");
        signkey.add("province");
        signkey.add("city");
        signkey.add("nickname");
        signkey.add("realname");
        if (!"".equals(avatar)) {
            params.put("avatar", avatar);
            signkey.add("avatar");
        }
        if (!"".equals(certPic)) {
            params.put("certPic", certPic);
            signkey.add("certPic");
        }
        // Same action as both lawyerUpdateInfo overloads, so the server tells these calls apart
        // only by which keys arrive.
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkey));
        HttpClient.rxPost(urlVersion + "?action=lawyer_update_info", params, callback);
    }

    /**
     * Same action as lawyerUpdateInfo, plus the mobile and optional idcard and license. Null and ""
     * are handled differently for those two.
     */
    public static <T> void lawyerUpdateInfos(String certPic, List<String> profession, String shopId, String shop, String desc, String province, String city, String avatar, String realname, String nickname, String partisan, String license, String idcard, String mobile, HttpCallback<T> callback) {
        // mobile is put on every call and always signed, unlike idcard and license, which can be
        // left out.
        Map<String, Object> params = new HashMap<>();
        params.put("token", GlobalVariables.getToken());
        params.put("sourcetype", "5");
        params.put("lid", GlobalVariables.getUserId());
        params.put("desc", desc);
        params.put("province", province);
        params.put("city", city);
        params.put("realname", realname);
        params.put("nickname", nickname);
        params.put("mobile", mobile);
        params.put("partisan", partisan);
        List<String> signkey = new ArrayList<>();
        signkey.add("sourcetype");
        signkey.add("token");
        signkey.add("lid");
        // A null profession throws here, and an empty list omits the key.
        if (profession.size() > 0) {
            params.put("profession", profession);
            signkey.add("profession");
        }
        if (!"".equals(shopId)) {
            params.put("shopId", shopId);
            signkey.add("shopId");
        }
        if (!"".equals(shop)) {
            params.put("shop", shop);
            signkey.add("shop");
        }
        signkey.add("desc");
        signkey.add("province");
        signkey.add("city");
        signkey.add("nickname");
        signkey.add("realname");
        // mobile is added to signkey unconditionally, right after realname, whatever its value.
        signkey.add("mobile");
        if (!"".equals(avatar)) {
            params.put("avatar", avatar);
            signkey.add("avatar");
        }
        if (!"".equals(certPic)) {
            params.put("certPic", certPic);
            signkey.add("certPic");
        }
        // A null idcard fails the "" test, so the branch runs, sends idcard as "" and signs it. An
        // idcard of exactly "" sends no idcard key at all. So idcard=null gives idcard="" on the
        // wire, while idcard="" gives nothing.
        if (!"".equals(idcard)) {
            params.put("idcard", idcard == null ? "" : idcard);
            signkey.add("idcard");
        }
        // license follows the same null-versus-empty rule as idcard, so null becomes a signed
        // empty value and "" is omitted.
        if (!"".equals(license)) {
            params.put("license", license == null ? "" : license);
            signkey.add("license");
        }
        // Posted to lawyer_update_info like both lawyerUpdateInfo overloads. This method also
        // sends mobile and may send idcard and license.
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkey));
        HttpClient.rxPost(urlVersion + "?action=lawyer_update_info", params, callback);
    }

    /**
     * Sends only sourcetype and token, both signed, with no user id. The current token is read
     * when the map is built.
     */
    public static <T> void logout( HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("sourcetype", "5");
        params.put("token", GlobalVariables.getToken());
        List<String> signkey = new ArrayList<>();
        signkey.add("sourcetype");
        signkey.add("token");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkey));
        HttpClient.rxPost(urlVersion + "?action=logout", params, callback);
    }

    /**
     * address is the caller's value and is signed with sourcetype, token and lid.
     */
    public static <T> void getMessageStatus(String address, HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("sourcetype", "5");
        params.put("token", GlobalVariables.getToken());
        params.put("lid", GlobalVariables.getUserId());
        params.put("address", address);
        List<String> signkey = new ArrayList<>();
        signkey.add("sourcetype");
        signkey.add("token");
        signkey.add("lid");
        signkey.add("address");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkey));
        HttpClient.rxPost(urlVersion + "?action=get_message_status", params, callback);
    }


    /**
     * Builds the same map and signkey list as lawyerMessagetatus below, and both post to
     * lawyer_message_status.
     */
    public static <T> void lawyerMessageStatus(HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("sourcetype", "5");
        params.put("token", GlobalVariables.getToken());
        params.put("lid", GlobalVariables.getUserId());
        List<String> signkey = new ArrayList<>();
        signkey.add("sourcetype");
        signkey.add("token");
        signkey.add("lid");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkey));
        HttpClient.rxPost(urlVersion + "?action=lawyer_message_status", params, callback);
    }

    /**
     * wzId is boxed to an Integer and sent under the lowercase key "wzid", the same key the
     * signkeys list names.
     */
    public static <T> void receiveOrder(int wzId, HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("sourcetype", "5");
        params.put("token", GlobalVariables.getToken());
        params.put("lid", GlobalVariables.getUserId());
        params.put("wzid", wzId);
        List<String> signkey = new ArrayList<>();
        signkey.add("sourcetype");
        signkey.add("token");
        signkey.add("lid");
        signkey.add("wzid");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkey));
        HttpClient.rxPost(urlVersion + "?action=receive_order", params, callback);
    }

    /**
     * The user id goes under "law_id" here rather than "lid". Each call builds a fresh map and
     * sign, so repeated calls carry whatever token is current at each one.
     */
    public static <T> void heartBeat(HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("sourcetype", "5");
        params.put("token", GlobalVariables.getToken());
        params.put("law_id", GlobalVariables.getUserId());
        List<String> signkey = new ArrayList<>();
        signkey.add("sourcetype");
        signkey.add("token");
        signkey.add("law_id");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkey));
        HttpClient.rxPost(urlVersion + "?action=heartBeat", params, callback);
    }


    /**
     * The page is sent as "pagenum"; "num" is the page size.
     */
    public static <T> void helpListTag(String slug, int page, HttpCallback<T> callback) {
        // Sends both a page size (num) and a page number (pagenum), and both are signed along with
        // slug and lid.
        Map<String, Object> params = new HashMap<>();
        params.put("token", GlobalVariables.getToken());
        params.put("sourcetype", "5");
        params.put("lid", GlobalVariables.getUserId());
        params.put("slug", slug);
        params.put("num", Constant.PAGE_SIZE);
        params.put("pagenum", page);
        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("token");
        signkeys.add("lid");
        signkeys.add("slug");
        signkeys.add("num");
        signkeys.add("pagenum");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=help_list_tag", params, callback);
    }

    /**
     * type is always 0.
     */
    public static <T> void lawyerOrderlist(int status, int page, HttpCallback<T> callback) {
        // status and page come from the caller, and type is the boxed Integer 0. All six keys are
        // signed.
        Map<String, Object> params = new HashMap<>();
        params.put("token", GlobalVariables.getToken());
        params.put("sourcetype", "5");
        params.put("lid", GlobalVariables.getUserId());
        params.put("type", 0);
        params.put("status", status);
        params.put("page", page);
        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("token");
        signkeys.add("lid");
        signkeys.add("type");
        signkeys.add("status");
        signkeys.add("page");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=lawyer_orderlist", params, callback);
    }

    /**
     * Same keys as lawyerOrderlist without "type". Status and page are boxed ints.
     */
    public static <T> void lawyerCmtList(int status, int page, HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", GlobalVariables.getToken());
        params.put("sourcetype", "5");
        params.put("lid", GlobalVariables.getUserId());
        params.put("status", status);
        params.put("page", page);
        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("token");
        signkeys.add("lid");
        signkeys.add("status");
        signkeys.add("page");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=lawyer_cmt_list", params, callback);
    }

    /**
     * Identifies the lawyer by law_id, and page is signed with it.
     */
    public static <T> void getConsultList(int page, HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", GlobalVariables.getToken());
        params.put("sourcetype", "5");
        params.put("law_id", GlobalVariables.getUserId());
        params.put("page", page);
        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("token");
        signkeys.add("law_id");
        signkeys.add("page");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=get_consult_list", params, callback);
    }

    /**
     * No user id is sent, only token, sourcetype and page, all signed.
     */
    public static <T> void userFavorList(int page, HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", GlobalVariables.getToken());
        params.put("sourcetype", "5");
        params.put("page", page);
        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("token");
        signkeys.add("page");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=user_favor_list", params, callback);
    }

    /**
     * The same three signed keys as getMessageList. The two differ only in action
     * (lawyer_message_list against get_message_list).
     */
    public static <T> void lawyerMessageList(HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", GlobalVariables.getToken());
        params.put("sourcetype", "5");
        params.put("lid", GlobalVariables.getUserId());
        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("token");
        signkeys.add("lid");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=lawyer_message_list", params, callback);
    }

    /**
     * Identical map and signkey list to lawyerMessageStatus, posted to the same
     * lawyer_message_status action.
     */
    public static <T> void lawyerMessagetatus(HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", GlobalVariables.getToken());
        params.put("sourcetype", "5");
        params.put("lid", GlobalVariables.getUserId());
        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("token");
        signkeys.add("lid");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=lawyer_message_status", params, callback);

    }

    /**
     * Same parameters as lawyerMessageList, posted to get_message_list.
     */
    public static <T> void getMessageList(HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", GlobalVariables.getToken());
        params.put("sourcetype", "5");
        params.put("lid", GlobalVariables.getUserId());
        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("token");
        signkeys.add("lid");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=get_message_list", params, callback);
    }

    /**
     * price is an int boxed to an Integer, and cardId is a string. Both are signed with
     * sourcetype, token and lid.
     */
    public static <T> void lawyerWithdraw(int price, String cardId, HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", GlobalVariables.getToken());
        params.put("sourcetype", "5");
        params.put("lid", GlobalVariables.getUserId());
        params.put("price", price);
        params.put("cardId", cardId);
        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("token");
        signkeys.add("lid");
        signkeys.add("price");
        signkeys.add("cardId");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        params.put("debug", "1");
        HttpClient.rxPost(urlVersion + "?action=lawyer_withdraw", params, callback);
    }


    /**
     * realName is sent as "realname" and cardNum as "cardNumber". Both are signed under those
     * names, together with bankId.
     */
    public static <T> void lawyerBindCard(String realName, String bankId, String cardNum, HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", GlobalVariables.getToken());
        params.put("sourcetype", "5");
        params.put("lid", GlobalVariables.getUserId());
        params.put("realname", realName);
        params.put("bankId", bankId);
        params.put("cardNumber", cardNum);
        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("token");
        signkeys.add("lid");
        signkeys.add("realname");
        signkeys.add("bankId");
        signkeys.add("cardNumber");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=lawyer_bind_card", params, callback);
    }

    /**
     * paySlug is "wxpay" when isWxPay is true and "alipay" otherwise, and it is signed. The
     * two-string overload further down posts to the same action without paySlug.
     */
    public static <T> void laywerApplySelect(String orderId, String destId, boolean isWxPay, HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", GlobalVariables.getToken());
        params.put("sourcetype", "5");
        params.put("law_id", GlobalVariables.getUserId());
        params.put("orderId", orderId);
        params.put("destId", destId);
        params.put("paySlug", isWxPay ? "wxpay" : "alipay");
        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("token");
        signkeys.add("law_id");
        signkeys.add("orderId");
        signkeys.add("destId");
        signkeys.add("paySlug");

        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=laywer_apply_select", params, callback);
    }

    /**
     * Uses the standard signed trio of sourcetype, token and lid.
     */
    public static <T> void lawyerInfo(HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", GlobalVariables.getToken());
        params.put("sourcetype", "5");
        params.put("lid", GlobalVariables.getUserId());
        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("token");
        signkeys.add("lid");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=lawyer_info", params, callback);
    }


    /**
     * Needs neither token nor user id, so it can be signed and sent before login. client is the
     * literal "laywer", sent and signed as written.
     */
    public static <T> void appVersion(HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("sourcetype", "5");
        params.put("client", "laywer");
        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("client");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=app_version", params, callback);
    }

    /**
     * law_id is signed between sourcetype and token, matching the order in which the entries are
     * listed.
     */
    public static <T> void laywerHomepage(HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("sourcetype", "5");
        params.put("law_id", GlobalVariables.getUserId());
        params.put("token", GlobalVariables.getToken());
        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("law_id");
        signkeys.add("token");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=laywer_homepage", params, callback);
    }

    /**
     * Paged by page alone, with no num and no user id.
     */
    public static <T> void lawyerCaseList(int page, HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", GlobalVariables.getToken());
        params.put("sourcetype", "5");
        params.put("page", page);
        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("token");
        signkeys.add("page");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=lawyer_case_list", params, callback);
    }

    /**
     * description and lid are both signed. This call sends no page or case id.
     */
    public static <T> void lawyerCaseAdd(String description, HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", GlobalVariables.getToken());
        params.put("sourcetype", "5");
        params.put("description", description);
        params.put("lid", GlobalVariables.getUserId());
        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("token");
        signkeys.add("description");
        signkeys.add("lid");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=lawyer_case_add", params, callback);
    }

    /**
     * The id argument is sent and signed under "caseid".
     */
    public static <T> void lawyerCaseDelete(String id, HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", GlobalVariables.getToken());
        params.put("sourcetype", "5");
        params.put("caseid", id);
        params.put("lid", GlobalVariables.getUserId());
        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("token");
        signkeys.add("caseid");
        signkeys.add("lid");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=lawyer_case_delete", params, callback);
    }

    /**
     * Sends only wzid with token and sourcetype. The Confirm variant below adds lid.
     */
    public static <T> void lawyerInstrument(int wzid, HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", GlobalVariables.getToken());
        params.put("sourcetype", "5");
        params.put("wzid", wzid);
        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("token");
        signkeys.add("wzid");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=lawyer_instrument", params, callback);
    }

    /**
     * Same as lawyerInstrument plus lid, posted to the confirm action.
     */
    public static <T> void lawyerInstrumentConfirm(int wzid, HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", GlobalVariables.getToken());
        params.put("sourcetype", "5");
        params.put("wzid", wzid);
        params.put("lid", GlobalVariables.getUserId());
        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("token");
        signkeys.add("wzid");
        signkeys.add("lid");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=lawyer_instrument_confirm", params, callback);
    }

    /**
     * Mirrors lawyerInstrument, with wzid and no lid.
     */
    public static <T> void lawyerReserve(int wzid, HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", GlobalVariables.getToken());
        params.put("sourcetype", "5");
        params.put("wzid", wzid);
        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("token");
        signkeys.add("wzid");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=lawyer_reserve", params, callback);
    }

    /**
     * time and address are passed as given strings, with no format check here. All six keys are
     * signed, lid included.
     */
    public static <T> void lawyerReserveConfirm(int wzid, String time, String address, HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", GlobalVariables.getToken());
        params.put("sourcetype", "5");
        params.put("wzid", wzid);
        params.put("time", time);
        params.put("address", address);
        params.put("lid", GlobalVariables.getUserId());
        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("token");
        signkeys.add("wzid");
        signkeys.add("time");
        signkeys.add("address");
        signkeys.add("lid");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=lawyer_reserve_confirm", params, callback);
    }

    /**
     * The same three signed keys as lawyerReserve and lawyerInstrument.
     */
    public static <T> void lawyerLetter(int wzid, HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", GlobalVariables.getToken());
        params.put("sourcetype", "5");
        params.put("wzid", wzid);
        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("token");
        signkeys.add("wzid");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=lawyer_letter", params, callback);
    }

    /**
     * Adds lid to lawyerLetter's keys, as the other confirm calls do.
     */
    public static <T> void lawyerLetterConfirm(int wzid, HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", GlobalVariables.getToken());
        params.put("sourcetype", "5");
        params.put("wzid", wzid);
        params.put("lid", GlobalVariables.getUserId());
        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("token");
        signkeys.add("wzid");
        signkeys.add("lid");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=lawyer_letter_confirm", params, callback);
    }

    /**
     * The user id goes under "uid" for this action.
     */
    public static <T> void userCourseIndex(HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", GlobalVariables.getToken());
        params.put("sourcetype", "5");
        params.put("uid", GlobalVariables.getUserId());

        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("token");
        signkeys.add("uid");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=user_course_index", params, callback);
    }

    /**
     * id is sent as "wzid" and the user id as "uid". paySlug is "wxpay" or "alipay" from isWxPay,
     * and client is the literal "lawyer". All six keys are signed.
     */
    public static <T> void buyCourse(String id, boolean isWxPay, HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", GlobalVariables.getToken());
        params.put("sourcetype", "5");
        params.put("wzid", id);
        params.put("uid", GlobalVariables.getUserId());
        params.put("paySlug", isWxPay ? "wxpay" : "alipay");
        params.put("client", "lawyer");
        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("token");
        signkeys.add("wzid");
        signkeys.add("paySlug");
        signkeys.add("uid");
        signkeys.add("client");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=buy_course", params, callback);
    }

    /**
     * The same map and signkeys as buyCourse. Only the action buy_product differs.
     */
    public static <T> void buyProduct(String id, boolean isWxPay, HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", GlobalVariables.getToken());
        params.put("sourcetype", "5");
        params.put("wzid", id);
        params.put("uid", GlobalVariables.getUserId());
        params.put("paySlug", isWxPay ? "wxpay" : "alipay");
        params.put("client", "lawyer");
        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("token");
        signkeys.add("wzid");
        signkeys.add("paySlug");
        signkeys.add("uid");
        signkeys.add("client");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=buy_product", params, callback);
    }

    /**
     * Uses the standard signed trio. userBatchCatV2 builds the same request for user_batch_cat_v2.
     */
    public static <T> void userBatchCat(HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("sourcetype", "5");
        params.put("token", GlobalVariables.getToken());
        params.put("lid", GlobalVariables.getUserId());

        List<String> signkeys = new ArrayList<>();

        signkeys.add("sourcetype");
        signkeys.add("token");
        signkeys.add("lid");

        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=user_batch_cat", params, callback);
    }

    /**
     * Identical parameters to userBatchCat, with a different action.
     */
    public static <T> void userBatchCatV2(HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("sourcetype", "5");
        params.put("token", GlobalVariables.getToken());
        params.put("lid", GlobalVariables.getUserId());
        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("token");
        signkeys.add("lid");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=user_batch_cat_v2", params, callback);
    }

    /**
     * No user id is sent, only sourcetype, token and page, all signed.
     */
    public static <T> void listPPt(int page, HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("sourcetype", "5");
        params.put("token", GlobalVariables.getToken());
        params.put("page", page);
        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("token");
        signkeys.add("page");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=list_ppt", params, callback);
    }

    /**
     * keyword is stored as given, even if null or empty, and is always signed. The action name is
     * user_batch_list.
     */
    public static <T> void userBatchLst(String catid, int page, String keyword, HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", GlobalVariables.getToken());
        params.put("sourcetype", "5");
        params.put("lid", GlobalVariables.getUserId());
        params.put("catid", catid);
        params.put("num", Constant.PAGE_SIZE);
        params.put("page", page);
        params.put("keyword", keyword);
        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("token");
        signkeys.add("lid");
        signkeys.add("catid");
        signkeys.add("num");
        signkeys.add("page");
        signkeys.add("keyword");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=user_batch_list", params, callback);
    }

    /**
     * A null checkVip becomes "", so the key is always present and signed. uuid gets no such
     * substitution and goes in as given.
     */
    public static <T> void userBatchDetail(String uuid, String checkVip, HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", GlobalVariables.getToken());
        params.put("sourcetype", "5");
        params.put("lid", GlobalVariables.getUserId());
        params.put("uuid", uuid);
        params.put("checkVip", checkVip == null ? "" : checkVip);
        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("token");
        signkeys.add("lid");
        signkeys.add("uuid");
        signkeys.add("checkVip");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=user_batch_detail", params, callback);
    }

    /**
     * Sends no sourcetype. The signed keys are exactly the five put here, with id under "uuid" and
     * client fixed to "lawyer".
     */
    public static <T> void userBatchBuy(String id, boolean isWxPay, HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", id);
        params.put("lid", GlobalVariables.getUserId());
        params.put("token", GlobalVariables.getToken());
        params.put("paySlug", isWxPay ? "wxpay" : "alipay");
        params.put("client", "lawyer");
        List<String> signkeys = new ArrayList<>();
        signkeys.add("uuid");
        signkeys.add("lid");
        signkeys.add("token");
        signkeys.add("paySlug");
        signkeys.add("client");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=user_batch_buy", params, callback);
    }


    /**
     * uuid and email are signed together with lid, token and sourcetype.
     */
    public static <T> void userBatchEmail(String uuid, String email, HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", GlobalVariables.getToken());
        params.put("sourcetype", "5");
        params.put("uuid", uuid);
        params.put("lid", GlobalVariables.getUserId());
        params.put("email", email);
        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("token");
        signkeys.add("uuid");
        signkeys.add("lid");
        signkeys.add("email");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=user_batch_email", params, callback);
    }


    /**
     * bookType is fixed to "search". slug, slugExt, cond and condExt are all put and signed, so 13
     * keys in total are covered.
     */
    public static <T> void laywerPublishCooper(String province, String city, String slug, String slugExt, String cond, String condExt, String consignee, String mobile, String summary, HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", GlobalVariables.getToken());
        params.put("sourcetype", "5");
        params.put("law_id", GlobalVariables.getUserId());
        params.put("bookType", "search");
        params.put("province", province);
        params.put("city", city);
        params.put("slug", slug);
        params.put("slugExt", slugExt);
        params.put("cond", cond);
        params.put("condExt", condExt);
        params.put("consignee", consignee);
        params.put("mobile", mobile);
        params.put("summary", summary);

        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("token");
        signkeys.add("law_id");
        signkeys.add("bookType");
        signkeys.add("province");
        signkeys.add("city");
        signkeys.add("slug");
        signkeys.add("slugExt");
        signkeys.add("cond");
        signkeys.add("condExt");
        signkeys.add("consignee");
        signkeys.add("mobile");
        signkeys.add("summary");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=laywer_publish_cooper", params, callback);
    }


    /**
     * The caller picks bookType. slug, cond and condExt are not sent, while realPrice is. It posts
     * to the same laywer_publish_cooper action.
     */
    public static <T> void laywerPublishCooper(String province, String city, String slugExt, String realPrice, String consignee, String mobile, String summary, String bookType, HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", GlobalVariables.getToken());
        params.put("sourcetype", "5");
        params.put("law_id", GlobalVariables.getUserId());
        params.put("bookType", bookType);
        params.put("province", province);
        params.put("city", city);
        params.put("slugExt", slugExt);
        params.put("realPrice", realPrice);
        params.put("consignee", consignee);
        params.put("mobile", mobile);
        params.put("summary", summary);
        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("token");
        signkeys.add("law_id");
        signkeys.add("bookType");
        signkeys.add("province");
        signkeys.add("city");

        signkeys.add("slugExt");
        signkeys.add("realPrice");

        signkeys.add("consignee");
        signkeys.add("mobile");
        signkeys.add("summary");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=laywer_publish_cooper", params, callback);
    }

    /**
     * bookType is fixed to "proxy". maxPrice and realPrice are strings passed through unchanged,
     * and both are signed.
     */
    public static <T> void laywerPublishCooper1(String province, String city, String slug, String maxPrice, String realPrice, String consignee, String mobile, String summary, HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", GlobalVariables.getToken());
        params.put("sourcetype", "5");
        params.put("law_id", GlobalVariables.getUserId());
        params.put("bookType", "proxy");
        params.put("province", province);
        params.put("city", city);
        params.put("slug", slug);
        params.put("maxPrice", maxPrice);
        params.put("realPrice", realPrice);
        params.put("consignee", consignee);
        params.put("mobile", mobile);
        params.put("summary", summary);
        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("token");
        signkeys.add("law_id");
        signkeys.add("bookType");
        signkeys.add("province");
        signkeys.add("city");
        signkeys.add("slug");
        signkeys.add("maxPrice");
        signkeys.add("realPrice");
        signkeys.add("consignee");
        signkeys.add("mobile");
        signkeys.add("summary");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=laywer_publish_cooper", params, callback);
    }

    /**
     * Only sourcetype and token are signed.
     */
    public static <T> void getCity(HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", GlobalVariables.getToken());
        params.put("sourcetype", "5");

        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("token");

        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=get_city", params, callback);
    }

    /**
     * Sends the unfiltered list by page. The overload below adds address and bookType as signed
     * filters.
     */
    public static <T> void laywerCooperList(int page, HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("sourcetype", "5");
        params.put("law_id", GlobalVariables.getUserId());
        params.put("token", GlobalVariables.getToken());
        params.put("page", page);

        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("law_id");
        signkeys.add("token");
        signkeys.add("page");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=laywer_cooper_list", params, callback);
    }

    /**
     * address and bookType are always put and signed, even when empty.
     */
    public static <T> void laywerCooperList(int page, String address, String bookType, HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("sourcetype", "5");
        params.put("law_id", GlobalVariables.getUserId());
        params.put("token", GlobalVariables.getToken());
        params.put("page", page);
        params.put("address", address);
        params.put("bookType", bookType);

        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("law_id");
        signkeys.add("token");
        signkeys.add("page");
        signkeys.add("address");
        signkeys.add("bookType");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=laywer_cooper_list", params, callback);
    }

    /**
     * page and type are boxed ints. laywerMyCooperGet sends the same five keys to a different
     * action.
     */
    public static <T> void laywerMyCooper(int page, int type, HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("sourcetype", "5");
        params.put("law_id", GlobalVariables.getUserId());
        params.put("token", GlobalVariables.getToken());
        params.put("page", page);
        params.put("type", type);

        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("law_id");
        signkeys.add("token");
        signkeys.add("page");
        signkeys.add("type");

        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));


        HttpClient.rxPost(urlVersion + "?action=laywer_my_cooper", params, callback);
    }

    /**
     * orderId and page are both signed, with law_id identifying the caller.
     */
    public static <T> void laywerApplyList(int page, String orderId, HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("sourcetype", "5");
        params.put("law_id", GlobalVariables.getUserId());
        params.put("token", GlobalVariables.getToken());
        params.put("page", page);
        params.put("orderId", orderId);
        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("law_id");
        signkeys.add("token");
        signkeys.add("page");
        signkeys.add("orderId");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=laywer_apply_list", params, callback);
    }

    /**
     * Uses the same four keys as laywerApplyFinish and laywerCooperStep. Only the action differs.
     */
    public static <T> void laywerCancelOrder(String orderId, HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("sourcetype", "5");
        params.put("law_id", GlobalVariables.getUserId());
        params.put("token", GlobalVariables.getToken());
        params.put("orderId", orderId);

        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("law_id");
        signkeys.add("token");
        signkeys.add("orderId");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=laywer_cancel_order", params, callback);
    }


    /**
     * Same four signed keys as laywerCancelOrder, posted to laywer_apply_finish.
     */
    public static <T> void laywerApplyFinish(String orderId, HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("sourcetype", "5");
        params.put("law_id", GlobalVariables.getUserId());
        params.put("token", GlobalVariables.getToken());
        params.put("orderId", orderId);
        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("law_id");
        signkeys.add("token");
        signkeys.add("orderId");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=laywer_apply_finish", params, callback);
    }

    /**
     * applyId is sent under "destId". Unlike the overload taking isWxPay, no paySlug is put or
     * signed.
     */
    public static <T> void laywerApplySelect(String orderId, String applyId, HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("sourcetype", "5");
        params.put("law_id", GlobalVariables.getUserId());
        params.put("token", GlobalVariables.getToken());
        params.put("orderId", orderId);
        params.put("destId", applyId);
        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("law_id");
        signkeys.add("token");
        signkeys.add("orderId");
        signkeys.add("destId");

        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=laywer_apply_select", params, callback);
    }

    /**
     * Uses sourcetype, token and law_id, all signed.
     */
    public static <T> void laywerCooperCate(HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", GlobalVariables.getToken());
        params.put("sourcetype", "5");
        params.put("law_id", GlobalVariables.getUserId());
        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("token");
        signkeys.add("law_id");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=laywer_cooper_cate", params, callback);
    }

    /**
     * orderId is signed between law_id and token, in the order the entries are listed.
     */
    public static <T> void laywerCooperDetail(String orderId, HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("sourcetype", "5");
        params.put("law_id", GlobalVariables.getUserId());
        params.put("orderId", orderId);
        params.put("token", GlobalVariables.getToken());
        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("law_id");
        signkeys.add("orderId");
        signkeys.add("token");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=laywer_cooper_detail", params, callback);
    }

    /**
     * applyId is sent under its own name, unlike laywerApplySelect, which renames it to destId.
     */
    public static <T> void laywerApplyDetail(String applyId, HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("sourcetype", "5");
        params.put("law_id", GlobalVariables.getUserId());
        params.put("applyId", applyId);
        params.put("token", GlobalVariables.getToken());
        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("law_id");
        signkeys.add("applyId");
        signkeys.add("token");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=laywer_apply_detail", params, callback);
    }

    /**
     * price is a string here, sent unchanged, and signed with orderId and summary.
     */
    public static <T> void laywerApplyCooper(String orderId, String price, String summary, HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("sourcetype", "5");
        params.put("law_id", GlobalVariables.getUserId());
        params.put("orderId", orderId);
        params.put("price", price);
        params.put("summary", summary);
        params.put("token", GlobalVariables.getToken());
        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("law_id");
        signkeys.add("orderId");
        signkeys.add("price");
        signkeys.add("summary");
        signkeys.add("token");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=laywer_apply_cooper", params, callback);
    }

    /**
     * Same five keys as laywerMyCooper, posted to laywer_my_cooper_get.
     */
    public static <T> void laywerMyCooperGet(int page, int type, HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();

        params.put("sourcetype", "5");
        params.put("law_id", GlobalVariables.getUserId());
        params.put("token", GlobalVariables.getToken());
        params.put("page", page);
        params.put("type", type);
        List<String> signkeys = new ArrayList<>();

        signkeys.add("sourcetype");
        signkeys.add("law_id");
        signkeys.add("token");
        signkeys.add("page");
        signkeys.add("type");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=laywer_my_cooper_get", params, callback);
    }

    /**
     * orderId is signed with law_id, token and sourcetype.
     */
    public static <T> void laywerCooperStep(String orderId, HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("sourcetype", "5");
        params.put("law_id", GlobalVariables.getUserId());
        params.put("token", GlobalVariables.getToken());
        params.put("orderId", orderId);
        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("law_id");
        signkeys.add("token");
        signkeys.add("orderId");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=laywer_cooper_step", params, callback);
    }

    /**
     * Uses the standard signed trio, with law_id as the user key.
     */
    public static <T> void topNotify(HttpCallback<T> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", GlobalVariables.getToken());
        params.put("sourcetype", "5");
        params.put("law_id", GlobalVariables.getUserId());
        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("token");
        signkeys.add("law_id");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));

        HttpClient.rxPost(urlVersion + "?action=top_notify", params, callback);
    }


    /**
     * 诉讼单详情
     */
    public static <T> void userLitigateDetail(String wzId, HttpCallback<T> callback) {
        // wzId is a String here, where most other wzid calls pass an int. It is stored with
        // whatever type the parameter has.
        Map<String, Object> params = new HashMap<>();
        params.put("token", GlobalVariables.getToken());
        params.put("sourcetype", "5");
        params.put("wzid", wzId);
        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("token");
        signkeys.add("wzid");
        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=user_litigate_detail", params, callback);
    }


    /**
     * 律师报价
     */
    public static <T> void lawyerLitigateQuote(String wzId, String price, HttpCallback<T> callback) {
        // wzId and price are both strings, sent unchanged and signed. No user id is sent, so the
        // token identifies the lawyer.
        Map<String, Object> params = new HashMap<>();
        params.put("token", GlobalVariables.getToken());
        params.put("sourcetype", "5");
        params.put("wzid", wzId);
        params.put("price", price);
        List<String> signkeys = new ArrayList<>();
        signkeys.add("sourcetype");
        signkeys.add("token");
        signkeys.add("wzid");
        signkeys.add("price");

        params.put("sign", MD5Encrypt.getInstance().getsignMD5(params, signkeys));
        HttpClient.rxPost(urlVersion + "?action=lawyer_litigate_quote", params, callback);
    }

}
