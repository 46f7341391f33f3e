/*
 * Collects a lawyer's profile edits and submits them together with the data passed in by the
 * previous screen. initData copies that screen's extras into fields. onViewClick sends each row to
 * a picker or a text screen, and onActivityResult or a popup callback writes each answer back into
 * both a field and its label. The profession list is fetched once, then cached with its popup. On
 * submit, isInputValid checks the fields in a fixed order, and callForCommit posts everything
 * through ApiStores.lawyerUpdateInfos, returning RESULT_OK to the caller when the server reports
 * status 1.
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

import com.jalnoria.attorneylawyer.base.BaseAppCompatActivity;
import com.jalnoria.attorneylawyer.bean.base.PriceBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseClassificationBean;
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

/**
 * desc: 律师实名认证(编辑信息)
 */
public class LawyerAuthenticationActivity_22 extends BaseAppCompatActivity {

    @BindView(R.id.iv_icon)
    ImageView m_ivIcon;

    @BindView(R.id.tv_name)
    TextView m_tvName;

    @BindView(R.id.tv_nickname)
    TextView m_tvNickname;

    @BindView(R.id.tv_phone)
    TextView m_tvPhone;

    @BindView(R.id.tv_field)
    TextView m_tvField;

    @BindView(R.id.tv_company)
    TextView m_tvCompany;

    @BindView(R.id.tv_myself)
    TextView m_tvMyself;

    // 提交的一些数据
    private String m_strTypeId;// 实名TypeId

    /**
     * Set once in initData from the "strAuthentication" extra, run through
     * BitmapUtils.fileToBase64, and sent unchanged at commit.
     */
    private String m_strAuthentication = "";// 实名证件转Base64
    private String m_strProvince = "";// 省
    private String m_strCity = "";// 市
    private String m_strIcon = ""; // 头像信息
    private String m_strName = "";
    private String m_strNickname = "";
    private String m_strPhone = "";
    /**
     * Filled only by the profession popup callback; while it is empty, isInputValid refuses to
     * commit.
     */
    private List<String> m_professionIds = new ArrayList<>(); // 专业领域ID

    /**
     * This field and m_pwMenus stay null until the first successful profession request. Once both
     * are set, later taps reuse them without another network call.
     */
    private List<PriceBean> m_childBeans = null;
    private String m_strCompany = "";
    /**
     * Stays "" unless CompanySelectActivity_1 returns an id; callForCommit uses this to decide
     * whether to send the company name.
     */
    private String m_strCompanyId = "";
    private String m_strMyself = "";// 个人简介

    private String m_strNo = "";
    private String m_strId = "";

    /**
     * Created in requestChildData's success path and kept for the life of the screen.
     */
    private PopupWindowClassification m_pwMenus = null; // 专业领域弹窗

    /** 实名信息录入公司选择 */
    public final static int RESULT_FOR_COMPANY_SELECT = 10;
    /** 实名信息录入名字填写 */
    public final static int RESULT_FOR_NAME = 11;
    /** 实名信息录入昵称填写 */
    public final static int RESULT_FOR_NICKNAME = 12;
    /** 实名信息录入手机号填写 */
    public final static int RESULT_FOR_PHONE = 13;
    /** 实名信息录入个人简介 */
    public final static int RESULT_FOR_MYSELF = 14;

    @Override
    protected void initView() {
        Utils.initCommonTitle(this, "编辑信息", true);
    }

    /**
     * Copies the previous screen's extras into fields, so m_tvName and m_tvCompany must already be
     * bound when this runs. Phone and profession start empty, so the user must set both here
     * before a commit can pass.
     */
    @Override
    protected void initData() {
        m_strAuthentication = BitmapUtils.fileToBase64(getIntent().getStringExtra("strAuthentication"));
        m_strProvince = getIntent().getStringExtra("strProvince");
        m_strCity = getIntent().getStringExtra("strCity");
        m_strTypeId = getIntent().getStringExtra("strType");
        m_strCompany = getIntent().getStringExtra("strCompany");
        m_strName = getIntent().getStringExtra("strName");
        m_strNo = getIntent().getStringExtra("strNo");
        m_strId = getIntent().getStringExtra("strId");

        m_tvName.setText(m_strName);
        m_tvCompany.setText(m_strCompany);
    }

