/*
 * Collects a price and a quote note for the order whose id arrives as the "strId" intent extra,
 * submits them, and on success opens MyCooperationDetailsActivity_3. A tap on tv_next runs
 * isInputValid first, which fills m_strAmount and m_strText; only if it passes does requestCommit
 * send those fields. The confirmation screen is started with request code 0, and onActivityResult
 * checks for that same code before closing this screen with RESULT_OK for its own caller. initView
 * also sets up a live character counter for the note field.
 */
package com.jalnoria.attorneylawyer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jalnoria.attorneylawyer.base.BaseHttpCompatActivity;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.FailureDataUtils;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.utils.Utils;
import com.jalnoria.attorneylawyer.utils.alert.AlertUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.MessageFormat;
import java.util.concurrent.TimeUnit;

public class MyCooperationDetailsActivity_2 extends BaseHttpCompatActivity {
    /**
     * Filled by isInputValid just before each submit; it starts as an empty string, so it is never
     * null.
     */
    private String m_strText = "";
    /**
     * Stays null until isInputValid runs; requestCommit reads it only after a passing check.
     */
    private String m_strAmount;

    @BindView(R.id.tv_count)
    TextView m_tvCount;
    @BindView(R.id.et_amount)
    EditText m_etAmount;
    @BindView(R.id.et_text)
    EditText m_etText;

    @SuppressLint("CheckResult")
    @Override
    protected void initView() {
        Utils.initCommonTitle(this, "订单详情", true);

        // Each edit is debounced for 300 ms, so a quick burst of typing gives one counter update.
        // For example, typing five characters fast shows "5/200" once.
        RxTextView.textChanges(m_etText)
                .debounce(300, TimeUnit.MILLISECONDS)
                .switchMap(new Function<CharSequence, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(CharSequence text) throws Exception {
                        return Observable.just(text.toString());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Reads the field's own length, not s, so leading and trailing spaces are
                        // counted even though the submitted note is trimmed.
                        m_tvCount.setText(MessageFormat.format("{0}/200", String.valueOf(m_etText.length())));
                    }

                });


    }

    @OnClick({R.id.tv_next})
    public void onViewClick(View view) {
        if (view.getId() == R.id.tv_next) {
            if (isInputValid()) {
                requestCommit();
            }
        }
    }

    @Override
    protected void getData() {
        // This screen fetches nothing up front, so it reports a successful load at once.
        executeOnLoadDataSuccess(true);
    }

    private void requestCommit() {
        // Sends the order id from the launching intent with the trimmed values that isInputValid
        // just stored. The wait dialog stays up between the start and finish callbacks.
        ApiStores.laywerApplyCooper(getIntent().getStringExtra("strId"), m_strAmount, m_strText, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean baseBean) {
                // Status 1 counts as success. Any other status shows the server's message and
                // leaves the user here to try again.
                if (baseBean.getStatus() == 1) {
                    Intent intent = new Intent(MyCooperationDetailsActivity_2.this, MyCooperationDetailsActivity_3.class);
                    // Request code 0 must match the check in onActivityResult, or this screen will
                    // not close after confirmation.
                    startActivityForResult(intent, 0);
                } else {
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(MyCooperationDetailsActivity_2.this, baseBean);
                }
            }

            @Override
            public void OnFailure(String error) {
                AlertUtils.MessageAlertShow(MyCooperationDetailsActivity_2.this, "错误", error);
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
     * Checks the amount first, then the note, and stops at the first empty one, moving focus to
     * that field. Input made only of spaces counts as empty because of trim. Any non-empty amount
     * text passes; its content is not checked further.
     */
    private boolean isInputValid() {
        m_strAmount = m_etAmount.getText().toString().trim();
        if (m_strAmount.isEmpty()) {
            Utils.showToast(this, "请输入价格");
            m_etAmount.requestFocus();
            return false;
        }

        m_strText = m_etText.getText().toString().trim();
        if (m_strText.isEmpty()) {
            Utils.showToast(this, "请输入报价说明");
            m_etText.requestFocus();
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result from the confirmation screen closes this one and passes OK back to the
        // caller. Any other result leaves this screen open.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_my_cooperation_details_2;
    }
}
