/*
 * Collects a lawyer's region, practising-certificate photo and category for the first verification
 * step, then hands them to the next screen. Clicks on the four rows go through onViewClick. The
 * region picker fills the province and city fields. The photo picker stores the image path and
 * sends its Base64 form to lawyerCertDistinguish, whose success fills company and name, or whose
 * specific failure message offers the manual screen. The category row loads a list through
 * requestChildTypeData, and the submit button runs isInputValid and starts
 * LawyerAuthenticationActivity_2; a RESULT_OK from either follow-up screen finishes this one with
 * RESULT_OK too.
 */
package com.jalnoria.attorneylawyer;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;

import com.google.gson.Gson;
import com.jalnoria.attorneylawyer.backhandler.OnTaskSuccessComplete;
import com.jalnoria.attorneylawyer.base.BaseAppCompatActivity;
import com.jalnoria.attorneylawyer.bean.base.PriceBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseClassificationBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseLawyerCertDistinguishBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.FailureDataUtils;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.https.ResponseDataUtils;
import com.jalnoria.attorneylawyer.utils.BitmapUtils;
import com.jalnoria.attorneylawyer.utils.Decrypt;
import com.jalnoria.attorneylawyer.utils.RadiosUtils;
import com.jalnoria.attorneylawyer.utils.Utils;
import com.jalnoria.attorneylawyer.utils.alert.AlertUtils;
import com.jalnoria.attorneylawyer.utils.pickers.AddressPickTask;
import com.jalnoria.attorneylawyer.utils.pickers.PopUitls;

import java.text.MessageFormat;
import java.util.List;

public class LawyerAuthenticationActivity_1 extends BaseAppCompatActivity {
    @BindView(R.id.tv_address)
    TextView m_tvAddress;
    @BindView(R.id.tv_authentication)
    TextView m_tvAuthentication;
    @BindView(R.id.tv_type)
    TextView m_tvType;

    /**
     * These start as empty strings so isInputValid can call isEmpty before anything is picked.
     * Company and name stay empty unless recognition succeeds, and they are sent on either way.
     */
    private String m_strAuthentication = "";
    private String m_strProvince = "";
    private String m_strCity = "";
    private String m_strCompany = "";
    private String m_strName = "";

