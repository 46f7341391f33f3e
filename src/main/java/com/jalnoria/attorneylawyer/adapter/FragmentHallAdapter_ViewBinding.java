/*
 * Looks up the four views of a FragmentHallAdapter row in a source view and stores them in the
 * adapter's fields; unbind takes them back out. Construction and unbind pair up once each, since
 * unbind throws IllegalStateException after the first call.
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

public class FragmentHallAdapter_ViewBinding implements Unbinder {
  private FragmentHallAdapter target;

  @UiThread
  public FragmentHallAdapter_ViewBinding(FragmentHallAdapter target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException with the quoted field description when its id is
    // absent or the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentHallAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivPic = null;
    target.llItem = null;
    target.tvText = null;
  }
}
