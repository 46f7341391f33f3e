/*
 * Shows one cooperation order and the lawyer's application for it, and lets the user confirm the
 * order as finished. The screen loads in two chained requests: getData fetches the order using the
 * "strId" intent extra and fills the order views, then passes the order's applyId to
 * getLawyerApplyDetail, which fills the lawyer views. Both responses arrive with an encrypted data
 * field that is decrypted and parsed with Gson. The base class is told the load succeeded only
 * after the second request succeeds. The commit button asks for confirmation first, then sends the
 * finish request; on success it returns RESULT_OK to the caller and closes.
 */
package com.jalnoria.attorneylawyer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalnoria.attorneylawyer.backhandler.OnTaskSuccessComplete;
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

public class MyCooperationSendActivity_2 extends BaseHttpCompatActivity {

    /**
     * The fields from here down to m_tvCooperationText show the applicant lawyer and the
     * application, and are filled only by getLawyerApplyDetail.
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
     * These four views show the order itself and are filled from the first response in getData.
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
    protected void initView() {
        Utils.initCommonTitle(this, "应征详情", true);
    }

    @Override
    protected void getData() {
        // The order id comes from the "strId" intent extra; requestCommit reads the same extra, so
        // both calls refer to the same order.
        ApiStores.laywerCooperDetail(getIntent().getStringExtra("strId"), new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean bean) {
                // Only status 1 counts as success; any other status goes to the server
                // error-message path, and the second request is never made.
                if (bean.getStatus() == 1) {
                    //协作订单数据
                    ResponseMyCooperationDetailsBean cooperationDetailsBean = new Gson().fromJson(Decrypt.getInstance().decrypt(bean.getData()), ResponseMyCooperationDetailsBean.class);
                    m_tvAddress.setText(cooperationDetailsBean.getOrder().getAddress());
                    m_tvSearchType.setText(cooperationDetailsBean.getOrder().getSlugExt());
                    m_tvData.setText(cooperationDetailsBean.getOrder().getCondExt());
                    // The load is not reported as done here. Success is reported only once the
                    // second request succeeds in getLawyerApplyDetail.
                    m_tvText.setText(cooperationDetailsBean.getOrder().getSummary());
                    //获取律师申请详细

                    getLawyerApplyDetail(cooperationDetailsBean.getOrder().getApplyId());

                } else {
                    // Failing here ends the load, because getLawyerApplyDetail is never reached.
                    executeOnLoadDataSuccess(false);
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(MyCooperationSendActivity_2.this, bean);
                }
            }

            @Override
            public void OnFailure(String message) {
                // Transport-level failure: the load is reported as failed and the message is shown
                // in an alert titled "错误".
                executeOnLoadDataSuccess(false);
                AlertUtils.MessageAlertShow(MyCooperationSendActivity_2.this, "错误", message);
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
     * Second stage of the load, called only from getData's success branch with the applyId taken
     * from the order response.
     */
    private void getLawyerApplyDetail(int applyId) {
        ApiStores.laywerApplyDetail(String.valueOf(applyId), new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean bean) {
                if (bean.getStatus() == 1) {
                    // This is the only place that reports a successful load, and it does so before
                    // the response is parsed and the views are filled.
                    executeOnLoadDataSuccess(true);
                    ResponseMyCooperationSendDetailsBean sendDetailsBean = new Gson().fromJson(Decrypt.getInstance().decrypt(bean.getData()), ResponseMyCooperationSendDetailsBean.class);
                    // The lawyer part of the response fills the city, avatar, name, company, phone
                    // and profession views. The avatar is drawn as a round image with
                    // R.drawable.place_holder as its placeholder.
                    m_tvCooperationCity.setText(sendDetailsBean.getLawyer().getProvince());
                    RoundImageUtil.setRoundImage(MyCooperationSendActivity_2.this, sendDetailsBean.getLawyer().getAvatar(), m_ivCooperationHead, R.drawable.place_holder, 1);
                    m_tvCooperationName.setText(sendDetailsBean.getLawyer().getNickname());
                    m_tvCooperationCompany.setText(sendDetailsBean.getLawyer().getShop());
                    m_tvCooperationPhone.setText(sendDetailsBean.getLawyer().getApplyTel());
                    m_tvCooperationType.setText(sendDetailsBean.getLawyer().getProfession());
                    // Summary, time and amount come from this second response's order, not from
                    // the first request, so m_tvCooperationText and m_tvText may each show a
                    // different summary.
                    m_tvCooperationText.setText(sendDetailsBean.getOrder().getSummary());
                    m_tvCooperationTime.setText(sendDetailsBean.getOrder().getCreatedAt());
                    m_tvCooperationAmount.setText(sendDetailsBean.getOrder().getPrice());
                } else {
                    // A non-1 status here reports the whole load as failed, even though the order
                    // views from the first request are already filled.
                    executeOnLoadDataSuccess(false);
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(MyCooperationSendActivity_2.this, bean);
                }
            }

            @Override
            public void OnFailure(String message) {
                executeOnLoadDataSuccess(false);
                AlertUtils.MessageAlertShow(MyCooperationSendActivity_2.this, "错误", message);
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
        return R.layout.activity_my_cooperation_send_2;
    }

    /**
     * Runs only after the user accepts the confirmation dialog in onViewClick, and sends the same
     * "strId" order id that getData used.
     */
    private void requestCommit() {
        ApiStores.laywerApplyFinish(getIntent().getStringExtra("strId"), new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean bean) {
                if (bean.getStatus() == 1) {
                    // RESULT_OK tells the calling screen that the order was finished, so it can
                    // refresh its list. On a non-1 status the screen stays open and shows the
                    // server's error.
                    MyCooperationSendActivity_2.this.setResult(RESULT_OK);
                    finish();
                } else {
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(MyCooperationSendActivity_2.this, bean);
                }
            }

            @Override
            public void OnFailure(String message) {
                AlertUtils.MessageAlertShow(MyCooperationSendActivity_2.this, "错误", message);
            }

            @Override
            public void OnRequestStart() {
                // waitDialog is shown only for this commit request, not for the loading requests.
                // It is dismissed in OnRequestFinish.
                MyCooperationSendActivity_2.this.waitDialog.show();
            }

            @Override
            public void OnRequestFinish() {
                MyCooperationSendActivity_2.this.waitDialog.dismiss();
            }
        });
    }

    /**
     * Handles only tv_commit. The click is wrapped in a confirmation dialog, so a single tap never
     * sends the finish request directly.
     */
    @OnClick(R.id.tv_commit)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                Utils.showDialogConfirmOrder(MyCooperationSendActivity_2.this, new OnTaskSuccessComplete() {
                    @Override
                    public void onSuccess(Object result) {
                        requestCommit();
                    }
                });
                break;
        }
    }

}
