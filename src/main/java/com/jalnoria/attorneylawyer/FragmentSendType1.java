/*
 * Runs a publish form that gathers a region, a type chosen in one picker activity, a set of
 * existing materials chosen in a second picker, a contact name, a phone number and a description,
 * then posts them with ApiStores.laywerPublishCooper. onViewClick sends each row click to the city
 * dialog or to a picker started for a result. onActivityResult turns the returned extras into
 * label text and into id strings kept in fields. The commit click runs isInputValid, which also
 * copies the trimmed text inputs into fields, and only then calls requestCommit, which sends every
 * stored field.
 */
package com.jalnoria.attorneylawyer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnoria.attorneylawyer.backhandler.OnTaskSuccessComplete;
import com.jalnoria.attorneylawyer.base.BaseFragment;
import com.jalnoria.attorneylawyer.bean.base.AddressSelectBean;
import com.jalnoria.attorneylawyer.bean.base.SelectTypeBean;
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

public class FragmentSendType1 extends BaseFragment {
    @BindView(R.id.tv_address)
    TextView m_tvAddress;
    @BindView(R.id.tv_type)
    TextView m_tvType;
    @BindView(R.id.tv_msg)
    TextView m_tvMsg;
    @BindView(R.id.et_name)
    EditText m_etName;
    @BindView(R.id.et_phone)
    EditText m_etPhone;
    @BindView(R.id.et_text)
    EditText m_etText;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    /**
     * Province and city start as empty strings, not null, so isInputValid can call isEmpty before
     * any address is picked. They hold area names, not ids.
     */
    private String      m_strProvince = "";
    private String      m_strCity = "";
    /**
     * Id and name of the chosen type. Both stay null until the first picker returns RESULT_OK.
     */
    private String      m_strCheckFilesId;
    private String      m_strCheckFilesName;
    /**
     * Free-text name returned by the second picker. It is sent as its own request field and is
     * also appended to the materials label.
     */
    private String      m_strHasName = "";
    private String      m_strName;
    private String      m_strPhone;
    private String      m_strText;
    /**
     * Comma-joined ids of the selected beans, for example "3,7". It is empty when none are
     * selected.
     */
    private String      m_strTypeBeans;
    /**
     * Current materials selection. It is handed to the picker on each open and replaced wholesale
     * by what the picker returns.
     */
    private ArrayList<SelectTypeBean> m_arrSelectTypeBeans;

