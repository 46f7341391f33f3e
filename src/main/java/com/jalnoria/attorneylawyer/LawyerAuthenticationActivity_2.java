/*
 * Collects a lawyer's profile and submits it. initData reads the values the previous screen passed
 * as intent extras and turns the certificate image into base64. Clicks open editor screens with
 * startActivityForResult, and onActivityResult copies each returned text into both the matching
 * field and its label. The avatar comes from an image picker, and the professional fields come
 * from a popup built from a server list. Submitting runs isInputValid first, sends everything
 * through lawyerUpdateInfos only when it passes, and closes with RESULT_OK on status 1.
 */
package com.jalnoria.attorneylawyer;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;

import com.jalnoria.attorneylawyer.base.MyApplication;
import com.jalnoria.attorneylawyer.base.BaseAppCompatActivity;
import com.jalnoria.attorneylawyer.bean.base.PriceBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseClassificationBean;
import com.jalnoria.attorneylawyer.bean.response.ResponsePriceBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.FailureDataUtils;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.https.ResponseDataUtils;
import com.jalnoria.attorneylawyer.utils.BitmapUtils;
import com.jalnoria.attorneylawyer.utils.RadiosUtils;
import com.jalnoria.attorneylawyer.utils.RegexUtil;
import com.jalnoria.attorneylawyer.utils.RoundImageUtil;
import com.jalnoria.attorneylawyer.utils.Utils;
import com.jalnoria.attorneylawyer.utils.alert.AlertUtils;
import com.jalnoria.attorneylawyer.utils.popupwindow.PopupWindowClassification;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LawyerAuthenticationActivity_2 extends BaseAppCompatActivity {

    @BindView(R.id.iv_icon)
    ImageView m_ivIcon;
    @BindView(R.id.tv_name)
    TextView m_tvName;
    @BindView(R.id.tv_nickname)
    TextView m_tvNickname;
    @BindView(R.id.tv_company)
    TextView m_tvCompany;
    @BindView(R.id.tv_myself)
    TextView m_tvMyself;
    @BindView(R.id.tv_phone)
    TextView m_tvPhone;
    @BindView(R.id.tv_field)
    TextView m_tvField;

    /**
     * Request codes; 11 to 14 are also sent as the iType extra, so the shared editor screen and
     * onActivityResult use the same number for a field.
     */
    public static final int RESULT_FOR_COMPANY_SELECT = 10;
    public static final int RESULT_FOR_NAME = 11;
    public static final int RESULT_FOR_NICKNAME = 12;
    public static final int RESULT_FOR_PHONE = 13;
    public static final int RESULT_FOR_MYSELF = 14;
    private String m_strAuthentication = "";// 证件照
    private String m_strProvince = "";
    private String m_strCity = "";
    private String m_strIcon = "";// 头像
    private String m_strName = "";// 真实姓名
    private String m_strNickname = "";// 昵称
    private String m_strPhone = "";// 电话
    private List<String> m_professionIds = new ArrayList<>();// 行业领域
    /**
     * Null until the first successful profession request; together with m_pwMenus it caches the
     * popup, so later clicks reuse it without a new request.
     */
    private List<PriceBean> m_childBeans = null;
    private String m_strCompany = "";// 事务所
    /**
     * Stays empty unless a company comes back from CompanySelectActivity_1; callForCommit uses
     * that to decide whether to send the company name.
     */
    private String m_strCompanyId = "";// 事务所ID
    private String m_strMyself = "";// 个人简介
    private String m_strNo = "";
    private String m_strId = "";
    private String m_strTypeId;

    // 选择条件
    private PopupWindowClassification m_pwMenus = null;

    @Override
    protected void initView() {
        Utils.initCommonTitle(this, "编辑信息", true);
    }

    @Override
    protected void initData() {
        // The path from the previous screen is converted once here, so the commit sends the image
        // content as base64 rather than a file path.
        m_strAuthentication = BitmapUtils.fileToBase64(getIntent().getStringExtra("strAuthentication"));
        // getStringExtra returns null for an absent key and replaces the empty defaults, so these
        // extras must be present: isInputValid calls isEmpty on name, company and province.
        m_strProvince = getIntent().getStringExtra("strProvince");
        m_strCity = getIntent().getStringExtra("strCity");
        m_strTypeId = getIntent().getStringExtra("strType");
        m_strCompany = getIntent().getStringExtra("strCompany");
        m_strName = getIntent().getStringExtra("strName");
        m_strNo = getIntent().getStringExtra("strNo");
        m_strId = getIntent().getStringExtra("strId");
        // Only name and company start out shown; nickname, phone, intro and field labels stay
        // blank until edited.
        m_tvName.setText(m_strName);
        m_tvCompany.setText(m_strCompany);
    }


    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_lawyer_authentication_5;
    }

    @OnClick({R.id.rl_icon, R.id.ll_name, R.id.ll_nickname, R.id.ll_company, R.id.ll_myself, R.id.ll_field, R.id.ll_phone, R.id.tv_commit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_icon:// 头像
                // The picker callback stores the thumbnail path, shows it rounded, and only then
                // replaces the path with its base64. The File needs the plain path, so the order
                // matters.
                RadiosUtils.openRadio(this, event -> {
                    m_strIcon = ((ImageRadioResultEvent) event).getResult().getThumbnailSmallPath();
                    RoundImageUtil.setRoundImage(LawyerAuthenticationActivity_2.this, new File(m_strIcon), m_ivIcon, 3);
                    m_strIcon = BitmapUtils.fileToBase64(m_strIcon);
                });
                break;
            case R.id.ll_name:// 真实姓名
                // The current label text goes along so the editor starts from it; the request code
                // tells onActivityResult which field to update.
                Intent nextIntent = new Intent(this, LawyerAuthenticationActivity_3.class);
                nextIntent.putExtra("strText", m_tvName.getText().toString());
                nextIntent.putExtra("iType", RESULT_FOR_NAME);
                startActivityForResult(nextIntent, RESULT_FOR_NAME);
                break;
            case R.id.ll_nickname:// 昵称
                Intent nextIntent_nickname = new Intent(this, LawyerAuthenticationActivity_3.class);
                nextIntent_nickname.putExtra("strText", m_tvNickname.getText().toString());
                nextIntent_nickname.putExtra("iType", RESULT_FOR_NICKNAME);
                startActivityForResult(nextIntent_nickname, RESULT_FOR_NICKNAME);
                break;
            case R.id.ll_company:// 事务所
                Intent nextIntent_company = new Intent(this, CompanySelectActivity_1.class);
                startActivityForResult(nextIntent_company, RESULT_FOR_COMPANY_SELECT);
                break;
            case R.id.ll_myself:// 个人简介
                Intent nextIntent_myself = new Intent(this, LawyerAuthenticationActivity_3.class);
                nextIntent_myself.putExtra("strText", m_tvMyself.getText().toString());
                nextIntent_myself.putExtra("iType", RESULT_FOR_MYSELF);
                startActivityForResult(nextIntent_myself, RESULT_FOR_MYSELF);
                break;
            case R.id.ll_field:// 行业领域
                // The first click fetches the list and builds the popup; later clicks just show
                // the cached popup.
                requestChildData();
                break;
            case R.id.ll_phone:// 电话
                Intent nextIntent_phone = new Intent(this, LawyerAuthenticationActivity_3.class);
                nextIntent_phone.putExtra("strText", m_tvPhone.getText().toString());
                nextIntent_phone.putExtra("iType", RESULT_FOR_PHONE);
                startActivityForResult(nextIntent_phone, RESULT_FOR_PHONE);
                break;
            case R.id.tv_commit:// 提交
                // A failed check shows its own toast, and no request is sent.
                if (isInputValid()) {
                    callForCommit();
                }
                break;
        }
    }

    private void callForCommit() {
        // With no selected company id, the company text goes out as a name and the id is empty.
        // For example, company "X" from the intent and no selection sends id "" and name "X";
        // after a selection the name argument is "".
        ApiStores.lawyerUpdateInfos(m_strAuthentication, m_professionIds , m_strCompanyId, "".equals(m_strCompanyId) ? m_strCompany:"" , m_strMyself, m_strProvince,
                m_strCity, m_strIcon, m_strName, m_strNickname, m_strTypeId, m_strNo, m_strId, m_strPhone,  new HttpCallback<ResponseBaseBean>() {
                    @Override
                    public void OnSuccess(ResponseBaseBean bean) {
                        // Status 1 means success. RESULT_OK tells the calling screen that the
                        // profile was saved; the state "0" (not applied) no longer holds.
                        if (bean.getStatus() == 1) {
                            Utils.showToast(LawyerAuthenticationActivity_2.this, "操作成功");
                            MyApplication.getInstance().authState = "";
                            setResult(Activity.RESULT_OK);
                            finish();
                        } else {
                            FailureDataUtils.showServerReturnShowErrorMessageFragment(LawyerAuthenticationActivity_2.this, bean);
                        }
                    }

                    @Override
                    public void OnFailure(String message) {
                        AlertUtils.MessageAlertShow(LawyerAuthenticationActivity_2.this, "错误", message);
                    }

                    @Override
                    public void OnRequestStart() {
                        // waitDialog comes from the base activity and stays up from request start
                        // to finish, whatever the outcome.
                        waitDialog.show();
                    }

                    @Override
                    public void OnRequestFinish() {
                        waitDialog.dismiss();
                    }
                });
    }

    private void requestChildData() {
        // Either cache being null triggers a fetch; both are set together only on a successful
        // response.
        if (m_childBeans == null || m_pwMenus == null) {
            ApiStores.getProfessionList(new HttpCallback<ResponseBaseBean>() {
                @Override
                public void OnSuccess(ResponseBaseBean response) {
                    if (response.getStatus() == 1) {
                        ResponseDataUtils<ResponseClassificationBean> responseDataUtils = new ResponseDataUtils<>();
                        ResponseClassificationBean responseBean = responseDataUtils.getListData(response.getData(), ResponseClassificationBean.class);
                        // Only the children of the first top-level classification are offered as
                        // fields.
                        ResponsePriceBean priceBean = responseBean.getData().get(0) ;
                        m_childBeans = priceBean.getChild();
                        m_pwMenus = new PopupWindowClassification(LawyerAuthenticationActivity_2.this, m_childBeans, (selected) -> {
                            // The popup's result is treated as an ArrayList of PriceBean.
                            ArrayList<PriceBean> beans = (ArrayList<PriceBean>) selected;
                            // Each confirmation replaces the earlier choice. An empty selection
                            // clears the label and leaves m_professionIds empty, which makes
                            // isInputValid reject the submit.
                            m_professionIds.clear();
                            if (beans.size() == 0) {
                                m_tvField.setText("");
                                return;
                            }
                            m_tvField.setText("已选择");
                            for (int i = 0; i < beans.size(); i++) {
                                // Each chosen bean contributes its getNum value; choosing beans
                                // with nums "3" and "7" leaves the list as ["3", "7"].
                                m_professionIds.add(beans.get(i).getNum());
                            }
                        });
                        // The avatar view only serves as the anchor window; the popup sits at the
                        // bottom centre with no offset.
                        m_pwMenus.showAtLocation(findViewById(R.id.iv_icon), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    } else {
                        FailureDataUtils.showServerReturnShowErrorMessageFragment(LawyerAuthenticationActivity_2.this, response);
                    }
                }

                @Override
                public void OnFailure(String message) {
                    AlertUtils.MessageAlertShow(LawyerAuthenticationActivity_2.this, "错误", message);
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
        } else {
            m_pwMenus.showAtLocation(findViewById(R.id.iv_icon), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    // 判断输入框参数是否正确
    private boolean isInputValid() {

          // Checks run in a fixed order and stop at the first failure, so the user sees one
          // message at a time. Nickname, intro and avatar are not checked.
          if (m_strName.isEmpty()) {
            Utils.showToast(this, "请填写姓名");
            return false;
        }
        // Beyond being present, the name must pass checkRealName.
        if (!RegexUtil.checkRealName(m_strName) && !"".equals(m_strName)) {
            Utils.showToast(this, "姓名格式错误");
            return false;
        }
         if (m_strCompany.isEmpty()) {
            Utils.showToast(this, "请载入事务所");
            return false;
        }
        if (m_professionIds.size() == 0) {
            Utils.showToast(this, "请选择专业领域");
            return false;
        }

        if (m_strPhone.isEmpty()) {
            Utils.showToast(this, "请填写联系电话");
            return false;
        }
        // Phone must be present and then pass checkMobile; the two cases show different messages.
        if (!RegexUtil.checkMobile(m_strPhone)) {
            Utils.showToast(this, "请填写正确的电话号码");
            return false;
        }
        // Province is set only from the intent, so this check fails only if the previous screen
        // passed an empty value.
        if (m_strProvince.isEmpty()) {
            Utils.showToast(this, "请选择所在地区");
            return false;
        }

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled editor or picker leaves the stored value and its label unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // A selection sets both name and id, so the next submit sends the id and an empty
                // company name.
                case RESULT_FOR_COMPANY_SELECT: {
                    m_strCompany = data.getStringExtra("strCompany");
                    m_strCompanyId = data.getStringExtra("strCompanyId");
                    m_tvCompany.setText(m_strCompany);
                    break;
                }
                case RESULT_FOR_NAME: {
                    m_strName = data.getStringExtra("strText");
                    m_tvName.setText(m_strName);
                    break;
                }
                case RESULT_FOR_NICKNAME: {
                    m_strNickname = data.getStringExtra("strText");
                    m_tvNickname.setText(m_strNickname);
                    break;
                }
                case RESULT_FOR_PHONE: {
                    m_strPhone = data.getStringExtra("strText");
                    m_tvPhone.setText(m_strPhone);
                    break;
                }
                case RESULT_FOR_MYSELF: {
                    m_strMyself = data.getStringExtra("strText");
                    m_tvMyself.setText(m_strMyself);
                    break;
                }
            }
        }
    }

}
