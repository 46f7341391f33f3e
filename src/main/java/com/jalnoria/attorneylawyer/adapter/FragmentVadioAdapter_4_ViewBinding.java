/*
 * Fills the four view fields of a FragmentVadioAdapter_4 from a source view by id, and nulls them
 * on unbind, which may run only once.
 */
package com.jalnoria.attorneylawyer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoria.attorneylawyer.R;

public class FragmentVadioAdapter_4_ViewBinding implements Unbinder {
  private FragmentVadioAdapter_4 target;

  @UiThread
  public FragmentVadioAdapter_4_ViewBinding(FragmentVadioAdapter_4 target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.tv_icon, "field 'ivIcon'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    // The ll_item_click view is cast to RelativeLayout, so a row layout with another view type
    // under that id makes this lookup throw IllegalStateException.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item_click, "field 'llItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields still be cleared after this.target is set to null.
    FragmentVadioAdapter_4 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivIcon = null;
    target.tvText = null;
    target.llItem = null;
  }
}