    /**
     * Both stay null until a category is chosen in the popup; isInputValid later overwrites
     * m_strTypeName with the trimmed text of m_tvType.
     */
    private String m_strTypeId;
    private String m_strTypeName;

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_lawyer_authentication_1;
    }

    @Override
    protected void initView() {
        Utils.initCommonTitle(this, "律师认证", true);
    }

    @OnClick({R.id.ll_authentication, R.id.ll_address, R.id.ll_type, R.id.tv_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_address: { //选择地区
                AddressPickTask task = new AddressPickTask(this);
                task.setHideProvince(false);
                task.setHideCounty(false);
                task.setCallback(new AddressPickTask.Callback() {
                    @Override
                    public void onAddressPicked(Province province, City city, County county) {
                        // With no county the label joins only province and city, so province A and
                        // city B show as "AB"; with county C it shows "ABC". The county is only
                        // displayed, never stored.
                        if (county == null) {
                            m_tvAddress.setText(MessageFormat.format("{0}{1}", province.getAreaName(), city.getAreaName()));
                        } else {
                            m_tvAddress.setText(MessageFormat.format("{0}{1}{2}", province.getAreaName(), city.getAreaName(), county.getAreaName()));
                        }

                        // Only these two names are kept and sent as extras, and the province also
                        // goes out with every later recognition request.
                        m_strProvince = province.getAreaName();
                        m_strCity = city.getAreaName();
                    }

                    @Override
                    public void onAddressInitFailed() {
                    }
                });
                task.execute("上海", "上海", "浦东");
            }

            break;
            case R.id.ll_authentication: { //律师认证
                // canPickCertificate returns true here, so the image picker always opens.
                if (canPickCertificate())
                    RadiosUtils.openRadio(this, event -> {
                        // The local file path is kept and passed on later as the strAuthentication
                        // extra; its Base64 form goes to recognition.
                        m_strAuthentication = ((ImageRadioResultEvent) event).getResult().getOriginalPath();
                        // The label changes before recognition runs, so it reads as uploaded even
                        // when recognition then fails; isInputValid checks the stored path, not
                        // this label.
                        m_tvAuthentication.setText("已上传");
                        // Recognition sends m_strProvince as it stands at this moment. Because the
                        // picker opens without any region check here, that is still the empty
                        // string if no region has been chosen yet.
                        lawyerCertDistinguish(BitmapUtils.fileToBase64(m_strAuthentication));
                    });
            }

            break;
            case R.id.ll_type: //律师界别
                requestChildTypeData();

                break;
            case R.id.tv_btn: {
                // Validation covers region, certificate and category only; company and name from
                // recognition are not required, so they may be passed on empty.
                if (isInputValid()) {

                    Intent intent = new Intent(LawyerAuthenticationActivity_1.this, LawyerAuthenticationActivity_2.class);

                    intent.putExtra("strAuthentication", m_strAuthentication);
                    intent.putExtra("strProvince", m_strProvince);
                    intent.putExtra("strCity", m_strCity);
                    intent.putExtra("strType", m_strTypeId);
                    intent.putExtra("strTypeName", m_strTypeName);
                    intent.putExtra("strCompany", m_strCompany);
                    intent.putExtra("strName", m_strName);

                    // onActivityResult ignores the request code 0 and reacts only to the result
                    // code.
                    startActivityForResult(intent, 0);
                }


            }

            break;

        }
    }

    //识别律师证
    private void lawyerCertDistinguish(String strImgBase64) {
        // The wait dialog is shown in OnRequestStart and dismissed in OnRequestFinish, so it is
        // tied to this request's callbacks rather than to either outcome.
        ApiStores.lawyerCertDistinguish(strImgBase64, m_strProvince, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnRequestStart() {
                waitDialog.show();
            }

            @Override
            public void OnSuccess(ResponseBaseBean responseBaseBean) {
                // On status 1 the data field is decrypted, parsed with Gson, and its lvsuo and
                // realname values become the company and name for the next screen.
                if (responseBaseBean.getStatus() == 1) {
                    ResponseLawyerCertDistinguishBean responseLawyerCertDistinguishBean =
                            new Gson().fromJson(Decrypt.getInstance().decrypt(responseBaseBean.getData()), ResponseLawyerCertDistinguishBean.class);

                    m_strCompany = responseLawyerCertDistinguishBean.getData().getLvsuo();
                    m_strName = responseLawyerCertDistinguishBean.getData().getRealname();
                }
                else if ("识别失败,请重新上传律师执业证".equals(responseBaseBean.getResult())) {
                    Utils.showLawyerAuthenticationDialog(LawyerAuthenticationActivity_1.this, new OnTaskSuccessComplete() {
                        @Override
                        public void onSuccess(Object object) {
                            // This is the manual path. Everything, the certificate path too, goes
                            // to LawyerAuthenticationActivity_5.
                            Intent intent = new Intent(LawyerAuthenticationActivity_1.this, LawyerAuthenticationActivity_5.class);
                            intent.putExtra("strAuthentication", m_strAuthentication);
                            intent.putExtra("strProvince", m_strProvince);
                            intent.putExtra("strCity", m_strCity);
                            intent.putExtra("strType", m_strTypeId);
                            intent.putExtra("strTypeName", m_strTypeName);
                            intent.putExtra("strCompany", m_strCompany);
                            intent.putExtra("strName", m_strName);
                            // This uses request code 0 as well, so a RESULT_OK from
                            // LawyerAuthenticationActivity_5 closes this activity the same way as
                            // one from LawyerAuthenticationActivity_2.
                            startActivityForResult(intent, 0);
                        }
                    });

                } else {
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(LawyerAuthenticationActivity_1.this, responseBaseBean);
                }
            }

            @Override
            public void OnFailure(String error_msg) {
                // A transport failure shows the callback's message under the "错误" title and leaves
                // every field as it was.
                AlertUtils.MessageAlertShow(LawyerAuthenticationActivity_1.this, "错误", error_msg);
            }

            @Override
            public void OnRequestFinish() {
                waitDialog.dismiss();
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data); //关闭认证页面
        // Any other result, such as RESULT_CANCELED after the user backs out, keeps this screen
        // open with its entries intact.
        if (resultCode == RESULT_OK) {
            // RESULT_OK is passed on to whatever started this activity before it finishes.
            setResult(RESULT_OK);
            finish();
        }
    }


    //获取律师界别列表
    private void requestChildTypeData() {
        ApiStores.getProfessionListType(new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnRequestStart() {
                waitDialog.show();
            }

            @Override
            public void OnSuccess(ResponseBaseBean responseBaseBean) {
                if (responseBaseBean.getStatus() == 1) {
                    ResponseDataUtils<ResponseClassificationBean> responseList = new ResponseDataUtils<>();
                    // getListData parses the data field into a ResponseClassificationBean. Only
                    // the children of its first top-level entry are offered, so an empty top-level
                    // list makes get(0) throw.
                    ResponseClassificationBean responseClassificationBean = responseList.getListData(responseBaseBean.getData(), ResponseClassificationBean.class);

                    //获取第一级目录的子目录
                    final List<PriceBean> priceBeanList = responseClassificationBean.getData().get(0).getChild();

                    // The popup hands the chosen PriceBean back as an Object, which the callback
                    // casts back before reading it.
                    PopUitls.showPopSelect(LawyerAuthenticationActivity_1.this, priceBeanList, "律师界别", new OnTaskSuccessComplete() {
                        @Override
                        public void onSuccess(Object object) {
                            PriceBean priceBean = (PriceBean) object;
                            m_tvType.setText(priceBean.getName());
                            // The num value travels as the strType extra and the name as
                            // strTypeName.
                            m_strTypeId = priceBean.getNum();
                            m_strTypeName = priceBean.getName();
                        }
                    });
                } else {
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(LawyerAuthenticationActivity_1.this, responseBaseBean);
                }
            }

            @Override
            public void OnFailure(String error_msg) {
                AlertUtils.MessageAlertShow(LawyerAuthenticationActivity_1.this, "错误", error_msg);
            }

            @Override
            public void OnRequestFinish() {
                waitDialog.dismiss();
            }
        });
    }

    /**
     * Checks run in the order region, certificate, category and stop at the first gap with a
     * toast, so each tap shows at most one message.
     */
    private boolean isInputValid() {
        if (m_strProvince.isEmpty()) {
            Utils.showToast(this, "请选择所在地区");
            return false;
        }

        if (m_strAuthentication.isEmpty()) {
            Utils.showToast(this, "请上传律师执业证");
            return false;
        }

        // This re-reads the category from the label, trimmed, so the strTypeName extra always
        // matches what is displayed.
        m_strTypeName = m_tvType.getText().toString().trim();
        if (m_strTypeName.isEmpty()) {
            Utils.showToast(this, "请选择律师界别");
            return false;
        }
        return true;
    }

    /**
     * This is the single gate the certificate row consults before the photo picker opens, so a
     * check added here would run ahead of any upload.
     */
    private boolean canPickCertificate() {
        return true;
    }
}
