/*
 * Drives a verification-code form. The constructor stores the views and, when an image view is
 * given, watches the phone field to refresh the picture code whenever it holds a valid number.
 * getCode validates the phone, then sends either the plain request or the picture-guarded request
 * with one shared callback. Success starts a one-minute countdown on the code button; a server
 * rejection shows the message and reloads the picture. cancel stops the running countdown.
 */
package com.jalnoria.attorneylawyer.utils;

import android.app.Activity;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.FailureDataUtils;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.utils.alert.AlertUtils;

/**
 * 获取短信验证码：有图形验证码时按手机号加载图片（输入手机号或点击图片时刷新）并用 smsSendSafe，
 * 否则用 smsSend；发送成功后按钮倒计时 60 秒
 */
public class SmsCodeHelper {
    private static final int CODE_COUNT_DOWN_MS = 60 * 1000;

    private final Activity m_activity;
    private final Dialog m_waitDialog;
    private final EditText m_etTel;
    private final EditText m_etPicCode;
    private final ImageView m_ivPicCode;
    private final TextView m_tvCode;
    /**
     * The request type, passed unchanged to both send calls.
     */
    private final int m_nType;
    /**
     * Set by startCountDown; null until the first successful send.
     */
    private CountDownTimer m_timer;

    /**
     * @param etPicCode 与 ivPicCode 同为 null 时不用图形验证码
     */
    public SmsCodeHelper(Activity activity, Dialog waitDialog, EditText etTel, EditText etPicCode, ImageView ivPicCode, TextView tvCode, int type) {
        m_activity = activity;
        m_waitDialog = waitDialog;
        m_etTel = etTel;
        m_etPicCode = etPicCode;
        m_ivPicCode = ivPicCode;
        m_tvCode = tvCode;
        m_nType = type;
        // Without an image view, typing in the phone field triggers nothing.
        if (ivPicCode == null) return;
        etTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so each change that leaves a valid number fetches a new
                // picture.
                if (RegexUtil.checkMobile(s.toString())) loadPicCode();
            }
        });
    }

    public void loadPicCode() {
        String phone = m_etTel.getText().toString().trim();
        if (!RegexUtil.checkMobile(phone)) {
            Utils.showToast(m_activity, "请输入正确的手机号码");
            return;
        }
        // The picture URL depends on the phone number, and radius 0 shows the picture without
        // rounding.
        RoundImageUtil.setRoundImage(m_activity, ApiStores.getUrlPicLoginCode(phone), m_ivPicCode, 0);
    }

    public void getCode() {
        String phone = m_etTel.getText().toString().trim();
        if (!RegexUtil.checkMobile(phone)) {
            Utils.showToast(m_activity, "请输入正确的手机号码");
            return;
        }
        HttpCallback<ResponseBaseBean> callback = new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean bean) {
                if (bean.getStatus() == 1) {
                    Utils.showToast(m_activity, "验证码已发送");
                    startCountDown();
                } else {
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(m_activity, bean);
                    // After a rejected send a fresh picture is fetched, so the user enters a new
                    // picture code.
                    if (m_ivPicCode != null) loadPicCode();
                }
            }

            @Override
            public void OnFailure(String errorMessage) {
                AlertUtils.MessageAlertShow(m_activity, "错误", errorMessage);
            }

            @Override
            public void OnRequestStart() {
                // Called without a null check, so waitDialog must not be null when getCode runs.
                m_waitDialog.show();
            }

            @Override
            public void OnRequestFinish() {
                m_waitDialog.dismiss();
            }
        };
        // The choice follows etPicCode alone: null means the plain request with no picture code.
        if (m_etPicCode == null) {
            ApiStores.smsSend(phone, m_nType, callback);
            return;
        }
        String picCode = m_etPicCode.getText().toString().trim();
        // An empty picture code stops here, before any request is sent.
        if (picCode.isEmpty()) {
            Utils.showToast(m_activity, "请输入图形验证码");
            return;
        }
        ApiStores.smsSendSafe(phone, m_nType, picCode, callback);
    }

    private void startCountDown() {
        // The button stays disabled until onFinish, so taps during the countdown do nothing.
        m_tvCode.setEnabled(false);
        m_timer = new CountDownTimer(CODE_COUNT_DOWN_MS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Uses integer division of the remaining time; for example, 45800 ms shows
                // "45秒后重发".
                m_tvCode.setText(millisUntilFinished / 1000 + "秒后重发");
            }

            @Override
            public void onFinish() {
                m_tvCode.setEnabled(true);
                m_tvCode.setText("获取验证码");
            }
        }.start();
    }

    /**
     * 页面关闭时停止倒计时
     */
    public void cancel() {
        if (m_timer != null) m_timer.cancel();
    }
}
