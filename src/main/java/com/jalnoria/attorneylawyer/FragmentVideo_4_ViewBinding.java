/*
 * Assigns FragmentVideo_4's banner and list fields from views found by id under the given root
 * view, and sets them back to null on unbind.
 */
package com.jalnoria.attorneylawyer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.joker.pager.BannerPager;

public class FragmentVideo_4_ViewBinding implements Unbinder {
  private FragmentVideo_4 target;

  @UiThread
  public FragmentVideo_4_ViewBinding(FragmentVideo_4 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has a
    // different type.
    target.m_bpBanner = Utils.findRequiredViewAsType(source, R.id.banner_pager, "field 'm_bpBanner'", BannerPager.class);
    target.m_recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'm_recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentVideo_4 target = this.target;
    // A second unbind throws. After the first, the fragment's view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m_bpBanner = null;
    target.m_recyclerView = null;
  }
}
