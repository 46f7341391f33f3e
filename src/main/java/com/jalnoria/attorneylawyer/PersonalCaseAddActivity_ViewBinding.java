/*
 * Wires PersonalCaseAddActivity's text field, count label and commit button from the layout. The
 * two views are assigned to the activity's fields, and the button's clicks go to onViewClick
 * through a debouncing listener. unbind nulls those fields and detaches the listener, and it can
 * run only once.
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

public class PersonalCaseAddActivity_ViewBinding implements Unbinder {
  private PersonalCaseAddActivity target;

  private View commitView;

  @UiThread
  public PersonalCaseAddActivity_ViewBinding(PersonalCaseAddActivity target) {
    // Uses the decor view as the root, so the lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalCaseAddActivity_ViewBinding(final PersonalCaseAddActivity target, View source) {
    this.target = target;

    // Both views must exist with the right types; a missing or mismatched view throws here, and
    // the message names the field.
    target.m_etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'm_etText'", EditText.class);
    target.m_tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'm_tvCount'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClick'");
    commitView = view;
    // Debouncing drops a quick second tap, reducing duplicate add requests from a double tap.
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
    PersonalCaseAddActivity target = this.target;
    // The null check makes a repeated unbind fail instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer holds the views after unbinding.
    target.m_etText = null;
    target.m_tvCount = null;

    commitView.setOnClickListener(null);
    commitView = null;
  }
}
