/*
 * Assigns HistoryAdapter's title and text views from a row view by id in the constructor, and
 * clears them in unbind. Unbind works once; the target reference is nulled on the first call, so
 * any later call throws.
 */
package com.jalnoria.attorneylawyer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoria.attorneylawyer.R;

public class HistoryAdapter_ViewBinding implements Unbinder {
  private HistoryAdapter target;

  @UiThread
  public HistoryAdapter_ViewBinding(HistoryAdapter target, View source) {
    this.target = target;

    // A missing tv_title or tv_text, or a view that is not a TextView, makes this lookup throw.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryAdapter target = this.target;
    // Reaching this check a second time means the fields were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvText = null;
  }
}
