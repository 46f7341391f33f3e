/*
 * Connects the seven view fields of a HallAdapter to the views with matching ids in a source view,
 * and disconnects them in unbind. The constructor must run before unbind. unbind may be called
 * only once, because the second call finds target null and throws IllegalStateException.
 */
package com.jalnoria.attorneylawyer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoria.attorneylawyer.R;

public class HallAdapter_ViewBinding implements Unbinder {
  private HallAdapter target;

  @UiThread
  public HallAdapter_ViewBinding(HallAdapter target, View source) {
    this.target = target;

    // Every lookup is required. A row layout missing any of these seven ids makes the constructor
    // throw IllegalStateException before the remaining fields are set.
    target.tipsText = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tipsText'", TextView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeText'", TextView.class);
    target.flagText = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'flagText'", TextView.class);
    target.pressionText = Utils.findRequiredViewAsType(source, R.id.tv_pression, "field 'pressionText'", TextView.class);
    target.serviceText = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'serviceText'", TextView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HallAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipsText = null;
    target.nameText = null;
    target.timeText = null;
    target.flagText = null;
    target.pressionText = null;
    target.serviceText = null;
    target.headImg = null;
  }
}
