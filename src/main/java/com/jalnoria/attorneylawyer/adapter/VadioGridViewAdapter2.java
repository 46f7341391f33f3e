/*
 * Binds a VadioLawyerBean into item_vadio_grid, a layout with an image and a title but no summary
 * line. Tapping a row passes that bean to doClickListener.DoClick.
 */
package com.jalnoria.attorneylawyer.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.jalnoria.attorneylawyer.R;
import com.jalnoria.attorneylawyer.bean.base.VadioLawyerBean;
import com.jalnoria.attorneylawyer.utils.RoundImageUtil;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerViewHolder;

/**
 * 学院律师栏（两列网格）：点击一行回传该行的 VadioLawyerBean
 */
public class VadioGridViewAdapter2 extends BaseRecyclerAdapter<VadioLawyerBean> {

    @Override
    protected int getContentView(int viewType) {
        return R.layout.item_vadio_grid;
    }

    @Override
    protected void convert(BaseRecyclerViewHolder holder, final VadioLawyerBean bean, int position) {
        // The main image is loaded with place_holder as the fallback and 0 as the last
        // RoundImageUtil argument, the same call the other Vadio adapters make.
        RoundImageUtil.setRoundImage(mContext, bean.getMainImage(), (ImageView) holder.itemView.findViewById(R.id.iv_pic), R.drawable.place_holder, 0);
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(bean.getTitle());
        holder.itemView.setOnClickListener(view -> doClickListener.DoClick(bean));
    }
}
