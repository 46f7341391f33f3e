/*
 * Connects FragmentMyCooperation to its layout. The FilterMenu views at btn1 and btn2, the ll_pop
 * container and the tv_error_layout text view are stored in the fragment, and taps on iv_send are
 * routed to the fragment's onViewClick. unbind reverses this by nulling those fields and detaching
 * the click listener.
 */
package com.jalnoria.attorneylawyer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnoria.attorneylawyer.view.menu.FilterMenu;

public class FragmentMyCooperation_ViewBinding implements Unbinder {
  private FragmentMyCooperation target;

  /**
   * Kept only so unbind can remove the click listener, since the fragment has no field for this
   * view.
   */
  private View ivSendView;

  @UiThread
  public FragmentMyCooperation_ViewBinding(final FragmentMyCooperation target, View source) {
    this.target = target;

    View view;
    target.m_filterMenuCityTop = Utils.findRequiredViewAsType(source, R.id.btn1, "field 'm_filterMenuCityTop'", FilterMenu.class);
    target.m_filterMenuTypeTop = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'm_filterMenuTypeTop'", FilterMenu.class);
    target.m_llPopTop = Utils.findRequiredViewAsType(source, R.id.ll_pop, "field 'm_llPopTop'", LinearLayout.class);
    // tv_error_layout must be a TextView here even though the fragment names the field as an empty
    // view.
    target.m_vEmptyView = Utils.findRequiredViewAsType(source, R.id.tv_error_layout, "field 'm_vEmptyView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_send, "method 'onViewClick'");
    ivSendView = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives before the previous
    // one is handled, so a double tap does not run onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentMyCooperation target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m_filterMenuCityTop = null;
    target.m_filterMenuTypeTop = null;
    target.m_llPopTop = null;
    target.m_vEmptyView = null;

    // Clearing the listener drops the view's reference to the anonymous class, which holds the
    // fragment.
    ivSendView.setOnClickListener(null);
    ivSendView = null;
  }
}
