/*
 * Lets the user type a reply to one message, identified by the strId extra, and submit it. The
 * activity finishes with RESULT_OK once the server accepts the reply.
 */
package com.jalnoria.attorneylawyer;

import android.widget.EditText;

import com.jalnoria.attorneylawyer.base.BaseAppCompatActivity;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.FailureDataUtils;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.utils.Utils;
import com.jalnoria.attorneylawyer.utils.alert.AlertUtils;

/**
 * 回复用户留言：extra strId 为留言 id，回复成功后返回 RESULT_OK
 */
public class ConsultationReplyActivity extends BaseAppCompatActivity {
    private EditText m_etText;
    private String m_strId;

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_consultation_reply;
    }

    @Override
    protected void initView() {
        Utils.initCommonTitle(this, "回复留言", true);
        m_etText = findViewById(R.id.et_text);
        findViewById(R.id.tv_commit).setOnClickListener(v -> commit());
    }

    @Override
    protected void initData() {
        // The message id is read once from the launching intent and sent unchanged with every
        // submit attempt.
        m_strId = getIntent().getStringExtra("strId");
    }

    private void commit() {
        String content = m_etText.getText().toString().trim();
        // The trimmed text is both checked and sent, so surrounding spaces are dropped and a reply
        // made only of spaces is refused before any request.
        if (content.isEmpty()) {
            Utils.showToast(this, "请输入回复内容");
            return;
        }
        // The wait dialog covers the request. On a server status other than 1 the screen stays
        // open with the typed text, so the user can resend.
        ApiStores.replyMessage(m_strId, content, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnRequestStart() {
                waitDialog.show();
            }

            @Override
            public void OnSuccess(ResponseBaseBean responseBaseBean) {
                if (responseBaseBean.getStatus() == 1) {
                    Utils.showToast(ConsultationReplyActivity.this, "回复成功");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(ConsultationReplyActivity.this, responseBaseBean);
                }
            }

            @Override
            public void OnFailure(String msg) {
                AlertUtils.MessageAlertShow(ConsultationReplyActivity.this, "错误", msg);
            }

            @Override
            public void OnRequestFinish() {
                waitDialog.dismiss();
            }
        });
    }
}
