/*
 * Binds the activity's views through ButterKnife. The constructor looks up the edit field and the
 * title bar's right button under the given root view, and routes debounced button clicks to
 * onViewClick. unbind later clears both references and the click listener.
 */
package com.jalnoria.attorneylawyer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LawyerAuthenticationActivity_3_ViewBinding implements Unbinder {
  private LawyerAuthenticationActivity_3 target;

  private View m_tvTitleRight;

  @UiThread
  public LawyerAuthenticationActivity_3_ViewBinding(LawyerAuthenticationActivity_3 target) {
    // Uses the window's decor view as the root, so both ids must be found in the activity's
    // content or the required-view lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawyerAuthenticationActivity_3_ViewBinding(final LawyerAuthenticationActivity_3 target, View source) {
    this.target = target;

    target.m_etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'm_etText'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'onViewClick'");
    m_tvTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LawyerAuthenticationActivity_3 target = this.target;
    // A second unbind call fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m_etText = null;

    m_tvTitleRight.setOnClickListener(null);
    m_tvTitleRight = null;
  }
}
