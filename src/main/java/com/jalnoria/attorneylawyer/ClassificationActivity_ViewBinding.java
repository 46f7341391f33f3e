/*
 * Routes clicks on the title bar's back view and right-side view of a ClassificationActivity to
 * its onViewClick, without assigning any fields in the activity. unbind detaches both listeners
 * and throws if called a second time.
 */
package com.jalnoria.attorneylawyer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ClassificationActivity_ViewBinding implements Unbinder {
  private ClassificationActivity target;

  private View m_viewTitleBack;

  private View m_viewTitleRight;

  @UiThread
  public ClassificationActivity_ViewBinding(ClassificationActivity target) {
    // Lookups start at the window's decor view when no root view is passed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassificationActivity_ViewBinding(final ClassificationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so every layout this activity uses must
    // contain both title views.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClick'");
    m_viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'onViewClick'");
    m_viewTitleRight = view;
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
    ClassificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;



    // Only the listeners need clearing, because the constructor stores nothing in the activity.
    m_viewTitleBack.setOnClickListener(null);
    m_viewTitleBack = null;
    m_viewTitleRight.setOnClickListener(null);
    m_viewTitleRight = null;
  }
}
