/*
 * Connects MyCooperationActivity to its layout. The constructor looks up the two filter headers,
 * the popup container and the send icon in the given root view and stores them in the activity's
 * fields. Clicks on the send icon go through a debouncing listener to onViewClick. unbind clears
 * those fields and the click listener, and a second unbind throws because target is already null.
 */
package com.jalnoria.attorneylawyer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnoria.attorneylawyer.view.menu.FilterMenu;

public class MyCooperationActivity_ViewBinding implements Unbinder {
  private MyCooperationActivity target;

  private View sendView;

  @UiThread
  public MyCooperationActivity_ViewBinding(MyCooperationActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set for the lookups
    // to find the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCooperationActivity_ViewBinding(final MyCooperationActivity target, View source) {
    this.target = target;

    View view;
    target.m_filterMenuCityTop = Utils.findRequiredViewAsType(source, R.id.btn1, "field 'm_filterMenuCityTop'", FilterMenu.class);
    target.m_filterMenuTypeTop = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'm_filterMenuTypeTop'", FilterMenu.class);
    target.m_llPopTop = Utils.findRequiredViewAsType(source, R.id.ll_pop, "field 'm_llPopTop'", LinearLayout.class);
    // Kept in sendView so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_send, "method 'onViewClick'");
    sendView = view;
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
    MyCooperationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m_filterMenuCityTop = null;
    target.m_filterMenuTypeTop = null;
    target.m_llPopTop = null;

    sendView.setOnClickListener(null);
    sendView = null;
  }
}
