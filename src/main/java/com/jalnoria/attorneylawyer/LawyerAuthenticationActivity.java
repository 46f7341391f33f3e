/*
 * Android screen where a lawyer reviews and submits an application profile. getData fetches the
 * profile with ApiStores.lawyerInfo, decrypts and parses it into m_dataBean, fills the views, and
 * seeds the fields that the later submit sends. Each click in onViewClick opens an image chooser,
 * popup, picker or child screen whose callback writes one of the m_str fields or lists and
 * relabels a status view. Submitting runs isInputValid, which copies the edit texts into fields,
 * then callForCommit. Both a successful submit and a successful lawyerAddExp call getData again,
 * so the screen always redisplays what the server holds.
 */
package com.jalnoria.attorneylawyer;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;

import com.google.gson.Gson;
import com.jalnoria.attorneylawyer.base.BaseHttpCompatActivity;
import com.jalnoria.attorneylawyer.bean.base.EducationHistoryBean;
import com.jalnoria.attorneylawyer.bean.base.EmploymentHistoryBean;
import com.jalnoria.attorneylawyer.bean.base.PriceBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseClassificationBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseLawyerAuthenticationBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.FailureDataUtils;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.https.ResponseDataUtils;
import com.jalnoria.attorneylawyer.utils.BitmapUtils;
import com.jalnoria.attorneylawyer.utils.Decrypt;
import com.jalnoria.attorneylawyer.utils.RadiosUtils;
import com.jalnoria.attorneylawyer.utils.RegexUtil;
import com.jalnoria.attorneylawyer.utils.RoundImageUtil;
import com.jalnoria.attorneylawyer.utils.Utils;
import com.jalnoria.attorneylawyer.utils.alert.AlertUtils;
import com.jalnoria.attorneylawyer.utils.pickers.AddressPickTask;
import com.jalnoria.attorneylawyer.utils.pickers.PopUitls;
import com.jalnoria.attorneylawyer.utils.popupwindow.PopupWindowClassification;
import com.jalnoria.attorneylawyer.utils.popupwindow.PopupWindowEducation;
import com.jalnoria.attorneylawyer.utils.popupwindow.PopupWindowHistory;
import com.jalnoria.attorneylawyer.utils.popupwindow.PopupWindowSex;

