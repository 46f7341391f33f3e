/*
 * Shows the details of one application to a cooperation order and lets the user pay for it or
 * cancel the order. getData fills the views from an encrypted detail response keyed by the intent
 * extra strApplyId. The next button opens a payment popup, whose choice returns through
 * onTaskSuccessCompleted and drives callHttpForRecharge. The title's right button asks for
 * confirmation and then calls requestCommit. Each successful path ends with RESULT_OK and finish,
 * either directly from a response, from the RechargeHandler callback, or from MsgReceiver when a
 * WX payment result is broadcast.
 */
package com.jalnoria.attorneylawyer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.RequiresApi;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalnoria.attorneylawyer.backhandler.OnTaskSuccessComplete;
import com.jalnoria.attorneylawyer.base.BaseHttpCompatActivity;
import com.jalnoria.attorneylawyer.bean.base.WXRechargeBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseMyCooperationSendDetailsBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.FailureDataUtils;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.utils.Decrypt;
import com.jalnoria.attorneylawyer.utils.RechargeDataUtils;
import com.jalnoria.attorneylawyer.utils.RoundImageUtil;
import com.jalnoria.attorneylawyer.utils.Utils;
import com.jalnoria.attorneylawyer.utils.alert.AlertUtils;
import com.jalnoria.attorneylawyer.utils.popupwindow.PopupWindowRecharge;
import com.jalnoria.attorneylawyer.wxapi.RechargeUtils.RechargeHandler;
import com.jalnoria.attorneylawyer.wxapi.RechargeUtils.RechargeThread;
import com.jalnoria.attorneylawyer.wxapi.WXPayUtils;

public class MyCooperationSendDetailsActivity_1 extends BaseHttpCompatActivity {

    @BindView(R.id.iv_head)
    ImageView m_ivHead;
    @BindView(R.id.tv_name)
    TextView m_tvName;
    @BindView(R.id.tv_type)
    TextView m_tvType;
    @BindView(R.id.tv_city)
    TextView m_tvCity;
    @BindView(R.id.tv_company)
    TextView m_tvCompany;
    @BindView(R.id.tv_time)
    TextView m_tvTime;
    @BindView(R.id.tv_phone)
    TextView m_tvPhone;
    @BindView(R.id.tv_search_types)
    TextView m_tvSearchTypes;
    @BindView(R.id.tv_amount)
    TextView m_tvAmount;
    @BindView(R.id.tv_text)
    TextView m_tvText;

