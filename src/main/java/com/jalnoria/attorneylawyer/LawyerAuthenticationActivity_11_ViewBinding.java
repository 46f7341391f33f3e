/*
 * Wires LawyerAuthenticationActivity_11 to its layout. The three TextView fields are looked up by
 * id, and clicks on the four rows reach onViewClick through ButterKnife's
 * DebouncingOnClickListener, which drops clicks that follow each other too quickly. The click
 * views are kept in fields so that unbind can detach their listeners and clear the activity's
 * fields.
 */
package com.jalnoria.attorneylawyer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LawyerAuthenticationActivity_11_ViewBinding implements Unbinder {
  private LawyerAuthenticationActivity_11 target;

  private View llAuthenticationView;

  private View llAddressView;

  private View llTypeView;

  private View tvBtnView;

  @UiThread
  public LawyerAuthenticationActivity_11_ViewBinding(LawyerAuthenticationActivity_11 target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawyerAuthenticationActivity_11_ViewBinding(final LawyerAuthenticationActivity_11 target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the quoted
    // text names the field in that error.
    target.m_tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'm_tvAddress'", TextView.class);
    target.m_tvAuthentication = Utils.findRequiredViewAsType(source, R.id.tv_authentication, "field 'm_tvAuthentication'", TextView.class);
    target.m_tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'm_tvType'", TextView.class);
    // Each row gets its own listener, but all four call the same onViewClick, which tells them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_authentication, "method 'onViewClick'");
    llAuthenticationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClick'");
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type, "method 'onViewClick'");
    llTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn, "method 'onViewClick'");
    tvBtnView = view;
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
    LawyerAuthenticationActivity_11 target = this.target;
    // A second unbind call fails with this exception instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m_tvAddress = null;
    target.m_tvAuthentication = null;
    target.m_tvType = null;

    // Detaching the listeners drops their references to the activity once the bindings are
    // released.
    llAuthenticationView.setOnClickListener(null);
    llAuthenticationView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    llTypeView.setOnClickListener(null);
    llTypeView = null;
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
