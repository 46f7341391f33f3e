/*
 * Binds PersonalCaseActivity's commit button to its onViewClick handler with a debouncing
 * listener, and removes that listener in unbind. The one-argument constructor searches from the
 * activity's decor view.
 */
package com.jalnoria.attorneylawyer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PersonalCaseActivity_ViewBinding implements Unbinder {
  private PersonalCaseActivity target;

  private View commitView;

  @UiThread
  public PersonalCaseActivity_ViewBinding(PersonalCaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalCaseActivity_ViewBinding(final PersonalCaseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no tv_commit view; the description string names
    // the handler in that error.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClick'");
    commitView = view;
    // The debouncing listener drops a rapid repeat tap, reducing duplicate launches of the add
    // screen.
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
    PersonalCaseActivity target = this.target;
    // A second unbind throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    commitView.setOnClickListener(null);
    commitView = null;
  }
}
