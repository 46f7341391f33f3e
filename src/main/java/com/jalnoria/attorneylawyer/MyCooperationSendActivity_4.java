/*
 * Shows a cooperation order together with the lawyer's application for it, read-only. It loads the
 * same way as MyCooperationSendActivity_2 but has no commit action. getData fetches the order by
 * the "strId" intent extra and fills the order views. It then chains into getLawyerApplyDetail
 * with the order's applyId to fill the lawyer views. Each response's data field is decrypted and
 * parsed with Gson. The load counts as successful only when the second request succeeds.
 */
package com.jalnoria.attorneylawyer;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jalnoria.attorneylawyer.base.BaseHttpCompatActivity;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseMyCooperationDetailsBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseMyCooperationSendDetailsBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.FailureDataUtils;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.utils.Decrypt;
import com.jalnoria.attorneylawyer.utils.RoundImageUtil;
import com.jalnoria.attorneylawyer.utils.Utils;
import com.jalnoria.attorneylawyer.utils.alert.AlertUtils;

public class MyCooperationSendActivity_4 extends BaseHttpCompatActivity {

    /**
     * The fields down to m_tvCooperationText are filled only by getLawyerApplyDetail, from the
     * application response.
     */
    @BindView(R.id.iv_cooperation_head)
    ImageView m_ivCooperationHead;
    @BindView(R.id.tv_cooperation_name)
    TextView m_tvCooperationName;
    @BindView(R.id.tv_cooperation_city)
    TextView m_tvCooperationCity;
    @BindView(R.id.tv_cooperation_company)
    TextView m_tvCooperationCompany;

    @BindView(R.id.tv_cooperation_time)
    TextView m_tvCooperationTime;
    @BindView(R.id.tv_cooperation_phone)
    TextView m_tvCooperationPhone;
    @BindView(R.id.tv_cooperation_type)
    TextView m_tvCooperationType;
    @BindView(R.id.tv_cooperation_amount)
    TextView m_tvCooperationAmount;
    @BindView(R.id.tv_cooperation_text)
    TextView m_tvCooperationText;



    /**
     * The order views, filled from the first response in getData.
     */
    @BindView(R.id.tv_address)
    TextView m_tvAddress;
    @BindView(R.id.tv_search_type)
    TextView m_tvSearchType;
    @BindView(R.id.tv_data)
    TextView m_tvData;
    @BindView(R.id.tv_text)
    TextView m_tvText;

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_my_cooperation_send_4;
    }

    @Override
    protected void initView() {
        Utils.initCommonTitle(this, "应征详情", true);
    }

    @Override
    protected void getData() {
        // The order id comes from the "strId" intent extra and is sent unchanged.
        ApiStores.laywerCooperDetail(getIntent().getStringExtra("strId"), new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean bean) {
                // Only status 1 goes on to the second request; any other status ends the load as a
                // failure.
                if (bean.getStatus() == 1) {
                    //协作订单数据
                    ResponseMyCooperationDetailsBean cooperationDetailsBean = new Gson().fromJson(Decrypt.getInstance().decrypt(bean.getData()), ResponseMyCooperationDetailsBean.class);
                    m_tvAddress.setText(cooperationDetailsBean.getOrder().getAddress());
                    m_tvSearchType.setText(cooperationDetailsBean.getOrder().getSlugExt());
                    m_tvData.setText(cooperationDetailsBean.getOrder().getCondExt());
                    // The load is not reported finished here. That waits until
                    // getLawyerApplyDetail succeeds.
                    m_tvText.setText(cooperationDetailsBean.getOrder().getSummary());
                    //获取律师申请详细

                    getLawyerApplyDetail(cooperationDetailsBean.getOrder().getApplyId());

                } else {
                    // On failure at this stage, getLawyerApplyDetail never runs, so the lawyer
                    // views stay empty.
                    executeOnLoadDataSuccess(false);
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(MyCooperationSendActivity_4.this, bean);
                }
            }

            @Override
            public void OnFailure(String message) {
                // A transport failure marks the load as failed and shows the message in a "错误"
                // alert.
                executeOnLoadDataSuccess(false);
                AlertUtils.MessageAlertShow(MyCooperationSendActivity_4.this, "错误", message);
            }

            @Override
            public void OnRequestStart() {

            }

            @Override
            public void OnRequestFinish() {

            }
        });

    }

    /**
     * Second stage, reached only from getData's success branch. applyId is an int and is sent as
     * its decimal string, for example 42 becomes "42".
     */
    private void getLawyerApplyDetail(int applyId) {
        ApiStores.laywerApplyDetail(String.valueOf(applyId), new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean bean) {
                if (bean.getStatus() == 1) {
                    // The only place this screen reports a successful load, called before parsing
                    // and filling the views.
                    executeOnLoadDataSuccess(true);
                    ResponseMyCooperationSendDetailsBean sendDetailsBean = new Gson().fromJson(Decrypt.getInstance().decrypt(bean.getData()), ResponseMyCooperationSendDetailsBean.class);
                    // The lawyer part fills city, avatar, name, company, phone and profession. The
                    // avatar is drawn round with R.drawable.place_holder as its placeholder.
                    m_tvCooperationCity.setText(sendDetailsBean.getLawyer().getProvince());
                    RoundImageUtil.setRoundImage(MyCooperationSendActivity_4.this, sendDetailsBean.getLawyer().getAvatar(), m_ivCooperationHead, R.drawable.place_holder, 1);
                    m_tvCooperationName.setText(sendDetailsBean.getLawyer().getNickname());
                    m_tvCooperationCompany.setText(sendDetailsBean.getLawyer().getShop());
                    m_tvCooperationPhone.setText(sendDetailsBean.getLawyer().getApplyTel());
                    m_tvCooperationType.setText(sendDetailsBean.getLawyer().getProfession());
                    // Summary, time and price here come from the application response's order,
                    // separate from the summary that getData put in m_tvText.
                    m_tvCooperationText.setText(sendDetailsBean.getOrder().getSummary());
                    m_tvCooperationTime.setText(sendDetailsBean.getOrder().getCreatedAt());
                    m_tvCooperationAmount.setText(sendDetailsBean.getOrder().getPrice());
                } else {
                    // A non-1 status marks the load as failed, although the order views from the
                    // first request are already shown.
                    executeOnLoadDataSuccess(false);
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(MyCooperationSendActivity_4.this, bean);
                }
            }

            @Override
            public void OnFailure(String message) {
                // Transport failure in the second stage reports the whole load as failed.
                executeOnLoadDataSuccess(false);
                AlertUtils.MessageAlertShow(MyCooperationSendActivity_4.this, "错误", message);
            }

            @Override
            public void OnRequestStart() {

            }

            @Override
            public void OnRequestFinish() {

            }
        });
    }

}
