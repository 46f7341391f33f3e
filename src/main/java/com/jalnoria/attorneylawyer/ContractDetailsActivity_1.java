/*
 * Shows one contract document as a list of preview pages, with a price label on the left and an
 * action button on the right that reads either share or buy. requestData loads the detail for the
 * uuid passed in the Intent, decrypts and parses it, fills the list, stores the file path and sets
 * both button texts. onViewClick reads the right button's text to choose the flow. Sharing sends
 * the document by email or downloads it and opens a share chooser. Buying starts a WeChat or
 * Alipay payment, and either path reloads the detail when the payment succeeds.
 */
package com.jalnoria.attorneylawyer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.support.annotation.RequiresApi;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.google.gson.Gson;
import com.tamic.novate.download.DownLoadCallBack;
import com.jalnoria.attorneylawyer.adapter.ContractDetailsAdapter_1;
import com.jalnoria.attorneylawyer.backhandler.OnTaskSuccessComplete;
import com.jalnoria.attorneylawyer.base.BaseListActivity;
import com.jalnoria.attorneylawyer.bean.base.ContractDetailsPahtBean;
import com.jalnoria.attorneylawyer.bean.base.WXRechargeBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseContractDetailsBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.https.HttpClient;
import com.jalnoria.attorneylawyer.utils.Decrypt;
import com.jalnoria.attorneylawyer.utils.RechargeDataUtils;
import com.jalnoria.attorneylawyer.utils.Utils;
import com.jalnoria.attorneylawyer.utils.alert.AlertUtils;
import com.jalnoria.attorneylawyer.utils.popupwindow.PopupWindowRecharge;
import com.jalnoria.attorneylawyer.utils.popupwindow.PopupWindowShareSelect;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;
import com.jalnoria.attorneylawyer.wxapi.RechargeUtils.RechargeHandler;
import com.jalnoria.attorneylawyer.wxapi.RechargeUtils.RechargeThread;
import com.jalnoria.attorneylawyer.wxapi.WXPayUtils;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 合同详情页
 */
public class ContractDetailsActivity_1 extends BaseListActivity {
    @BindView(R.id.tv_left)
    TextView                 m_tvBtnLeft;
    @BindView(R.id.tv_right)
    TextView                 m_tvBtnRight;
    public int PAY_VIP_RESULT = 111;
    /**
     * m_strUuid comes from the "uuid" extra in initView and identifies the document in every API
     * call here; m_strFileUrlPath stays null until requestData succeeds.
     */
    private String m_strUuid, m_strFileUrlPath;
    private ContractDetailsAdapter_1 m_contractAdapter = new ContractDetailsAdapter_1();
    /**
     * Registered in initView and unregistered in onDestroy, so it lives exactly as long as the
     * activity.
     */
    private MsgReceiver m_msgReceiver;

    @Override
    protected void initView() {
        Utils.initCommonTitle(this, "合同文书", true);
        // Read before any request goes out, because requestData, the purchase call and the email
        // call all send this value.
        m_strUuid = getIntent().getStringExtra("uuid");
        initPhotoError();
        registerMsgReceiver();
    }

