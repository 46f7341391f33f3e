/*
 * Assigns the seven required text views of LawyerNeedDetailsActivity from a view tree and nulls
 * them again in unbind. No click listeners are registered, so unbind only clears fields. The
 * one-argument constructor searches the window's decor view, and a missing id or wrong view type
 * fails while the binding is built. A second unbind call throws because target is cleared on the
 * first call.
 */
package com.jalnoria.attorneylawyer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LawyerNeedDetailsActivity_ViewBinding implements Unbinder {
  private LawyerNeedDetailsActivity target;

  @UiThread
  public LawyerNeedDetailsActivity_ViewBinding(LawyerNeedDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawyerNeedDetailsActivity_ViewBinding(LawyerNeedDetailsActivity target, View source) {
    this.target = target;

    target.m_tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'm_tvName'", TextView.class);
    // The phone field is typed as TextView, so the et_phone view only has to be a TextView or a
    // subclass such as EditText.
    target.m_tvPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'm_tvPhone'", TextView.class);
    target.m_tvDocumentsType = Utils.findRequiredViewAsType(source, R.id.tv_documents_type, "field 'm_tvDocumentsType'", TextView.class);
    target.m_tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'm_tvTime'", TextView.class);
    target.m_tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'm_tvAddress'", TextView.class);
    target.m_tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'm_tvText'", TextView.class);
    target.m_tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'm_tvAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawyerNeedDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used, so the guard above rejects a repeated call.
    this.target = null;

    target.m_tvName = null;
    target.m_tvPhone = null;
    target.m_tvDocumentsType = null;
    target.m_tvTime = null;
    target.m_tvAddress = null;
    target.m_tvText = null;
    target.m_tvAmount = null;
  }
}
