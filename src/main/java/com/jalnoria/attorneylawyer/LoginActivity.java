/*
 * Signs the user in either with a phone number and an SMS code, guarded by a picture code, or
 * through WeChat authorization. Both paths end in the static loginSuccess, which stores the user
 * id, token and chat credentials in GlobalVariables. It then logs in to the Hyphenate chat client
 * and only after that replaces the task with MainActivity. A WeChat account whose response has no
 * mobile number is sent to BindPhoneActivity instead, which calls loginSuccess itself after
 * binding. SmsCodeHelper handles the picture and SMS codes on this screen's fields and is
 * cancelled in onDestroy.
 */
package com.jalnoria.attorneylawyer;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.jalnoria.attorneylawyer.base.BaseAppCompatActivity;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.FailureDataUtils;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.settings.Const;
import com.jalnoria.attorneylawyer.settings.GlobalVariables;
import com.jalnoria.attorneylawyer.utils.AppUpdateHelper;
import com.jalnoria.attorneylawyer.utils.Decrypt;
import com.jalnoria.attorneylawyer.utils.RegexUtil;
import com.jalnoria.attorneylawyer.utils.SmsCodeHelper;
import com.jalnoria.attorneylawyer.utils.Utils;
import com.jalnoria.attorneylawyer.utils.alert.AlertUtils;
import com.tencent.mm.signin.WXSignIn;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 手机号 + 图形验证码 + 短信验证码登录，或微信登录；首次运行（isService）先显示用户须知
 */
