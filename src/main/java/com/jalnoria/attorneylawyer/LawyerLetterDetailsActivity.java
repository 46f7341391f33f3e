/*
 * Read-only view of a lawyer-letter order. initData reads the order id from the "wzid" extra, and
 * getData requests the order, decrypts and parses the payload, and writes seven fields into the
 * layout. It follows the same load path as LawyerLetterActivity but has no confirm action, no
 * result handling and no underlined text.
 */
package com.jalnoria.attorneylawyer;

import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jalnoria.attorneylawyer.base.BaseHttpCompatActivity;
import com.jalnoria.attorneylawyer.bean.base.LawyerLetterBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.utils.Decrypt;
import com.jalnoria.attorneylawyer.utils.Utils;
import com.jalnoria.attorneylawyer.utils.alert.AlertUtils;

/**
 * 律师函订单详情（只读）
 * <p>
 * 接口LawyerLetter 加载订单详情
 */

public class LawyerLetterDetailsActivity extends BaseHttpCompatActivity {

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

    private int m_iOrderId;

    @Override
    protected void initView() {
        Utils.initCommonTitle(this, "订单详情", true);
    }

    @Override
    protected void initData() {
        // The order id falls back to 0 when the "wzid" extra is absent, and getData sends it
        // unchanged.
        m_iOrderId = getIntent().getIntExtra("wzid", 0);
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_lawyer_letter_details;
    }

    @Override
    protected void getData() {
        // The start and finish callbacks are empty, so no wait dialog is shown while loading.
        ApiStores.lawyerLetter(m_iOrderId, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean result) {
                if (result.getStatus() == 1) {
                    // The page is marked as loaded before the payload is decrypted and parsed into
                    // LawyerLetterBean.
                    executeOnLoadDataSuccess(true);
                    LawyerLetterBean bean = new Gson().fromJson(Decrypt.getInstance().decrypt(result.getData()), LawyerLetterBean.class);

                    m_tvName.setText(bean.getConsignee());
                    m_tvPhone.setText(bean.getTel());
                    m_tvDocumentsType.setText(bean.getCategory());
                    m_tvText.setText(bean.getSummary());
                    m_tvAmount.setText(bean.getPrice());
                    m_tvEmail.setText(bean.getEmail());
                    m_tvRemark.setText(bean.getRemark());
                } else {
                    // A non-1 status marks the load as failed and shows the server's result text
                    // as a toast.
                    executeOnLoadDataSuccess(false);
                    Utils.showToast(LawyerLetterDetailsActivity.this, result.getResult());
                }
            }

            @Override
            public void OnFailure(String msg) {
                // A transport failure marks the load as failed and shows the message in a modal
                // alert.
                executeOnLoadDataSuccess(false);
                AlertUtils.MessageAlertShow(LawyerLetterDetailsActivity.this, "错误", msg);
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
