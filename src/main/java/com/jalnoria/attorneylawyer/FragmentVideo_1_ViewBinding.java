/*
 * Connects FragmentVideo_1 to its layout. The constructor looks up each required view by id, casts
 * it, and stores it in the fragment's field. It also routes taps on iv_pic through a debouncing
 * listener to onViewClick. unbind reverses all of this.
 */
package com.jalnoria.attorneylawyer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FragmentVideo_1_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  private FragmentVideo_1 target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View ivPicView;

  @UiThread
  public FragmentVideo_1_ViewBinding(final FragmentVideo_1 target, View source) {
    this.target = target;

    View view;
    // Each lookup is required. The quoted string names the field in the error raised when the view
    // is missing or of the wrong type.
    target.m_recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recycler_view_1, "field 'm_recyclerView1'", RecyclerView.class);
    target.m_recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycler_view_2, "field 'm_recyclerView2'", RecyclerView.class);
    target.m_recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recycler_view_3, "field 'm_recyclerView3'", RecyclerView.class);
    target.m_recyclerView4 = Utils.findRequiredViewAsType(source, R.id.recycler_view_4, "field 'm_recyclerView4'", RecyclerView.class);
    target.m_tvText1 = Utils.findRequiredViewAsType(source, R.id.tv_text_1, "field 'm_tvText1'", TextView.class);
    target.m_tvText2 = Utils.findRequiredViewAsType(source, R.id.tv_text_2, "field 'm_tvText2'", TextView.class);
    target.m_tvText3 = Utils.findRequiredViewAsType(source, R.id.tv_text_3, "field 'm_tvText3'", TextView.class);
    target.m_tvText4 = Utils.findRequiredViewAsType(source, R.id.tv_text_4, "field 'm_tvText4'", TextView.class);
    target.m_llItem1 = Utils.findRequiredViewAsType(source, R.id.ll_item_1, "field 'm_llItem1'", LinearLayout.class);
    target.m_llItem2 = Utils.findRequiredViewAsType(source, R.id.ll_item_2, "field 'm_llItem2'", LinearLayout.class);
    target.m_llItem3 = Utils.findRequiredViewAsType(source, R.id.ll_item_3, "field 'm_llItem3'", LinearLayout.class);
    target.m_llItem4 = Utils.findRequiredViewAsType(source, R.id.ll_item_4, "field 'm_llItem4'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_pic, "method 'onViewClick'");
    ivPicView = view;
    // DebouncingOnClickListener ignores repeat clicks until its reset is posted back.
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
    FragmentVideo_1 target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m_recyclerView1 = null;
    target.m_recyclerView2 = null;
    target.m_recyclerView3 = null;
    target.m_recyclerView4 = null;
    target.m_tvText1 = null;
    target.m_tvText2 = null;
    target.m_tvText3 = null;
    target.m_tvText4 = null;
    target.m_llItem1 = null;
    target.m_llItem2 = null;
    target.m_llItem3 = null;
    target.m_llItem4 = null;

    // The listener is detached so the view no longer refers to the fragment.
    ivPicView.setOnClickListener(null);
    ivPicView = null;
  }
}
