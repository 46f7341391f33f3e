/*
 * Binds the tv_select view of a row layout into ClassificationsAdapter.tvSelect, the one view its
 * convert styles, and releases it on unbind.
 */
package com.jalnoria.attorneylawyer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoria.attorneylawyer.R;

public class ClassificationsAdapter_ViewBinding implements Unbinder {
  private ClassificationsAdapter target;

  @UiThread
  public ClassificationsAdapter_ViewBinding(ClassificationsAdapter target, View source) {
    this.target = target;

    // A missing tv_select, or one that is not a TextView, throws here rather than at the first
    // convert.
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassificationsAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelect = null;
  }
}
