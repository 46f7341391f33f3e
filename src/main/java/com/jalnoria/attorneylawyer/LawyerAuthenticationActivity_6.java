/*
 * Collects a name, a certificate number, an ID number and a firm on the same layout as
 * LawyerAuthenticationActivity_5, but hands them back to its caller instead of starting another
 * screen. initView only sets up the title; nothing is prefilled and no extras are read. Tapping
 * the title's right-hand text runs isInputValid. On success the four values return in the result
 * intent under strCompany, strName, strNo and strId, the exact keys the caller must read.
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

public class LawyerAuthenticationActivity_6 extends BaseAppCompatActivity {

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
     * Filled only by isInputValid and read by onViewClick right after it returns true.
     */
    private String m_strCompany;
    private String m_strName;
    private String m_strNo;
    private String m_strId;

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_lawyer_authentication_2;
    }

    @Override
    protected void initView() {
        Utils.initCommonTitle(this, "认证信息", true, "确定");

        //文本下划线
        m_tvTitleRight.getPaint().setFlags(m_tvTitleRight.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        m_tvTitleRight.getPaint().setAntiAlias(true);
    }

    @OnClick({ R.id.tv_title_right })
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_right:
                if (isInputValid()) {
                    // An Intent with no target serves only as a data carrier for setResult; finish
                    // delivers it to the activity that started this one for a result.
                    Intent intent = new Intent();
                    intent.putExtra("strCompany", m_strCompany);
                    intent.putExtra("strName", m_strName);
                    intent.putExtra("strNo", m_strNo);
                    intent.putExtra("strId", m_strId);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Same order and rules as in LawyerAuthenticationActivity_5. The name must be non-empty and
     * pass RegexUtil.checkRealName, and the other three need only be non-empty. The first failure
     * shows a toast, focuses that box and returns false.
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
}
