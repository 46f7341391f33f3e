/*
 * Binds four annotated views and two click handlers for LawyerNeedActivity_2, and clears them in
 * unbind. The time view is looked up once and used both as the m_tvTime field and as a click
 * source, so the lookup message names both uses and castView checks its type separately. Both
 * listeners forward to the same onViewClick, which switches on the view id. unbind throws if it is
 * called twice.
 */
package com.jalnoria.attorneylawyer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LawyerNeedActivity_2_ViewBinding implements Unbinder {
  private LawyerNeedActivity_2 target;

  /**
   * Kept, like commitView, so unbind can remove the listener from that exact view.
   */
  private View timeView;

  private View commitView;

  @UiThread
  public LawyerNeedActivity_2_ViewBinding(LawyerNeedActivity_2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawyerNeedActivity_2_ViewBinding(final LawyerNeedActivity_2 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'm_tvTime' and method 'onViewClick'");
    // The type check is separate from the lookup so that the same view object can also be stored
    // and given the listener below.
    target.m_tvTime = Utils.castView(view, R.id.tv_time, "field 'm_tvTime'", TextView.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.m_etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'm_etAddress'", EditText.class);
    target.m_tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'm_tvAmount'", TextView.class);
    target.m_tvText1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'm_tvText1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_commit, "method 'onViewClick'");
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
    LawyerNeedActivity_2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m_tvTime = null;
    target.m_etAddress = null;
    target.m_tvAmount = null;
    target.m_tvText1 = null;

    // Listeners are removed as well as fields nulled, so a late tap after unbind cannot call back
    // into the released activity.
    timeView.setOnClickListener(null);
    timeView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
