/*
 * Lets the user type a personal case, shows a live character count and submits the text. initData
 * subscribes to text changes and updates the count once typing pauses for 200 ms. The commit
 * handler rejects empty text and otherwise calls callHttpForAdd. On server success the activity
 * returns RESULT_OK and finishes, which makes the list screen refresh.
 */
package com.jalnoria.attorneylawyer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jalnoria.attorneylawyer.base.BaseAppCompatActivity;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.utils.Utils;
import com.jalnoria.attorneylawyer.utils.alert.AlertUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 个人案例上传
 */
public class PersonalCaseAddActivity extends BaseAppCompatActivity {
    @BindView(R.id.et_text)
    EditText m_etText;
    @BindView(R.id.tv_count)
    TextView m_tvCount;

    @Override
    protected void initView() {
        Utils.initCommonTitle(PersonalCaseAddActivity.this, "个人案例上传", true);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initData() {
        // debounce emits only after 200 ms without a new change, so fast typing updates the count
        // once at the end.
        RxTextView.textChanges(m_etText)
                .debounce(200, TimeUnit.MILLISECONDS)
                .switchMap(new Function<CharSequence, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(CharSequence charSequence) throws Exception {
                        return Observable.just(charSequence.toString());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String contentsStr) throws Exception {
                        // Shows the number of characters now in the field; for example, "abc"
                        // shows 3.
                        m_tvCount.setText(String.valueOf(m_etText.getText().length()));

                    }
                });
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_personal_case_add;
    }

    @OnClick({R.id.tv_commit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                String content = m_etText.getText().toString();
                // Only a completely empty string is rejected; text made only of spaces is still
                // sent.
                if (content.isEmpty()) {
                    Utils.showToast(PersonalCaseAddActivity.this, "请输入您的个人成功案例");
                    m_etText.requestFocus();
                    return;
                }
                callHttpForAdd(content);
                break;
        }
    }

    private void callHttpForAdd(String content) {
        ApiStores.lawyerCaseAdd(content, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean responseBaseBean) {
                if (responseBaseBean.getStatus() == 1) {
                    Utils.showToast(PersonalCaseAddActivity.this, "操作成功");
                    // RESULT_OK makes PersonalCaseActivity reload its list.
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    // On a server failure the server's result text is shown and the screen stays
                    // open, so the text can be sent again.
                    Utils.showToast(PersonalCaseAddActivity.this, responseBaseBean.getResult());
                }
            }

            @Override
            public void OnFailure(String message) {
                AlertUtils.MessageAlertShow(PersonalCaseAddActivity.this, "错误", message);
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
