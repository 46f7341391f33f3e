/*
 * Fills item_vadio_grid from a VadioDiscussBean with only its main image and title. A tap on the
 * row hands the bean to doClickListener.DoClick.
 */
package com.jalnoria.attorneylawyer.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.jalnoria.attorneylawyer.R;
import com.jalnoria.attorneylawyer.bean.base.VadioDiscussBean;
import com.jalnoria.attorneylawyer.utils.RoundImageUtil;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerViewHolder;

/**
 * 学院研讨栏（两列网格）：点击一行回传该行的 VadioDiscussBean
 */
public class VadioGridViewAdapter4 extends BaseRecyclerAdapter<VadioDiscussBean> {

    @Override
    protected int getContentView(int viewType) {
        return R.layout.item_vadio_grid;
    }

    @Override
    protected void convert(BaseRecyclerViewHolder holder, final VadioDiscussBean bean, int position) {
        RoundImageUtil.setRoundImage(mContext, bean.getMainImage(), (ImageView) holder.itemView.findViewById(R.id.iv_pic), R.drawable.place_holder, 0);
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(bean.getTitle());
        // Set on every bind, so the click carries the bean for the row's current position.
        holder.itemView.setOnClickListener(view -> doClickListener.DoClick(bean));
    }
}
