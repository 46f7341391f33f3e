/*
 * Binds the title text and the clickable row container of a search result into
 * DocumentListSearchAdapter, then clears both on unbind.
 */
package com.jalnoria.attorneylawyer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoria.attorneylawyer.R;

public class DocumentListSearchAdapter_ViewBinding implements Unbinder {
  private DocumentListSearchAdapter target;

  @UiThread
  public DocumentListSearchAdapter_ViewBinding(DocumentListSearchAdapter target, View source) {
    this.target = target;

    // The field tvName is filled from id tv_title, and llClick from ll_item_click. Either lookup
    // throws if its view is absent or of another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvName'", TextView.class);
    target.llClick = Utils.findRequiredViewAsType(source, R.id.ll_item_click, "field 'llClick'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentListSearchAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.llClick = null;
  }
}
