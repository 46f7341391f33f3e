/*
 * Runs a publish form for a region, one or more case types from ClassificationActivity, two
 * amounts, a contact name, a phone number and a description, then posts them with
 * ApiStores.laywerPublishCooper1. onViewClick opens the city dialog or the type picker, or
 * validates and submits. onActivityResult rebuilds the type label and the comma-joined type
 * numbers from the picker's list. isInputValid copies the trimmed inputs into fields that
 * requestCommit then sends, so the two must run in that order.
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
import com.jalnoria.attorneylawyer.bean.base.PriceBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.FailureDataUtils;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.utils.CitySelectUtils;
import com.jalnoria.attorneylawyer.utils.RegexUtil;
import com.jalnoria.attorneylawyer.utils.Utils;
import com.jalnoria.attorneylawyer.utils.alert.AlertUtils;

import java.text.MessageFormat;
import java.util.ArrayList;

public class FragmentSendType2 extends BaseFragment {
    @BindView(R.id.tv_address)
    TextView            m_tvAddress;
    @BindView(R.id.tv_type)
    TextView            m_tvType;
    @BindView(R.id.et_title_amount)
    EditText            m_etTitleAmount;
    @BindView(R.id.et_source_amount)
    EditText            m_etSourceAmount;
    @BindView(R.id.et_name)
    EditText            m_etName;
    @BindView(R.id.et_phone)
    EditText            m_etPhone;
    @BindView(R.id.et_text)
    EditText            m_etText;

    /**
     * Starts empty, not null, so isInputValid can call isEmpty before any address is chosen. It
     * holds the area name.
     */
    private String      m_strProvince ="";
    private String      m_strCity = "";
    private String      m_strTitleAmount;
    private String      m_strSourceAmount;
    private String      m_strName;
    private String      m_strPhone;
    private String      m_strText;
    /**
     * Selected types. The list is handed to the picker on each open, replaced by what it returns,
     * and checked for emptiness on submit.
     */
    private ArrayList<PriceBean> m_arrSelectList;
    /**
     * Comma-joined numbers of the selected types. It is null until the picker first returns
     * RESULT_OK.
     */
    private String      m_strTypeIds;

    /**
     * Request code that onActivityResult matches to recognise the picker's result.
     */
    public static final int ADD_CLASSIFICATION_RESULT = 1;

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_send_type2;
    }

    @Override
    protected void init() {
        // Starting with an empty list lets isInputValid call size() and lets the picker receive a
        // list even before any selection is made.
        m_arrSelectList  = new ArrayList<>();
    }

    @OnClick({R.id.ll_address,R.id.ll_type,R.id.btn_commit})
    public void onViewClick(View v){
        switch (v.getId()){
            case R.id.ll_address:
                CitySelectUtils.showCityDialog(getActivity(), new OnTaskSuccessComplete() {
                    @Override
                    public void onSuccess(Object object) {
                        AddressSelectBean bean = (AddressSelectBean) object;
                        // County is shown in the label when present, but only province and city
                        // are stored for the request.
                        if (bean.getCounty() == null) {
                            m_tvAddress.setText(MessageFormat.format("{0} {1}", bean.getProvince().getAreaName(), bean.getCity().getAreaName()));
                        } else {
                            m_tvAddress.setText(MessageFormat.format("{0} {1} {2}", bean.getProvince().getAreaName(), bean.getCity().getAreaName(),bean.getCounty().getAreaName()));
                        }
                        m_strProvince = bean.getProvince().getAreaName();
                        m_strCity = bean.getCity().getAreaName();
                    }
                });
                break;
            case R.id.ll_type:
                Intent intent = new Intent(getMContext(), ClassificationActivity.class);
                // Passes the current selection so the picker receives what was chosen before.
                intent.putExtra("list", m_arrSelectList);
                startActivityForResult(intent, ADD_CLASSIFICATION_RESULT);
                break;
            case R.id.btn_commit:
                if (isInputValid()) {
                    requestCommit();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other results, such as cancelling the picker, leave the previous selection in place.
        if (requestCode == ADD_CLASSIFICATION_RESULT && resultCode == Activity.RESULT_OK) {
            // Reset so the numbers reflect only the newly returned list.
            m_strTypeIds = "";
            m_arrSelectList = (ArrayList<PriceBean>) data.getSerializableExtra("list");
            // Join the selected names for display and their numbers for the request
            String strName = "";
            // For example, names X and Y with numbers 2 and 5 give "X、Y、" and "2,5," in this loop.
            for (int i = 0; i < m_arrSelectList.size(); i++) {
                strName = strName + m_arrSelectList.get(i).getName() + "、";
                m_strTypeIds = m_strTypeIds  + m_arrSelectList.get(i).getNum() + ",";
            }
            // Both strings are trimmed together because both are non-empty exactly when the list
            // is. The example ends as "X、Y" and "2,5". With an empty list both stay empty.
            if (!"".equals(strName)) {
                strName = strName.substring(0, strName.length() - 1);
                m_strTypeIds = m_strTypeIds.substring(0, m_strTypeIds.length() - 1);
            }
            m_tvType.setText(strName);
        }
    }

    private void requestCommit() {
        // The amount and contact fields are the values isInputValid stored on the last successful
        // check.
        ApiStores.laywerPublishCooper1(m_strProvince, m_strCity, m_strTypeIds, m_strTitleAmount, m_strSourceAmount, m_strName, m_strPhone, m_strText,new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean responseBaseBean) {
                // Status 1 gives the host activity RESULT_OK and finishes it. Any other status is
                // shown through FailureDataUtils.
                if (responseBaseBean.getStatus() == 1) {
                    Utils.showToast(getMContext(), "操作成功");
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                } else {
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(getMContext(),responseBaseBean);
                }
            }

            @Override
            public void OnFailure(String error) {
                // A transport failure is shown in an alert, and the form keeps its values for a
                // retry.
                AlertUtils.MessageAlertShow(getMContext(), "错误", error);
            }

            @Override
            public void OnRequestStart() {
                // waitDialog comes from BaseFragment and covers the request from start to finish.
                waitDialog.show();
            }

            @Override
            public void OnRequestFinish() {
                waitDialog.dismiss();
            }
        });
    }

    private boolean isInputValid() {

        // Validation stops at the first failing check with a toast, focusing the offending input
        // where there is one.
        if (m_strProvince.isEmpty()) {
            Utils.showToast(getMContext(), "请选择律师地域");
            return false;
        }

        // Types are checked through the list itself rather than through the label text.
        if (m_arrSelectList.size() == 0) {
            Utils.showToast(getMContext(), "请选择案件类型");
            return false;
        }

        // The amounts are only required to be non-empty. No numeric format is checked here.
        m_strTitleAmount = m_etTitleAmount.getText().toString().trim();
        if (m_strTitleAmount.isEmpty()) {
            Utils.showToast(getMContext(), "请输入标的额");
            m_etTitleAmount.requestFocus();
            return false;
        }

        m_strSourceAmount = m_etSourceAmount.getText().toString().trim();
        if (m_strSourceAmount.isEmpty()) {
            Utils.showToast(getMContext(), "请输入案源费");
            m_etSourceAmount.requestFocus();
            return false;
        }

        m_strName = m_etName.getText().toString().trim();
        if (m_strName.isEmpty()) {
            Utils.showToast(getMContext(), "请输入联系人");
            m_etName.requestFocus();
            return false;
        }

        m_strPhone = m_etPhone.getText().toString().trim();
        if (m_strPhone.isEmpty()) {
            Utils.showToast(getMContext(), "请输入手机号码");
            m_etPhone.requestFocus();
            return false;
        }

        // Phone numbers shorter than 11 characters get their own message. Longer ones go on to
        // RegexUtil.checkMobile.
        if (m_strPhone.length() < 11) {
            Utils.showToast(getMContext(), "手机号码需要11位长度");
            m_etPhone.requestFocus();
            return false;
        }

        if (!RegexUtil.checkMobile(m_strPhone)) {
            Utils.showToast(getMContext(), "请输入正确的手机号码");
            m_etPhone.requestFocus();
            return false;
        }

        m_strText = m_etText.getText().toString().trim();
        if (m_strText.isEmpty()) {
            Utils.showToast(getMContext(), "请详细填写问题或特殊要求");
            m_etText.requestFocus();
            return false;
        }

        return true;
    }
}
