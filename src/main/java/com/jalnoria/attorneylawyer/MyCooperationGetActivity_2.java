/*
 * Shows the details of a cooperation order that was received, using two network requests made one
 * after the other. getData sends the "strId" intent extra to ApiStores.laywerCooperStep, decrypts
 * the returned data, parses it with Gson and fills in the sender's avatar, name, province, shop
 * and phone, plus the order's time, address, type, conditions and summary. Only after that
 * succeeds does getLawyerApplyDetail send the "strSearch" extra to ApiStores.laywerApplyDetail and
 * fill the price and a second summary. The load is reported as successful only from the second
 * request, so both must succeed; any failure reports false and shows an error.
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

/**
 *  类名：我要合作订单详情，我接到的合作
 */

public class MyCooperationGetActivity_2 extends BaseHttpCompatActivity {

    /**
     * The views from the avatar down to m_tvSendText are filled by the first request, from the
     * lawyer and order parts of its decrypted response.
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
     * These two views are filled only by getLawyerApplyDetail, so they keep their layout text
     * whenever the first request fails.
     */
    @BindView(R.id.tv_amount)
    TextView m_tvAmount;
    @BindView(R.id.tv_text)
    TextView m_tvText;

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_my_cooperation_get_2;
    }

    @Override
    protected void getData() {
        // getStringExtra returns null when the intent carries no "strId", and that value is passed
        // to the API unchanged.
        ApiStores.laywerCooperStep(getIntent().getStringExtra("strId"), new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean baseBean) {
                // Only status 1 counts as success. The data string is decrypted with the shared
                // Decrypt instance before Gson maps it onto the details bean.
                if (baseBean.getStatus() == 1) {
                    ResponseMyCooperationGetDetailsBean responseMyCooperationGetDetailsBean =
                            new Gson().fromJson(Decrypt.getInstance().decrypt(baseBean.getData()), ResponseMyCooperationGetDetailsBean.class);
                    RoundImageUtil.setRoundImage(MyCooperationGetActivity_2.this, responseMyCooperationGetDetailsBean.getLawyer().getAvatar(),
                            m_ivSendHead, R.drawable.place_holder, 1);
                    m_tvSendName.setText(responseMyCooperationGetDetailsBean.getLawyer().getNickname());
                    m_tvSendCity.setText(responseMyCooperationGetDetailsBean.getLawyer().getProvince());
                    m_tvSendCompany.setText(responseMyCooperationGetDetailsBean.getLawyer().getShop());
                    m_tvSendTime.setText(responseMyCooperationGetDetailsBean.getOrder().getCreatedAt());
                    m_tvSendPhone.setText(responseMyCooperationGetDetailsBean.getLawyer().getMobile());
                    m_tvSendAddress.setText(responseMyCooperationGetDetailsBean.getOrder().getAddress());
                    m_tvSendSearchType.setText(responseMyCooperationGetDetailsBean.getOrder().getSlugExt());
                    m_tvSendData.setText(responseMyCooperationGetDetailsBean.getOrder().getCondExt());
                    m_tvSendText.setText(responseMyCooperationGetDetailsBean.getOrder().getSummary());
                    // The second request starts only here, after the first has filled its views.
                    // executeOnLoadDataSuccess is not called on this path, so success is reported
                    // only once getLawyerApplyDetail succeeds.
                    getLawyerApplyDetail();
                } else {
                    // Any status other than 1, for example 0, marks the load as failed and passes
                    // the whole response to FailureDataUtils to show an error. The second request
                    // is never made.
                    executeOnLoadDataSuccess(false);
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(MyCooperationGetActivity_2.this, baseBean);
                }
            }

            // The start and finish hooks are empty, so load state is reported only through
            // executeOnLoadDataSuccess in the success and failure paths.
            @Override
            public void OnRequestStart() {
            }

            @Override
            public void OnRequestFinish() {
            }

            @Override
            public void OnFailure(String error_msg) {
                // A request failure, as distinct from a non-1 status, marks the load as failed and
                // shows error_msg in an alert titled 错误 ("error").
                executeOnLoadDataSuccess(false);
                AlertUtils.MessageAlertShow(MyCooperationGetActivity_2.this, "错误", error_msg);
            }
        });
    }

    /**
     * Second loading step, reached only from getData's success path. It reads the "strSearch"
     * extra rather than "strId" and parses the reply as ResponseMyCooperationSendDetailsBean.
     */
    private void getLawyerApplyDetail() {
        ApiStores.laywerApplyDetail(getIntent().getStringExtra("strSearch"), new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean baseBean) {
                if (baseBean.getStatus() == 1) {
                    // Success is reported before decrypting and parsing, so the load is marked
                    // successful before the two views are filled.
                    executeOnLoadDataSuccess(true);
                    ResponseMyCooperationSendDetailsBean responseMyCooperationSendDetailsBean =
                            new Gson().fromJson(Decrypt.getInstance().decrypt(baseBean.getData()), ResponseMyCooperationSendDetailsBean.class);
                    // m_tvText gets this response's order summary, which is separate from the
                    // first response's summary in m_tvSendText. getPrice is set directly as the
                    // amount text.
                    m_tvText.setText(responseMyCooperationSendDetailsBean.getOrder().getSummary());
                    m_tvAmount.setText(responseMyCooperationSendDetailsBean.getOrder().getPrice());
                } else {
                    // The sender details from the first request stay on screen while the load is
                    // marked as failed.
                    executeOnLoadDataSuccess(false);
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(MyCooperationGetActivity_2.this, baseBean);
                }
            }

            @Override
            public void OnRequestStart() {
            }

            @Override
            public void OnRequestFinish() {
            }

            @Override
            public void OnFailure(String error_msg) {
                // Same alert as in getData. The views the first request already filled are left as
                // they are.
                executeOnLoadDataSuccess(false);
                AlertUtils.MessageAlertShow(MyCooperationGetActivity_2.this, "错误", error_msg);
            }
        });
    }

    /**
     * Sets the common title bar to 订单详情 ("order details") through Utils.initCommonTitle.
     */
    @Override
    protected void initView() {
        Utils.initCommonTitle(this, "订单详情", true);
    }
}
