/*
 * Connects LawyerAuthenticationActivity_2 to its layout. The constructor assigns seven views,
 * found by id, to the activity's fields. It sets listeners on eight views, and each listener calls
 * onViewClick with the clicked view, so that method must tell them apart by id. unbind clears the
 * fields and detaches the listeners. It is allowed once per binding and throws on a repeat.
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

public class LawyerAuthenticationActivity_2_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; that null state is what rejects a second unbind.
   */
  private LawyerAuthenticationActivity_2 target;

  /**
   * Each clickable view is stored only so its listener can be detached in unbind.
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
  public LawyerAuthenticationActivity_2_ViewBinding(LawyerAuthenticationActivity_2 target) {
    // Uses the decor view as the search root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawyerAuthenticationActivity_2_ViewBinding(final LawyerAuthenticationActivity_2 target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes findRequiredViewAsType throw with the field
    // name, so a layout lacking any of these ids fails here.
    target.m_ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'm_ivIcon'", ImageView.class);
    target.m_tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'm_tvName'", TextView.class);
    target.m_tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'm_tvNickname'", TextView.class);
    target.m_tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'm_tvPhone'", TextView.class);
    target.m_tvField = Utils.findRequiredViewAsType(source, R.id.tv_field, "field 'm_tvField'", TextView.class);
    target.m_tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'm_tvCompany'", TextView.class);
    target.m_tvMyself = Utils.findRequiredViewAsType(source, R.id.tv_myself, "field 'm_tvMyself'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_icon, "method 'onViewClick'");
    rlIconView = view;
    // The debouncing listener drops clicks that arrive before its reset, posted to the main
    // thread, has run, which stops a double tap from firing onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The other clickable rows follow the same steps with their own ids.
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
    LawyerAuthenticationActivity_2 target = this.target;
    // Throws if unbind was already called, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's hold on the bound views.
    target.m_ivIcon = null;
    target.m_tvName = null;
    target.m_tvNickname = null;
    target.m_tvPhone = null;
    target.m_tvField = null;
    target.m_tvCompany = null;
    target.m_tvMyself = null;

    // Detaching each listener removes its reference to the activity, so later clicks no longer
    // reach onViewClick.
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
