/*
 * Binds the four order TextViews of MyCooperationSendActivity_3 by id, with no click handlers.
 * unbind sets each field back to null and throws if it is called a second time.
 */
package com.jalnoria.attorneylawyer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyCooperationSendActivity_3_ViewBinding implements Unbinder {
  private MyCooperationSendActivity_3 target;

  @UiThread
  public MyCooperationSendActivity_3_ViewBinding(MyCooperationSendActivity_3 target) {
    // Looks views up from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCooperationSendActivity_3_ViewBinding(MyCooperationSendActivity_3 target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if its id is missing or is not a TextView.
    target.m_tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'm_tvAddress'", TextView.class);
    target.m_tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'm_tvSearchType'", TextView.class);
    target.m_tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'm_tvData'", TextView.class);
    target.m_tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'm_tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCooperationSendActivity_3 target = this.target;
    // target is set to null on the first unbind, which makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m_tvAddress = null;
    target.m_tvSearchType = null;
    target.m_tvData = null;
    target.m_tvText = null;
  }
}
