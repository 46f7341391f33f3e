/*
 * Points ContractDetailsAdapter.tvTitle at the tv_title TextView of the given view and sets it
 * back to null on unbind, after which convert has no view to write to.
 */
package com.jalnoria.attorneylawyer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoria.attorneylawyer.R;

public class ContractDetailsAdapter_ViewBinding implements Unbinder {
  private ContractDetailsAdapter target;

  @UiThread
  public ContractDetailsAdapter_ViewBinding(ContractDetailsAdapter target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractDetailsAdapter target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
