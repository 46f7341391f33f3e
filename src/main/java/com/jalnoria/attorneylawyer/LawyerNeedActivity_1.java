/*
 * Shows one reservation order loaded from the server and lets the user go on to a second screen
 * that confirms it. initData reads the order id from the "wzid" int extra, and getData sends that
 * id to ApiStores.lawyerReserve. getData decrypts the response data string, parses it with Gson
 * into a LawyerNeedBean and writes its fields into the text views. Tapping the commit row passes
 * the id and the shown amount text to LawyerNeedActivity_2. When that screen returns RESULT_OK,
 * this one returns RESULT_OK to its own caller and closes.
 */
package com.jalnoria.attorneylawyer;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalnoria.attorneylawyer.base.BaseHttpCompatActivity;
import com.jalnoria.attorneylawyer.bean.base.LawyerNeedBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.utils.Decrypt;
import com.jalnoria.attorneylawyer.utils.Utils;
import com.jalnoria.attorneylawyer.utils.alert.AlertUtils;

public class LawyerNeedActivity_1 extends BaseHttpCompatActivity {
    @BindView(R.id.tv_name)
    TextView m_tvName;
    @BindView(R.id.et_phone)
    TextView m_tvPhone;
    @BindView(R.id.tv_documents_type)
    TextView m_tvDocumentsType;
    @BindView(R.id.tv_time)
    TextView m_tvTime;
    @BindView(R.id.tv_address)
    TextView m_tvAddress;
    @BindView(R.id.tv_text)
    TextView m_tvText;
    @BindView(R.id.tv_amount)
    TextView m_tvAmount;
    @BindView(R.id.tv_text1)
    TextView m_tvText1;
    /**
     * Order id from the "wzid" extra; it is 0 when the extra is absent, and that 0 is still sent
     * to the server and forwarded to the next screen.
     */
    private int m_iOrderId;
    /**
     * Request code for the confirm screen; onActivityResult compares against it to recognise that
     * screen's result.
     */
    private static final int ACTIVITY_RESULT_REFRESH = 0;

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_lawyer_need_1;
    }


    @Override
    protected void initView() {
        Utils.initCommonTitle(this,"订单详情",true);
    }

    @Override
    protected void initData() {
        // ORs the underline bit into the existing paint flags, so any flags already set on the
        // paint stay on.
        m_tvText1.getPaint().setFlags(m_tvText1.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        m_iOrderId=getIntent().getIntExtra("wzid",0);
    }


    @OnClick({R.id.rl_commit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_commit:
                Intent intent = new Intent(this, LawyerNeedActivity_2.class);
                intent.putExtra("wzid",m_iOrderId);
                // The amount comes from the view's current text, so it is whatever getData last
                // wrote there, or the layout's initial text if no load has succeeded.
                intent.putExtra("strAmount", m_tvAmount.getText().toString());
                startActivityForResult(intent, ACTIVITY_RESULT_REFRESH);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both checks must hold; a cancelled confirm screen or any other request code leaves this
        // screen open so the user can try again.
        if(resultCode==RESULT_OK&&requestCode == ACTIVITY_RESULT_REFRESH){
            // Success is passed on to whoever opened this screen, and the screen closes so the
            // user does not return to an order that was just confirmed.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void getData() {
        ApiStores.lawyerReserve(m_iOrderId, new HttpCallback<ResponseBaseBean>() {

            @Override
            public void OnRequestStart() {

            }

            @Override
            public void OnSuccess(ResponseBaseBean responseBaseBean) {
                // Status 1 is the only value treated as success; any other status marks the load
                // as failed and toasts the server's result text.
                if (responseBaseBean.getStatus() == 1) {
                    executeOnLoadDataSuccess(true);
                    // The data field is decrypted first and only the decrypted string is parsed as
                    // JSON into the bean.
                    LawyerNeedBean lawyerNeedBean =
                            new Gson().fromJson(Decrypt.getInstance().decrypt(responseBaseBean.getData()), LawyerNeedBean.class);
                    m_tvName.setText(lawyerNeedBean.getConsignee());
                    m_tvPhone.setText(lawyerNeedBean.getTel());
                    m_tvDocumentsType.setText(lawyerNeedBean.getCategory());
                    m_tvText.setText(lawyerNeedBean.getRemark());
                    m_tvAmount.setText(lawyerNeedBean.getPrice());
                    m_tvTime.setText(lawyerNeedBean.getAnswerAt());
                    m_tvAddress.setText(lawyerNeedBean.getDistrict());
                } else {
                    executeOnLoadDataSuccess(false);
                    Utils.showToast(LawyerNeedActivity_1.this,responseBaseBean.getResult());
                }
            }

            @Override
            public void OnFailure(String strException) {
                // A transport failure also marks the load as failed, but it shows an error dialog
                // with the exception text instead of a toast.
                executeOnLoadDataSuccess(false);
                AlertUtils.MessageAlertShow(LawyerNeedActivity_1.this, "错误", strException);
            }

            @Override
            public void OnRequestFinish() {
            }
        });
    }
}
