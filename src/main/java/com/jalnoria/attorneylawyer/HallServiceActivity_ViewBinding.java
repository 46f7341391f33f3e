package com.jalnoria.attorneylawyer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import com.github.barteksc.pdfviewer.PDFView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Assigns HallServiceActivity's pdfView field from the R.id.pdfView view found under the given
 * root, which by default is the window's decor view, so the content view must already be set.
 * unbind clears the field and throws if it is called a second time.
 */
public class HallServiceActivity_ViewBinding implements Unbinder {
  private HallServiceActivity target;

  @UiThread
  public HallServiceActivity_ViewBinding(HallServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HallServiceActivity_ViewBinding(HallServiceActivity target, View source) {
    this.target = target;

    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HallServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;
  }
}
