/*
 * Wires five views of a contract row into matching fields of a ContractAdapter: picture, title,
 * amount, price container and price text. unbind sets all five back to null. The constructor must
 * run before any code reads those fields, and unbind can be called only once.
 */
package com.jalnoria.attorneylawyer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoria.attorneylawyer.R;

public class ContractAdapter_ViewBinding implements Unbinder {
  private ContractAdapter target;

  @UiThread
  public ContractAdapter_ViewBinding(ContractAdapter target, View source) {
    this.target = target;

    // Each lookup checks both that the view exists and its type: rl_price must be a RelativeLayout
    // and iv_pic an ImageView, or binding fails right here.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.rlPrice = Utils.findRequiredViewAsType(source, R.id.rl_price, "field 'rlPrice'", RelativeLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvTitle = null;
    target.tvAmount = null;
    target.rlPrice = null;
    target.tvPrice = null;
  }
}
