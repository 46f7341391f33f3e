package com.jalnoria.attorneylawyer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoria.attorneylawyer.R;

public class DocumentListDetailsAdapter_ViewBinding implements Unbinder {
  private DocumentListDetailsAdapter target;

  @UiThread
  public DocumentListDetailsAdapter_ViewBinding(DocumentListDetailsAdapter target, View source) {
    this.target = target;

    // All six views are required. A layout missing any of them, or one with a wrong view type,
    // throws during binding instead of at the first convert call.
    target.llLawyer = Utils.findRequiredViewAsType(source, R.id.ll_lawyer, "field 'llLawyer'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentListDetailsAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are cleared, convert must not run for this target, or it dereferences
    // null.
    target.llLawyer = null;
    target.tvTitle = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvText = null;
    target.tvAmount = null;
  }
}
