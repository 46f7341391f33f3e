/*
 * Connects LawyerAuthenticationActivity_4 to its layout by looking up ten display views by id and
 * storing them in the activity's fields. It then attaches a click listener to the title's
 * right-hand view and to ten row containers. Every listener forwards the clicked view to
 * target.onViewClick, so a single switch on the view id handles every row. The views that carry
 * listeners are also kept in this object's own fields so unbind can detach them. Construction
 * needs the activity's content view to exist already, and unbind may run only once.
 */
package com.jalnoria.attorneylawyer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LawyerAuthenticationActivity_4_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a repeated unbind is detected.
   */
  private LawyerAuthenticationActivity_4 target;

  /**
   * Views that carry a click listener, held only so unbind can remove each listener; the row
   * containers below are not exposed on the activity at all.
   */
  private View titleRightView;

  private View rlIconView;
  private View llNameView;
  private View llNicknameView;
  private View llPhoneView;
  private View llFieldView;
  private View llCompanyView;
  private View llAuthenticationView;
  private View llAddressView;
  private View llMyselfView;
  private View llTypeView;

  @UiThread
  public LawyerAuthenticationActivity_4_ViewBinding(LawyerAuthenticationActivity_4 target) {
    // Uses the window's decor view as the search root, so every id below must be somewhere in the
    // activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawyerAuthenticationActivity_4_ViewBinding(final LawyerAuthenticationActivity_4 target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type, and the quoted description goes into that message. A layout missing any of
    // these ids therefore fails here rather than later with a NullPointerException.
    target.m_ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'm_ivIcon'", ImageView.class);
    target.m_tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'm_tvAddress'", TextView.class);
    target.m_tvAuthentication = Utils.findRequiredViewAsType(source, R.id.tv_authentication, "field 'm_tvAuthentication'", TextView.class);
    target.m_tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'm_tvName'", TextView.class);
    target.m_tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'm_tvNickname'", TextView.class);
    target.m_tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'm_tvPhone'", TextView.class);
    target.m_tvField = Utils.findRequiredViewAsType(source, R.id.tv_field, "field 'm_tvField'", TextView.class);
    target.m_tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'm_tvCompany'", TextView.class);
    target.m_tvMyself = Utils.findRequiredViewAsType(source, R.id.tv_myself, "field 'm_tvMyself'", TextView.class);
    target.m_tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'm_tvType'", TextView.class);
    // This view is both a field and a click target, so it is found once as a plain View, cast for
    // the field, and that same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'm_tvTitleRight' and method 'onViewClick'");
    target.m_tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'm_tvTitleRight'", TextView.class);
    titleRightView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive while an earlier debounced
    // click is still being handled, so a quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The row containers have no activity field; each only forwards its click, and the activity
    // tells the rows apart by view.getId().
    rlIconView = Utils.findRequiredView(source, R.id.rl_icon, "method 'onViewClick'");
    rlIconView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    llNameView = Utils.findRequiredView(source, R.id.ll_name, "method 'onViewClick'");
    llNameView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    llNicknameView = Utils.findRequiredView(source, R.id.ll_nickname, "method 'onViewClick'");
    llNicknameView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    llPhoneView = Utils.findRequiredView(source, R.id.ll_phone, "method 'onViewClick'");
    llPhoneView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    llFieldView = Utils.findRequiredView(source, R.id.ll_field, "method 'onViewClick'");
    llFieldView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    llCompanyView = Utils.findRequiredView(source, R.id.ll_company, "method 'onViewClick'");
    llCompanyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    llAuthenticationView = Utils.findRequiredView(source, R.id.ll_authentication, "method 'onViewClick'");
    llAuthenticationView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    llAddressView = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClick'");
    llAddressView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    llMyselfView = Utils.findRequiredView(source, R.id.ll_myself, "method 'onViewClick'");
    llMyselfView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    llTypeView = Utils.findRequiredView(source, R.id.ll_type, "method 'onViewClick'");
    llTypeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LawyerAuthenticationActivity_4 target = this.target;
    // Checking and clearing target first makes a second unbind throw at once instead of touching
    // fields on an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding views after the layout is torn down.
    target.m_ivIcon = null;
    target.m_tvAddress = null;
    target.m_tvAuthentication = null;
    target.m_tvName = null;
    target.m_tvNickname = null;
    target.m_tvPhone = null;
    target.m_tvField = null;
    target.m_tvCompany = null;
    target.m_tvMyself = null;
    target.m_tvType = null;
    target.m_tvTitleRight = null;

    // Each anonymous listener captured the final target parameter, so removing the listeners drops
    // the views' references back to the activity.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    rlIconView.setOnClickListener(null);
    rlIconView = null;
    llNameView.setOnClickListener(null);
    llNameView = null;
    llNicknameView.setOnClickListener(null);
    llNicknameView = null;
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
    llFieldView.setOnClickListener(null);
    llFieldView = null;
    llCompanyView.setOnClickListener(null);
    llCompanyView = null;
    llAuthenticationView.setOnClickListener(null);
    llAuthenticationView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    llMyselfView.setOnClickListener(null);
    llMyselfView = null;
    llTypeView.setOnClickListener(null);
    llTypeView = null;
  }
}
