/*
 * Shows an order's details and then the quote attached to it, using two requests in a row. getData
 * fetches the order by the "strId" extra, decrypts the response data with Decrypt, parses it with
 * Gson and fills the sender and order views. Only after that succeeds does it call
 * getLawyerApplyDetail, which fetches the quote by the "strSearch" extra and fills the amount and
 * note. The page reports a successful load only when the second request succeeds; a failure at
 * either step reports a failed load and shows an error.
 */
package com.jalnoria.attorneylawyer;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jalnoria.attorneylawyer.base.BaseHttpCompatActivity;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseMyCooperationGetDetailsBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseMyCooperationSendDetailsBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.FailureDataUtils;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.utils.Decrypt;
import com.jalnoria.attorneylawyer.utils.RoundImageUtil;
import com.jalnoria.attorneylawyer.utils.Utils;
import com.jalnoria.attorneylawyer.utils.alert.AlertUtils;

public class MyCooperationGetActivity_1 extends BaseHttpCompatActivity {
    /**
     * The sender section, filled from the lawyer and order objects of the first response.
     */
    @BindView(R.id.iv_send_head)
    ImageView m_ivSendHead;
    @BindView(R.id.tv_send_name)
    TextView m_tvSendName;
    @BindView(R.id.tv_send_city)
    TextView m_tvSendCity;
    @BindView(R.id.tv_send_company)
    TextView m_tvSendCompany;
    @BindView(R.id.tv_send_time)
    TextView m_tvSendTime;
    @BindView(R.id.tv_send_phone)
    TextView m_tvSendPhone;
    @BindView(R.id.tv_send_address)
    TextView m_tvSendAddress;
    @BindView(R.id.tv_send_search_type)
    TextView m_tvSendSearchType;
    @BindView(R.id.tv_send_data)
    TextView m_tvSendData;
    @BindView(R.id.tv_send_text)
    TextView m_tvSendText;
    /**
     * The quote section, filled by the second request.
     */
    @BindView(R.id.tv_amount)
    TextView m_tvAmount;
    @BindView(R.id.tv_text)
    TextView m_tvText;

    @Override
    protected void initView() {
        Utils.initCommonTitle(this, "订单详情", true);
    }

    @Override
    protected void getData() {
        ApiStores.laywerCooperStep(getIntent().getStringExtra("strId"), new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean responseBaseBean) {
                // On status 1 the data field is an encrypted JSON string, so it must be decrypted
                // before Gson can parse it.
                if (responseBaseBean.getStatus() == 1) {
                    String strData = responseBaseBean.getData();
                    String strDecrypt = Decrypt.getInstance().decrypt(strData);
                    ResponseMyCooperationGetDetailsBean bean = new Gson().fromJson(strDecrypt, ResponseMyCooperationGetDetailsBean.class);
                    // The code reads both getLawyer() and getOrder() without checks, so both must
                    // be present in the decrypted response.
                    RoundImageUtil.setRoundImage(MyCooperationGetActivity_1.this, bean.getLawyer().getAvatar(), m_ivSendHead, R.drawable.place_holder, 1);
                    m_tvSendName.setText(bean.getLawyer().getNickname());
                    m_tvSendCity.setText(bean.getLawyer().getProvince());
                    m_tvSendCompany.setText(bean.getLawyer().getShop());
                    m_tvSendTime.setText(bean.getOrder().getCreatedAt());
                    m_tvSendPhone.setText(bean.getLawyer().getMobile());
                    m_tvSendAddress.setText(bean.getOrder().getAddress());
                    m_tvSendSearchType.setText(bean.getOrder().getSlugExt());
                    m_tvSendData.setText(bean.getOrder().getCondExt());
                    m_tvSendText.setText(bean.getOrder().getSummary());

                    // Chained here so the second request starts only after the first has filled
                    // its views. Loading is not reported as done yet.
                    getLawyerApplyDetail();
                } else {
                    // A failure ends loading here, so the second request never runs.
                    executeOnLoadDataSuccess(false);
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(MyCooperationGetActivity_1.this, responseBaseBean);
                }
            }

            @Override
            public void OnFailure(String error) {
                executeOnLoadDataSuccess(false);
                AlertUtils.MessageAlertShow(MyCooperationGetActivity_1.this, "错误", error);
            }

            @Override
            public void OnRequestStart() {
            }

            @Override
            public void OnRequestFinish() {
            }
        });
    }

    private void getLawyerApplyDetail() {
        // Keyed by the "strSearch" extra, not by the order id that getData used.
        ApiStores.laywerApplyDetail(getIntent().getStringExtra("strSearch"), new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean responseBaseBean) {
                if (responseBaseBean.getStatus() == 1) {
                    // Reports the load as done before parsing, so the views are filled in the same
                    // callback right after.
                    executeOnLoadDataSuccess(true);

                    String strData = responseBaseBean.getData();
                    String strDecrypt = Decrypt.getInstance().decrypt(strData);
                    ResponseMyCooperationSendDetailsBean bean = new Gson().fromJson(strDecrypt, ResponseMyCooperationSendDetailsBean.class);
                    // The note and price come from the order object of a different response type,
                    // ResponseMyCooperationSendDetailsBean.
                    m_tvText.setText(bean.getOrder().getSummary());
                    m_tvAmount.setText(bean.getOrder().getPrice());
                } else {
                    executeOnLoadDataSuccess(false);
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(MyCooperationGetActivity_1.this, responseBaseBean);
                }
            }

            @Override
            public void OnFailure(String error) {
                executeOnLoadDataSuccess(false);
                AlertUtils.MessageAlertShow(MyCooperationGetActivity_1.this, "错误", error);
            }

            @Override
            public void OnRequestStart() {
            }

            @Override
            public void OnRequestFinish() {
            }
        });
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_my_cooperation_get_1;
    }
}
