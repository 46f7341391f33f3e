/*
 * Links a FragmentMyCooperationGet_4 to its inflated layout. The constructor stores the empty_view
 * view in m_vEmptyView, and unbind clears it again.
 */
package com.jalnoria.attorneylawyer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FragmentMyCooperationGet_4_ViewBinding implements Unbinder {
  private FragmentMyCooperationGet_4 target;

  @UiThread
  public FragmentMyCooperationGet_4_ViewBinding(FragmentMyCooperationGet_4 target, View source) {
    this.target = target;

    target.m_vEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'm_vEmptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentMyCooperationGet_4 target = this.target;
    // The first unbind sets target to null, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m_vEmptyView = null;
  }
}
