/*
 * Connects a BindPhoneActivity to its layout. The constructor looks up the phone, SMS code and
 * picture code inputs, the agreement checkbox, and the confirm and back views by id, and stores
 * them in the activity's fields. It also routes clicks on four of those views to the activity's
 * onViewClick. unbind reverses all of this and may succeed only once per binding.
 */
package com.jalnoria.attorneylawyer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  /**
   * Each view with a click listener is kept in its own field so that unbind can detach the
   * listener after the activity's fields are cleared.
   */
  private View m_viewGetCode;

  private View m_viewConfirm;

  private View m_viewPicCode;

  private View m_viewAgreement;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // When no root is given, lookups search the window's decor view, so the content view must
    // already be set or the required lookups below will throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an IllegalStateException naming the quoted field if the id is
    // absent or the view is not the expected type, so a layout mismatch fails here at bind time.
    target.m_etTel = Utils.findRequiredViewAsType(source, R.id.et_register_tel, "field 'm_etTel'", EditText.class);
    target.m_etCode = Utils.findRequiredViewAsType(source, R.id.et_register_code, "field 'm_etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_register_getCode, "field 'm_tvCode' and method 'onViewClick'");
    target.m_tvCode = Utils.castView(view, R.id.tv_register_getCode, "field 'm_tvCode'", TextView.class);
    m_viewGetCode = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap on get-code reaches
    // onViewClick once; onViewClick tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.m_cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_register_agree, "field 'm_cbAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_register_confirm, "field 'm_tvBtn' and method 'onViewClick'");
    target.m_tvBtn = Utils.castView(view, R.id.tv_register_confirm, "field 'm_tvBtn'", TextView.class);
    m_viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.m_ivTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'm_ivTitleBack'", ImageView.class);
    target.m_etPicCode = Utils.findRequiredViewAsType(source, R.id.et_pic_code, "field 'm_etPicCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_pic_code, "field 'm_ivPicCode' and method 'onViewClick'");
    target.m_ivPicCode = Utils.castView(view, R.id.iv_pic_code, "field 'm_ivPicCode'", ImageView.class);
    m_viewPicCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The agreement text is bound for clicks only, and no activity field receives it.
    view = Utils.findRequiredView(source, R.id.tv_register_agreement, "method 'onViewClick'");
    m_viewAgreement = view;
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
    BindPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest of the work makes any second unbind hit the null check and
    // throw.
    this.target = null;

    target.m_etTel = null;
    target.m_etCode = null;
    target.m_tvCode = null;
    target.m_cbAgree = null;
    target.m_tvBtn = null;
    target.m_ivTitleBack = null;
    target.m_etPicCode = null;
    target.m_ivPicCode = null;

    // Removing the listeners stops these views from reaching the activity through the anonymous
    // listener classes.
    m_viewGetCode.setOnClickListener(null);
    m_viewGetCode = null;
    m_viewConfirm.setOnClickListener(null);
    m_viewConfirm = null;
    m_viewPicCode.setOnClickListener(null);
    m_viewPicCode = null;
    m_viewAgreement.setOnClickListener(null);
    m_viewAgreement = null;
  }
}
