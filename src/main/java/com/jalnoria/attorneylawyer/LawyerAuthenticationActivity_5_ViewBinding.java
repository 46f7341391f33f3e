/*
 * Binds LawyerAuthenticationActivity_5's four text boxes and title text to its fields and routes
 * clicks on the title text to onViewClick. unbind reverses both steps and may be called only once.
 */
package com.jalnoria.attorneylawyer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LawyerAuthenticationActivity_5_ViewBinding implements Unbinder {
  private LawyerAuthenticationActivity_5 target;

  private View titleRightView;

  @UiThread
  public LawyerAuthenticationActivity_5_ViewBinding(LawyerAuthenticationActivity_5 target) {
    // The decor view is the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawyerAuthenticationActivity_5_ViewBinding(final LawyerAuthenticationActivity_5 target,
      View source) {
    this.target = target;

    View view;
    target.m_etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'm_etName'", EditText.class);
    target.m_etNo = Utils.findRequiredViewAsType(source, R.id.et_no, "field 'm_etNo'", EditText.class);
    target.m_etId = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'm_etId'", EditText.class);
    target.m_etCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'm_etCompany'", EditText.class);
    // Found once as a View so the same instance both fills m_tvTitleRight and receives the
    // listener; a missing id or a wrong type throws IllegalStateException here.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'm_tvTitleRight' and method 'onViewClick'");
    target.m_tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'm_tvTitleRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LawyerAuthenticationActivity_5 target = this.target;
    // target is cleared before the fields, so a repeated call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m_etName = null;
    target.m_etNo = null;
    target.m_etId = null;
    target.m_etCompany = null;
    target.m_tvTitleRight = null;

    // The listener captured target, so removing it keeps the view from holding on to the activity.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
