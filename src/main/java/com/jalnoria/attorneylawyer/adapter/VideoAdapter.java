/*
 * Fills item_video_info from a VideoBean and wires two separate callbacks. A tap on the row passes
 * the bean to doClickListener. A tap on tv_buy passes a Bundle holding the row position to
 * onSelectClickListener.
 */
package com.jalnoria.attorneylawyer.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnoria.attorneylawyer.R;
import com.jalnoria.attorneylawyer.bean.base.VideoBean;
import com.jalnoria.attorneylawyer.utils.RoundImageUtil;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerViewHolder;

/**
 * 视频、音频、图书、文稿列表：点击一行回传 VideoBean；“购买”回传 Bundle（position），只在收费且未购买时显示
 */
public class VideoAdapter extends BaseRecyclerAdapter<VideoBean> {

    @Override
    protected int getContentView(int viewType) {
        return R.layout.item_video_info;
    }

    @Override
    protected void convert(BaseRecyclerViewHolder holder, final VideoBean bean, final int position) {
        View view = holder.itemView;
        RoundImageUtil.setRoundImage(mContext, bean.getMainImage(), (ImageView) view.findViewById(R.id.iv_pic), R.drawable.place_holder, 0);
        ((TextView) view.findViewById(R.id.tv_title)).setText(bean.getTitle());
        ((TextView) view.findViewById(R.id.tv_text)).setText(bean.getSummary());
        // Both flags compare raw strings. hasBuy must be exactly "1" and the price exactly "0.00",
        // so a price of "0" counts as paid and shows "¥0" with the buy button visible.
        boolean bought = "1".equals(bean.getHasBuy());
        boolean free = "0.00".equals(bean.getPrice());
        ((TextView) view.findViewById(R.id.tv_price)).setText(bought ? "已购买" : free ? "免费" : "¥" + bean.getPrice());
        TextView buy = view.findViewById(R.id.tv_buy);
        // The buy button is hidden when the item is bought or free, but its click listener is
        // still set.
        buy.setVisibility(bought || free ? View.GONE : View.VISIBLE);
        buy.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            onSelectClickListener.OnSelectClick(bundle);
        });
        view.setOnClickListener(v -> doClickListener.DoClick(bean));
    }
}
