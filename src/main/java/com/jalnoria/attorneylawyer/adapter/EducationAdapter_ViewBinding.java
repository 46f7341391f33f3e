/*
 * Attaches the tv_title and tv_text views to EducationAdapter's two text fields and detaches them
 * on unbind. convert reads both fields, so binding must come first.
 */
package com.jalnoria.attorneylawyer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoria.attorneylawyer.R;

public class EducationAdapter_ViewBinding implements Unbinder {
  private EducationAdapter target;

  @UiThread
  public EducationAdapter_ViewBinding(EducationAdapter target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EducationAdapter target = this.target;
    // unbind works once: the target is dropped before the fields are cleared, and a later call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvText = null;
  }
}
