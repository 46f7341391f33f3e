/*
 * Connects MyCooperationDetailsActivity_1 to its layout. The constructor finds the avatar image
 * and ten text views in the root view and stores each in the matching activity field. Clicks on
 * the next button go through a debouncing listener to onViewClick. unbind nulls all of those
 * fields and removes the button's listener, and it throws if called twice because target is
 * cleared on the first call.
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

public class MyCooperationDetailsActivity_1_ViewBinding implements Unbinder {
  private MyCooperationDetailsActivity_1 target;

  private View nextView;

  @UiThread
  public MyCooperationDetailsActivity_1_ViewBinding(MyCooperationDetailsActivity_1 target) {
    // Roots the lookups at the window's decor view, so the activity's layout has to be in place
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCooperationDetailsActivity_1_ViewBinding(final MyCooperationDetailsActivity_1 target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required: a view that is missing from the layout, or is of another type,
    // stops the binding with an exception that names the field.
    target.m_ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'm_ivHead'", ImageView.class);
    target.m_tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'm_tvName'", TextView.class);
    target.m_tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'm_tvType'", TextView.class);
    target.m_tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'm_tvCity'", TextView.class);
    target.m_tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'm_tvCompany'", TextView.class);
    target.m_tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'm_tvTime'", TextView.class);
    target.m_tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'm_tvPhone'", TextView.class);
    target.m_tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'm_tvAddress'", TextView.class);
    target.m_tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'm_tvSearchType'", TextView.class);
    target.m_tvSearchTypes = Utils.findRequiredViewAsType(source, R.id.tv_search_types, "field 'm_tvSearchTypes'", TextView.class);
    target.m_tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'm_tvText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClick'");
    // The button is kept in nextView so that unbind can detach its listener.
    nextView = view;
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
    MyCooperationDetailsActivity_1 target = this.target;
    // Guards against a second unbind, since target was set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m_ivHead = null;
    target.m_tvName = null;
    target.m_tvType = null;
    target.m_tvCity = null;
    target.m_tvCompany = null;
    target.m_tvTime = null;
    target.m_tvPhone = null;
    target.m_tvAddress = null;
    target.m_tvSearchType = null;
    target.m_tvSearchTypes = null;
    target.m_tvText = null;

    nextView.setOnClickListener(null);
    nextView = null;
  }
}
