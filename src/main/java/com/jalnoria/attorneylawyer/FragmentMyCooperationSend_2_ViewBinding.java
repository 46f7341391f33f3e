/*
 * Binds the empty view of FragmentMyCooperationSend_2 and clears it on unbind. The stored target
 * is nulled on the first unbind, so a second call throws.
 */
package com.jalnoria.attorneylawyer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FragmentMyCooperationSend_2_ViewBinding implements Unbinder {
  private FragmentMyCooperationSend_2 target;

  @UiThread
  public FragmentMyCooperationSend_2_ViewBinding(FragmentMyCooperationSend_2 target,
      View source) {
    this.target = target;

    // This throws if no view with id empty_view exists in the source layout.
    target.m_vEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'm_vEmptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentMyCooperationSend_2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m_vEmptyView = null;
  }
}