import java.io.File;
import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class LawyerAuthenticationActivity extends BaseHttpCompatActivity {
    @BindView(R.id.iv_icon)
    ImageView m_ivIcon;
    @BindView(R.id.et_name) //实真姓名
    EditText m_etName;
    @BindView(R.id.et_nickname) //昵称
    EditText m_etNickname;
    @BindView(R.id.et_email) //邮箱
    EditText m_etEmail;
    @BindView(R.id.tv_address) //地址
    TextView m_tvAddress;
    @BindView(R.id.tv_authentication) //律所执业证
    TextView m_tvAuthentication;
    @BindView(R.id.tv_field) //执业领域
    TextView m_tvField;
    @BindView(R.id.tv_company) //所在机构
    TextView m_tvCompany;
    @BindView(R.id.tv_history) //工作经历
    TextView m_tvHistory;
    @BindView(R.id.tv_education) //教育信息
    TextView m_tvEducation;
    @BindView(R.id.et_myself) //个人简介
    EditText m_etMyself;
    @BindView(R.id.btn_commit)
    Button m_btnCommit;
    @BindView(R.id.cb_register_agree)
    CheckBox m_cbAgree;
    @BindView(R.id.tv_phone) //手机号码
    TextView m_tvPhone;
    @BindView(R.id.tv_years) //工作年限
    TextView m_tvYears;
    @BindView(R.id.tv_sex) //性别
    TextView m_tvSex;

    /**
     * Options for the years picker; the chosen string is stored in m_strYears and shown unchanged
     * in m_tvYears.
     */
    private String[] m_arrYears = {"1年内", "1~3年", "3~5年", "5~10年", "10年以上"};
    /**
     * Cached together with m_pwMenus; once both are non-null, requestChildData reopens the same
     * popup without another request.
     */
    private List<PriceBean> m_childBeans = null;
    /**
     * Set only by getData, and only when the server list is non-empty; until then the history
     * popup receives null.
     */
    private List<EmploymentHistoryBean> m_employmentHistoryBeans = null;
    private List<EducationHistoryBean> m_educationHistoryBeans = null;

    /**
     * Briefly holds the chosen image's file path, then its Base64 text; it stays empty, and is
     * sent empty, unless an avatar is picked in this session.
     */
    private String m_strIcon = "";
    /**
     * Holds the Base64 of the full-size certificate image, or empty if none was picked in this
     * session.
     */
    private String m_strAuthentication = "";
    private String m_strCompany = "";
    /**
     * Comes from the company screen's result or from the shop id in getData; m_strCompany is
     * filled only by the company screen.
     */
    private String m_strCompanyId = "";
    private String m_strProvince = "";
    private String m_strCity = "";
    private String m_strName = "";
    private String m_strNickname = "";
    private String m_strEmail = "";
    private String m_strYears = "";
    private String m_strMyself = "";
    /**
     * Unlike the other strings it starts as null, and stays null until getData or the sex popup
     * sets it.
     */
    private String m_strSex;
    /**
     * Request code for CompanySelectActivity; onActivityResult acts only on results carrying it.
     */
    public static final int RESULT_FOR_COMPANY_SELECT = 10;

    /**
     * Null until the first successful getData; the company click reads its shop list.
     */
    private ResponseLawyerAuthenticationBean m_dataBean;

    /**
     * Profession ids sent on submit; getData replaces them with the server's values and a popup
     * selection replaces them again.
     */
    private List<String> m_professionIds = new ArrayList<>();
    private PopupWindowClassification m_pwMenus = null;

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_lawyer_authentication;
    }

    @Override
    protected void initView() {
        Utils.initCommonTitle(this, "律师入驻申请", true);

        Utils.setOnTouchEditTextOutSideHideIM(this);
    }

    /**
     * Single handler for every bound click; each case either opens a chooser whose callback stores
     * a value, or starts a request.
     */
    @OnClick({R.id.btn_commit, R.id.iv_icon, R.id.rl_authentication, R.id.rl_field, R.id.rl_company, R.id.rl_history,
            R.id.rl_education, R.id.ll_address, R.id.ll_sex, R.id.ll_years})
    public void onViewClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_icon:
                RadiosUtils.openRadio(LawyerAuthenticationActivity.this, result -> {
                    // The thumbnail path is used to draw the avatar before m_strIcon is
                    // overwritten with Base64, because setRoundImage needs a real file.
                    m_strIcon = ((ImageRadioResultEvent) result).getResult().getThumbnailSmallPath();
                    RoundImageUtil.setRoundImage(LawyerAuthenticationActivity.this, new File(m_strIcon), m_ivIcon);
                    m_strIcon = BitmapUtils.fileToBase64(m_strIcon);
                });
                break;
            case R.id.rl_authentication:
                RadiosUtils.openRadio(this, result -> {
                    // Unlike the avatar, the certificate uses the original image path, not the
                    // thumbnail.
                    m_strAuthentication = ((ImageRadioResultEvent) result).getResult().getOriginalPath();
                    m_strAuthentication = BitmapUtils.fileToBase64(m_strAuthentication);
                    m_tvAuthentication.setBackgroundResource(R.drawable.text_shape5);
                    // The label changes away from "待完善", which is the only certificate text that
                    // isInputValid rejects.
                    m_tvAuthentication.setText("已选择");
                });
                break;
            case R.id.rl_field:
                requestChildData();
                break;
            case R.id.rl_company:
                intent = new Intent(this, CompanySelectActivity.class);
                // Depends on getData having filled m_dataBean; the chosen company comes back
                // through onActivityResult with request code 10.
                intent.putExtra("listBean", (Serializable) m_dataBean.getCommon().getShops());
                startActivityForResult(intent, RESULT_FOR_COMPANY_SELECT);
                break;
            case R.id.rl_history:
                // The popup receives the current work history; a submitted entry goes to the
                // server as type "expr", and a reload then refreshes the list.
                new PopupWindowHistory(LawyerAuthenticationActivity.this, m_employmentHistoryBeans, result -> {
                    EmploymentHistoryBean employmentHistoryBean = (EmploymentHistoryBean) result;
                    lawyerAddExp("expr", employmentHistoryBean.getTitle(), employmentHistoryBean.getSummary());
                }).showAtLocation(findViewById(R.id.iv_icon), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.rl_education:
                new PopupWindowEducation(LawyerAuthenticationActivity.this, m_educationHistoryBeans, result -> {
                    EducationHistoryBean educationHistoryBean = (EducationHistoryBean) result;
                    lawyerAddExp("edu", educationHistoryBean.getTitle(), educationHistoryBean.getSummary());
                }).showAtLocation(findViewById(R.id.iv_icon), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.btn_commit:
                // isInputValid also copies the typed values into fields, so it must run before
                // callForCommit.
                if (isInputValid()) {
                    callForCommit();
                }
                break;
            case R.id.ll_address:
                AddressPickTask task = new AddressPickTask(LawyerAuthenticationActivity.this);
                // Both the province and the county columns are left visible.
                task.setHideProvince(false);
                task.setHideCounty(false);
                task.setCallback(new AddressPickTask.Callback() {
                    @Override
                    public void onAddressInitFailed() {
                    }

                    @Override
                    public void onAddressPicked(Province province, City city, County county) {
                        // With no county, only the province and city are shown, e.g. "上海" + "上海"
                        // gives "上海上海"; in either case only the province and city names are stored
                        // for submit.
                        if (county == null) {
                            m_tvAddress.setText(MessageFormat.format("{0}{1}", province.getAreaName(), city.getAreaName()));
                        } else {
                            m_tvAddress.setText(MessageFormat.format("{0}{1}{2}", province.getAreaName(), city.getAreaName(), county.getAreaName()));
                        }
                        m_strProvince = province.getAreaName();
                        m_strCity = city.getAreaName();
                    }
                });
                task.execute("上海", "上海", "浦东");
                break;

            case R.id.ll_sex:
                new PopupWindowSex(LawyerAuthenticationActivity.this, result -> {
                    // The chosen string is kept as is for submit and shown in m_tvSex.
                    m_strSex = (String) result;
                    m_tvSex.setText(m_strSex);
                }).showAtLocation(findViewById(R.id.iv_icon), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;

            case R.id.ll_years:
                // The chosen element of m_arrYears, such as "3~5年", is stored and displayed.
                PopUitls.showPopSelect(LawyerAuthenticationActivity.this, m_arrYears, "工作年限", result -> {
                    m_strYears = (String) result;
                    m_tvYears.setText(m_strYears);
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled company screen, leaves the previous company
        // values untouched.
        if (requestCode == RESULT_FOR_COMPANY_SELECT && resultCode == RESULT_OK) {
            m_strCompany = data.getStringExtra("strCompany");
            m_strCompanyId = data.getStringExtra("strCompanyId");
            m_tvCompany.setBackgroundResource(R.drawable.text_shape5);
            m_tvCompany.setText("已选择");
        }
    }

    /**
     * type is "expr" for work history or "edu" for education. On success the whole profile is
     * reloaded, which refreshes m_employmentHistoryBeans and m_educationHistoryBeans so the next
     * popup shows the new entry.
     */
    private void lawyerAddExp(String type, String title, String summary) {
        ApiStores.lawyerAddExpr(type, title, summary, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnRequestStart() {
                // The wait dialog is shown here and dismissed in OnRequestFinish, bracketing the
                // request.
                waitDialog.show();
            }

            @Override
            public void OnSuccess(ResponseBaseBean result) {
                // Status 1 means success; any other status shows the server's message and does not
                // reload.
                if (result.getStatus() == 1) {
                    getData();
                } else {
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(LawyerAuthenticationActivity.this, result);
                }
            }

            @Override
            public void OnFailure(String error) {
                AlertUtils.MessageAlertShow(LawyerAuthenticationActivity.this, "错误", error);
            }

            @Override
            public void OnRequestFinish() {
                waitDialog.dismiss();
            }
        });
    }


    private void callForCommit() {
        // Sends every collected field; the avatar and certificate are empty strings unless new
        // images were picked, and m_strProvince and m_strCity stay empty unless the address picker
        // was used.
        ApiStores.lawyerUpdateInfo(m_strAuthentication, m_professionIds, m_strCompanyId, m_strCompany, m_strYears, m_strMyself, m_strProvince, m_strCity, m_strIcon, m_strName, m_strNickname, m_strSex, m_strEmail, "", new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnRequestStart() {
                waitDialog.show();
            }

            @Override
            public void OnSuccess(ResponseBaseBean result) {
                if (result.getStatus() == 1) {
                    // A successful submit reloads the profile instead of leaving the screen, so
                    // status labels and the button text come from the server again.
                    getData();
                } else {
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(LawyerAuthenticationActivity.this, result);
                }
            }

            @Override
            public void OnFailure(String error) {
                AlertUtils.MessageAlertShow(LawyerAuthenticationActivity.this, "错误", error);
            }

            @Override
            public void OnRequestFinish() {
                waitDialog.dismiss();
            }
        });
    }

    private void requestChildData() {
        // A reused popup keeps whatever selection state it had from before.
        if (m_childBeans != null && m_pwMenus != null) {
            m_pwMenus.showAtLocation(findViewById(R.id.iv_icon), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            return;
        }
        ApiStores.getProfessionList(new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnRequestStart() {
                waitDialog.show();
            }

            @Override
            public void OnSuccess(ResponseBaseBean result) {
                if (result.getStatus() == 1) {
                    // The payload is parsed into a classification list, and only the children of
                    // its first top-level entry become the choices.
                    ResponseClassificationBean responseClassificationBean = new ResponseDataUtils<ResponseClassificationBean>().getListData(result.getData(), ResponseClassificationBean.class);
                    m_childBeans = responseClassificationBean.getData().get(0).getChild();
                    m_pwMenus = new PopupWindowClassification(LawyerAuthenticationActivity.this, m_childBeans, selected -> {
                        // The popup returns the selected beans as a list; each bean's number
                        // becomes a profession id.
                        List<PriceBean> priceBeans = (List<PriceBean>) selected;
                        m_tvField.setBackgroundResource(R.drawable.text_shape5);
                        m_tvField.setText("已选择");
                        // A new selection replaces the ids rather than adding to them. For
                        // example, picking two entries whose numbers are "3" and "7" leaves
                        // m_professionIds as ["3","7"].
                        m_professionIds.clear();
                        for (int i = 0; i < priceBeans.size(); i++) {
                            m_professionIds.add(priceBeans.get(i).getNum());
                        }
                    });
                    m_pwMenus.showAtLocation(findViewById(R.id.iv_icon), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                } else {
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(LawyerAuthenticationActivity.this, result);
                }
            }

            @Override
            public void OnFailure(String error) {
                AlertUtils.MessageAlertShow(LawyerAuthenticationActivity.this, "错误", error);
            }

            @Override
            public void OnRequestFinish() {
                waitDialog.dismiss();
            }
        });
    }

    /**
     * Loads the profile and repopulates the screen; no wait dialog is shown because the start and
     * finish callbacks are empty.
     */
    @Override
    protected void getData() {
        ApiStores.lawyerInfo(new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnRequestStart() {

            }

            @Override
            public void OnRequestFinish() {

            }

            @Override
            public void OnSuccess(ResponseBaseBean result) {
                if (result.getStatus() == 1) {
                    // The base class is told that loading succeeded before the payload is parsed.
                    executeOnLoadDataSuccess(true);
                    // The data field is decrypted first and then parsed as JSON into the profile
                    // bean.
                    m_dataBean = new Gson().fromJson(Decrypt.getInstance().decrypt(result.getData()), ResponseLawyerAuthenticationBean.class);

                    RoundImageUtil.setRoundImage(LawyerAuthenticationActivity.this, m_dataBean.getMember().getHead(), m_ivIcon);
                    // Area parts are joined with no separator, e.g. ["上海","浦东"] becomes "上海浦东"; an
                    // empty list leaves the address text as it was.
                    if (m_dataBean.getMember().getArea().size() > 0) {
                        StringBuilder stringBuilder = new StringBuilder();
                        for (int i = 0; i < m_dataBean.getMember().getArea().size(); i++) {
                            stringBuilder.append(m_dataBean.getMember().getArea().get(i));
                        }
                        Utils.setTextView(m_tvAddress, stringBuilder.toString());
                    }

                    Utils.setTextView(m_etName, m_dataBean.getMember().getRealname());

                    // The nickname "匿名" is shown only as a hint, so the field stays empty and
                    // isInputValid then reads an empty nickname.
                    if ("匿名".equals(m_dataBean.getMember().getNickname())) {
                        m_etNickname.setHint(m_dataBean.getMember().getNickname());
                    } else {
                        Utils.setTextView(m_etNickname, m_dataBean.getMember().getNickname());
                    }

                    // Seeded here so a submit without touching the sex popup resends the stored
                    // value.
                    m_strSex = m_dataBean.getMember().getSex();
                    Utils.setTextView(m_tvSex, m_dataBean.getMember().getSex());
                    Utils.setTextView(m_tvPhone, m_dataBean.getMember().getMobile());
                    Utils.setTextView(m_etEmail, m_dataBean.getMember().getEmail());

                    // A null or empty certificate picture labels the row "待完善", which blocks
                    // submit in isInputValid until an image is chosen.
                    if (m_dataBean.getShop().getCertPic() == null || "".equals(m_dataBean.getShop().getCertPic())) {
                        m_tvAuthentication.setBackgroundResource(R.drawable.text_shape4);
                        m_tvAuthentication.setText("待完善");
                    } else {
                        m_tvAuthentication.setBackgroundResource(R.drawable.text_shape5);
                        m_tvAuthentication.setText("已上传");
                    }

                    // Profession values are converted to strings and replace the current ids; an
                    // empty server list keeps the existing ids and only relabels the row.
                    if (m_dataBean.getShop().getProfession().size() > 0) {
                        m_professionIds.clear();
                        for (int i = 0; i < m_dataBean.getShop().getProfession().size(); i++) {
                            m_professionIds.add(String.valueOf(m_dataBean.getShop().getProfession().get(i)));
                        }
                        m_tvField.setBackgroundResource(R.drawable.text_shape5);
                        m_tvField.setText("已完善");
                    } else {
                        m_tvField.setBackgroundResource(R.drawable.text_shape4);
                        m_tvField.setText("待完善");
                    }

                    // The company id is seeded only when the shop name is non-empty, and only the
                    // id, not m_strCompany, is filled from the server.
                    if (m_dataBean.getShop().getShop() == null || "".equals(m_dataBean.getShop().getShop())) {
                        m_tvCompany.setBackgroundResource(R.drawable.text_shape4);
                        m_tvCompany.setText("待完善");
                    } else {
                        m_tvCompany.setBackgroundResource(R.drawable.text_shape5);
                        m_tvCompany.setText("已完善");
                        m_strCompanyId = m_dataBean.getShop().getShopId();
                    }

                    // An empty or null year keeps the current text; isInputValid later reads this
                    // view, so a server value is resent as m_strYears.
                    if (m_dataBean.getShop().getYear() != null && !"".equals(m_dataBean.getShop().getYear()))
                        m_tvYears.setText(m_dataBean.getShop().getYear());

                    if (m_dataBean.getCommon().getExpr().size() > 0) {
                        // The list is replaced only when non-empty, so an empty server list leaves
                        // an earlier list in place for the popup.
                        m_employmentHistoryBeans = m_dataBean.getCommon().getExpr();
                        m_tvHistory.setBackgroundResource(R.drawable.text_shape5);
                        m_tvHistory.setText("已完善");
                    } else {
                        m_tvHistory.setBackgroundResource(R.drawable.text_shape4);
                        m_tvHistory.setText("待完善");
                    }
                    if (m_dataBean.getCommon().getEdu().size() > 0) {
                        m_educationHistoryBeans = m_dataBean.getCommon().getEdu();
                        m_tvEducation.setBackgroundResource(R.drawable.text_shape5);
                        m_tvEducation.setText("已完善");
                    } else {
                        m_tvEducation.setBackgroundResource(R.drawable.text_shape4);
                        m_tvEducation.setText("待完善");
                    }

                    // The button text comes from the server rather than from a fixed string.
                    m_btnCommit.setText(m_dataBean.getMember().getText());
                } else {
                    executeOnLoadDataSuccess(false);
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(LawyerAuthenticationActivity.this, result);
                }
            }

            @Override
            public void OnFailure(String error) {
                executeOnLoadDataSuccess(false);
                AlertUtils.MessageAlertShow(LawyerAuthenticationActivity.this, "错误", error);
            }
        });
    }

    /**
     * Copies the typed values into the fields and returns false at the first failing check, after
     * showing a toast.
     */
    private boolean isInputValid() {
        m_strName = m_etName.getText().toString();
        m_strNickname = m_etNickname.getText().toString().trim();
        // Only a non-empty name is checked against the pattern; an empty name passes.
        if (!RegexUtil.checkRealName(m_strName) && !"".equals(m_strName)) {
            Utils.showToast(LawyerAuthenticationActivity.this, "姓名格式错误");
            m_etName.requestFocus();
            return false;
        }
        m_strEmail = m_etEmail.getText().toString().trim();
        // The email follows the same rule: empty is accepted, and a non-empty value must match the
        // pattern.
        if (!RegexUtil.checkEmail(m_strEmail) && !"".equals(m_strEmail)) {
            Utils.showToast(LawyerAuthenticationActivity.this, "邮箱格式错误");
            m_etEmail.requestFocus();
            return false;
        }
        // The check compares the label text, so it passes once the label reads "已上传" or "已选择".
        if ("待完善".equals(m_tvAuthentication.getText().toString())) {
            Utils.showToast(LawyerAuthenticationActivity.this, "请上传律师执业证");
            return false;
        }
        m_strYears = m_tvYears.getText().toString().trim();
        // The years and self-introduction are read here but not checked.
        m_strMyself = m_etMyself.getText().toString().trim();
        // The agreement box is checked last, so a name, email or certificate message appears first
        // when several checks fail.
        if (!m_cbAgree.isChecked()) {
            Utils.showToast(LawyerAuthenticationActivity.this, "请同意律界通服务协议");
            return false;
        }
        return true;
    }
}
