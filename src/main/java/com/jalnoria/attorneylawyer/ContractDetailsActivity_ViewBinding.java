/*
 * Connects ContractDetailsActivity's m_tvBtnLeft and m_tvBtnRight to the tv_left and tv_right
 * views and sends tv_right clicks to its onViewClick. Views are looked up under a source view, the
 * decor view by default, and unbind clears everything and may be called once.
 */
package com.jalnoria.attorneylawyer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ContractDetailsActivity_ViewBinding implements Unbinder {
  private ContractDetailsActivity target;

  private View rightView;

  @UiThread
  public ContractDetailsActivity_ViewBinding(ContractDetailsActivity target) {
    // Looking the views up under the decor view requires the activity's content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractDetailsActivity_ViewBinding(final ContractDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.m_tvBtnLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'm_tvBtnLeft'", TextView.class);
    // The same view is both the field and the click target, and it is kept as rightView so unbind
    // can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'm_tvBtnRight' and method 'onViewClick'");
    target.m_tvBtnRight = Utils.castView(view, R.id.tv_right, "field 'm_tvBtnRight'", TextView.class);
    rightView = view;
    // Clicks go through a debouncing listener, so rapid repeat taps reach onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractDetailsActivity target = this.target;
    // A second unbind fails fast with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m_tvBtnLeft = null;
    target.m_tvBtnRight = null;

    // Clearing the listener releases the reference it holds to the activity.
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
