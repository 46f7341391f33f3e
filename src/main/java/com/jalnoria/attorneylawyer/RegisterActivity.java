/*
 * Registers an account from a phone number, SMS code and password. Clicks are routed by view id:
 * one asks SmsCodeHelper to send a register-type code for the number in m_etTel, one opens
 * HallServiceActivity, and one runs register(). register() checks the fields in a fixed order and
 * stops at the first problem with a toast. Only when every check passes does it call
 * ApiStores.register, with waitDialog shown while the request runs. The SMS helper is created in
 * initView and cancelled in onDestroy.
 */
package com.jalnoria.attorneylawyer;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.jalnoria.attorneylawyer.base.BaseAppCompatActivity;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.FailureDataUtils;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.settings.Const;
import com.jalnoria.attorneylawyer.utils.RegexUtil;
import com.jalnoria.attorneylawyer.utils.SmsCodeHelper;
import com.jalnoria.attorneylawyer.utils.Utils;
import com.jalnoria.attorneylawyer.utils.alert.AlertUtils;

/**
 * 手机号 + 短信验证码 + 密码注册，注册成功后回到登录页
 */
public class RegisterActivity extends BaseAppCompatActivity {
    EditText m_etTel;
    EditText m_etCode;
    TextView m_tvCode;
    EditText m_etPwd;
    EditText m_etConfirmPwd;
    CheckBox m_cbAgree;
    private SmsCodeHelper m_smsCode;

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        Utils.initCommonTitle(this, "注册", true);
        // The helper reads the number from m_etTel and drives m_tvCode, passing null for the two
        // middle views; the register type constant tells it which kind of code to request.
        m_smsCode = new SmsCodeHelper(this, waitDialog, m_etTel, null, null, m_tvCode, Const.YzmCode.yzm_code_type_register);
    }

    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_register_getCode:
                m_smsCode.getCode();
                break;
            case R.id.tv_register_agreement:
                startActivity(new Intent(this, HallServiceActivity.class));
                break;
            case R.id.tv_register_confirm:
                register();
                break;
        }
    }

    /**
     * Checks run in the order phone, code, password length, confirmation, agreement; the first
     * failure shows its toast and returns, so at most one message appears per tap and no request
     * is sent.
     */
    private void register() {
        String phone = m_etTel.getText().toString().trim();
        String code = m_etCode.getText().toString().trim();
        // Unlike phone and code, the password is not trimmed, so leading or trailing spaces count
        // toward its length and must match the confirmation exactly.
        String pwd = m_etPwd.getText().toString();
        if (!RegexUtil.checkMobile(phone)) {
            Utils.showToast(this, "请输入正确的手机号码");
            return;
        }
        if (code.isEmpty()) {
            Utils.showToast(this, "请输入短信验证码");
            return;
        }
        // Both bounds are inclusive: a password exactly PASSWORD_MIN_LEN or PASSWORD_MAX_LEN
        // characters long passes.
        if (pwd.length() < Const.FieldRange.PASSWORD_MIN_LEN || pwd.length() > Const.FieldRange.PASSWORD_MAX_LEN) {
            Utils.showToast(this, "密码长度为" + Const.FieldRange.PASSWORD_MIN_LEN + "-" + Const.FieldRange.PASSWORD_MAX_LEN + "位");
            return;
        }
        if (!pwd.equals(m_etConfirmPwd.getText().toString())) {
            Utils.showToast(this, "两次输入的密码不一致");
            return;
        }
        if (!m_cbAgree.isChecked()) {
            Utils.showToast(this, "请阅读并同意用户协议");
            return;
        }
        // The arguments go in the order phone, password, code, which differs from the order the
        // fields were read.
        ApiStores.register(phone, pwd, code, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean bean) {
                if (bean.getStatus() == 1) {
                    Utils.showToast(RegisterActivity.this, "注册成功，请登录");
                    // On success the screen shows a toast and closes; nothing is returned to the
                    // caller and no login happens here.
                    finish();
                } else {
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(RegisterActivity.this, bean);
                }
            }

            @Override
            public void OnFailure(String errorMessage) {
                // Transport failures show a dialog with the message, while non-1 statuses go
                // through FailureDataUtils instead.
                AlertUtils.MessageAlertShow(RegisterActivity.this, "错误", errorMessage);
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
        // m_smsCode is assigned in initView, so this cancel relies on initView having run; it is
        // done before super.onDestroy.
        m_smsCode.cancel();
        super.onDestroy();
    }
}
