/*
 * Binds ContractDetailsAdapter_1's image field and clears it on unbind. The lookup uses id
 * tv_title but requires that view to be an ImageView, so the layout it binds against must declare
 * it as one.
 */
package com.jalnoria.attorneylawyer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoria.attorneylawyer.R;

public class ContractDetailsAdapter_1_ViewBinding implements Unbinder {
  private ContractDetailsAdapter_1 target;

  @UiThread
  public ContractDetailsAdapter_1_ViewBinding(ContractDetailsAdapter_1 target, View source) {
    this.target = target;

    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'ivTitle'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractDetailsAdapter_1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes a repeated unbind throw instead of quietly passing.
    this.target = null;

    target.ivTitle = null;
  }
}
