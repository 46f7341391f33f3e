/*
 * Wires FragmentSendType3 to its layout. The constructor fills the six @BindView fields from the
 * source view and attaches a listener to each of the three @OnClick views, all forwarding to
 * onViewClick. unbind reverses this by nulling the fields and detaching the listeners. It may run
 * only once per binding, because a second call finds target null and throws.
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

public class FragmentSendType3_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as released.
   */
  private FragmentSendType3 target;

  /**
   * Kept so that unbind can remove the listeners attached here.
   */
  private View llAddressView;
  private View llTypeView;
  private View btnCommitView;

  @UiThread
  public FragmentSendType3_ViewBinding(final FragmentSendType3 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the field name in its message if the id is missing or the
    // view has the wrong type, so layout edits must keep these ids and types.
    target.m_tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'm_tvAddress'", TextView.class);
    target.m_tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'm_tvType'", TextView.class);
    target.m_etTitleAmount = Utils.findRequiredViewAsType(source, R.id.et_title_amount, "field 'm_etTitleAmount'", EditText.class);
    target.m_etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'm_etName'", EditText.class);
    target.m_etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'm_etPhone'", EditText.class);
    target.m_etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'm_etText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClick'");
    llAddressView = view;
    // DebouncingOnClickListener drops further taps until its posted re-enable runs on the main
    // thread. A quick double tap on commit therefore reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type, "method 'onViewClick'");
    llTypeView = view;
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
    FragmentSendType3 target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m_tvAddress = null;
    target.m_tvType = null;
    target.m_etTitleAmount = null;
    target.m_etName = null;
    target.m_etPhone = null;
    target.m_etText = null;

    // Detaching the listeners drops their reference to the fragment, so taps after unbind no
    // longer reach onViewClick.
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    llTypeView.setOnClickListener(null);
    llTypeView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
