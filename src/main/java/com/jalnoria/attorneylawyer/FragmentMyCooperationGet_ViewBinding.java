/*
 * Binds the notice text and notice container of FragmentMyCooperationGet and releases them again.
 * The constructor looks up both views by id in the inflated layout. Unbind nulls the fragment's
 * fields and its own target, so the binding can be released only once.
 */
package com.jalnoria.attorneylawyer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FragmentMyCooperationGet_ViewBinding implements Unbinder {
  private FragmentMyCooperationGet target;

  @UiThread
  public FragmentMyCooperationGet_ViewBinding(FragmentMyCooperationGet target, View source) {
    this.target = target;

    // The view with id tv_text1 goes into m_tvNotice. The lookup fails if that id is absent or is
    // not a TextView, and the quoted field name is used in that failure message.
    target.m_tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'm_tvNotice'", TextView.class);
    target.m_rlNotice = Utils.findRequiredViewAsType(source, R.id.rl_notice, "field 'm_rlNotice'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentMyCooperationGet target = this.target;
    // The first call nulls target, so a second unbind throws here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m_tvNotice = null;
    target.m_rlNotice = null;
  }
}
