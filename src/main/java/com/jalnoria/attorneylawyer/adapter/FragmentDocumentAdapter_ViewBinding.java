/*
 * Fills and clears the three view fields of a FragmentDocumentAdapter. The constructor looks each
 * one up by id inside a given source view, and unbind nulls them again. Construction must come
 * before unbind, and unbind works only once per instance.
 */
package com.jalnoria.attorneylawyer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoria.attorneylawyer.R;

public class FragmentDocumentAdapter_ViewBinding implements Unbinder {
  private FragmentDocumentAdapter target;

  @UiThread
  public FragmentDocumentAdapter_ViewBinding(FragmentDocumentAdapter target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvName'", TextView.class);
    target.m_rvView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'm_rvView'", RecyclerView.class);
    target.llClick = Utils.findRequiredViewAsType(source, R.id.ll_item_click, "field 'llClick'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentDocumentAdapter target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.m_rvView = null;
    target.llClick = null;
  }
}
