/*
 * The constructor assigns the seven view fields of FragmentSendType2 and keeps each of the three
 * clickable views so that unbind can remove its listener. unbind nulls the target before anything
 * else, so it can run only once per binding.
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

/**
 * Butter Knife binding. It looks up the form's views, routes clicks on the two rows and the button
 * to onViewClick, and undoes this in unbind.
 */
public class FragmentSendType2_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used as the guard against a second call.
   */
  private FragmentSendType2 target;

  /**
   * Kept only so that unbind can detach the click listeners set in the constructor.
   */
  private View viewLlAddress;

  private View viewLlType;

  private View viewBtnCommit;

  @UiThread
  public FragmentSendType2_ViewBinding(final FragmentSendType2 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from the layout or the view has a
    // different type.
    target.m_tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'm_tvAddress'", TextView.class);
    target.m_tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'm_tvType'", TextView.class);
    target.m_etTitleAmount = Utils.findRequiredViewAsType(source, R.id.et_title_amount, "field 'm_etTitleAmount'", EditText.class);
    target.m_etSourceAmount = Utils.findRequiredViewAsType(source, R.id.et_source_amount, "field 'm_etSourceAmount'", EditText.class);
    target.m_etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'm_etName'", EditText.class);
    target.m_etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'm_etPhone'", EditText.class);
    target.m_etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'm_etText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClick'");
    viewLlAddress = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type, "method 'onViewClick'");
    viewLlType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Unlike the other binding, the commit button here is a click target only, so no field is
    // assigned.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClick'");
    viewBtnCommit = view;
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
    FragmentSendType2 target = this.target;
    // Throws on repeat calls, since the fields below have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m_tvAddress = null;
    target.m_tvType = null;
    target.m_etTitleAmount = null;
    target.m_etSourceAmount = null;
    target.m_etName = null;
    target.m_etPhone = null;
    target.m_etText = null;

    // Detaching listeners keeps the views from calling onViewClick on a fragment whose view fields
    // are now null.
    viewLlAddress.setOnClickListener(null);
    viewLlAddress = null;
    viewLlType.setOnClickListener(null);
    viewLlType = null;
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
  }
}
