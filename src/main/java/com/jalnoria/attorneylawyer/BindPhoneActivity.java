/*
 * Completes a WeChat sign-in for an account with no phone number by binding a phone verified with
 * a picture code and an SMS code, then logging in. init stores the token, openId and unionId
 * passed in by the launching screen, and bindPhone sends them with the phone number and code to
 * the bind endpoint. SmsCodeHelper runs the picture-code and SMS-code steps on the shared input
 * views and is cancelled in onDestroy. A successful bind hands the decrypted response to
 * LoginActivity.loginSuccess, which saves the session and opens the main screen.
 */
package com.jalnoria.attorneylawyer;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnoria.attorneylawyer.base.BaseAppCompatActivity;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.FailureDataUtils;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.settings.Const;
import com.jalnoria.attorneylawyer.utils.Decrypt;
import com.jalnoria.attorneylawyer.utils.RegexUtil;
import com.jalnoria.attorneylawyer.utils.SmsCodeHelper;
import com.jalnoria.attorneylawyer.utils.Utils;
import com.jalnoria.attorneylawyer.utils.alert.AlertUtils;

/**
 * 微信登录的账号没有手机号时绑定手机号（图形验证码 + 短信验证码），绑定后登录
 */
public class BindPhoneActivity extends BaseAppCompatActivity {
    /**
     * These view fields are not assigned in this class, yet initView dereferences m_ivTitleBack
     * and passes the others to SmsCodeHelper, so they must be set before initView runs.
     */
    EditText m_etTel;
    EditText m_etCode;
    EditText m_etPicCode;
    TextView m_tvCode;
    TextView m_tvBtn;
    CheckBox m_cbAgree;
    ImageView m_ivTitleBack;
    ImageView m_ivPicCode;
    private SmsCodeHelper m_smsCode;
    private String m_strToken;
    private String m_strOpenId;
    private String m_strUnionId;

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void init() {
        m_strToken = getIntent().getStringExtra("token");
        m_strOpenId = getIntent().getStringExtra("openId");
        m_strUnionId = getIntent().getStringExtra("unionId");
    }

    @Override
    protected void initView() {
        m_ivTitleBack.setOnClickListener(v -> finish());
        // Built with the register code type, whereas the login screen uses the login type.
        m_smsCode = new SmsCodeHelper(this, waitDialog, m_etTel, m_etPicCode, m_ivPicCode, m_tvCode, Const.YzmCode.yzm_code_type_register);
    }

    /**
     * Branches on the clicked view's id; any id not listed does nothing.
     */
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_pic_code:
                m_smsCode.loadPicCode();
                break;
            case R.id.tv_register_getCode:
                m_smsCode.getCode();
                break;
            case R.id.tv_register_agreement:
                startActivity(new Intent(this, HallServiceActivity.class));
                break;
            case R.id.tv_register_confirm:
                bindPhone();
                break;
        }
    }

    private void bindPhone() {
        String phone = m_etTel.getText().toString().trim();
        String code = m_etCode.getText().toString().trim();
        // Checks run in order: phone format, non-empty SMS code, then the agreement checkbox. The
        // picture code field is not read here and is not sent with the bind request.
        if (!RegexUtil.checkMobile(phone)) {
            Utils.showToast(this, "请输入正确的手机号码");
            return;
        }
        if (code.isEmpty()) {
            Utils.showToast(this, "请输入短信验证码");
            return;
        }
        if (!m_cbAgree.isChecked()) {
            Utils.showToast(this, "请阅读并同意用户协议");
            return;
        }
        ApiStores.oauthBindPhone(m_strToken, phone, code, m_strOpenId, m_strUnionId, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean bean) {
                if (bean.getStatus() == 1) {
                    LoginActivity.loginSuccess(BindPhoneActivity.this, Decrypt.getInstance().decrypt(bean.getData()));
                } else {
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(BindPhoneActivity.this, bean);
                }
            }

            @Override
            public void OnFailure(String errorMessage) {
                AlertUtils.MessageAlertShow(BindPhoneActivity.this, "错误", errorMessage);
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

    @Override
    protected void onDestroy() {
        // m_smsCode is created in initView, so this assumes initView ran before the activity is
        // destroyed.
        m_smsCode.cancel();
        super.onDestroy();
    }
}
