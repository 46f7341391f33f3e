/*
 * The constructor fills the fragment's view fields and keeps each clickable view in a field of its
 * own, so that unbind can later detach its listener. unbind must be called at most once, and only
 * after construction.
 */
package com.jalnoria.attorneylawyer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Butter Knife binding. It looks up the form's views, routes clicks on the four rows and button to
 * onViewClick, and undoes all of this in unbind.
 */
public class FragmentSendType1_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind call detectable.
   */
  private FragmentSendType1 target;

  /**
   * These references exist only so that unbind can clear the listeners it attached.
   */
  private View viewBtnCommit;

  private View viewLlAddress;

  private View viewLlType;

  private View viewLlMsg;

  @UiThread
  public FragmentSendType1_ViewBinding(final FragmentSendType1 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks the id or if the view has another type, so
    // a layout mismatch fails here and not later.
    target.m_tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'm_tvAddress'", TextView.class);
    target.m_tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'm_tvType'", TextView.class);
    target.m_tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'm_tvMsg'", TextView.class);
    target.m_etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'm_etName'", EditText.class);
    target.m_etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'm_etPhone'", EditText.class);
    target.m_etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'm_etText'", EditText.class);
    // The commit button is both a field and a click target, so it is looked up once with
    // findRequiredView and then cast.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    viewBtnCommit = view;
    // Butter Knife's debouncing listener ignores repeat clicks that arrive in quick succession, so
    // a double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClick'");
    viewLlAddress = view;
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
    view = Utils.findRequiredView(source, R.id.ll_msg, "method 'onViewClick'");
    viewLlMsg = view;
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
    FragmentSendType1 target = this.target;
    // A second call throws instead of touching the already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m_tvAddress = null;
    target.m_tvType = null;
    target.m_tvMsg = null;
    target.m_etName = null;
    target.m_etPhone = null;
    target.m_etText = null;
    target.btnCommit = null;

    // Removing the listeners stops the views from calling into a fragment whose view fields are
    // now null.
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
    viewLlAddress.setOnClickListener(null);
    viewLlAddress = null;
    viewLlType.setOnClickListener(null);
    viewLlType = null;
    viewLlMsg.setOnClickListener(null);
    viewLlMsg = null;
  }
}
