/*
 * Collects a request made of region, expert type, contact name, phone, description and an optional
 * amount, and publishes it through ApiStores.laywerPublishCooper. When the server reports success,
 * it finishes the host Activity. Region comes from the city dialog callback and the type from
 * TypeSelectActivity3 through onActivityResult, and both are stored in fields before commit. The
 * commit tap runs isInputValid, which copies trimmed text into the m_str fields. Only after that
 * does requestCommit send those fields, so validation must always run before sending.
 */
package com.jalnoria.attorneylawyer;

import android.app.Activity;
import android.content.Intent;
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

public class FragmentSendType3 extends BaseFragment {

    /**
     * Type id returned by TypeSelectActivity3 under "strId"; it stays null until a type has been
     * picked.
     */
    private String m_strTypeId;                          // ID
    /**
     * Empty strings rather than null, so isInputValid can call isEmpty before any region is
     * chosen; only the city dialog callback overwrites them.
     */
    private String m_strProvince = "";           // 所在省份
    private String m_strCity = "";              // 所在市
    /**
     * Request code 0 for the type picker; onActivityResult matches on it to recognise the picker's
     * answer.
     */
    public static final int RESULT_SUCCESS_CHECK_FILES_TYPE = 0;                  // 选择类型

    @BindView(R.id.et_title_amount)
    EditText m_etTitleAmount;                     // 标的金额
    @BindView(R.id.et_name)
    EditText m_etName;                            // 联系人
    @BindView(R.id.et_phone)
    EditText m_etPhone;                           // 联系电话
    @BindView(R.id.et_text)
    EditText m_etText;                            // 问题描述
    @BindView(R.id.tv_address)
    TextView m_tvAddress;                         // 地区
    @BindView(R.id.tv_type)
    TextView m_tvType;                            // 类型
    /**
     * Trimmed copies of the inputs, written by isInputValid and read by requestCommit; they keep
     * their old values until the next validation.
     */
    private String m_strName;                             // 联系人
    private String m_strPhone;                            // 电话
    private String m_strText;                             // 问题描述
    private String m_strTitleAmount;                      // 标的金额


    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_send_type3;
    }

    /**
     * All three clickable views share this handler, which dispatches on the view id.
     */
    @OnClick({R.id.ll_address, R.id.ll_type, R.id.btn_commit})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.ll_address:                   // 地区
                CitySelectUtils.showCityDialog(getActivity(), new OnTaskSuccessComplete() {
                    @Override
                    public void onSuccess(Object responseObject) {
                        // With a county the label reads "province city county", without one
                        // "province city". Only the province and city names are stored for
                        // submission, so the county is shown but never sent.
                        AddressSelectBean bean = (AddressSelectBean) responseObject;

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
            case R.id.ll_type:              // 选择类型
                Intent intent = new Intent(getMContext(), TypeSelectActivity3.class);
                // Hands the picker the current type label under "strText".
                intent.putExtra("strText", m_tvType.getText());
                startActivityForResult(intent, RESULT_SUCCESS_CHECK_FILES_TYPE);
                break;
            case R.id.btn_commit:                           // 提交
                // Nothing is sent unless every check passes, and validation also fills the fields
                // that requestCommit reads.
                if (isInputValid()) {
                    requestCommit();
                }
                break;
        }
    }

    // 提交
    private void requestCommit() {
        // The fixed "scholar" literal travels with the field values; FragmentSendType4 passes
        // "other" in the same slot.
        ApiStores.laywerPublishCooper(m_strProvince, m_strCity, m_strTypeId, m_strTitleAmount, m_strName, m_strPhone, m_strText,
                "scholar", new HttpCallback<ResponseBaseBean>() {
                    @Override
                    public void OnSuccess(ResponseBaseBean data) {
                        // Status 1 means success: a toast, RESULT_OK for whoever started the host
                        // Activity, then finish. Any other status shows the server's message and
                        // keeps the form open for another try.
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
                        // A request failure shows an alert and leaves all input in place.
                        AlertUtils.MessageAlertShow(getMContext(), "错误", error_msg);
                    }

                    @Override
                    public void OnRequestStart() {
                        // The wait dialog from BaseFragment is shown here and dismissed in
                        // OnRequestFinish, so it spans the whole request.
                        waitDialog.show();
                    }

                    @Override
                    public void OnRequestFinish() {
                        waitDialog.dismiss();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK answer to request 0 updates the type; a cancelled picker leaves the
        // previous label and id unchanged.
        if (requestCode == RESULT_SUCCESS_CHECK_FILES_TYPE) {
            if (resultCode == Activity.RESULT_OK) {         // 选择类型
                m_tvType.setText(data.getStringExtra("strName"));
                m_strTypeId = data.getStringExtra("strId");
            }
        }
    }


    // 验证数据
    private boolean isInputValid() {
        // 所在地域
        // Checks run in screen order and stop at the first failure with a toast. Text fields also
        // take focus.
        if (m_strProvince.isEmpty()) {
            Utils.showToast(getMContext(), "请选择所在地域");
            return false;
        }
        // 专家类型
        if (m_tvType.getText().toString().trim().isEmpty()) {
            Utils.showToast(getMContext(), "请选择专家类型");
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
        // The amount is optional and unchecked, and it is read only after every other check
        // passes; an empty box is sent as an empty string.
        m_strTitleAmount = m_etTitleAmount.getText().toString().trim();

        return true;
    }

    @Override
    protected void initView() {

    }
}
