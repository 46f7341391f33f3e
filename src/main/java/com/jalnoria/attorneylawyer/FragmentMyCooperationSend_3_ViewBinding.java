/*
 * Binds and releases FragmentMyCooperationSend_3's empty view. The constructor finds
 * R.id.empty_view in the given root and stores it in the fragment, and unbind clears it again.
 */
package com.jalnoria.attorneylawyer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FragmentMyCooperationSend_3_ViewBinding implements Unbinder {
  private FragmentMyCooperationSend_3 target;

  @UiThread
  public FragmentMyCooperationSend_3_ViewBinding(FragmentMyCooperationSend_3 target, View source) {
    this.target = target;

    // findRequiredView throws, naming the field, if the layout lacks this id.
    target.m_vEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'm_vEmptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentMyCooperationSend_3 target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m_vEmptyView = null;
  }
}