    /**
     * The layout must contain every id that the binding looks up and that onViewClick switches on.
     */
    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_lawyer_authentication_5;
    }

    /**
     * Each text row launches LawyerAuthenticationActivity_3 with the label's current text. The
     * same constant serves as the "iType" extra and as the request code, so onActivityResult can
     * route the answer to the matching field.
     */
    @OnClick({R.id.rl_icon, R.id.ll_name, R.id.ll_nickname, R.id.ll_phone, R.id.ll_field, R.id.ll_company, R.id.ll_myself, R.id.tv_commit})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.rl_icon: // 上传头像
                RadiosUtils.openRadio(this, o -> {
                    // The small thumbnail path is shown first, then m_strIcon is overwritten with
                    // BitmapUtils.fileToBase64 of that path. Swapping the two steps would hand the
                    // converted string to new File.
                    m_strIcon = ((ImageRadioResultEvent) o).getResult().getThumbnailSmallPath();
                    RoundImageUtil.setRoundImage(this, new File(m_strIcon), m_ivIcon, 3);
                    m_strIcon = BitmapUtils.fileToBase64(m_strIcon);
                });
                break;
            case R.id.ll_name: { // 姓名
                Intent intent = new Intent(this, LawyerAuthenticationActivity_3.class);
                intent.putExtra("strText", m_tvName.getText().toString());
                intent.putExtra("iType", RESULT_FOR_NAME);
                startActivityForResult(intent, RESULT_FOR_NAME);
            }
            break;
            case R.id.ll_nickname: { // 昵称
                Intent intent = new Intent(this, LawyerAuthenticationActivity_3.class);
                intent.putExtra("strText", m_tvNickname.getText().toString());
                intent.putExtra("iType", RESULT_FOR_NICKNAME);
                startActivityForResult(intent, RESULT_FOR_NICKNAME);
            }
            break;
            case R.id.ll_phone: { // 联系电话
                Intent intent = new Intent(this, LawyerAuthenticationActivity_3.class);
                intent.putExtra("strText", m_tvPhone.getText().toString());
                intent.putExtra("iType", RESULT_FOR_PHONE);
                startActivityForResult(intent, RESULT_FOR_PHONE);
            }
            break;
            // Opens the profession popup; requestChildData decides whether a fetch is needed
            // first.
            case R.id.ll_field: // 专业领域
                requestChildData();
                break;
            case R.id.ll_company: // 事务所
                // No extras are sent; the chosen name and id come back in onActivityResult.
                startActivityForResult(new Intent(this, CompanySelectActivity_1.class), RESULT_FOR_COMPANY_SELECT);
                break;
            case R.id.ll_myself: { // 个人简介
                Intent intent = new Intent(this, LawyerAuthenticationActivity_3.class);
                intent.putExtra("strText", m_tvMyself.getText().toString());
                intent.putExtra("iType", RESULT_FOR_MYSELF);
                startActivityForResult(intent, RESULT_FOR_MYSELF);
            }
            break;
            case R.id.tv_commit: // 提交
                // Submits only when every check passes; on a failure, isInputValid has already
                // shown its toast.
                if (isInputValid()) {
                    callForCommit();
                }
                break;
        }
    }

    /**
     * Sends all collected fields in one request. The wait dialog is shown when the request starts
     * and dismissed when it finishes.
     */
    private void callForCommit() {
        // The company name is sent only when no company id is set. With the name from the extras
        // and m_strCompanyId still "", the name is sent; after a pick returns an id, "" is sent in
        // its place.
        ApiStores.lawyerUpdateInfos(m_strAuthentication, m_professionIds, m_strCompanyId, "".equals(m_strCompanyId) ? m_strCompany : "",
                m_strMyself, m_strProvince, m_strCity, m_strIcon, m_strName, m_strNickname, m_strTypeId, m_strNo, m_strId, m_strPhone, new HttpCallback<ResponseBaseBean>() {
                    @Override
                    public void OnSuccess(ResponseBaseBean responseBaseBean) {
                        if (responseBaseBean.getStatus() == 1) {
                            Utils.showToast(LawyerAuthenticationActivity_22.this, "操作成功");
                            // RESULT_OK tells the launching screen that the update succeeded, just
                            // before this screen closes.
                            setResult(Activity.RESULT_OK);
                            finish();

                        } else FailureDataUtils.showServerReturnShowErrorMessageFragment(LawyerAuthenticationActivity_22.this, responseBaseBean);
                    }

                    @Override
                    public void OnFailure(String message) {
                        // A request failure only shows an alert; the screen stays open and keeps
                        // its fields, so the user can submit again.
                        AlertUtils.MessageAlertShow(LawyerAuthenticationActivity_22.this, "错误", message);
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
     * 加载专业领域 (子类领域)
     */
    private void requestChildData() {
        // Both must be set before the cached popup is reused. After a failed first request they
        // are still null, so the next tap fetches again.
        if (m_childBeans != null && m_pwMenus != null) {
            m_pwMenus.showAtLocation(findViewById(R.id.iv_icon), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            return;
        }
        ApiStores.getProfessionList(new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean responseBaseBean) {
                if (responseBaseBean.getStatus() == 1) {
                    ResponseClassificationBean responseClassificationBean = (ResponseClassificationBean) new ResponseDataUtils<>().getListData(responseBaseBean.getData(),
                            ResponseClassificationBean.class);
                    // get(0) needs at least one classification in the response; only the children
                    // of that first entry are offered.
                    m_childBeans = responseClassificationBean.getData().get(0).getChild();
                    // The callback replaces the whole selection: it clears the list, then copies
                    // each chosen num. An empty selection clears the label and leaves
                    // m_professionIds empty, which blocks the commit.
                    m_pwMenus = new PopupWindowClassification(LawyerAuthenticationActivity_22.this, m_childBeans, o -> {
                        ArrayList<PriceBean> list = (ArrayList<PriceBean>) o;
                        m_professionIds.clear();
                        if (list.size() == 0) {
                            m_tvField.setText("");
                        } else m_tvField.setText("已选择");
                        for (int i = 0; i < list.size(); i++) {
                            m_professionIds.add(list.get(i).getNum());
                        }
                    });
                    // The icon view only gives the popup a window to attach to; the popup itself
                    // appears at the bottom centre.
                    m_pwMenus.showAtLocation(findViewById(R.id.iv_icon), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                } else FailureDataUtils.showServerReturnShowErrorMessageFragment(LawyerAuthenticationActivity_22.this, responseBaseBean);
            }

            @Override
            public void OnFailure(String message) {
                AlertUtils.MessageAlertShow(LawyerAuthenticationActivity_22.this, "错误", message);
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
     * The checks run in a fixed order and stop at the first failure, so only one toast appears:
     * name present, name format, company present, at least one profession, phone present, phone
     * format, province present. Nickname, icon and self-introduction are not checked. For example,
     * with a valid name and company but no profession and no phone, the user sees only the
     * profession toast.
     */
    private boolean isInputValid() {
        if (m_strName.isEmpty()) {
            Utils.showToast(LawyerAuthenticationActivity_22.this, "请填写姓名");
            return false;
        } else if (!RegexUtil.checkRealName(m_strName) && !"".equals(m_strName)) {
            Utils.showToast(LawyerAuthenticationActivity_22.this, "姓名格式错误");
            return false;
        } else if (m_strCompany.isEmpty()) {
            Utils.showToast(LawyerAuthenticationActivity_22.this, "请载入事务所");
            return false;
        } else if (m_professionIds.size() == 0) {
            Utils.showToast(LawyerAuthenticationActivity_22.this, "请选择专业领域");
            return false;
        } else if (m_strPhone.isEmpty()) {
            Utils.showToast(LawyerAuthenticationActivity_22.this, "请填写联系电话");
            return false;
        } else if (!RegexUtil.checkMobile(m_strPhone)) {
            Utils.showToast(LawyerAuthenticationActivity_22.this, "请填写正确的电话号码");
            return false;
        } else if (m_strProvince.isEmpty()) {
            Utils.showToast(LawyerAuthenticationActivity_22.this, "请选择所在地区");
            return false;
        }
        // Reached only when all seven checks pass.
        return true;
    }

    /**
     * Acts only on RESULT_OK, so a cancelled screen leaves the field and its label unchanged. Each
     * request code updates one field and its label from the returned extras.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RESULT_FOR_COMPANY_SELECT) { // 事务所
                // Storing the returned id switches callForCommit from sending the company name to
                // sending the id with an empty name.
                m_strCompany = data.getStringExtra("strCompany");
                m_strCompanyId = data.getStringExtra("strCompanyId");
                m_tvCompany.setText(m_strCompany);
            } else if (requestCode == RESULT_FOR_NAME) { // 名字
                m_strName = data.getStringExtra("strText");
                m_tvName.setText(m_strName);
            } else if (requestCode == RESULT_FOR_NICKNAME) { // 昵称
                m_strNickname = data.getStringExtra("strText");
                m_tvNickname.setText(m_strNickname);
            } else if (requestCode == RESULT_FOR_PHONE) { // 联系电话
                m_strPhone = data.getStringExtra("strText");
                m_tvPhone.setText(m_strPhone);
            } else if (requestCode == RESULT_FOR_MYSELF) { // 个人简介
                m_strMyself = data.getStringExtra("strText");
                m_tvMyself.setText(m_strMyself);
            }
        }
    }
}
