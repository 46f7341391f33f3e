/*
 * initView copies the extras this screen was started with into fields and prefills two text boxes.
 * Tapping the title's right-hand text runs isInputValid, which reloads four fields from the text
 * boxes, and only after it passes is the outgoing intent built from those fields. onActivityResult
 * reacts only to a successful reply from the launched screen.
 */
package com.jalnoria.attorneylawyer;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnoria.attorneylawyer.base.BaseAppCompatActivity;
import com.jalnoria.attorneylawyer.utils.RegexUtil;
import com.jalnoria.attorneylawyer.utils.Utils;

/**
 * Collects name, practice certificate number, ID number and firm. It forwards them together with
 * the certificate path, province, city and type it received to LawyerAuthenticationActivity_2,
 * and closes with RESULT_OK when that screen reports success.
 */
public class LawyerAuthenticationActivity_5 extends BaseAppCompatActivity {

    @BindView(R.id.et_name)
    EditText m_etName;
    @BindView(R.id.et_no)
    EditText m_etNo;
    @BindView(R.id.et_id)
    EditText m_etId;
    @BindView(R.id.et_company)
    EditText m_etCompany;
    @BindView(R.id.tv_title_right)
    TextView m_tvTitleRight;

    /**
     * These empty-string defaults are replaced in initView; getStringExtra returns null for a
     * missing extra, so these fields can be null when they are forwarded.
     */
    private String m_strProvince = "";
    private String m_strCity = "";
    private String m_strTypeId;
    private String m_strCompany;
    private String m_strName;
    private String m_strNo;
    private String m_strId;

    @Override
    protected int setLayoutResourceId() {
        // Shares its layout with LawyerAuthenticationActivity_6, which binds the same ids.
        return R.layout.activity_lawyer_authentication_2;
    }

    @Override
    protected void initView() {
        Utils.initCommonTitle(this, "认证信息", true, "确定");

        //文本下划线
        m_tvTitleRight.getPaint().setFlags(m_tvTitleRight.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        m_tvTitleRight.getPaint().setAntiAlias(true);

        m_strProvince = getIntent().getStringExtra("strProvince");
        m_strCity = getIntent().getStringExtra("strCity");
        m_strTypeId = getIntent().getStringExtra("strType");
        m_strCompany = getIntent().getStringExtra("strCompany");
        m_strName = getIntent().getStringExtra("strName");
        m_strNo = getIntent().getStringExtra("strNo");
        m_strId = getIntent().getStringExtra("strId");

        // Only the name and firm are prefilled. strNo and strId from the intent are overwritten by
        // isInputValid before any forward, so their incoming values never reach the next screen.
        m_etName.setText(m_strName);
        m_etCompany.setText(m_strCompany);
    }

    @OnClick({ R.id.tv_title_right })
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_right:
                if (isInputValid()) {
                    Intent intent = new Intent(this, LawyerAuthenticationActivity_2.class);
                    // strAuthentication is not stored in a field; it is read from this screen's
                    // own intent at click time and passed through unchanged.
                    intent.putExtra("strAuthentication", getIntent().getStringExtra("strAuthentication"));
                    intent.putExtra("strProvince", m_strProvince);
                    intent.putExtra("strCity", m_strCity);
                    intent.putExtra("strType", m_strTypeId);
                    intent.putExtra("strCompany", m_strCompany);
                    intent.putExtra("strName", m_strName);
                    intent.putExtra("strNo", m_strNo);
                    intent.putExtra("strId", m_strId);
                    // Request code 0 is not checked in onActivityResult, which reacts to the
                    // result code alone.
                    startActivityForResult(intent, 0);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which shows a toast, focuses that
     * box and returns false. Each field is assigned just before its check, so after a failure the
     * later fields keep their earlier values. Only the name goes through RegexUtil; the rest need
     * only be non-empty, so a string of spaces passes.
     */
    private boolean isInputValid() {
        m_strName = m_etName.getText().toString();
        if (m_strName.isEmpty()) {
            Utils.showToast(this, "请输入姓名");
            m_etName.requestFocus();
            return false;
        }
        if (!RegexUtil.checkRealName(m_strName)) {
            Utils.showToast(this, "请输入正确的姓名");
            m_etName.requestFocus();
            return false;
        }

        m_strNo = m_etNo.getText().toString();
        if (m_strNo.isEmpty()) {
            Utils.showToast(this, "输入执业证号");
            m_etNo.requestFocus();
            return false;
        }

        m_strId = m_etId.getText().toString();
        if (m_strId.isEmpty()) {
            Utils.showToast(this, "输入身份证号");
            m_etId.requestFocus();
            return false;
        }

        m_strCompany = m_etCompany.getText().toString();
        if (m_strCompany.isEmpty()) {
            Utils.showToast(this, "输入执业证所在律所");
            m_etCompany.requestFocus();
            return false;
        }

        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, including RESULT_CANCELED from a back press, leaves this screen open.
        // On success it closes without returning any data.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
