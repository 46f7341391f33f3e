/*
 * Connects a RegisterActivity to its layout: the constructor finds the phone, code, password,
 * confirm-password and agreement-checkbox views by id and stores them in the activity's fields. It
 * also routes clicks on the get-code, agreement and confirm views to the activity's single
 * onViewClick. The clickable views are kept here so that unbind, which may run only once, can
 * detach their listeners and clear every field it set.
 */
package com.jalnoria.attorneylawyer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View m_viewGetCode;

  /**
   * The agreement and confirm views have no field in the activity, so these references are
   * unbind's only handles to them.
   */
  private View m_viewAgreement;

  private View m_viewConfirm;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The window's decor view is the search root, so every id below must exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.m_etTel = Utils.findRequiredViewAsType(source, R.id.et_register_tel, "field 'm_etTel'", EditText.class);
    target.m_etCode = Utils.findRequiredViewAsType(source, R.id.et_register_code, "field 'm_etCode'", EditText.class);
    // One lookup serves both the field and the click binding; the description string is what a
    // missing-view error names.
    view = Utils.findRequiredView(source, R.id.tv_register_getCode, "field 'm_tvCode' and method 'onViewClick'");
    target.m_tvCode = Utils.castView(view, R.id.tv_register_getCode, "field 'm_tvCode'", TextView.class);
    m_viewGetCode = view;
    // The debouncing listener drops a click that follows another before the next frame, so a
    // double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.m_etPwd = Utils.findRequiredViewAsType(source, R.id.et_register_pwd, "field 'm_etPwd'", EditText.class);
    target.m_etConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_register_cPwd, "field 'm_etConfirmPwd'", EditText.class);
    target.m_cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_register_agree, "field 'm_cbAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_register_agreement, "method 'onViewClick'");
    m_viewAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_confirm, "method 'onViewClick'");
    m_viewConfirm = view;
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
    RegisterActivity target = this.target;
    // A second unbind finds target already null and fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m_etTel = null;
    target.m_etCode = null;
    target.m_tvCode = null;
    target.m_etPwd = null;
    target.m_etConfirmPwd = null;
    target.m_cbAgree = null;

    // Removing the listeners drops the views' hold on the anonymous listeners that capture the
    // activity.
    m_viewGetCode.setOnClickListener(null);
    m_viewGetCode = null;
    m_viewAgreement.setOnClickListener(null);
    m_viewAgreement = null;
    m_viewConfirm.setOnClickListener(null);
    m_viewConfirm = null;
  }
}
