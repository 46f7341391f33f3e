package com.jalnoria.attorneylawyer;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.jalnoria.attorneylawyer.utils.RoundImageUtil;
import com.jalnoria.attorneylawyer.utils.Utils;
import com.jalnoria.attorneylawyer.utils.alert.AlertUtils;

/**
 * 微信登录的账号没有手机号时绑定手机号（图形验证码 + 短信验证码），绑定后登录
 */
public class BindPhoneActivity extends BaseAppCompatActivity {
    private static final int CODE_COUNT_DOWN_MS = 60 * 1000;

    EditText m_etTel;
    EditText m_etCode;
    EditText m_etPicCode;
    TextView m_tvCode;
    TextView m_tvBtn;
    CheckBox m_cbGgree;
    ImageView m_ivTitleBack;
    ImageView m_ivPicCode;
    private CountDownTimer m_timer;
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
        m_etTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (RegexUtil.checkMobile(s.toString())) loadPicCode();
            }
        });
    }

    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_pic_code:
                loadPicCode();
                break;
            case R.id.tv_register_getCode:
                getCode();
                break;
            case R.id.tv_register_agreement:
                startActivity(new Intent(this, HallServiceActivity.class));
                break;
            case R.id.tv_register_confirm:
                bindPhone();
                break;
        }
    }

    private void loadPicCode() {
        String phone = m_etTel.getText().toString().trim();
        if (!RegexUtil.checkMobile(phone)) {
            Utils.showToast(this, "请输入正确的手机号码");
            return;
        }
        RoundImageUtil.setRoundImage(this, ApiStores.getUrlPicLoginCode(phone), m_ivPicCode, 0);
    }

    private void getCode() {
        String phone = m_etTel.getText().toString().trim();
        String picCode = m_etPicCode.getText().toString().trim();
        if (!RegexUtil.checkMobile(phone)) {
            Utils.showToast(this, "请输入正确的手机号码");
            return;
        }
        if (picCode.isEmpty()) {
            Utils.showToast(this, "请输入图形验证码");
            return;
        }
        ApiStores.smsSendSafe(phone, Const.YzmCode.yzm_code_type_register, picCode, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean bean) {
                if (bean.getStatus() == 1) {
                    Utils.showToast(BindPhoneActivity.this, "验证码已发送");
                    startCountDown();
                } else {
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(BindPhoneActivity.this, bean);
                    loadPicCode();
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

    private void startCountDown() {
        m_tvCode.setEnabled(false);
        m_timer = new CountDownTimer(CODE_COUNT_DOWN_MS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                m_tvCode.setText(millisUntilFinished / 1000 + "秒后重发");
            }

            @Override
            public void onFinish() {
                m_tvCode.setEnabled(true);
                m_tvCode.setText("获取验证码");
            }
        }.start();
    }

    private void bindPhone() {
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
        if (!m_cbGgree.isChecked()) {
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
        if (m_timer != null) m_timer.cancel();
        super.onDestroy();
    }
}