    /**
     * Request codes that onActivityResult uses to tell the two pickers' results apart.
     */
    public static final int RESULT_SUCCESS_CHECK_FILES_TYPE = 0;
    public static final int RESULT_SUCCESS_HAS_MSG = 1;

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_send_type1;
    }

    @Override
    protected void initView() {
        // Starts empty so that the first open of the materials picker receives an empty list
        // rather than null.
        m_arrSelectTypeBeans = new ArrayList<>();
    }

    @OnClick({R.id.ll_address,R.id.ll_type,R.id.ll_msg,R.id.btn_commit})
    public void onViewClick(View v){
        switch (v.getId()){
            case R.id.ll_address:
                CitySelectUtils.showCityDialog(getActivity(), new OnTaskSuccessComplete() {
                    @Override
                    public void onSuccess(Object object) {
                        AddressSelectBean bean = (AddressSelectBean) object;
                        // County is optional. Without it the label reads "province city", and with
                        // it the label shows three names. Only province and city are stored for
                        // the request.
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
                Intent intent = new Intent(getMContext(), TypeSelectActivity1.class);
                // Passes the type row's current label to the picker under "strText".
                intent.putExtra("strText",m_tvType.getText());
                startActivityForResult(intent, RESULT_SUCCESS_CHECK_FILES_TYPE);
                break;
            case R.id.ll_msg:
                Intent intent1 = new Intent(getMContext(), TypeSelectActivity2.class);
                // Sends the previous selection and free name back to the picker so it receives the
                // current state.
                intent1.putExtra("arrTypeBeans", m_arrSelectTypeBeans);
                intent1.putExtra("strName", m_strHasName);
                startActivityForResult(intent1, RESULT_SUCCESS_HAS_MSG);
                break;
            case R.id.btn_commit:
                // isInputValid must run first because it fills m_strName, m_strPhone and
                // m_strText, which requestCommit reads.
                if (isInputValid()) {
                    requestCommit();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as backing out of the picker, leaves the previous
        // choice untouched.
        if (requestCode == RESULT_SUCCESS_CHECK_FILES_TYPE && resultCode == Activity.RESULT_OK) {
            m_tvType.setText(data.getStringExtra("strName"));
            m_strCheckFilesId = data.getStringExtra("strId");
            m_strCheckFilesName = data.getStringExtra("strName");
        } else if (requestCode == RESULT_SUCCESS_HAS_MSG && resultCode == Activity.RESULT_OK) {
            m_strHasName = data.getStringExtra("strName");
            // Reset so that the new selection replaces the old id string instead of appending to
            // it.
            m_strTypeBeans = "";
            String strName = "";
            m_arrSelectTypeBeans = (ArrayList<SelectTypeBean>) data.getSerializableExtra("arrTypeBeans");
            // Join the selected slugs for display and their ids for the request
            if (m_arrSelectTypeBeans.size() > 0) {
                strName = "";
                for (int i = 0; i < m_arrSelectTypeBeans.size(); i++) {
                    strName += m_arrSelectTypeBeans.get(i).getSlug() + "、";
                    m_strTypeBeans += m_arrSelectTypeBeans.get(i).getId() + ",";
                }
            }
            // The free name goes after the slugs. For example, slugs A (id 3) and B (id 7) with
            // name X give "A、B、X、" here.
            if (!"".equals(m_strHasName) && m_strHasName != null) {
                strName += m_strHasName + "、";
            }
            // Drops the trailing separator, so the example becomes "A、B、X". With no beans and no
            // name, the label becomes empty, and isInputValid will then reject the form.
            if (!"".equals(strName)) {
                strName = strName.substring(0, strName.length() - 1);
            }
            // Drops the trailing comma, so "3,7," becomes "3,7".
            if (!"".equals(m_strTypeBeans)) {
                m_strTypeBeans = m_strTypeBeans.substring(0, m_strTypeBeans.length() - 1);
            }
            m_tvMsg.setText(strName);
        }
    }

    private boolean isInputValid() {
        // Checks run in form order and stop at the first failure with a toast. Text inputs that
        // fail also receive focus.
        if (m_strProvince.isEmpty()) {
            Utils.showToast(getMContext(), "请选择查档地域");
            return false;
        }
        // Type and materials are validated through their visible labels, so a free name alone is
        // enough to pass the materials check.
        if (m_tvType.getText().toString().trim().isEmpty()) {
            Utils.showToast(getMContext(), "请选择查档类型");
            return false;
        }
        if (m_tvMsg.getText().toString().trim().isEmpty()) {
            Utils.showToast(getMContext(), "请选择现有资料");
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
        // Numbers shorter than 11 characters are rejected here with their own message. Anything
        // longer goes on to RegexUtil.checkMobile.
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

    private void requestCommit() {
        ApiStores.laywerPublishCooper(m_strProvince, m_strCity, m_strCheckFilesId, m_strCheckFilesName, m_strTypeBeans, m_strHasName, m_strName, m_strPhone, m_strText,new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean responseBaseBean) {
                // Status 1 means success. The host activity is given RESULT_OK and finished so
                // that its caller can see the publish. Any other status goes to FailureDataUtils.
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
                // On a transport failure the error text is shown in an alert, and the form keeps
                // its values so the user can submit again.
                AlertUtils.MessageAlertShow(getMContext(), "错误", error);
            }

            @Override
            public void OnRequestStart() {
                // waitDialog comes from BaseFragment and stays visible until OnRequestFinish
                // dismisses it.
                waitDialog.show();
            }

            @Override
            public void OnRequestFinish() {
                waitDialog.dismiss();
            }
        });
    }
}
