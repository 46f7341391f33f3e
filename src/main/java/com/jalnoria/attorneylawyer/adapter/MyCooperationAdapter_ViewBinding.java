/*
 * Takes a MyCooperationAdapter and one row view, finds each id and writes the matching
 * package-visible field, so the adapter can use them right after construction. unbind may be
 * called only once: it drops the target first and then nulls every field.
 */
package com.jalnoria.attorneylawyer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoria.attorneylawyer.R;

/**
 * Binds the six view fields of MyCooperationAdapter from one row; unbind nulls them again.
 */
public class MyCooperationAdapter_ViewBinding implements Unbinder {
  private MyCooperationAdapter target;

  @UiThread
  public MyCooperationAdapter_ViewBinding(MyCooperationAdapter target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or the view has a different type, so
    // the row layout must contain all six views.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCooperationAdapter target = this.target;
    // Guards against a second unbind, since target is set to null straight after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvType = null;
    target.tvCompany = null;
    target.tvTime = null;
  }
}
