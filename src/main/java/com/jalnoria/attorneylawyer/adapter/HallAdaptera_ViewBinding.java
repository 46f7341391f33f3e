/*
 * Binds the row views of a HallAdaptera list item: the constructor finds fifteen views under the
 * source view by resource id and stores them in the adapter's own fields, and unbind later sets
 * the same fifteen fields back to null. The constructor must run first and unbind may succeed only
 * once, because the target reference is the only state and it is cleared on the first unbind.
 * Because the fields belong to the adapter instance, they point into whichever source view was
 * bound most recently.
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

public class HallAdaptera_ViewBinding implements Unbinder {
  /**
   * Adapter whose fields receive the views; it stays set until unbind runs, and a null here is how
   * a repeated unbind is detected.
   */
  private HallAdaptera target;

  @UiThread
  public HallAdaptera_ViewBinding(HallAdaptera target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id under source and casts it to the given class; a
    // missing view or one of another class throws, and the quoted field name goes into that error
    // message.
    target.tipsText = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tipsText'", TextView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeText'", TextView.class);
    target.flagText = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'flagText'", TextView.class);
    target.pressionText = Utils.findRequiredViewAsType(source, R.id.tv_pression, "field 'pressionText'", TextView.class);
    target.serviceText = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'serviceText'", TextView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // The field name and the id differ here: headImg2 is read from iv_icon2.
    target.headImg2 = Utils.findRequiredViewAsType(source, R.id.iv_icon2, "field 'headImg2'", ImageView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    target.tvText2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tvText2'", TextView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl2'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and then nulled before the views are cleared, so a second
    // call finds null and throws instead of clearing again.
    HallAdaptera target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipsText = null;
    target.nameText = null;
    target.timeText = null;
    target.flagText = null;
    target.pressionText = null;
    target.serviceText = null;
    target.headImg = null;
    target.ivType = null;
    target.tvType = null;
    target.headImg2 = null;
    target.tvName2 = null;
    target.tvTime2 = null;
    target.tvText2 = null;
    target.rl1 = null;
    target.rl2 = null;
  }
}
