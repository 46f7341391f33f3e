/*
 * Binds MyEvaluateAdapter's icon, time and text views from a row view in the constructor and nulls
 * them in unbind. The target reference is cleared on the first unbind, so a repeated unbind
 * throws.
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

public class MyEvaluateAdapter_ViewBinding implements Unbinder {
  private MyEvaluateAdapter target;

  @UiThread
  public MyEvaluateAdapter_ViewBinding(MyEvaluateAdapter target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    // The ivTime field is bound as a TextView with id tv_time, so the lookup fails if that view is
    // not a TextView.
    target.ivTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'ivTime'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEvaluateAdapter target = this.target;
    // The target is nulled before the fields, so this check is reached with null on any second
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.ivTime = null;
    target.tvText = null;
  }
}
