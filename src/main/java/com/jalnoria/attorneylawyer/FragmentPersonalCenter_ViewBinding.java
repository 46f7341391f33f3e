/*
 * Binds FragmentPersonalCenter to its inflated layout. The constructor looks up the avatar, name
 * and grid views by id, failing if any is missing, and wires ll_mine, tv_about and btn_logout to
 * onViewClick through debouncing listeners. unbind reverses all of this and may be called only
 * once.
 */
package com.jalnoria.attorneylawyer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FragmentPersonalCenter_ViewBinding implements Unbinder {
  private FragmentPersonalCenter target;

  /**
   * Clickable views kept so unbind can remove their listeners.
   */
  private View llMineView;

  private View tvAboutView;

  private View btnLogoutView;

  @UiThread
  public FragmentPersonalCenter_ViewBinding(final FragmentPersonalCenter target, View source) {
    this.target = target;

    View view;
    target.m_ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'm_ivIcon'", ImageView.class);
    target.m_tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'm_tvName'", TextView.class);
    target.m_gridView = Utils.findRequiredViewAsType(source, R.id.gridview_functions, "field 'm_gridView'", GridView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine, "method 'onViewClick'");
    llMineView = view;
    // DebouncingOnClickListener drops rapid repeat taps before forwarding to onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'onViewClick'");
    tvAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onViewClick'");
    btnLogoutView = view;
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
    FragmentPersonalCenter target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's view fields and the click listeners, so neither side keeps a reference
    // to the destroyed views.
    target.m_ivIcon = null;
    target.m_tvName = null;
    target.m_gridView = null;

    llMineView.setOnClickListener(null);
    llMineView = null;
    tvAboutView.setOnClickListener(null);
    tvAboutView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
  }
}
