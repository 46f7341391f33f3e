/*
 * Shows the details of one cooperation order by chaining two requests. getData fetches the order
 * and the sending lawyer's profile using the "strId" intent extra, decrypts the payload, parses it
 * with Gson and fills the upper views. Only after that succeeds does it call getLawyerApplyDetail,
 * which uses the "strSearch" extra to fill the summary and amount views. The load is reported as
 * successful only when this second request succeeds. A status other than 1, or a transport
 * failure, in either step reports a failed load and shows the server message or an error alert.
 * The view fields must already be bound by MyCooperationGetActivity_4_ViewBinding before either
 * success callback writes to them.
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

public class MyCooperationGetActivity_4 extends BaseHttpCompatActivity {


    /**
     * These twelve view fields are assigned by MyCooperationGetActivity_4_ViewBinding, which
     * throws if an id is missing or has the wrong view type, and are set back to null by its
     * unbind.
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
    @BindView(R.id.tv_amount)
    TextView m_tvAmount;
    @BindView(R.id.tv_text)
    TextView m_tvText;

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_my_cooperation_get_4;
    }

    @Override
    protected void initView() {
        // Only the title bar is set up here; every content view stays empty until the first
        // request succeeds.
        Utils.initCommonTitle(this,"订单详情",true);
    }

    @Override
    protected void getData() {
        // This extra is the only input of the first request; if it is absent, getStringExtra
        // returns null and that null is passed straight to the request.
        String strId = getIntent().getStringExtra("strId");
        ApiStores.laywerCooperStep(strId, new HttpCallback<ResponseBaseBean>() {

            @Override
            public void OnRequestStart() {

            }

            @Override
            public void OnRequestFinish() {

            }

            @Override
            public void OnSuccess(ResponseBaseBean bean) {
                // Only status 1 counts as success; any other value goes to the error branch, even
                // if data is present.
                if(bean.getStatus() == 1){
                    // The data field is decrypted first and the resulting text is parsed, so both
                    // decryption and parsing must succeed before any view is filled.
                    ResponseMyCooperationGetDetailsBean cooperDetailBean = new Gson().fromJson(Decrypt.getInstance().decrypt(bean.getData()),ResponseMyCooperationGetDetailsBean.class);
                    RoundImageUtil.setRoundImage(MyCooperationGetActivity_4.this,cooperDetailBean.getLawyer().getAvatar(),m_ivSendHead,R.drawable.place_holder,1);
                    m_tvSendName.setText(cooperDetailBean.getLawyer().getNickname());
                    m_tvSendCity.setText(cooperDetailBean.getLawyer().getProvince());
                    m_tvSendCompany.setText(cooperDetailBean.getLawyer().getShop());
                    m_tvSendTime.setText(cooperDetailBean.getOrder().getCreatedAt());
                    m_tvSendPhone.setText(cooperDetailBean.getLawyer().getMobile());
                    m_tvSendAddress.setText(cooperDetailBean.getOrder().getAddress());
                    m_tvSendSearchType.setText(cooperDetailBean.getOrder().getSlugExt());
                    m_tvSendData.setText(cooperDetailBean.getOrder().getCondExt());
                    m_tvSendText.setText(cooperDetailBean.getOrder().getSummary());
                    // Success is not reported here; the second request decides it, so the screen
                    // is marked loaded only after both responses arrive.
                    getLawyerApplyDetail();
                }else{
                    // A failure in the first step ends the chain, so getLawyerApplyDetail never
                    // runs and the amount and text views stay empty.
                    executeOnLoadDataSuccess(false);
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(MyCooperationGetActivity_4.this,bean);
                }
            }

            @Override
            public void OnFailure(String strMsg) {
                executeOnLoadDataSuccess(false);
                AlertUtils.MessageAlertShow(MyCooperationGetActivity_4.this,"错误",strMsg);
            }
        });
    }

    /**
     * Second step of the load, called only from the first request's success branch, so the upper
     * views are already filled when it runs.
     */
    private void getLawyerApplyDetail() {
        // Uses a different extra from getData, so the caller must supply both "strId" and
        // "strSearch".
        String strSearch = getIntent().getStringExtra("strSearch");
        ApiStores.laywerApplyDetail(strSearch, new HttpCallback<ResponseBaseBean>() {

            @Override
            public void OnRequestStart() {

            }

            @Override
            public void OnRequestFinish() {

            }

            @Override
            public void OnSuccess(ResponseBaseBean bean) {
                if (bean.getStatus() == 1){
                    // Success is reported before parsing, so a parse failure after this line would
                    // happen after the load is already marked successful.
                    executeOnLoadDataSuccess(true);
                    ResponseMyCooperationSendDetailsBean detailsBean = new Gson().fromJson(Decrypt.getInstance().decrypt(bean.getData()),ResponseMyCooperationSendDetailsBean.class);
                    // These two values come from a different response type than the first step,
                    // even though both have an order summary.
                    m_tvText.setText(detailsBean.getOrder().getSummary());
                    m_tvAmount.setText(detailsBean.getOrder().getPrice());
                }else{
                    executeOnLoadDataSuccess(false);
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(MyCooperationGetActivity_4.this,bean);
                }

            }

            @Override
            public void OnFailure(String strMsg) {
                executeOnLoadDataSuccess(false);
                AlertUtils.MessageAlertShow(MyCooperationGetActivity_4.this,"错误",strMsg);

            }
        });
    }
}
