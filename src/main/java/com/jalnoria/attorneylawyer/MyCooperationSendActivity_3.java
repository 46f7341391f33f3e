/*
 * Shows a read-only view of one cooperation order, with its address, search type, data and
 * summary. getData makes a single request keyed by the "strId" intent extra, decrypts the data
 * field of the response, parses it with Gson and fills four views. It then reports the load result
 * to BaseHttpCompatActivity.
 */
package com.jalnoria.attorneylawyer;

import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jalnoria.attorneylawyer.base.BaseHttpCompatActivity;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseMyCooperationDetailsBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.FailureDataUtils;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.utils.Decrypt;
import com.jalnoria.attorneylawyer.utils.Utils;
import com.jalnoria.attorneylawyer.utils.alert.AlertUtils;

/**
 * Has no lawyer section and no actions. It relies on the base class to call setLayoutResourceId,
 * initView and getData in turn.
 */
public class MyCooperationSendActivity_3 extends BaseHttpCompatActivity {

  @BindView(R.id.tv_search_type)
  TextView m_tvSearchType;
  @BindView(R.id.tv_data)
  TextView m_tvData;
  @BindView(R.id.tv_text)
  TextView m_tvText;
  @BindView(R.id.tv_address)
  TextView m_tvAddress;

  @Override
  protected int setLayoutResourceId() {
    return R.layout.activity_my_cooperation_send_3;
  }

  @Override
  protected void initView() {
    Utils.initCommonTitle(this, "应征详情", true);
  }

  @Override
  protected void getData() {
    // Only status 1 counts as success; the "strId" extra is passed through unchecked.
    ApiStores.laywerCooperDetail(getIntent().getStringExtra("strId"), new HttpCallback<ResponseBaseBean>() {
      @Override
      public void OnSuccess(ResponseBaseBean bean) {
        if (bean.getStatus() == 1) {
          //协作订单数据
          ResponseMyCooperationDetailsBean cooperationDetailsBean = new Gson().fromJson(Decrypt.getInstance().decrypt(bean.getData()), ResponseMyCooperationDetailsBean.class);
          m_tvAddress.setText(cooperationDetailsBean.getOrder().getAddress());
          m_tvSearchType.setText(cooperationDetailsBean.getOrder().getSlugExt());
          m_tvData.setText(cooperationDetailsBean.getOrder().getCondExt());
          m_tvText.setText(cooperationDetailsBean.getOrder().getSummary());
          // Success is reported only after all four views are filled, unlike the two-stage
          // screens, which wait for a second request.
          executeOnLoadDataSuccess(true);
        } else {
          // A non-1 status marks the load as failed and shows the server's error message. A
          // transport failure shows its message in a "错误" alert.
          executeOnLoadDataSuccess(false);
          FailureDataUtils.showServerReturnShowErrorMessageFragment(MyCooperationSendActivity_3.this, bean);
        }
      }

      @Override
      public void OnFailure(String message) {
        executeOnLoadDataSuccess(false);
        AlertUtils.MessageAlertShow(MyCooperationSendActivity_3.this, "错误", message);
      }

      @Override
      public void OnRequestStart() {

      }

      @Override
      public void OnRequestFinish() {

      }
    });
  }
}
