/*
 * Binds the two view fields of a FragmentDocumentTypeAdapter from a source view by id, and clears
 * them on unbind.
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

public class FragmentDocumentTypeAdapter_ViewBinding implements Unbinder {
  private FragmentDocumentTypeAdapter target;

  @UiThread
  public FragmentDocumentTypeAdapter_ViewBinding(FragmentDocumentTypeAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // missing from source or the view found is not of the given class.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvName'", TextView.class);
    target.llClick = Utils.findRequiredViewAsType(source, R.id.ll_item_click, "field 'llClick'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentDocumentTypeAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeat call trips the null check above.
    this.target = null;

    target.tvName = null;
    target.llClick = null;
  }
}
