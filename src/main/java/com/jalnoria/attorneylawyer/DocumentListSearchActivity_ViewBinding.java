/*
 * Connects a DocumentListSearchActivity to its views. The constructor stores the required
 * RecyclerView and EditText into m_rvView and m_etText. It attaches debouncing listeners to
 * rl_search, tv_back and rv_cancel that all call onViewClick, which tells them apart by view id.
 * The clickable views are kept so unbind can remove their listeners and drop the references.
 * unbind throws IllegalStateException if called a second time.
 */
package com.jalnoria.attorneylawyer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DocumentListSearchActivity_ViewBinding implements Unbinder {
  private DocumentListSearchActivity target;

  private View searchView;

  private View backView;

  private View cancelView;

  @UiThread
  public DocumentListSearchActivity_ViewBinding(DocumentListSearchActivity target) {
    // Searches the whole window's decor view for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocumentListSearchActivity_ViewBinding(final DocumentListSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if recycler_view is missing or is not a RecyclerView.
    target.m_rvView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'm_rvView'", RecyclerView.class);
    target.m_etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'm_etText'", EditText.class);
    // rl_search must be present in the layout, or the lookup throws.
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onViewClick'");
    searchView = view;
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
    DocumentListSearchActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so they no longer point at destroyed views.
    target.m_rvView = null;
    target.m_etText = null;

    searchView.setOnClickListener(null);
    searchView = null;
    backView.setOnClickListener(null);
    backView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
