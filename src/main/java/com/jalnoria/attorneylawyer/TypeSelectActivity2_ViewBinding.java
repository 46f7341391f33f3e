/*
 * Connects TypeSelectActivity2 to its layout: it assigns the activity's m_etOtherType field and
 * routes clicks on the title's right-hand view to onViewClick. unbind() reverses both steps and
 * works once; a second call throws IllegalStateException.
 */
package com.jalnoria.attorneylawyer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TypeSelectActivity2_ViewBinding implements Unbinder {
  private TypeSelectActivity2 target;

  /**
   * Kept so unbind() can remove the click listener it set.
   */
  private View titleRightView;

  @UiThread
  public TypeSelectActivity2_ViewBinding(TypeSelectActivity2 target) {
    // Uses the window's decor view as the root in which the views are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TypeSelectActivity2_ViewBinding(final TypeSelectActivity2 target, View source) {
    this.target = target;

    View view;
    target.m_etOtherType = Utils.findRequiredViewAsType(source, R.id.et_other_type, "field 'm_etOtherType'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'onViewClick'");
    titleRightView = view;
    // DebouncingOnClickListener drops rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeSelectActivity2 target = this.target;
    // A null target means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m_etOtherType = null;

    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
