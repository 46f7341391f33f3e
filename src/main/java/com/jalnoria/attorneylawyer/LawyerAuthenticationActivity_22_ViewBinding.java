/*
 * Connects LawyerAuthenticationActivity_22 to its layout. The constructor looks up seven views by
 * id and stores them in the activity's fields. It also attaches click listeners to eight views,
 * and each listener forwards to onViewClick, which tells them apart by view id. The
 * single-argument constructor searches from the window's decor view. unbind reverses this, nulling
 * the fields and removing the listeners, and it may run only once.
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

public class LawyerAuthenticationActivity_22_ViewBinding implements Unbinder {
  /**
   * Held until unbind. It is null afterwards, which is how a second unbind call is detected.
   */
  private LawyerAuthenticationActivity_22 target;

  /**
   * Each clickable view is kept only so unbind can remove its listener.
   */
  private View rlIconView;

  private View llNameView;

  private View llNicknameView;

  private View llPhoneView;

  private View llFieldView;

  private View llCompanyView;

  private View llMyselfView;

  private View tvCommitView;

  @UiThread
  public LawyerAuthenticationActivity_22_ViewBinding(LawyerAuthenticationActivity_22 target) {
    // Searches the whole window, so it must run after the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawyerAuthenticationActivity_22_ViewBinding(final LawyerAuthenticationActivity_22 target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type, so a layout missing any of these ids stops binding at once.
    target.m_ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'm_ivIcon'", ImageView.class);
    target.m_tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'm_tvName'", TextView.class);
    target.m_tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'm_tvNickname'", TextView.class);
    target.m_tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'm_tvPhone'", TextView.class);
    target.m_tvField = Utils.findRequiredViewAsType(source, R.id.tv_field, "field 'm_tvField'", TextView.class);
    target.m_tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'm_tvCompany'", TextView.class);
    target.m_tvMyself = Utils.findRequiredViewAsType(source, R.id.tv_myself, "field 'm_tvMyself'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_icon, "method 'onViewClick'");
    rlIconView = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread has
    // run. A quick double tap therefore opens one screen or sends one commit, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The remaining rows repeat this pattern with their own ids.
    view = Utils.findRequiredView(source, R.id.ll_name, "method 'onViewClick'");
    llNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nickname, "method 'onViewClick'");
    llNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onViewClick'");
    llPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_field, "method 'onViewClick'");
    llFieldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_company, "method 'onViewClick'");
    llCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myself, "method 'onViewClick'");
    llMyselfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClick'");
    tvCommitView = view;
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
    LawyerAuthenticationActivity_22 target = this.target;
    // A second call throws because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity's view references go once binding ends.
    target.m_ivIcon = null;
    target.m_tvName = null;
    target.m_tvNickname = null;
    target.m_tvPhone = null;
    target.m_tvField = null;
    target.m_tvCompany = null;
    target.m_tvMyself = null;

    // Removing each listener drops its reference to the activity, so these views stop calling
    // onViewClick after unbinding.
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
    llMyselfView.setOnClickListener(null);
    llMyselfView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
