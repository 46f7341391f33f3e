/*
 * ButterKnife binder for LawsuitDetailsActivity_3. Its constructor looks up each annotated view by
 * id, assigns it to the activity's matching field and wires the tv_commit click to onViewClick;
 * unbind reverses this. Every lookup is required and fails if the id is missing, so binding must
 * happen after the activity's layout is set.
 */
package com.jalnoria.attorneylawyer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LawsuitDetailsActivity_3_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already cleared.
   */
  private LawsuitDetailsActivity_3 target;

  /**
   * Kept only so unbind can remove the click listener from the commit view.
   */
  private View commitView;

  @UiThread
  public LawsuitDetailsActivity_3_ViewBinding(LawsuitDetailsActivity_3 target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity view
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawsuitDetailsActivity_3_ViewBinding(final LawsuitDetailsActivity_3 target, View source) {
    this.target = target;

    View view;
    target.m_tvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'm_tvType1'", TextView.class);
    target.m_tvType2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'm_tvType2'", TextView.class);
    target.m_tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'm_tvAmount'", TextView.class);
    target.m_tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'm_tvAddress'", TextView.class);
    target.m_tvAmount1 = Utils.findRequiredViewAsType(source, R.id.tv_amount1, "field 'm_tvAmount1'", TextView.class);
    target.m_tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'm_tvPhone'", TextView.class);
    target.m_tvText1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'm_tvText1'", TextView.class);
    target.m_tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'm_tvName'", TextView.class);
    target.m_tvAmount2 = Utils.findRequiredViewAsType(source, R.id.tv_amount2, "field 'm_tvAmount2'", TextView.class);
    // Fetched untyped first because the same view object is both cast into m_tvCommit and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'm_tvCommit' and method 'onViewClick'");
    target.m_tvCommit = Utils.castView(view, R.id.tv_commit, "field 'm_tvCommit'", TextView.class);
    commitView = view;
    // DebouncingOnClickListener ignores repeat clicks until the first has been handled, so a quick
    // double tap yields one onViewClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.m_llVisible = Utils.findRequiredViewAsType(source, R.id.ll_visible, "field 'm_llVisible'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawsuitDetailsActivity_3 target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m_tvType1 = null;
    target.m_tvType2 = null;
    target.m_tvAmount = null;
    target.m_tvAddress = null;
    target.m_tvAmount1 = null;
    target.m_tvPhone = null;
    target.m_tvText1 = null;
    target.m_tvName = null;
    target.m_tvAmount2 = null;
    target.m_tvCommit = null;
    target.m_llVisible = null;

    // Removing the listener drops the anonymous listener's hold on the activity through its
    // captured target.
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
