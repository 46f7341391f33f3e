/*
 * Connects FragmentSendType4 to its layout. Six views are looked up into the fragment's @BindView
 * fields, and the region row and commit button get debounced listeners that forward to
 * onViewClick. unbind undoes both steps, once only; calling it again throws because target is
 * already null.
 */
package com.jalnoria.attorneylawyer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FragmentSendType4_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target means the binding is released.
   */
  private FragmentSendType4 target;

  private View llAddressView;
  private View btnCommitView;

  @UiThread
  public FragmentSendType4_ViewBinding(final FragmentSendType4 target, View source) {
    this.target = target;

    View view;
    target.m_tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'm_tvAddress'", TextView.class);
    // et_type is looked up as a TextView to match the field's declared type, and a missing or
    // mismatched view fails here with the field name in the message.
    target.m_etType = Utils.findRequiredViewAsType(source, R.id.et_type, "field 'm_etType'", TextView.class);
    target.m_etTitleAmount = Utils.findRequiredViewAsType(source, R.id.et_title_amount, "field 'm_etTitleAmount'", EditText.class);
    target.m_etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'm_etName'", EditText.class);
    target.m_etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'm_etPhone'", EditText.class);
    target.m_etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'm_etText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClick'");
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClick'");
    btnCommitView = view;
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
    FragmentSendType4 target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m_tvAddress = null;
    target.m_etType = null;
    target.m_etTitleAmount = null;
    target.m_etName = null;
    target.m_etPhone = null;
    target.m_etText = null;

    // Removing the listeners stops the debounced handlers from reaching the fragment after unbind.
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