public class LoginActivity extends BaseAppCompatActivity {
    private EditText m_etTel;
    private EditText m_etPicCode;
    private EditText m_etCode;
    private ImageView m_ivPicCode;
    private TextView m_tvCode;
    private SmsCodeHelper m_smsCode;

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        m_etTel = findViewById(R.id.et_login_tel);
        m_etPicCode = findViewById(R.id.et_pic_code);
        m_etCode = findViewById(R.id.et_login_code);
        m_ivPicCode = findViewById(R.id.iv_pic_code);
        m_tvCode = findViewById(R.id.tv_login_getCode);
        // Uses the login code type, whereas the bind-phone screen uses the register type.
        m_smsCode = new SmsCodeHelper(this, waitDialog, m_etTel, m_etPicCode, m_ivPicCode, m_tvCode, Const.YzmCode.yzm_code_type_login);
        m_ivPicCode.setOnClickListener(v -> m_smsCode.loadPicCode());
        m_tvCode.setOnClickListener(v -> m_smsCode.getCode());
        findViewById(R.id.tv_login_confirm).setOnClickListener(v -> login());
        findViewById(R.id.tv_login_register).setOnClickListener(v -> startActivity(new Intent(this, RegisterActivity.class)));
        findViewById(R.id.tv_login_wechat).setOnClickListener(v -> WXSignIn.signIn(this, this::wechatLogin));
        AppUpdateHelper.showUpdateDialog(this);
        // When isService is true, the notice screen opens on top of login with isLeft set, so the
        // user sees it before signing in.
        if (getIntent().getBooleanExtra("isService", false)) {
            startActivity(new Intent(this, HallServiceActivity.class).putExtra("isLeft", true));
        }
    }

    /**
     * Checks the phone format and a non-empty SMS code before sending. The picture code field is
     * not sent with the login request.
     */
    private void login() {
        String phone = m_etTel.getText().toString().trim();
        String code = m_etCode.getText().toString().trim();
        if (!RegexUtil.checkMobile(phone)) {
            Utils.showToast(this, "请输入正确的手机号码");
            return;
        }
        if (code.isEmpty()) {
            Utils.showToast(this, "请输入短信验证码");
            return;
        }
        ApiStores.login(phone, code, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean bean) {
                if (bean.getStatus() == 1) {
                    loginSuccess(LoginActivity.this, Decrypt.getInstance().decrypt(bean.getData()));
                } else {
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(LoginActivity.this, bean);
                }
            }

            @Override
            public void OnFailure(String errorMessage) {
                AlertUtils.MessageAlertShow(LoginActivity.this, "错误", errorMessage);
            }

            @Override
            public void OnRequestStart() {
                waitDialog.show();
            }

            @Override
            public void OnRequestFinish() {
                waitDialog.dismiss();
            }
        });
    }

    /**
     * 微信授权后登录；账号还没有手机号时先去绑定
     */
    private void wechatLogin(WXSignIn.User user) {
        // The provider name is fixed to WeChat's, and the numeric sex value is sent as its string
        // form.
        ApiStores.oauthLogin("weixin", user.openId, user.headImgUrl, user.nickname, user.accessToken, String.valueOf(user.sex), user.unionId, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean bean) {
                // A status other than 1 stops here with the server's message, and no session is
                // stored.
                if (bean.getStatus() != 1) {
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(LoginActivity.this, bean);
                    return;
                }
                String data = Decrypt.getInstance().decrypt(bean.getData());
                try {
                    JSONObject json = new JSONObject(data);
                    // optString returns an empty string for an absent key, so a missing mobile and
                    // an empty mobile both lead to phone binding. The token from this response
                    // goes to BindPhoneActivity, which sends it with its bind request. This
                    // activity stays open underneath.
                    if (json.optString("mobile").isEmpty()) {
                        startActivity(new Intent(LoginActivity.this, BindPhoneActivity.class)
                                .putExtra("token", json.getString("token"))
                                .putExtra("openId", user.openId)
                                .putExtra("unionId", user.unionId));
                        return;
                    }
                } catch (JSONException e) {
                    AlertUtils.MessageAlertShow(LoginActivity.this, "错误", "登录信息有误");
                    return;
                }
                // Reached only when a mobile number is present; loginSuccess parses the same
                // decrypted data again.
                loginSuccess(LoginActivity.this, data);
            }

            @Override
            public void OnFailure(String errorMessage) {
                AlertUtils.MessageAlertShow(LoginActivity.this, "错误", errorMessage);
            }

            @Override
            public void OnRequestStart() {
                waitDialog.show();
            }

            @Override
            public void OnRequestFinish() {
                waitDialog.dismiss();
            }
        });
    }

    /**
     * 保存会话，登录即时通讯后进入主页（绑定手机号后也从这里进入）
     */
    static void loginSuccess(Activity activity, String data) {
        // All four keys must be present. If one is missing, the values set before it stay in
        // GlobalVariables and no chat login is attempted; for example, a missing token leaves the
        // new user id stored.
        try {
            JSONObject json = new JSONObject(data);
            GlobalVariables.setUserId(json.getString("id"));
            GlobalVariables.setToken(json.getString("token"));
            GlobalVariables.setHXName(json.getString("hx_user"));
            GlobalVariables.setHXPwd(json.getString("hx_pwd"));
        } catch (JSONException e) {
            AlertUtils.MessageAlertShow(activity, "错误", "登录信息有误");
            return;
        }
        // The credentials are read back from GlobalVariables rather than from the JSON, so the
        // chat login uses exactly the stored values.
        EMClient.getInstance().login(GlobalVariables.getHXName(), GlobalVariables.getHXPwd(), new EMCallBack() {
            @Override
            public void onSuccess() {
                // Posted with runOnUiThread because starting an activity and showing a dialog must
                // happen on the main thread.
                activity.runOnUiThread(() -> {
                    // NEW_TASK together with CLEAR_TASK empties the back stack, so pressing back
                    // in MainActivity cannot return to the login or binding screens.
                    activity.startActivity(new Intent(activity, MainActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    activity.finish();
                });
            }

            @Override
            public void onError(int code, String error) {
                // On a chat login failure the session values stored above stay set, and the user
                // remains on the current screen.
                activity.runOnUiThread(() -> AlertUtils.MessageAlertShow(activity, "错误", error));
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        m_smsCode.cancel();
        super.onDestroy();
    }
}
