/*
 * Binds MyCollectionAdapter's fifteen view fields from a row view: the head and type images, name,
 * area and firm texts, four profession tags, five star images and the grade text. The constructor
 * looks each one up by id and assigns it, and unbind sets each one back to null. The target
 * reference is the only state; unbind clears it, so unbind works only once.
 */
package com.jalnoria.attorneylawyer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoria.attorneylawyer.R;

public class MyCollectionAdapter_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private MyCollectionAdapter target;

  @UiThread
  public MyCollectionAdapter_ViewBinding(MyCollectionAdapter target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view has another class. The
    // quoted field name is used in that error.
    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'ivHeadImg'", ImageView.class);
    target.ivHeadImgType = Utils.findRequiredViewAsType(source, R.id.head_img_type, "field 'ivHeadImgType'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvFirm = Utils.findRequiredViewAsType(source, R.id.tv_firm, "field 'tvFirm'", TextView.class);
    // The four tv_pression ids feed the tvProfession fields that convert fills in order.
    target.tvProfession1 = Utils.findRequiredViewAsType(source, R.id.tv_pression_1, "field 'tvProfession1'", TextView.class);
    target.tvProfession2 = Utils.findRequiredViewAsType(source, R.id.tv_pression_2, "field 'tvProfession2'", TextView.class);
    target.tvProfession3 = Utils.findRequiredViewAsType(source, R.id.tv_pression_3, "field 'tvProfession3'", TextView.class);
    target.tvProfession4 = Utils.findRequiredViewAsType(source, R.id.tv_pression_4, "field 'tvProfession4'", TextView.class);
    // star1 to star5 map to ivStar1 to ivStar5 in order, which the grade branches depend on.
    target.ivStar1 = Utils.findRequiredViewAsType(source, R.id.star1, "field 'ivStar1'", ImageView.class);
    target.ivStar2 = Utils.findRequiredViewAsType(source, R.id.star2, "field 'ivStar2'", ImageView.class);
    target.ivStar3 = Utils.findRequiredViewAsType(source, R.id.star3, "field 'ivStar3'", ImageView.class);
    target.ivStar4 = Utils.findRequiredViewAsType(source, R.id.star4, "field 'ivStar4'", ImageView.class);
    target.ivStar5 = Utils.findRequiredViewAsType(source, R.id.star5, "field 'ivStar5'", ImageView.class);
    // tv_start_count is the id behind tvStarCount.
    target.tvStarCount = Utils.findRequiredViewAsType(source, R.id.tv_start_count, "field 'tvStarCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionAdapter target = this.target;
    // A second unbind fails here, because the target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the adapter's references to the row's views.
    target.ivHeadImg = null;
    target.ivHeadImgType = null;
    target.tvName = null;
    target.tvArea = null;
    target.tvFirm = null;
    target.tvProfession1 = null;
    target.tvProfession2 = null;
    target.tvProfession3 = null;
    target.tvProfession4 = null;
    target.ivStar1 = null;
    target.ivStar2 = null;
    target.ivStar3 = null;
    target.ivStar4 = null;
    target.ivStar5 = null;
    target.tvStarCount = null;
  }
}
