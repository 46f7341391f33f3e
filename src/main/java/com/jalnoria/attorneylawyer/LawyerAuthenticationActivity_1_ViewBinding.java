/*
 * Wires the views of LawyerAuthenticationActivity_1 to its fields and sends clicks on four views
 * to its onViewClick, then undoes all of it in unbind. The constructor looks up three required
 * TextViews and four clickable views under a source view. It keeps the clickable views in fields
 * so unbind can later detach their listeners. unbind works once per instance; a second call throws
 * IllegalStateException.
 */
package com.jalnoria.attorneylawyer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LawyerAuthenticationActivity_1_ViewBinding implements Unbinder {
  private LawyerAuthenticationActivity_1 target;

  private View llAuthenticationView;

  private View llAddressView;

  private View llTypeView;

  private View tvBtnView;

  @UiThread
  public LawyerAuthenticationActivity_1_ViewBinding(LawyerAuthenticationActivity_1 target) {
    // This form searches from the window's decor view, so the activity's content view must already
    // be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawyerAuthenticationActivity_1_ViewBinding(final LawyerAuthenticationActivity_1 target,
      View source) {
    this.target = target;

    View view;
    target.m_tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'm_tvAddress'", TextView.class);
    target.m_tvAuthentication = Utils.findRequiredViewAsType(source, R.id.tv_authentication, "field 'm_tvAuthentication'", TextView.class);
    target.m_tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'm_tvType'", TextView.class);
    // findRequiredView throws when the id is missing; the quoted text only names the bound method
    // in that error message.
    view = Utils.findRequiredView(source, R.id.ll_authentication, "method 'onViewClick'");
    llAuthenticationView = view;
    // The debouncing listener drops further clicks that arrive before its re-enable is posted back
    // to the main thread, so a fast double tap reaches onViewClick once.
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
    LawyerAuthenticationActivity_1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail at the check above instead of clearing
    // views a second time.
    this.target = null;

    target.m_tvAddress = null;
    target.m_tvAuthentication = null;
    target.m_tvType = null;

    // Removing the listeners drops the views' references to the anonymous classes, which hold the
    // activity.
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
