/*
 * Shows one cooperation order and the lawyer behind it as the first of two steps. getData fetches
 * the order by the "strId" extra, decrypts the response data, parses it with Gson and fills the
 * text views from its lawyer and order parts. The next button opens MyCooperationDetailsActivity_2
 * with the same id. A RESULT_OK coming back from it is passed on to this activity's caller before
 * this screen closes.
 */
package com.jalnoria.attorneylawyer;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalnoria.attorneylawyer.base.BaseHttpCompatActivity;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseMyCooperationDetailsBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.FailureDataUtils;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.utils.Decrypt;
import com.jalnoria.attorneylawyer.utils.RoundImageUtil;
import com.jalnoria.attorneylawyer.utils.Utils;
import com.jalnoria.attorneylawyer.utils.alert.AlertUtils;

public class MyCooperationDetailsActivity_1 extends BaseHttpCompatActivity {

    @BindView(R.id.iv_head)
    ImageView m_ivHead;//头像
    @BindView(R.id.tv_name)
    TextView m_tvName;//姓名
    @BindView(R.id.tv_type)
    TextView m_tvType;//类型
    @BindView(R.id.tv_city)
    TextView m_tvCity;//城市
    @BindView(R.id.tv_company)
    TextView m_tvCompany;//公司
    @BindView(R.id.tv_time)
    TextView m_tvTime;//时间
    @BindView(R.id.tv_phone)
    TextView m_tvPhone;//电话号码
    @BindView(R.id.tv_address)
    TextView m_tvAddress;//地址
    @BindView(R.id.tv_search_type)
    TextView m_tvSearchType;//查档类型
    @BindView(R.id.tv_search_types)
    TextView m_tvSearchTypes;//委托事项
    @BindView(R.id.tv_text)
    TextView m_tvText;//说明

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_my_cooperation_details_1;
    }

    @Override
    protected void initView() {
        Utils.initCommonTitle(this, "订单详情", true);

    }

    @OnClick({R.id.tv_next})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // The id is copied from this activity's own intent, so both steps refer to the
                // same order; request code 0 is matched in onActivityResult.
                Intent intent = new Intent(this, MyCooperationDetailsActivity_2.class);
                intent.putExtra("strId", getIntent().getStringExtra("strId"));
                startActivityForResult(intent, 0);
                break;
        }
    }

    @Override
    protected void getData() {
        ApiStores.laywerCooperDetail(getIntent().getStringExtra("strId"), new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnRequestStart() {

            }

            @Override
            public void OnRequestFinish() {

            }

            @Override
            public void OnSuccess(ResponseBaseBean bean) {
                // Status 1 marks success; the load is reported as successful before the body is
                // decrypted and parsed.
                if (bean.getStatus() == 1) {
                    executeOnLoadDataSuccess(true);
                    // bean.getData() is passed through Decrypt, and the resulting text is what
                    // Gson parses.
                    String strDecrypts = Decrypt.getInstance().decrypt(bean.getData());
                    ResponseMyCooperationDetailsBean detailsBean = new Gson().fromJson(strDecrypts, ResponseMyCooperationDetailsBean.class);
                    // The city line shows the lawyer's province value; the lines after it each
                    // take one lawyer or order getter.
                    m_tvCity.setText(detailsBean.getLawyer().getProvince());
                    // Loads the avatar as a rounded image, with R.drawable.place_holder given as
                    // its placeholder.
                    RoundImageUtil.setRoundImage(MyCooperationDetailsActivity_1.this, detailsBean.getLawyer().getAvatar(), m_ivHead, R.drawable.place_holder, 1);
                    m_tvName.setText(detailsBean.getLawyer().getNickname());
                    m_tvCompany.setText(detailsBean.getLawyer().getShop());
                    m_tvPhone.setText(detailsBean.getOrder().getTel());
                    m_tvAddress.setText(detailsBean.getOrder().getAddress());
                    m_tvSearchType.setText(detailsBean.getOrder().getSlugExt());
                    m_tvSearchTypes.setText(detailsBean.getOrder().getCondExt());
                    m_tvText.setText(detailsBean.getOrder().getSummary());
                    m_tvTime.setText(detailsBean.getOrder().getCreatedAt());
                } else {
                    // Any status other than 1 reports a failed load and shows the server's error
                    // message.
                    executeOnLoadDataSuccess(false);
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(MyCooperationDetailsActivity_1.this, bean);
                }
            }

            @Override
            public void OnFailure(String error) {
                // A network failure reports a failed load and shows the error text in an alert
                // titled "错误".
                executeOnLoadDataSuccess(false);
                AlertUtils.MessageAlertShow(MyCooperationDetailsActivity_1.this, "错误", error);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A RESULT_OK from step two is passed on to this activity's caller, and this screen closes
        // so both steps leave together; any other result keeps this screen open.
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }
}
