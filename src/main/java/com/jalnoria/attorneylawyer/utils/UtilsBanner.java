/*
 * Fills a BannerPager with one CENTER_CROP ImageView per page and a click handler that turns the
 * clicked position into a callback value. For server banners the value is the BannerBean at that
 * index; for the built-in pages it is the index itself, boxed as an Integer.
 */
package com.jalnoria.attorneylawyer.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.jalnoria.attorneylawyer.R;
import com.jalnoria.attorneylawyer.backhandler.OnTaskSuccessComplete;
import com.jalnoria.attorneylawyer.bean.base.BannerBean;
import com.joker.pager.BannerPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：bannerHall 显示服务器返回的图片，点击回传该页的 BannerBean；bannerFile 显示大厅的两张本地图片，
 * 点击回传页码（Integer 0 或 1）
 */
public class UtilsBanner {
    private static final int[] HALL_PAGES = {R.drawable.banner_hall_1, R.drawable.banner_hall_2};

    public static void bannerHall(Context context, BannerPager pager, List<BannerBean> banners, OnTaskSuccessComplete callback) {
        // A null list becomes empty, giving a pager with no pages. The click lambda captures this
        // final list, so each position maps back to the entry that built its page.
        final List<BannerBean> list = banners == null ? new ArrayList<>() : banners;
        List<View> pages = new ArrayList<>();
        for (BannerBean banner : list) {
            ImageView page = page(context);
            // Radius 0 loads the remote image unrounded over the placeholder.
            RoundImageUtil.setRoundImage(context, banner.getImage(), page, R.drawable.place_holder, 0);
            pages.add(page);
        }
        pager.setPages(pages, position -> callback.onSuccess(list.get(position)));
    }

    public static void bannerFile(Context context, BannerPager pager, OnTaskSuccessComplete callback) {
        List<View> pages = new ArrayList<>();
        for (int res : HALL_PAGES) {
            ImageView page = page(context);
            page.setImageResource(res);
            pages.add(page);
        }
        // Position 0 is banner_hall_1 and position 1 is banner_hall_2, following the order of
        // HALL_PAGES.
        pager.setPages(pages, position -> callback.onSuccess(position));
    }

    private static ImageView page(Context context) {
        ImageView page = new ImageView(context);
        page.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return page;
    }
}
