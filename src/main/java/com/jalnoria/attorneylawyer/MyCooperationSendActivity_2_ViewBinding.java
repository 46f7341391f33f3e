/*
 * Attaches the views of MyCooperationSendActivity_2 to its fields and routes taps on the commit
 * button to onViewClick. Each view is looked up by id from the activity's decor view or from a
 * given root, and a required view that is missing fails at bind time. unbind clears every field
 * and the click listener, and it must be called only once.
 */
package com.jalnoria.attorneylawyer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the target activity until unbind, and holds the commit view so its listener can be removed
 * later.
 */
public class MyCooperationSendActivity_2_ViewBinding implements Unbinder {
  private MyCooperationSendActivity_2 target;

  /**
   * Kept only so unbind can detach the click listener; the activity itself has no field for this
   * button.
   */
  private View commitView;

  @UiThread
  public MyCooperationSendActivity_2_ViewBinding(MyCooperationSendActivity_2 target) {
    // Uses the window's decor view as the root, so every id must be present in the activity's
    // inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCooperationSendActivity_2_ViewBinding(final MyCooperationSendActivity_2 target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has the wrong type, naming the
    // field in the message.
    target.m_ivCooperationHead = Utils.findRequiredViewAsType(source, R.id.iv_cooperation_head, "field 'm_ivCooperationHead'", ImageView.class);
    target.m_tvCooperationName = Utils.findRequiredViewAsType(source, R.id.tv_cooperation_name, "field 'm_tvCooperationName'", TextView.class);
    target.m_tvCooperationCity = Utils.findRequiredViewAsType(source, R.id.tv_cooperation_city, "field 'm_tvCooperationCity'", TextView.class);
    target.m_tvCooperationCompany = Utils.findRequiredViewAsType(source, R.id.tv_cooperation_company, "field 'm_tvCooperationCompany'", TextView.class);
    target.m_tvCooperationTime = Utils.findRequiredViewAsType(source, R.id.tv_cooperation_time, "field 'm_tvCooperationTime'", TextView.class);
    target.m_tvCooperationPhone = Utils.findRequiredViewAsType(source, R.id.tv_cooperation_phone, "field 'm_tvCooperationPhone'", TextView.class);
    target.m_tvCooperationType = Utils.findRequiredViewAsType(source, R.id.tv_cooperation_type, "field 'm_tvCooperationType'", TextView.class);
    target.m_tvCooperationAmount = Utils.findRequiredViewAsType(source, R.id.tv_cooperation_amount, "field 'm_tvCooperationAmount'", TextView.class);
    target.m_tvCooperationText = Utils.findRequiredViewAsType(source, R.id.tv_cooperation_text, "field 'm_tvCooperationText'", TextView.class);
    target.m_tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'm_tvAddress'", TextView.class);
    target.m_tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'm_tvSearchType'", TextView.class);
    target.m_tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'm_tvData'", TextView.class);
    target.m_tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'm_tvText'", TextView.class);
    // The description "method 'onViewClick'" is used in the error message if tv_commit is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClick'");
    commitView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
    // been handled, which cuts down on repeated confirmation dialogs from fast taps.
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
    MyCooperationSendActivity_2 target = this.target;
    // A second unbind throws, because target is cleared to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m_ivCooperationHead = null;
    target.m_tvCooperationName = null;
    target.m_tvCooperationCity = null;
    target.m_tvCooperationCompany = null;
    target.m_tvCooperationTime = null;
    target.m_tvCooperationPhone = null;
    target.m_tvCooperationType = null;
    target.m_tvCooperationAmount = null;
    target.m_tvCooperationText = null;
    target.m_tvAddress = null;
    target.m_tvSearchType = null;
    target.m_tvData = null;
    target.m_tvText = null;

    // Removing the listener stops the anonymous class from keeping a reference to the activity
    // through the button after unbind.
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
