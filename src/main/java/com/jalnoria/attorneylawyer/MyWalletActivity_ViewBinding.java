/*
 * Connects MyWalletActivity's layout to its amount field and click handler. The constructor looks
 * up the amount text view and the two clickable rows, and sends both rows' clicks to onViewClick
 * through debouncing listeners. unbind undoes all of this and may run only once.
 */
package com.jalnoria.attorneylawyer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  /**
   * Kept so unbind can detach their listeners.
   */
  private View putForwardView;
  private View bankView;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has another type; the string names
    // the field in that error.
    target.m_tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'm_tvAmount'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_put_forward, "method 'onViewClick'");
    putForwardView = view;
    // DebouncingOnClickListener drops a rapid repeat click, so a double tap does not open two
    // popups or screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank, "method 'onViewClick'");
    bankView = view;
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
    MyWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail with the exception above.
    this.target = null;

    target.m_tvAmount = null;

    putForwardView.setOnClickListener(null);
    putForwardView = null;
    bankView.setOnClickListener(null);
    bankView = null;
  }
}