    /**
     * Created and registered in registerMsgReceiver and kept so that onDestroy can unregister the
     * same instance.
     */
    private MsgReceiver m_msgReceiver;

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_my_cooperation_send_details_1;
    }

    @Override
    protected void initView() {
        // Sets the title with back navigation and a right-hand label; that label is the
        // tv_title_right view handled in onViewClick. Registering here means the receiver exists
        // before any payment can start.
        Utils.initCommonTitle(this, "应征详情", true, "撤销订单");
        registerMsgReceiver();
    }

    @OnClick({R.id.tv_next, R.id.tv_title_right})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_next:
                // The popup gets onTaskSuccessCompleted, so the payment method the user picks
                // arrives there as an Integer.
                PopupWindowRecharge popupWindowRecharge = new PopupWindowRecharge(this, onTaskSuccessCompleted);
                //设置弹出窗体的显示位置
                popupWindowRecharge.showAtLocation(findViewById(R.id.tv_title_text), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.tv_title_right:
                // The order is cancelled only from this callback, that is, after the confirmation
                // dialog reports onSuccess.
                Utils.showDialogCancelOrder(this, new OnTaskSuccessComplete() {
                    @Override
                    public void onSuccess(Object obj) {
                        requestCommit();
                    }
                });
                break;
        }

    }

    /**
     * Maps the popup's choice to a payment route: 1 picks the WX path (isWXPay true) and 2 the
     * other path; any other value does nothing. The cast requires obj to be an Integer.
     */
    private OnTaskSuccessComplete onTaskSuccessCompleted=new OnTaskSuccessComplete() {
        @Override
        public void onSuccess(Object obj) {
            Integer type=(Integer)obj;
            if(type==1){
                callHttpForRecharge(true);
            }else if(type==2){
                callHttpForRecharge(false);
            }
        }
    };

    /**
     * 支付接口调用
     */
    private void callHttpForRecharge(final boolean isWXPay) {
        // Asks the server for payment data for the order and application named in the intent
        // extras, then starts the chosen payment client. The WX path finishes later through
        // MsgReceiver, and the other path finishes through the RechargeHandler callback. A status
        // other than 1 shows the server's result text as a toast, and a transport failure shows an
        // error alert.
        ApiStores.laywerApplySelect(getIntent().getStringExtra("strOrderId"),getIntent().getStringExtra("strApplyId"),isWXPay, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean responseBaseBean) {
                if (responseBaseBean.getStatus() == 1) {
                    // The data payload is encrypted; each route parses the decrypted JSON with its
                    // own RechargeDataUtils parser.
                    String json = Decrypt.getInstance()
                            .decrypt(responseBaseBean.getData());
                    if (isWXPay) {
                        WXRechargeBean wxRechargeBean = RechargeDataUtils.getWxRechargeData(json);
                        WXPayUtils.WXPayBuilder wxPayBuilder = new WXPayUtils.WXPayBuilder();
                        // Every request field, including the sign, comes from the decrypted
                        // response. The call only launches the payment; its outcome arrives as the
                        // broadcast that MsgReceiver handles.
                        wxPayBuilder.setAppId(wxRechargeBean.getAppId())
                                .setPrepayId(wxRechargeBean.getPrepayId())
                                .setPackageValue(wxRechargeBean.getPackageName())
                                .setNonceStr(wxRechargeBean.getNonce_str())
                                .setTimeStamp(wxRechargeBean.getTimeStamp())
                                .setSign(wxRechargeBean.getSign())
                                .setPartnerId(wxRechargeBean.getPartnerid())
                                .build().toWXPayNotSign(MyCooperationSendDetailsActivity_1.this);
                    } else {
                        // When the handler reports success, this screen closes with RESULT_OK so
                        // the caller can refresh.
                        RechargeHandler handler = new RechargeHandler(MyCooperationSendDetailsActivity_1.this, new OnTaskSuccessComplete() {
                            @Override
                            public void onSuccess(Object obj) {
                                setResult(RESULT_OK);
                                finish();
                            }
                        });
                        // The payment call runs on its own thread, which is given the parsed
                        // payment data and the handler that reports back.
                        RechargeThread rechargeThread = new RechargeThread(MyCooperationSendDetailsActivity_1.this, handler,
                                RechargeDataUtils.getZHFRechargeData(json));
                        rechargeThread.start();
                    }

                } else {
                    Utils.showToast(MyCooperationSendDetailsActivity_1.this, responseBaseBean.getResult());
                }
            }

            @Override
            public void OnFailure(String info) {
                AlertUtils.MessageAlertShow(MyCooperationSendDetailsActivity_1.this, "错误", info);
            }

            @Override
            public void OnRequestStart() {
                // waitDialog comes from the base class; it is shown for the length of the request
                // and dismissed in OnRequestFinish.
                waitDialog.show();
            }

            @Override
            public void OnRequestFinish() {
                waitDialog.dismiss();
            }
        });

    }

    private void registerMsgReceiver() {
        // The filter holds only the action under which the payment result is broadcast, so other
        // broadcasts never reach MsgReceiver.
        m_msgReceiver = new MsgReceiver();
        IntentFilter m_filter = new IntentFilter();
        m_filter.addAction("com.jalnoria.lvt.broadcast.Receive_recharge_wx");
        registerReceiver(m_msgReceiver, m_filter);
    }

    private void requestCommit() {
        // Cancels by the intent extra strId, which is a different extra from the strOrderId used
        // for payment. On status 1 the caller gets RESULT_OK. Otherwise the server's error is
        // shown through FailureDataUtils and the screen stays open.
        ApiStores.laywerCancelOrder( getIntent().getStringExtra("strId"),new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean responseBaseBean) {
                if (responseBaseBean.getStatus() == 1) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(MyCooperationSendDetailsActivity_1.this, responseBaseBean);
                }
            }

            @Override
            public void OnFailure(String info) {
                AlertUtils.MessageAlertShow(MyCooperationSendDetailsActivity_1.this, "错误", info);
            }

            @Override
            public void OnRequestStart() {
                waitDialog.show();
            }

            @Override
            public void OnRequestFinish() {
                waitDialog.dismiss();
            }
        });
    }
    private void requestPayCommit() {
        ApiStores.laywerApplySelect(getIntent().getStringExtra("strOrderId"),getIntent().getStringExtra("strApplyId"), new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean responseBaseBean) {
                if (responseBaseBean.getStatus() == 1) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(MyCooperationSendDetailsActivity_1.this, responseBaseBean);
                }
            }

            @Override
            public void OnFailure(String info) {
                AlertUtils.MessageAlertShow(MyCooperationSendDetailsActivity_1.this, "错误", info);
            }

            @Override
            public void OnRequestStart() {
                waitDialog.show();
            }

            @Override
            public void OnRequestFinish() {
                waitDialog.dismiss();
            }
        });
    }

    @Override
    protected void getData() {
        // Loads the detail by strApplyId without the wait dialog. The base class is told of
        // success before the views are filled. It is told of failure both on a bad status and on a
        // transport error.
        ApiStores.laywerApplyDetail(getIntent().getStringExtra("strApplyId"), new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean responseBaseBean) {
                if (responseBaseBean.getStatus() == 1) {
                    executeOnLoadDataSuccess(true);
                    // Decrypts the payload and maps it with Gson. Lawyer fields fill the head,
                    // name, city, company, phone and profession views, and order fields fill the
                    // summary, time and price views.
                    ResponseMyCooperationSendDetailsBean sendDetailsBean = new Gson().fromJson(Decrypt.getInstance().decrypt(responseBaseBean.getData()), ResponseMyCooperationSendDetailsBean.class);
                    m_tvCity.setText(sendDetailsBean.getLawyer().getProvince());
                    RoundImageUtil.setRoundImage(MyCooperationSendDetailsActivity_1.this, sendDetailsBean.getLawyer().getAvatar(), m_ivHead, R.drawable.place_holder, 1);
                    m_tvName.setText(sendDetailsBean.getLawyer().getNickname());
                    m_tvCompany.setText(sendDetailsBean.getLawyer().getShop());
                    m_tvPhone.setText(sendDetailsBean.getLawyer().getApplyTel());
                    m_tvSearchTypes.setText(sendDetailsBean.getLawyer().getProfession());
                    m_tvText.setText(sendDetailsBean.getOrder().getSummary());
                    m_tvTime.setText(sendDetailsBean.getOrder().getCreatedAt());
                    m_tvAmount.setText(sendDetailsBean.getOrder().getPrice());
                } else {
                    executeOnLoadDataSuccess(false);
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(MyCooperationSendDetailsActivity_1.this, responseBaseBean);
                }
            }

            @Override
            public void OnFailure(String info) {
                executeOnLoadDataSuccess(false);
                AlertUtils.MessageAlertShow(MyCooperationSendDetailsActivity_1.this, "错误", info);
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
    public void onDestroy() {
        // Mirrors registerMsgReceiver so the activity stops receiving results once it is gone;
        // this is done before super.onDestroy.
        unregisterReceiver(m_msgReceiver);
        super.onDestroy();
    }

    /**
     * Inner, not static, so it can set the result on this activity and finish it.
     */
    class MsgReceiver extends BroadcastReceiver {

        @RequiresApi(api = 14)
        @Override
        public void onReceive(Context mContext, Intent intent) {
            // Missing extras read as 0, so a type-5 broadcast without errCode counts as success,
            // while one without type is ignored. Example: type 5 with errCode 0 closes the screen
            // with RESULT_OK; type 5 with any nonzero errCode leaves it open.
            int type = intent.getIntExtra("type", 0);
            int errCode = intent.getIntExtra("errCode", 0);
            // type 5: WeChat pay callback
            if (type == 5) {
                if (errCode == 0) {
                    MyCooperationSendDetailsActivity_1.this.setResult(RESULT_OK);
                    MyCooperationSendDetailsActivity_1.this.finish();
                }
            }
        }
    }
}
