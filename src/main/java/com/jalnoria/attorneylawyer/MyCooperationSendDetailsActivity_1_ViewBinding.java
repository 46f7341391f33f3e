/*
 * Connects MyCooperationSendDetailsActivity_1 to its layout. Ten views are copied into the
 * activity's fields, and the tv_next and tv_title_right views get click listeners that forward to
 * onViewClick. The clickable views are also kept in this binding so that unbind can detach their
 * listeners. unbind reverses all of this once, and a second call throws.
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

public class MyCooperationSendDetailsActivity_1_ViewBinding implements Unbinder {
  private MyCooperationSendDetailsActivity_1 target;

  /**
   * Kept only so that unbind can remove the listener set on this view.
   */
  private View m_viewTvNext;

  private View m_viewTvTitleRight;

  @UiThread
  public MyCooperationSendDetailsActivity_1_ViewBinding(
      MyCooperationSendDetailsActivity_1 target) {
    // Searches the whole window by starting from the decor view, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCooperationSendDetailsActivity_1_ViewBinding(final MyCooperationSendDetailsActivity_1 target,
                                                        View source) {
    this.target = target;

    // A missing id or a wrong view class throws at bind time, with the field name in the message.
    target.m_ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'm_ivHead'", ImageView.class);
    target.m_tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'm_tvName'", TextView.class);
    target.m_tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'm_tvType'", TextView.class);
    target.m_tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'm_tvCity'", TextView.class);
    target.m_tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'm_tvCompany'", TextView.class);
    target.m_tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'm_tvTime'", TextView.class);
    target.m_tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'm_tvPhone'", TextView.class);
    target.m_tvSearchTypes = Utils.findRequiredViewAsType(source, R.id.tv_search_types, "field 'm_tvSearchTypes'", TextView.class);
    target.m_tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'm_tvAmount'", TextView.class);
    target.m_tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'm_tvText'", TextView.class);
    View view;
    // Both listeners are ButterKnife debouncing listeners, so a rapid repeat tap is dropped before
    // it reaches onViewClick. onViewClick tells the two views apart by id.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClick'");
    m_viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'onViewClick'");
    m_viewTvTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCooperationSendDetailsActivity_1 target = this.target;
    // Nulling target right after this check marks the binding as cleared, so a second call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m_ivHead = null;
    target.m_tvName = null;
    target.m_tvType = null;
    target.m_tvCity = null;
    target.m_tvCompany = null;
    target.m_tvTime = null;
    target.m_tvPhone = null;
    target.m_tvSearchTypes = null;
    target.m_tvAmount = null;
    target.m_tvText = null;

    // Removing the listeners drops their references to target, so these views no longer call into
    // the activity.
    m_viewTvNext.setOnClickListener(null);
    m_viewTvNext = null;
    m_viewTvTitleRight.setOnClickListener(null);
    m_viewTvTitleRight = null;
  }
}