    private void initPhotoError() {
        StrictMode.VmPolicy.Builder vmPolicy = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(vmPolicy.build());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            vmPolicy.detectFileUriExposure();
        }
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_contract_details_1;
    }

    @Override
    protected BaseRecyclerAdapter getListAdapter() {
        return m_contractAdapter;
    }

    @Override
    protected void initLayoutManager() {
        // A single detail fits in one response, so paging and pull-to-refresh are both turned off;
        // reloads come only from requestData.
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.one)
                .setColorResource(R.color.app_backgrount_color)
                .build();
        mRecyclerView.addItemDecoration(divider);
    }

    @OnClick({R.id.tv_right,})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                // The label set by requestData decides the flow: "分享" appears when the price is
                // "0.00" or the item is already bought, and any other text opens the purchase
                // popup.
                if (m_tvBtnRight.getText().equals("分享")) {
                    PopupWindowShareSelect window = new PopupWindowShareSelect(ContractDetailsActivity_1.this, new OnTaskSuccessComplete() {
                        @Override
                        public void onSuccess(Object o) {
                            // The share popup reports 1 for email; every other value falls through
                            // to download-and-share.
                            if ((int) o == 1) {
                                Utils.showEmailDialog(ContractDetailsActivity_1.this, new OnTaskSuccessComplete() {
                                    @Override
                                    public void onSuccess(Object o) {
                                        // The email dialog hands back the address the user typed
                                        // as a String.
                                        userBatchEmail((String) o);
                                    }
                                });
                            } else {
                                downLoadFiles();
                            }

                        }
                    });
                    window.showAtLocation(findViewById(R.id.ll_pop),
                            Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                } else {
                    PopupWindowRecharge window = new PopupWindowRecharge(this, onTaskSuccessCompleted);
                    window.showAtLocation(findViewById(R.id.ll_pop),
                            Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;
        }
    }

    /**
     * Receives the payment method picked in PopupWindowRecharge: 1 calls the WeChat path, 2 the
     * Alipay path, and any other value does nothing.
     */
    private OnTaskSuccessComplete onTaskSuccessCompleted = new OnTaskSuccessComplete() {
        @Override
        public void onSuccess(Object o) {
            if ((int) o == 1) {
                //微信支付
                callHttpForRecharge(true);
            } else if ((int) o == 2) {
                //支付宝支付
                callHttpForRecharge(false);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result with request code PAY_VIP_RESULT (111) reloads the detail, so
        // the button labels follow a new purchase state.
        if (resultCode == android.app.Activity.RESULT_OK) {
            if (requestCode == PAY_VIP_RESULT) {
                requestData();
            }
        }
    }

    /**
     * 文件下载
     */
    private void downLoadFiles() {
        // Uses the path stored by the last successful requestData, so this is only meaningful
        // after the detail has loaded.
        HttpClient.download(m_strFileUrlPath, new DownLoadCallBack() {
            @Override
            public void onSucess(String url, String savePath, String fileName, long time) {
                Intent share_intent = new Intent();
                share_intent.setAction(Intent.ACTION_SEND);
                // savePath and fileName are joined with no separator, so savePath must already end
                // in one for the File to point at the download.
                share_intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(savePath + fileName)));
                // A wildcard MIME type lets the chooser offer any app that accepts a stream,
                // whatever the file format.
                share_intent.setType("*/*");//此处可发送多种文件
                startActivity(Intent.createChooser(share_intent, "分享到："));
            }

            @Override
            public void onError(com.tamic.novate.Throwable e) {
                Utils.showToast(ContractDetailsActivity_1.this, e.getMessage());
            }
        });
    }

    /**
     * Asks the server to create an order for m_strUuid; isWX picks WeChat (true) or Alipay
     * (false). The wait dialog covers the request from start to finish.
     */
    private void callHttpForRecharge(final boolean isWX) {
        ApiStores.userBatchBuy(m_strUuid, isWX, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean responseBaseBean) {
                if (responseBaseBean.getStatus() == 1) {
                    // The server payload is encrypted and must be decrypted before either payment
                    // parser can read it.
                    String data = Decrypt.getInstance().decrypt(responseBaseBean.getData());
                    if (isWX) {
                        WXRechargeBean bean = RechargeDataUtils.getWxRechargeData(data);
                        WXPayUtils.WXPayBuilder builder = new WXPayUtils.WXPayBuilder();
                        // The WeChat result does not come back here; it arrives later as a
                        // broadcast that MsgReceiver handles.
                        builder.setAppId(bean.getAppId())
                                .setPrepayId(bean.getPrepayId())
                                .setPackageValue(bean.getPackageName())
                                .setNonceStr(bean.getNonce_str())
                                .setTimeStamp(bean.getTimeStamp())
                                .setSign(bean.getSign())
                                .setPartnerId(bean.getPartnerid())
                                .build()
                                .toWXPayNotSign(ContractDetailsActivity_1.this);
                    } else {
                        // For Alipay, the handler's success callback reloads the detail, so the
                        // buttons switch to the bought state.
                        RechargeHandler handler = new RechargeHandler(ContractDetailsActivity_1.this, new OnTaskSuccessComplete() {
                            @Override
                            public void onSuccess(Object o) {
                                requestData();
                            }
                        });
                        // The payment call runs on its own thread, with results passed back
                        // through the handler.
                        RechargeThread zfbThread = new RechargeThread(ContractDetailsActivity_1.this, handler
                                , RechargeDataUtils.getZHFRechargeData(data));
                        zfbThread.start();
                    }
                } else {
                    // A status other than 1 is a server-side rejection, and its result text is
                    // shown as is.
                    Utils.showToast(ContractDetailsActivity_1.this, responseBaseBean.getResult());
                }
            }

            @Override
            public void OnFailure(String errorMsg) {
                AlertUtils.MessageAlertShow(ContractDetailsActivity_1.this, "错误", errorMsg);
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

    /**
     * 合同发邮箱
     */
    private void userBatchEmail(String strMail) {
        // Sends the document for m_strUuid to the given address; status 1 gives a fixed success
        // toast, any other status shows the server's message.
        ApiStores.userBatchEmail(m_strUuid, strMail, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean responseBaseBean) {
                if (responseBaseBean.getStatus() == 1) {
                    Utils.showToast(ContractDetailsActivity_1.this, "操作成功");
                } else {
                    Utils.showToast(ContractDetailsActivity_1.this, responseBaseBean.getResult());
                }
            }

            @Override
            public void OnFailure(String errorMsg) {
                AlertUtils.MessageAlertShow(ContractDetailsActivity_1.this, "错误", errorMsg);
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
    protected void requestData() {
        // Passes the "checkVip" extra unchanged to the server, as the list screen forwarded it.
        ApiStores.userBatchDetail(m_strUuid, getIntent().getStringExtra("checkVip"), new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean bean) {
                if (bean.getStatus() == 1) {
                    String data = Decrypt.getInstance().decrypt(bean.getData());
                    ResponseContractDetailsBean detailsBean = new Gson().fromJson(data, ResponseContractDetailsBean.class);
                    List<ContractDetailsPahtBean> contractBanners = new ArrayList<>();
                    // Each preview entry becomes one list row, wrapped in a
                    // ContractDetailsPahtBean.
                    for (int i = 0; i < detailsBean.getBatch().getPreviews().size(); i++) {
                        contractBanners.add(new ContractDetailsPahtBean(detailsBean.getBatch().getPreviews().get(i)));
                    }
                    m_strFileUrlPath = detailsBean.getBatch().getFilePath();
                    // Free is detected by an exact string match, so a price of "0" or "0.0" does
                    // not match, falls to the purchase branch and shows as "0元".
                    if ("0.00".equals(detailsBean.getBatch().getPrice())) {
                        m_tvBtnLeft.setText("免费");
                        m_tvBtnRight.setText("分享");
                    } else {

                        // hasBuy must be exactly "1" to count as bought; anything else, including
                        // null, shows the price and a buy button.
                        if ("1".equals(detailsBean.getBatch().getHasBuy())) {
                            m_tvBtnLeft.setText("已购");
                            m_tvBtnRight.setText("分享");
                        } else {
                            // The price string is passed to MessageFormat as is, so "12.50" is
                            // shown as "12.50元".
                            m_tvBtnLeft.setText(MessageFormat.format("{0}元", detailsBean.getBatch().getPrice()));
                            m_tvBtnRight.setText("立即购买");
                        }
                    }
                    executeOnLoadDataSuccess(contractBanners, true);
                } else {
                    // A non-1 status clears the loading state first, then shows the server's
                    // message as a toast.
                    executeOnLoadDataError(null);
                    Utils.showToast(ContractDetailsActivity_1.this, bean.getResult());
                }

            }

            @Override
            public void OnFailure(String errorMsg) {
                // On a network failure only the list error state is set; no message is shown.
                executeOnLoadDataError(null);

            }

            @Override
            public void OnRequestFinish() {
                executeOnLoadFinish();
            }

            @Override
            public void OnRequestStart() {

            }
        });
    }

    /**
     * 支付成功回调广播
     */
    private void registerMsgReceiver() {
        // Listens only for the WeChat payment result action, which callHttpForRecharge's WeChat
        // path depends on to refresh.
        m_msgReceiver = new MsgReceiver();
        IntentFilter msgFilter = new IntentFilter();
        msgFilter.addAction("com.jalnoria.lvt.broadcast.Receive_recharge_wx");
        registerReceiver(m_msgReceiver, msgFilter);
    }

    /**
     * Listens for the WeChat payment result broadcast registered in registerMsgReceiver.
     */
    class MsgReceiver extends BroadcastReceiver {
        @RequiresApi(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both extras default to 0, so a broadcast with no type never reloads, while one with
            // type 5 and no errCode counts as errCode 0.
            int type = intent.getIntExtra("type", 0);
            int errCode = intent.getIntExtra("errCode", 0);
            if (type == 5 && errCode == 0) {
                requestData();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so no payment broadcast reaches an activity that is
        // being torn down.
        unregisterReceiver(m_msgReceiver);
        super.onDestroy();
    }

}
