/*
 * Connects the twelve @BindView fields of MyCooperationGetActivity_2 to views in its layout and
 * later lets them go. The one-argument constructor uses the activity's window decor view as the
 * root and delegates to the two-argument one. That constructor looks up each id under the root and
 * stores the view in the matching field. unbind clears the stored activity and every field, and
 * may run only once per binding.
 */
package com.jalnoria.attorneylawyer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyCooperationGetActivity_2_ViewBinding implements Unbinder {
  private MyCooperationGetActivity_2 target;

  @UiThread
  public MyCooperationGetActivity_2_ViewBinding(MyCooperationGetActivity_2 target) {
    // The decor view spans the whole window, so the activity's content must already be set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCooperationGetActivity_2_ViewBinding(MyCooperationGetActivity_2 target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the quoted field when the id is absent
    // under source or the view is not of the given class.
    target.m_ivSendHead = Utils.findRequiredViewAsType(source, R.id.iv_send_head, "field 'm_ivSendHead'", ImageView.class);
    target.m_tvSendName = Utils.findRequiredViewAsType(source, R.id.tv_send_name, "field 'm_tvSendName'", TextView.class);
    target.m_tvSendCity = Utils.findRequiredViewAsType(source, R.id.tv_send_city, "field 'm_tvSendCity'", TextView.class);
    target.m_tvSendCompany = Utils.findRequiredViewAsType(source, R.id.tv_send_company, "field 'm_tvSendCompany'", TextView.class);
    target.m_tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'm_tvSendTime'", TextView.class);
    target.m_tvSendPhone = Utils.findRequiredViewAsType(source, R.id.tv_send_phone, "field 'm_tvSendPhone'", TextView.class);
    target.m_tvSendAddress = Utils.findRequiredViewAsType(source, R.id.tv_send_address, "field 'm_tvSendAddress'", TextView.class);
    target.m_tvSendSearchType = Utils.findRequiredViewAsType(source, R.id.tv_send_search_type, "field 'm_tvSendSearchType'", TextView.class);
    target.m_tvSendData = Utils.findRequiredViewAsType(source, R.id.tv_send_data, "field 'm_tvSendData'", TextView.class);
    target.m_tvSendText = Utils.findRequiredViewAsType(source, R.id.tv_send_text, "field 'm_tvSendText'", TextView.class);
    target.m_tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'm_tvAmount'", TextView.class);
    target.m_tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'm_tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCooperationGetActivity_2 target = this.target;
    // target is copied to a local and cleared first, so a second call finds null and throws; each
    // binding can be released at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, so code using them after
    // unbind sees null.
    target.m_ivSendHead = null;
    target.m_tvSendName = null;
    target.m_tvSendCity = null;
    target.m_tvSendCompany = null;
    target.m_tvSendTime = null;
    target.m_tvSendPhone = null;
    target.m_tvSendAddress = null;
    target.m_tvSendSearchType = null;
    target.m_tvSendData = null;
    target.m_tvSendText = null;
    target.m_tvAmount = null;
    target.m_tvText = null;
  }
}
