/*
 * Connects a DocumentsDetailsActivity to its six display views by id and stores them in the
 * activity's fields. With no click handlers, the only state is the target reference. unbind nulls
 * that reference first and then clears each bound field, and a second call throws
 * IllegalStateException.
 */
package com.jalnoria.attorneylawyer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoria.attorneylawyer.view.MyGridView;

public class DocumentsDetailsActivity_ViewBinding implements Unbinder {
  private DocumentsDetailsActivity target;

  @UiThread
  public DocumentsDetailsActivity_ViewBinding(DocumentsDetailsActivity target) {
    // The decor view is used as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocumentsDetailsActivity_ViewBinding(DocumentsDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has the wrong type.
    target.m_tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'm_tvName'", TextView.class);
    target.m_tvPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'm_tvPhone'", TextView.class);
    target.m_tvDocumentsType = Utils.findRequiredViewAsType(source, R.id.tv_documents_type, "field 'm_tvDocumentsType'", TextView.class);
    target.m_tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'm_tvText'", TextView.class);
    target.m_gridView = Utils.findRequiredViewAsType(source, R.id.gridview_functions, "field 'm_gridView'", MyGridView.class);
    target.m_tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'm_tvAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentsDetailsActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the view references held in the activity's fields.
    target.m_tvName = null;
    target.m_tvPhone = null;
    target.m_tvDocumentsType = null;
    target.m_tvText = null;
    target.m_gridView = null;
    target.m_tvAmount = null;
  }
}
