/*
 * Collects a request made of region, free-text event type, contact name, phone, description and an
 * optional amount, and publishes it through ApiStores.laywerPublishCooper. It finishes the host
 * Activity when the server reports status 1. Unlike FragmentSendType3 there is no type picker: the
 * event type is typed into a view and read during validation. The commit tap runs isInputValid,
 * which fills the m_str fields from the views, and only then does requestCommit send those fields,
 * so the two must keep that order.
 */
package com.jalnoria.attorneylawyer;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnoria.attorneylawyer.backhandler.OnTaskSuccessComplete;
import com.jalnoria.attorneylawyer.base.BaseFragment;
import com.jalnoria.attorneylawyer.bean.base.AddressSelectBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.FailureDataUtils;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.utils.CitySelectUtils;
import com.jalnoria.attorneylawyer.utils.RegexUtil;
import com.jalnoria.attorneylawyer.utils.Utils;
import com.jalnoria.attorneylawyer.utils.alert.AlertUtils;

import java.text.MessageFormat;

public class FragmentSendType4 extends BaseFragment {

    /**
     * Typed event-type text set by isInputValid, sent in the argument slot where FragmentSendType3
     * passes a type id.
     */
    private String m_strEventType;                // 事件类型
    /**
     * Empty strings rather than null, so the first validation check can call isEmpty; only the
     * city dialog fills them.
     */
    private String m_strProvince = "";           // 所在省份
    private String m_strCity = "";               // 所在市

    @BindView(R.id.et_title_amount)
    EditText m_etTitleAmount;                     // 标的金额
    @BindView(R.id.et_name)
    EditText m_etName;                            // 联系人
    @BindView(R.id.et_phone)
    EditText m_etPhone;                           // 联系电话
    @BindView(R.id.et_text)
    EditText m_etText;                            // 问题描述
    @BindView(R.id.et_type)
    TextView m_etType;                            // 事件类型
    @BindView(R.id.tv_address)
    TextView m_tvAddress;                         // 地区
    /**
     * Trimmed inputs written by isInputValid and read by requestCommit.
     */
    private String m_strName;                             // 联系人
    private String m_strPhone;                            // 电话
    private String m_strText;                             // 问题描述
    private String m_strTitleAmount;                      // 标的金额

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_send_type4;
    }

    /**
     * Both clickable views share this handler, which switches on the view id.
     */
    @OnClick({R.id.ll_address, R.id.btn_commit})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.ll_address:                   // 地区
                CitySelectUtils.showCityDialog(getActivity(), new OnTaskSuccessComplete() {
                    @Override
                    public void onSuccess(Object responseObject) {
                        AddressSelectBean bean = (AddressSelectBean) responseObject;

                        // The label includes the county only when the dialog returned one, but
                        // only the province and city names are stored.
                        if (bean.getCounty() == null) {
                            m_tvAddress.setText(MessageFormat.format("{0} {1}", bean.getProvince().getAreaName(), bean.getCity().getAreaName()));
                        } else {
                            m_tvAddress.setText(MessageFormat.format("{0} {1} {2}", bean.getProvince().getAreaName(), bean.getCity().getAreaName(), bean.getCounty().getAreaName()));
                        }
                        m_strProvince = bean.getProvince().getAreaName();
                        m_strCity = bean.getCity().getAreaName();
                    }
                });
                break;
            case R.id.btn_commit:                           // 提交
                // A failed check sends nothing and leaves the form as it is.
                if (isInputValid()) {
                    requestCommit();
                }
                break;
        }
    }

    // 提交
    private void requestCommit() {
        // The arguments come from fields set by the dialog and by isInputValid; "other" is a fixed
        // literal in the slot where FragmentSendType3 passes "scholar".
        ApiStores.laywerPublishCooper(m_strProvince, m_strCity, m_strEventType, m_strTitleAmount, m_strName, m_strPhone, m_strText,
                "other", new HttpCallback<ResponseBaseBean>() {
                    @Override
                    public void OnSuccess(ResponseBaseBean data) {
                        // Status 1 reports RESULT_OK to whoever started the host Activity and
                        // closes it; any other status shows the server's message and keeps the
                        // form.
                        if (data.getStatus() == 1) {
                            Utils.showToast(getMContext(), "操作成功");
                            getActivity().setResult(Activity.RESULT_OK);
                            getActivity().finish();
                        } else {
                            FailureDataUtils.showServerReturnShowErrorMessageFragment(getMContext(), data);
                        }
                    }

                    @Override
                    public void OnFailure(String error_msg) {
                        // A failed request shows an alert and leaves all input in place for a
                        // retry.
                        AlertUtils.MessageAlertShow(getMContext(), "错误", error_msg);
                    }

                    @Override
                    public void OnRequestStart() {
                        // Shown here and dismissed in OnRequestFinish, so the wait dialog spans
                        // the whole request.
                        waitDialog.show();
                    }

                    @Override
                    public void OnRequestFinish() {
                        waitDialog.dismiss();
                    }
                });
    }

    // 验证数据
    private boolean isInputValid() {
        // 所在地域
        // Checks stop at the first failure with a toast. Text fields also take focus.
        if (m_strProvince.isEmpty()) {
            Utils.showToast(getMContext(), "请选择所在地域");
            return false;
        }
        // 事件类型
        m_strEventType = m_etType.getText().toString().trim();
        if (m_strEventType.isEmpty()) {
            Utils.showToast(getMContext(), "请输入事件类型");
            m_etType.requestFocus();
            return false;
        }
        // 联系人
        m_strName = m_etName.getText().toString().trim();
        if (m_strName.isEmpty()) {
            Utils.showToast(getMContext(), "请输入联系人");
            m_etName.requestFocus();
            return false;
        }
        // 联系人手机号
        m_strPhone = m_etPhone.getText().toString().trim();
        if (m_strPhone.isEmpty()) {
            Utils.showToast(getMContext(), "请输入手机号码");
            m_etPhone.requestFocus();
            return false;
        } else if (m_strPhone.length() < 11) {
            Utils.showToast(getMContext(), "手机号码需要11位长度");
            m_etPhone.requestFocus();
            return false;
        } else if (!RegexUtil.checkMobile(m_strPhone)) {
            Utils.showToast(getMContext(), "请输入正确的手机号码");
            m_etPhone.requestFocus();
            return false;
        }
        // 问题描述
        m_strText = m_etText.getText().toString().trim();
        if (m_strText.isEmpty()) {
            Utils.showToast(getMContext(), "请详细填写问题或特殊要求");
            m_etText.requestFocus();
            return false;
        }
        // The amount is optional, so any text including empty passes; it is captured only once
        // every required field is valid.
        m_strTitleAmount = m_etTitleAmount.getText().toString().trim();
        return true;
    }

    /**
     * Left empty because binding and click wiring come from the annotations.
     */
    @Override
    protected void initView() {
    }
}
