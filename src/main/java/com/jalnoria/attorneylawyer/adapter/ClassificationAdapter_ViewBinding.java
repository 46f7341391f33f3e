/*
 * Connects a ClassificationAdapter's tvSelect field to the tv_select view of the given view tree,
 * and clears it again on unbind, which may run only once per binding.
 */
package com.jalnoria.attorneylawyer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoria.attorneylawyer.R;

public class ClassificationAdapter_ViewBinding implements Unbinder {
  private ClassificationAdapter target;

  @UiThread
  public ClassificationAdapter_ViewBinding(ClassificationAdapter target, View source) {
    this.target = target;

    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassificationAdapter target = this.target;
    // The target is copied to a local and the field set to null before any view field is cleared,
    // so a second unbind sees null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelect = null;
  }
}
