/*
 * Shows the user's wallet balance and lets them withdraw or bind a bank card. getData fetches the
 * balance, decrypts and parses it, displays it, stores it globally and keeps the first bound card
 * in m_myWalletBean. Withdrawal needs that card: the click handler opens a popup, which reports
 * the amount through m_onTaskSuccessComplete, and that callback calls requestWithdraw. After a
 * successful withdrawal, or a RESULT_OK return from the bind-card screen, getData runs again.
 */
package com.jalnoria.attorneylawyer;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalnoria.attorneylawyer.backhandler.OnTaskSuccessComplete;
import com.jalnoria.attorneylawyer.base.BaseHttpCompatActivity;
import com.jalnoria.attorneylawyer.bean.base.MyWalletBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseMyWalletBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.FailureDataUtils;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.settings.GlobalVariables;
import com.jalnoria.attorneylawyer.utils.Decrypt;
import com.jalnoria.attorneylawyer.utils.Utils;
import com.jalnoria.attorneylawyer.utils.alert.AlertUtils;
import com.jalnoria.attorneylawyer.utils.popupwindow.PopupwindowRechargeEdit;

public class MyWalletActivity extends BaseHttpCompatActivity {
    /**
     * Request code for the bind-card screen; onActivityResult matches on it to reload the wallet.
     */
    public static final int RESULT_BIND_BANK_SUCCESS = 0;


    @BindView(R.id.tv_amount)
    TextView m_tvAmount;

    /**
     * First bank card from the last balance response. It is null until a response contains a card
     * and is never reset to null afterwards.
     */
    private MyWalletBean m_myWalletBean = null;
    @Override
    protected void initView() {
        Utils.initCommonTitle(MyWalletActivity.this, "我的钱包", true);

    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_my_wallet;
    }
    @OnClick({R.id.ll_put_forward, R.id.ll_bank})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_put_forward:   //提现
                // Without a card there is no id for the withdraw request, so the user is asked to
                // bind one and the popup is not opened.
                if (m_myWalletBean == null) {
                    Utils.showToast(MyWalletActivity.this, "请绑定银行卡");
                    return;
                }
                PopupwindowRechargeEdit popupwindowRechargeEdit = new PopupwindowRechargeEdit(MyWalletActivity.this, m_myWalletBean, m_onTaskSuccessComplete);
                popupwindowRechargeEdit.showAtLocation(m_tvAmount, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.ll_bank:          //绑定银行卡
                Intent intent = new Intent(MyWalletActivity.this, BindBankActivity.class);
                // The current card, which may still be null, is passed on to the bind screen.
                intent.putExtra("WalletBean", m_myWalletBean);
                startActivityForResult(intent, RESULT_BIND_BANK_SUCCESS);
                break;
            default:
                break;
        }
    }
    private OnTaskSuccessComplete m_onTaskSuccessComplete = new OnTaskSuccessComplete() {
        @Override
        public void onSuccess(Object object) {
            // The cast needs an Integer; any other object type throws ClassCastException here.
            int amount = (int) object;
            requestWithdraw(amount);
        }
    };
    //申请提现
    private void requestWithdraw(int amount) {
        // m_myWalletBean is non-null here because the popup that triggers this only opens once it
        // is set, and it is never cleared.
        ApiStores.lawyerWithdraw(amount, m_myWalletBean.getId(), new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean responseBaseBean) {
                if (responseBaseBean.getStatus() == 1) {
                    Utils.showToast(MyWalletActivity.this, "操作成功");
                    // Reloads the balance so the shown amount reflects the withdrawal.
                    getData();
                } else {
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(MyWalletActivity.this, responseBaseBean);
                }
            }

            @Override
            public void OnFailure(String message) {
                AlertUtils.MessageAlertShow(MyWalletActivity.this, "错误", message);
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
        ApiStores.userBalance(new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean responseBaseBean) {
                if (responseBaseBean.getStatus() == 1) {
                    executeOnLoadDataSuccess(true);
                    // The data field is encrypted, so it is decrypted first and then parsed with
                    // Gson.
                    final ResponseMyWalletBean responseMyWalletBean = new Gson().fromJson(Decrypt.getInstance().decrypt(responseBaseBean.getData()), ResponseMyWalletBean.class);
                    m_tvAmount.setText(responseMyWalletBean.getCommon().getBalance());
                    // The balance string is shown as is and also parsed as an int for the global
                    // value. parseInt needs a whole number: "120" stores 120, but a decimal string
                    // throws NumberFormatException.
                    GlobalVariables.setUserWallet(Integer.parseInt(responseMyWalletBean.getCommon().getBalance()));
                    // Only the first card is kept; if the list is empty, m_myWalletBean keeps its
                    // previous value.
                    if (responseMyWalletBean.getCards().size() > 0) {
                        m_myWalletBean = responseMyWalletBean.getCards().get(0);
                    }
                } else {
                    executeOnLoadDataSuccess(false);
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(MyWalletActivity.this, responseBaseBean);
                }
            }

            @Override
            public void OnFailure(String message) {
                executeOnLoadDataSuccess(false);
                AlertUtils.MessageAlertShow(MyWalletActivity.this, "错误", message);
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
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case RESULT_BIND_BANK_SUCCESS:
                // Only a successful bind reloads; a cancelled bind leaves the shown data
                // unchanged.
                if (resultCode == Activity.RESULT_OK) {
                    getData();
                }
                break;
            default:
                break;
        }
    }


}
