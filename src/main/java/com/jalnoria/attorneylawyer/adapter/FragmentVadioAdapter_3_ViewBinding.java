/*
 * Sets and clears the tvTitle, ivIcon, tvText and llItem fields of a FragmentVadioAdapter_3, using
 * views found by id in a source view.
 */
package com.jalnoria.attorneylawyer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoria.attorneylawyer.R;

public class FragmentVadioAdapter_3_ViewBinding implements Unbinder {
  private FragmentVadioAdapter_3 target;

  @UiThread
  public FragmentVadioAdapter_3_ViewBinding(FragmentVadioAdapter_3 target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // ivIcon is looked up under R.id.tv_icon and must be an ImageView, or findRequiredViewAsType
    // throws IllegalStateException.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.tv_icon, "field 'ivIcon'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item_click, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentVadioAdapter_3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind fail at the check above rather than clear the
    // fields again.
    this.target = null;

    target.tvTitle = null;
    target.ivIcon = null;
    target.tvText = null;
    target.llItem = null;
  }
}
