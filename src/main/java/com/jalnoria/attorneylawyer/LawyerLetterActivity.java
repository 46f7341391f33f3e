/*
 * Shows a lawyer-letter order and lets the user confirm it. initData reads the order id from the
 * "wzid" extra; getData fetches the order, decrypts and parses the payload, and fills the text
 * fields. Tapping rl_commit opens a confirmation dialog, and only after it succeeds is the confirm
 * request sent; a status of 1 returns RESULT_OK and closes the page. A RESULT_OK returned for
 * request code ACTIVITY_RESULT_REFRESH also closes the page with RESULT_OK.
 */
package com.jalnoria.attorneylawyer;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalnoria.attorneylawyer.backhandler.OnTaskSuccessComplete;
import com.jalnoria.attorneylawyer.base.BaseHttpCompatActivity;
import com.jalnoria.attorneylawyer.bean.base.LawyerLetterBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.utils.Decrypt;
import com.jalnoria.attorneylawyer.utils.Utils;
import com.jalnoria.attorneylawyer.utils.alert.AlertUtils;

/**
 * 律师函订单详情
 * <p>
 * 接口LawyerLetter 加载订单详情
 * 接口LawyerLetterConfirm 确认订单
 */

public class LawyerLetterActivity extends BaseHttpCompatActivity {
    /**
     * Request code checked in onActivityResult; a RESULT_OK with this code closes the page and
     * passes RESULT_OK back up.
     */
    private static final int ACTIVITY_RESULT_REFRESH = 0;

    @BindView(R.id.tv_name)
    TextView m_tvName;
    @BindView(R.id.et_phone)
    TextView m_tvPhone;
    @BindView(R.id.tv_documents_type)
    TextView m_tvDocumentsType;
    @BindView(R.id.tv_email)
    TextView m_tvEmail;
    @BindView(R.id.tv_text)
    TextView m_tvText;
    @BindView(R.id.tv_remark)
    TextView m_tvRemark;
    @BindView(R.id.tv_amount)
    TextView m_tvAmount;
    @BindView(R.id.tv_text1)
    TextView m_tvText1;

    private int m_iOrderId;

    @Override
    protected void initView() {
        Utils.initCommonTitle(this, "订单详情", true);
    }

    @Override
    protected void initData() {
        // ORing in UNDERLINE_TEXT_FLAG keeps the paint's existing flags, such as anti-aliasing,
        // and only adds the underline.
        m_tvText1.getPaint().setFlags(m_tvText1.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Both the load and the confirm requests send this id. When the extra is absent it falls
        // back to 0, which is still sent as an order id.
        m_iOrderId = getIntent().getIntExtra("wzid", 0);
    }

    @OnClick(R.id.rl_commit)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_commit:
                // The confirm request is sent only from the dialog's onSuccess callback, so
                // dismissing the dialog sends nothing.
                Utils.showCommitDialog(LawyerLetterActivity.this, new OnTaskSuccessComplete() {
                    @Override
                    public void onSuccess(Object param) {
                        callHttpForCommit();
                    }
                });
                break;
        }
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_lawyer_letter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both checks must pass. For example, RESULT_OK with a different request code, or
        // RESULT_CANCELED with code 0, leaves the page open.
        if (resultCode == RESULT_OK) {
            if (requestCode == ACTIVITY_RESULT_REFRESH) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    /**
     * 确认订单，成功后关闭页面
     */
    private void callHttpForCommit() {

        // The wait dialog opens in OnRequestStart and closes in OnRequestFinish, covering the
        // whole request whether it succeeds or fails.
        ApiStores.lawyerLetterConfirm(m_iOrderId, new HttpCallback<ResponseBaseBean>() {

            @Override
            public void OnSuccess(ResponseBaseBean result) {
                // Only status 1 closes the page with RESULT_OK. Any other status leaves the page
                // open and shows the server's result text.
                if (result.getStatus() == 1) {
                    Utils.showToast(LawyerLetterActivity.this, "操作成功");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    Utils.showToast(LawyerLetterActivity.this, result.getResult());
                }
            }

            @Override
            public void OnFailure(String msg) {
                // A transport failure is shown as a modal alert and the page stays open.
                AlertUtils.MessageAlertShow(LawyerLetterActivity.this, "错误", msg);
            }

            @Override
            public void OnRequestFinish() {
                waitDialog.dismiss();
            }

            @Override
            public void OnRequestStart() {
                waitDialog.show();
            }
        });
    }

    @Override
    protected void getData() {

        // Unlike the confirm request, loading shows no wait dialog; its start and finish callbacks
        // are empty.
        ApiStores.lawyerLetter(m_iOrderId, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean result) {
                if (result.getStatus() == 1) {
                    // The load is reported as successful before the payload is decrypted and
                    // parsed, so a parse failure happens after the page has already been marked as
                    // loaded.
                    executeOnLoadDataSuccess(true);
                    // The data field is passed through Decrypt first, and Gson parses the
                    // resulting JSON into LawyerLetterBean. m_tvText1 is not filled from the bean.
                    LawyerLetterBean bean = new Gson().fromJson(Decrypt.getInstance().decrypt(result.getData()), LawyerLetterBean.class);

                    m_tvName.setText(bean.getConsignee());
                    m_tvPhone.setText(bean.getTel());
                    m_tvDocumentsType.setText(bean.getCategory());
                    m_tvText.setText(bean.getSummary());
                    m_tvAmount.setText(bean.getPrice());
                    m_tvEmail.setText(bean.getEmail());
                    m_tvRemark.setText(bean.getRemark());
                } else {
                    // A non-1 status reports a failed load and shows the server's result text as a
                    // toast.
                    executeOnLoadDataSuccess(false);
                    Utils.showToast(LawyerLetterActivity.this, result.getResult());
                }
            }

            @Override
            public void OnFailure(String msg) {
                executeOnLoadDataSuccess(false);
                AlertUtils.MessageAlertShow(LawyerLetterActivity.this, "错误", msg);
            }

            @Override
            public void OnRequestFinish() {

            }

            @Override
            public void OnRequestStart() {

            }
        });
    }
}
