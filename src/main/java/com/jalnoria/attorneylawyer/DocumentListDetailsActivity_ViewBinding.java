/*
 * Connects a DocumentListDetailsActivity to its inflated views. The constructor stores the
 * required tv_search TextView into the activity's m_tvSearch field. It also attaches debouncing
 * click listeners to ll_search, tv_back and rv_cancel, and all three forward the clicked view to
 * the activity's single onViewClick handler. The three clickable views are kept in fields so that
 * unbind can detach their listeners later. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.jalnoria.attorneylawyer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DocumentListDetailsActivity_ViewBinding implements Unbinder {
  private DocumentListDetailsActivity target;

  private View searchView;

  private View backView;

  private View cancelView;

  @UiThread
  public DocumentListDetailsActivity_ViewBinding(DocumentListDetailsActivity target) {
    // Uses the window's decor view as the search root, so the ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocumentListDetailsActivity_ViewBinding(final DocumentListDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if tv_search is absent from the layout or is not a TextView.
    target.m_tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'm_tvSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClick'");
    searchView = view;
    // The Butter Knife debouncing listener drops rapid repeat taps before they reach onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_cancel, "method 'onViewClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentListDetailsActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the target before releasing anything, so a repeated call hits the guard above.
    this.target = null;

    target.m_tvSearch = null;

    // Removing each listener drops the anonymous class's hold on the activity.
    searchView.setOnClickListener(null);
    searchView = null;
    backView.setOnClickListener(null);
    backView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
