/*
 * Lets the user enter a cardholder name, pick an opening bank from a list supplied by the server,
 * and type a card number, then submits the binding and finishes with RESULT_OK on success.
 * initView can prefill all three fields and the bank id from a MyWalletBean extra. getData fetches
 * the bank list, decrypts it and stores it in m_banks, which the bank picker dialog reads each
 * time it opens. The chosen or prefilled bank id lives in m_strBankId. bind sends the request only
 * once the name, the bank id and the card number are all present.
 */
package com.jalnoria.attorneylawyer;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jalnoria.attorneylawyer.base.BaseHttpCompatActivity;
import com.jalnoria.attorneylawyer.bean.base.BankBean;
import com.jalnoria.attorneylawyer.bean.base.MyWalletBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseBankBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.FailureDataUtils;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.utils.Decrypt;
import com.jalnoria.attorneylawyer.utils.Utils;
import com.jalnoria.attorneylawyer.utils.alert.AlertUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 绑定银行卡：持卡人、开户银行（lawyer_bank 的列表）、卡号；已绑定的卡（extra WalletBean）预先填入。
 * 绑定成功返回 RESULT_OK
 */
public class BindBankActivity extends BaseHttpCompatActivity {
    private EditText m_etName;
    private TextView m_tvBank;
    private EditText m_etCard;
    /**
     * Starts empty and is replaced, not appended to, when the bank list response arrives; until
     * then the picker dialog opens with no items.
     */
    private List<BankBean> m_banks = new ArrayList<>();
    /**
     * Stays null until the extra prefills it or the user picks a dialog item; bind treats null as
     * no bank chosen.
     */
    private String m_strBankId;

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_bind_bank;
    }

    @Override
    protected void initView() {
        Utils.initCommonTitle(this, "绑定银行卡", true);
        m_etName = findViewById(R.id.et_name);
        m_tvBank = findViewById(R.id.tv_bank);
        m_etCard = findViewById(R.id.et_card);
        // The extra is optional; without it every field starts blank and m_strBankId stays null.
        MyWalletBean card = (MyWalletBean) getIntent().getSerializableExtra("WalletBean");
        if (card != null) {
            m_etName.setText(card.getRealname());
            m_tvBank.setText(card.getBankName());
            m_etCard.setText(card.getCardNumber());
            m_strBankId = card.getBankId();
        }
        m_tvBank.setOnClickListener(v -> {
            // Names are rebuilt from m_banks on every click, so a list that loaded after the
            // screen opened is shown. Dialog index which maps one-to-one onto m_banks: tapping the
            // third name selects m_banks.get(2) for both the id and the label.
            String[] names = new String[m_banks.size()];
            for (int i = 0; i < names.length; i++) names[i] = m_banks.get(i).getName();
            new AlertDialog.Builder(this).setTitle("开户银行").setItems(names, (dialog, which) -> {
                m_strBankId = m_banks.get(which).getId();
                m_tvBank.setText(m_banks.get(which).getName());
            }).show();
        });
        findViewById(R.id.tv_commit).setOnClickListener(v -> bind());
    }

    @Override
    protected void getData() {
        ApiStores.lawyerBank(new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean bean) {
                if (bean.getStatus() == 1) {
                    executeOnLoadDataSuccess(true);
                    // The payload is encrypted, so it is decrypted to JSON first and then parsed
                    // into ResponseBankBean to pull out the bank list.
                    m_banks = new Gson().fromJson(Decrypt.getInstance().decrypt(bean.getData()), ResponseBankBean.class).getBanks();
                } else {
                    executeOnLoadDataSuccess(false);
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(BindBankActivity.this, bean);
                }
            }

            @Override
            public void OnFailure(String message) {
                executeOnLoadDataSuccess(false);
                AlertUtils.MessageAlertShow(BindBankActivity.this, "错误", message);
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
     * Checks the name, then the bank, then the card number, and stops at the first gap with a
     * toast. Because of trim, input made only of spaces counts as empty.
     */
    private void bind() {
        String name = m_etName.getText().toString().trim();
        String cardNumber = m_etCard.getText().toString().trim();
        if (name.isEmpty()) {
            Utils.showToast(this, "请输入持卡人姓名");
            return;
        }
        if (m_strBankId == null) {
            Utils.showToast(this, "请选择开户银行");
            return;
        }
        if (cardNumber.isEmpty()) {
            Utils.showToast(this, "请输入银行卡号");
            return;
        }
        // The wait dialog covers the request through the start and finish callbacks. A server
        // status other than 1 leaves the screen open with the server's error, so the user can
        // correct the fields and retry.
        ApiStores.lawyerBindCard(name, m_strBankId, cardNumber, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean bean) {
                if (bean.getStatus() == 1) {
                    Utils.showToast(BindBankActivity.this, "绑定成功");
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(BindBankActivity.this, bean);
                }
            }

            @Override
            public void OnFailure(String message) {
                AlertUtils.MessageAlertShow(BindBankActivity.this, "错误", message);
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
}
