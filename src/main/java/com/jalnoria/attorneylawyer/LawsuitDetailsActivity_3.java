/*
 * Shows one lawsuit order, identified by the launching intent's "strId" extra, and lets the user
 * submit a quote for it. getData requests the order detail, decrypts the response payload, parses
 * it with Gson into a MyLawsuitDetailsBean and fills the bound text views. The order's status then
 * decides whether the quote button or the existing quote block is visible. Tapping the quote
 * button opens an amount dialog; its value goes to requestCommit, which posts the quote for the
 * same id and, on status 1, returns RESULT_OK to the caller and closes. The view fields are null
 * until LawsuitDetailsActivity_3_ViewBinding assigns them.
 */
package com.jalnoria.attorneylawyer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalnoria.attorneylawyer.backhandler.OnTaskSuccessComplete;
import com.jalnoria.attorneylawyer.base.BaseHttpCompatActivity;
import com.jalnoria.attorneylawyer.bean.base.MyLawsuitDetailsBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.FailureDataUtils;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.utils.Decrypt;
import com.jalnoria.attorneylawyer.utils.Utils;
import com.jalnoria.attorneylawyer.utils.alert.AlertUtils;

public class LawsuitDetailsActivity_3 extends BaseHttpCompatActivity {
    /**
     * Order status codes; only ORDER_STATUS_1 is tested in this class, and it is the one status
     * that offers the quote button.
     */
    public static final int ORDER_STATUS_0 = 0;
    public static final int ORDER_STATUS_1 = 1;
    public static final int ORDER_STATUS_2 = 2;
    public static final int ORDER_STATUS_3 = 3;
    public static final int ORDER_STATUS_4 = 4;

    @BindView(R.id.tv_type1)
    TextView m_tvType1;
    @BindView(R.id.tv_type2)
    TextView m_tvType2;
    @BindView(R.id.tv_amount)
    TextView m_tvAmount;
    @BindView(R.id.tv_address)
    TextView m_tvAddress;
    @BindView(R.id.tv_amount1)
    TextView m_tvAmount1;
    @BindView(R.id.tv_phone)
    TextView m_tvPhone;
    @BindView(R.id.tv_text1)
    TextView m_tvText1;
    @BindView(R.id.tv_name)
    TextView m_tvName;
    @BindView(R.id.tv_amount2)
    TextView m_tvAmount2;
    @BindView(R.id.tv_commit)
    TextView m_tvCommit;
    /**
     * Toggled opposite to m_tvCommit: visible for every status except ORDER_STATUS_1.
     */
    @BindView(R.id.ll_visible)
    LinearLayout m_llVisible;

    @Override
    protected void initView() {
        Utils.initCommonTitle(this, "订单详情", true);
    }

    @Override
    protected void getData() {
        // The order id is read from the "strId" intent extra; requestCommit reads the same key, so
        // the detail and the quote always address the same order.
        ApiStores.userLitigateDetail(getIntent().getStringExtra("strId"), new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean responseBaseBean) {
                // A delivered response can still report a server-side failure. Only status 1
                // counts as loaded; anything else marks the load as failed and shows the server's
                // error message.
                if (responseBaseBean.getStatus() == 1) {
                    executeOnLoadDataSuccess(true);
                    // The data field arrives encrypted, so it is decrypted to a JSON string first
                    // and only then mapped onto MyLawsuitDetailsBean.
                    MyLawsuitDetailsBean myLawsuitDetailsBean = new Gson().fromJson(
                            Decrypt.getInstance().decrypt(responseBaseBean.getData()),
                            MyLawsuitDetailsBean.class);
                    m_tvType1.setText(myLawsuitDetailsBean.getStep());
                    m_tvType2.setText(myLawsuitDetailsBean.getCategory());
                    m_tvAmount.setText(myLawsuitDetailsBean.getPrice());
                    m_tvAddress.setText(myLawsuitDetailsBean.getDistrict());
                    m_tvAmount1.setText(myLawsuitDetailsBean.getCalcPrice());
                    m_tvPhone.setText(myLawsuitDetailsBean.getTel());
                    m_tvText1.setText(myLawsuitDetailsBean.getRemark());

                    // Status 1 hides the quote block and shows the commit button so a quote can be
                    // entered. Any other status, for example 0 or 3, hides the button and shows
                    // the realname and quote price already on the order.
                    if (myLawsuitDetailsBean.getStatus() == ORDER_STATUS_1){
                        m_llVisible.setVisibility(View.GONE);
                        m_tvCommit.setVisibility(View.VISIBLE);
                    }else {
                        m_llVisible.setVisibility(View.VISIBLE);
                        m_tvCommit.setVisibility(View.GONE);
                        m_tvName.setText(myLawsuitDetailsBean.getRealname());
                        m_tvAmount2.setText(myLawsuitDetailsBean.getQuotePrice());
                    }
                } else {
                    executeOnLoadDataSuccess(false);
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(LawsuitDetailsActivity_3.this, responseBaseBean);
                }
            }

            // No progress dialog is shown for the detail load; the outcome is reported only
            // through executeOnLoadDataSuccess in the success and failure paths.
            @Override
            public void OnRequestStart() {

            }

            @Override
            public void OnRequestFinish() {

            }

            @Override
            public void OnFailure(String error_msg) {
                // A network-level failure also marks the load as failed before the message appears
                // in an alert.
                executeOnLoadDataSuccess(false);
                AlertUtils.MessageAlertShow(LawsuitDetailsActivity_3.this,
                        "错误", error_msg);
            }
        });
    }

    /**
     * Sends quotePrice exactly as the amount dialog returned it, without parsing. On status 1 it
     * shows a toast, sets RESULT_OK so the launching screen can react, and finishes; any other
     * status keeps the screen open and shows the server error.
     */
    private void requestCommit(String quotePrice){
        ApiStores.lawyerLitigateQuote(getIntent().getStringExtra("strId"),
                quotePrice, new HttpCallback<ResponseBaseBean>() {
                    @Override
                    public void OnSuccess(ResponseBaseBean responseBaseBean) {
                        if (responseBaseBean.getStatus() == 1){
                            Utils.showToast(LawsuitDetailsActivity_3.this, "报价成功");
                            setResult(RESULT_OK);
                            finish();
                        }else {
                            FailureDataUtils.showServerReturnShowErrorMessageFragment(
                                    LawsuitDetailsActivity_3.this, responseBaseBean);
                        }
                    }

                    @Override
                    public void OnFailure(String error_msg) {
                        AlertUtils.MessageAlertShow(LawsuitDetailsActivity_3.this,
                                "错误", error_msg);
                    }

                    @Override
                    public void OnRequestStart() {
                        // waitDialog stays up for the whole quote request and is dismissed in
                        // OnRequestFinish.
                        waitDialog.show();
                    }

                    @Override
                    public void OnRequestFinish() {
                        waitDialog.dismiss();
                    }
                });
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_lawsuit_details_3;
    }

    /**
     * Only tv_commit is routed here, through the debounced listener set up in the view binding.
     */
    @OnClick({R.id.tv_commit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                //报价
                Utils.showAmountDialog(this, new OnTaskSuccessComplete() {
                    @Override
                    public void onSuccess(Object data) {
                        // The dialog result is cast to String, so showAmountDialog must deliver a
                        // String; any other type throws ClassCastException here.
                        requestCommit((String)data);
                    }
                });
                break;
        }
    }
}
