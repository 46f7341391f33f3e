/*
 * Connects FragmentHall's iv_title_right view to target.onViewClick through a debouncing click
 * listener, and keeps the view so unbind can detach that listener and drop both references.
 */
package com.jalnoria.attorneylawyer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FragmentHall_ViewBinding implements Unbinder {
  private FragmentHall target;

  private View ivTitleRightView;

  @UiThread
  public FragmentHall_ViewBinding(final FragmentHall target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_right, "method 'onViewClick'");
    ivTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // target doubles as the bound flag: a second unbind finds it null and throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The anonymous listener captures target, so detaching it stops the view from keeping the
    // fragment reachable.
    ivTitleRightView.setOnClickListener(null);
    ivTitleRightView = null;
  }
}
