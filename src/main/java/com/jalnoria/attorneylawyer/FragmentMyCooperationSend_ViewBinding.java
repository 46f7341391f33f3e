/*
 * Wires FragmentMyCooperationSend's notice views. The constructor finds tv_text1 as a TextView and
 * rl_notice as a RelativeLayout in the root and assigns them to the fragment's fields. unbind
 * detaches the target and then nulls both fields.
 */
package com.jalnoria.attorneylawyer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FragmentMyCooperationSend_ViewBinding implements Unbinder {
  private FragmentMyCooperationSend target;

  @UiThread
  public FragmentMyCooperationSend_ViewBinding(FragmentMyCooperationSend target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not an instance of the
    // given class.
    target.m_tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'm_tvNotice'", TextView.class);
    target.m_rlNotice = Utils.findRequiredViewAsType(source, R.id.rl_notice, "field 'm_rlNotice'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentMyCooperationSend target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here makes any second unbind throw.
    this.target = null;

    target.m_tvNotice = null;
    target.m_rlNotice = null;
  }
}
