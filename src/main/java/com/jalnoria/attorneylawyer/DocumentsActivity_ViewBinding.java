/*
 * Connects a DocumentsActivity to its views. The constructor looks up seven required views by id
 * and stores them in the activity's fields. It attaches a debouncing listener to rl_commit that
 * calls onViewClick. unbind clears the target first, nulls every bound field and removes the
 * commit listener; a second call throws IllegalStateException.
 */
package com.jalnoria.attorneylawyer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnoria.attorneylawyer.view.MyGridView;

public class DocumentsActivity_ViewBinding implements Unbinder {
  private DocumentsActivity target;

  private View commitView;

  @UiThread
  public DocumentsActivity_ViewBinding(DocumentsActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocumentsActivity_ViewBinding(final DocumentsActivity target, View source) {
    this.target = target;

    View view;
    target.m_tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'm_tvName'", TextView.class);
    // The et_phone view is bound as a TextView, so any TextView subclass in the layout passes the
    // type check.
    target.m_tvPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'm_tvPhone'", TextView.class);
    target.m_tvDocumentsType = Utils.findRequiredViewAsType(source, R.id.tv_documents_type, "field 'm_tvDocumentsType'", TextView.class);
    target.m_tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'm_tvText'", TextView.class);
    // The grid must be a MyGridView, or findRequiredViewAsType throws.
    target.m_gridView = Utils.findRequiredViewAsType(source, R.id.gridview_functions, "field 'm_gridView'", MyGridView.class);
    target.m_tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'm_tvAmount'", TextView.class);
    target.m_tvText1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'm_tvText1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_commit, "method 'onViewClick'");
    // Kept so unbind can remove the listener later.
    commitView = view;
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
    DocumentsActivity target = this.target;
    // A null target means the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m_tvName = null;
    target.m_tvPhone = null;
    target.m_tvDocumentsType = null;
    target.m_tvText = null;
    target.m_gridView = null;
    target.m_tvAmount = null;
    target.m_tvText1 = null;

    // Removing the listener drops its reference to the activity.
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
