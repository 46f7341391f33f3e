/*
 * Looks up the tv_name TextView in a row view and stores it in CompanySelectAdapter.tvName; unbind
 * clears both that field and the target reference.
 */
package com.jalnoria.attorneylawyer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoria.attorneylawyer.R;

public class CompanySelectAdapter_ViewBinding implements Unbinder {
  private CompanySelectAdapter target;

  @UiThread
  public CompanySelectAdapter_ViewBinding(CompanySelectAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row has no tv_name or it is not a TextView, naming the
    // field in the message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanySelectAdapter target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
