/*
 * Fills the activity's annotated view fields from a view tree, sends taps on the commit row to
 * onViewClick, and undoes both in unbind. The one-argument constructor uses the window's decor
 * view as the tree. Every lookup is required, so a missing id or a view of the wrong type fails
 * while the binding is being built, not later. unbind works once; a second call throws
 * IllegalStateException because target has already been cleared.
 */
package com.jalnoria.attorneylawyer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LawyerNeedActivity_1_ViewBinding implements Unbinder {
  private LawyerNeedActivity_1 target;

  /**
   * Kept so that unbind can detach the listener from the same view it was attached to.
   */
  private View commitView;

  @UiThread
  public LawyerNeedActivity_1_ViewBinding(LawyerNeedActivity_1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawyerNeedActivity_1_ViewBinding(final LawyerNeedActivity_1 target, View source) {
    this.target = target;

    View view;
    target.m_tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'm_tvName'", TextView.class);
    target.m_tvPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'm_tvPhone'", TextView.class);
    target.m_tvDocumentsType = Utils.findRequiredViewAsType(source, R.id.tv_documents_type, "field 'm_tvDocumentsType'", TextView.class);
    target.m_tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'm_tvTime'", TextView.class);
    target.m_tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'm_tvAddress'", TextView.class);
    target.m_tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'm_tvText'", TextView.class);
    target.m_tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'm_tvAmount'", TextView.class);
    target.m_tvText1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'm_tvText1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_commit, "method 'onViewClick'");
    commitView = view;
    // The debouncing listener collapses rapid repeated taps, so a double tap does not open the
    // confirm screen twice.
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
    LawyerNeedActivity_1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the null check above catches any repeated
    // call.
    this.target = null;

    target.m_tvName = null;
    target.m_tvPhone = null;
    target.m_tvDocumentsType = null;
    target.m_tvTime = null;
    target.m_tvAddress = null;
    target.m_tvText = null;
    target.m_tvAmount = null;
    target.m_tvText1 = null;

    commitView.setOnClickListener(null);
    commitView = null;
  }
}
