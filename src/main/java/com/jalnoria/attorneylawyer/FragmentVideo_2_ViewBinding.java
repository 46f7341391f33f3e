/*
 * Connects FragmentVideo_2 to its inflated view: the constructor finds each required view by id,
 * casts it to its field type, stores it in the fragment and sends taps on ll_more3, ll_more4 and
 * iv_pic to onViewClick. unbind undoes this once, nulling the fields and removing the listeners; a
 * second call throws.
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

public class FragmentVideo_2_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private FragmentVideo_2 target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View llMore3View;

  private View llMore4View;

  private View ivPicView;

  @UiThread
  public FragmentVideo_2_ViewBinding(final FragmentVideo_2 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the given field description if the id is missing from the
    // layout or has the wrong view type.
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
    // ll_more3 is both a field and a click target, so it is found once, cast for the field and
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.ll_more3, "field 'm_llMore3' and method 'onViewClick'");
    target.m_llMore3 = Utils.castView(view, R.id.ll_more3, "field 'm_llMore3'", LinearLayout.class);
    llMore3View = view;
    // DebouncingOnClickListener drops a repeat tap that comes before the previous tap has been
    // handled, which stops a double tap from running onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more4, "field 'm_llMore4' and method 'onViewClick'");
    target.m_llMore4 = Utils.castView(view, R.id.ll_more4, "field 'm_llMore4'", LinearLayout.class);
    llMore4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // iv_pic has a click handler but no field, so it is found without a cast and kept only for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_pic, "method 'onViewClick'");
    ivPicView = view;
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
    FragmentVideo_2 target = this.target;
    // The target is cleared before the fields so that a second unbind fails at once.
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
    target.m_llMore3 = null;
    target.m_llMore4 = null;

    // Removing the listeners stops them from calling onViewClick on a fragment whose views are
    // already nulled.
    llMore3View.setOnClickListener(null);
    llMore3View = null;
    llMore4View.setOnClickListener(null);
    llMore4View = null;
    ivPicView.setOnClickListener(null);
    ivPicView = null;
  }
}
