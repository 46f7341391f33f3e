/*
 * Copies thirteen views from a layout into the fields of a MyCooperationSendActivity_4 and clears
 * them again on unbind. The one-argument constructor searches the activity's window decor view,
 * and the two-argument one searches any given root. A binding must be created after the activity's
 * layout is set. unbind may be called once per binding.
 */
package com.jalnoria.attorneylawyer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyCooperationSendActivity_4_ViewBinding implements Unbinder {
  /**
   * Links one activity instance to its views; a non-null value also marks this binding as still
   * active, which unbind checks.
   */
  private MyCooperationSendActivity_4 target;

  @UiThread
  public MyCooperationSendActivity_4_ViewBinding(MyCooperationSendActivity_4 target) {
    // The decor view is the root of the whole window, so the ids below are searched across the
    // activity's full content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCooperationSendActivity_4_ViewBinding(MyCooperationSendActivity_4 target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is missing from source or the
    // view has another class. A layout change that drops or retypes one of these ids therefore
    // fails when the screen opens, not later when the field is used.
    target.m_ivCooperationHead = Utils.findRequiredViewAsType(source, R.id.iv_cooperation_head, "field 'm_ivCooperationHead'", ImageView.class);
    target.m_tvCooperationName = Utils.findRequiredViewAsType(source, R.id.tv_cooperation_name, "field 'm_tvCooperationName'", TextView.class);
    target.m_tvCooperationCity = Utils.findRequiredViewAsType(source, R.id.tv_cooperation_city, "field 'm_tvCooperationCity'", TextView.class);
    target.m_tvCooperationCompany = Utils.findRequiredViewAsType(source, R.id.tv_cooperation_company, "field 'm_tvCooperationCompany'", TextView.class);
    target.m_tvCooperationTime = Utils.findRequiredViewAsType(source, R.id.tv_cooperation_time, "field 'm_tvCooperationTime'", TextView.class);
    target.m_tvCooperationPhone = Utils.findRequiredViewAsType(source, R.id.tv_cooperation_phone, "field 'm_tvCooperationPhone'", TextView.class);
    target.m_tvCooperationType = Utils.findRequiredViewAsType(source, R.id.tv_cooperation_type, "field 'm_tvCooperationType'", TextView.class);
    target.m_tvCooperationAmount = Utils.findRequiredViewAsType(source, R.id.tv_cooperation_amount, "field 'm_tvCooperationAmount'", TextView.class);
    target.m_tvCooperationText = Utils.findRequiredViewAsType(source, R.id.tv_cooperation_text, "field 'm_tvCooperationText'", TextView.class);
    target.m_tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'm_tvAddress'", TextView.class);
    target.m_tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'm_tvSearchType'", TextView.class);
    target.m_tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'm_tvData'", TextView.class);
    target.m_tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'm_tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and then nulled before the views are cleared, so a second
    // unbind throws instead of silently clearing again.
    MyCooperationSendActivity_4 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be collected while the activity object lives on;
    // from here on, any code that reads these fields sees null.
    target.m_ivCooperationHead = null;
    target.m_tvCooperationName = null;
    target.m_tvCooperationCity = null;
    target.m_tvCooperationCompany = null;
    target.m_tvCooperationTime = null;
    target.m_tvCooperationPhone = null;
    target.m_tvCooperationType = null;
    target.m_tvCooperationAmount = null;
    target.m_tvCooperationText = null;
    target.m_tvAddress = null;
    target.m_tvSearchType = null;
    target.m_tvData = null;
    target.m_tvText = null;
  }
}
