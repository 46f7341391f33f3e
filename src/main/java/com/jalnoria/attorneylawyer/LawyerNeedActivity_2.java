/*
 * Collects a time and an address for a reservation order and sends them, with the order id, to the
 * server. The id and the amount text come from the intent extras set by the previous screen.
 * Tapping the time view opens a picker limited to 6:00 through 22:00, and the chosen time is
 * written back into that view. Tapping commit validates the input, asks for confirmation, then
 * calls lawyerReserveConfirm. isInputValid stores the trimmed values in m_strTime and
 * m_strAddress, and the request reads those fields, so validation must run first. On status 1 the
 * screen sets RESULT_OK and finishes.
 */
package com.jalnoria.attorneylawyer;

import android.graphics.Paint;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.picker.TimePicker;

import com.jalnoria.attorneylawyer.backhandler.OnTaskSuccessComplete;
import com.jalnoria.attorneylawyer.base.BaseAppCompatActivity;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.utils.Utils;
import com.jalnoria.attorneylawyer.utils.alert.AlertUtils;

import java.text.MessageFormat;

public class LawyerNeedActivity_2 extends BaseAppCompatActivity {
    @BindView(R.id.tv_time)
    TextView m_tvTime;
    @BindView(R.id.et_address)
    EditText m_etAddress;
    @BindView(R.id.tv_amount)
    TextView m_tvAmount;
    @BindView(R.id.tv_text1)
    TextView m_tvText1;

    private int m_iOrderId;
    /**
     * Trimmed time text saved by isInputValid and read by callHttpForCommit; it is stale until
     * validation runs.
     */
    private String m_strTime;
    private String m_strAddress;
    private static final int ACTIVITY_RESULT_REFRESH = 0;

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_lawyer_need_2;
    }


    @Override
    protected void initView() {
        Utils.initCommonTitle(this, "订单详情", true);
    }

    @Override
    protected void initData() {
        m_tvText1.getPaint().setFlags(m_tvText1.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        m_iOrderId = getIntent().getIntExtra("wzid", 0);
        // The amount is shown exactly as passed in and is not reloaded from the server.
        m_tvAmount.setText(getIntent().getStringExtra("strAmount"));
    }

    @OnClick({R.id.tv_time, R.id.rl_commit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                TimePicker picker = new TimePicker(this, 3);
                // These two calls limit the choices to 6:00 through 22:00.
                picker.setRangeStart(6, 0);
                picker.setRangeEnd(22, 0);
                picker.setTopLineVisible(false);
                picker.setLineVisible(false);
                picker.setWheelModeEnable(false);
                picker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
                    @Override
                    public void onTimePicked(String strHour, String strMinute) {
                        // The picked hour and minute strings are joined as given; for example,
                        // "09" and "30" give "09:30", and because the arguments are strings
                        // MessageFormat applies no number formatting.
                        m_tvTime.setText(MessageFormat.format("{0}:{1}", strHour, strMinute));
                    }
                });
                picker.show();
                break;
            case R.id.rl_commit:
                // Invalid input shows a toast and stops here, so the confirmation dialog never
                // opens.
                if (isInputValid()) {
                    Utils.showCommitDialog(this, new OnTaskSuccessComplete() {
                        @Override
                        public void onSuccess(Object obj) {
                            // The request is sent only after the dialog reports success; the
                            // object it passes is ignored.
                            callHttpForCommit();
                        }
                    });
                }
                break;
        }
    }

    private void callHttpForCommit() {
        ApiStores.lawyerReserveConfirm(m_iOrderId, m_strTime, m_strAddress, new HttpCallback<ResponseBaseBean>() {

            @Override
            public void OnRequestStart() {
                // waitDialog is shown when the request starts and dismissed again in
                // OnRequestFinish.
                waitDialog.show();
            }

            @Override
            public void OnSuccess(ResponseBaseBean responseBaseBean) {
                // Only status 1 sets the result and finishes; any other shows the server's result text.
                if (responseBaseBean.getStatus() == 1) {
                    Utils.showToast(LawyerNeedActivity_2.this, "操作成功");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    Utils.showToast(LawyerNeedActivity_2.this, responseBaseBean.getResult());
                }
            }

            @Override
            public void OnFailure(String strException) {
                // A failure leaves the screen open with the inputs kept, so the user can submit
                // again.
                AlertUtils.MessageAlertShow(LawyerNeedActivity_2.this, "错误", strException);
            }

            @Override
            public void OnRequestFinish() {
                waitDialog.dismiss();
            }
        });
    }

    private boolean isInputValid() {
        // The time is checked first; if it is empty, the address is not read and m_strAddress
        // keeps its previous value.
        m_strTime = m_tvTime.getText().toString().trim();
        if (m_strTime.isEmpty()) {
            Utils.showToast(this, "请选择详细时间");
            return false;
        }
        m_strAddress = m_etAddress.getText().toString().trim();
        if (m_strAddress.isEmpty()) {
            Utils.showToast(this, "请填写详细地址");
            // Focus is moved only for the address field; an empty time gets just the toast.
            m_etAddress.requestFocus();
            return false;
        }
        return true;
    }

}
