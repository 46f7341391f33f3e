/*
 * Connects ContractDetailsActivity_1's two TextView fields to the tv_left and tv_right views and
 * routes tv_right clicks to onViewClick. The constructor finds the required views under a source
 * view, and unbind clears the fields and the listener. unbind may run only once.
 */
package com.jalnoria.attorneylawyer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ContractDetailsActivity_1_ViewBinding implements Unbinder {
  private ContractDetailsActivity_1 target;

  private View rightView;

  @UiThread
  public ContractDetailsActivity_1_ViewBinding(ContractDetailsActivity_1 target) {
    // With no explicit source, views are looked up under the window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractDetailsActivity_1_ViewBinding(final ContractDetailsActivity_1 target,
      View source) {
    this.target = target;

    View view;
    target.m_tvBtnLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'm_tvBtnLeft'", TextView.class);
    // tv_right is found once and used both as the field and as the click target; rightView keeps
    // it so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'm_tvBtnRight' and method 'onViewClick'");
    target.m_tvBtnRight = Utils.castView(view, R.id.tv_right, "field 'm_tvBtnRight'", TextView.class);
    rightView = view;
    // The debouncing listener drops clicks that come too close together, so double taps do not
    // open the popup twice.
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
    ContractDetailsActivity_1 target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m_tvBtnLeft = null;
    target.m_tvBtnRight = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
