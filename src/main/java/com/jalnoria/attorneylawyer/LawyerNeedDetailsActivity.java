/*
 * Shows a reservation order without letting the user change it. The order id comes from the "wzid"
 * extra, and getData requests the order through ApiStores.lawyerReserve. getData decrypts the
 * returned data, parses it with Gson into a LawyerNeedBean and writes seven of its fields into
 * text views. Any status other than 1 marks the load as failed and toasts the server's result
 * text; a transport failure marks it as failed and shows an error dialog. Unlike
 * LawyerNeedActivity_1, this screen has no action to continue and returns no result.
 */
package com.jalnoria.attorneylawyer;

import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jalnoria.attorneylawyer.base.BaseHttpCompatActivity;
import com.jalnoria.attorneylawyer.bean.base.LawyerNeedBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.utils.Decrypt;
import com.jalnoria.attorneylawyer.utils.Utils;
import com.jalnoria.attorneylawyer.utils.alert.AlertUtils;

public class LawyerNeedDetailsActivity extends BaseHttpCompatActivity {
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
    /**
     * It is 0 when the extra is missing, and the request is still sent with that 0.
     */
    private int m_iOrderId;

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_lawyer_need_details;
    }


    @Override
    protected void initView() {
        Utils.initCommonTitle(this,"订单详情",true);
    }

    @Override
    protected void initData() {
        m_iOrderId=getIntent().getIntExtra("wzid",0);
    }

    @Override
    protected void getData() {
        ApiStores.lawyerReserve(m_iOrderId, new HttpCallback<ResponseBaseBean>() {

            @Override
            public void OnRequestStart() {

            }

            @Override
            public void OnSuccess(ResponseBaseBean responseBaseBean) {
                if (responseBaseBean.getStatus() == 1) {
                    // The load state is reported to the base class for every outcome: true here,
                    // false in both error paths.
                    executeOnLoadDataSuccess(true);
                    LawyerNeedBean lawyerNeedBean =
                            new Gson().fromJson(Decrypt.getInstance().decrypt(responseBaseBean.getData()), LawyerNeedBean.class);
                    m_tvName.setText(lawyerNeedBean.getConsignee());
                    m_tvPhone.setText(lawyerNeedBean.getTel());
                    m_tvDocumentsType.setText(lawyerNeedBean.getCategory());
                    m_tvText.setText(lawyerNeedBean.getRemark());
                    m_tvAmount.setText(lawyerNeedBean.getPrice());
                    // The time view shows the bean's answerAt value, and the address view shows
                    // only its district value.
                    m_tvTime.setText(lawyerNeedBean.getAnswerAt());
                    m_tvAddress.setText(lawyerNeedBean.getDistrict());
                } else {
                    executeOnLoadDataSuccess(false);
                    Utils.showToast(LawyerNeedDetailsActivity.this,responseBaseBean.getResult());
                }

            }

            @Override
            public void OnFailure(String strException) {
                executeOnLoadDataSuccess(false);
                AlertUtils.MessageAlertShow(LawyerNeedDetailsActivity.this, "错误", strException);
            }

            @Override
            public void OnRequestFinish() {

            }
        });
    }
}
