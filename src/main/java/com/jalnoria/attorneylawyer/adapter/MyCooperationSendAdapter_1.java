/*
 * Fills one applicant row of item_cooperation_apply_info from a CooperationSendBean_1. It loads an
 * avatar image, then writes the nickname, province, shop, price, summary and creation time as
 * plain text. getContentView ignores the position, so every row shares that single layout.
 */
package com.jalnoria.attorneylawyer.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.jalnoria.attorneylawyer.R;
import com.jalnoria.attorneylawyer.bean.base.CooperationSendBean_1;
import com.jalnoria.attorneylawyer.utils.RoundImageUtil;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerViewHolder;

/**
 * 约单的应征者：律师、报价、说明和应征时间
 */
public class MyCooperationSendAdapter_1 extends BaseRecyclerAdapter<CooperationSendBean_1> {

    @Override
    protected void convert(BaseRecyclerViewHolder holder, CooperationSendBean_1 item, int position) {
        // The avatar is loaded through RoundImageUtil with place_holder as the fallback drawable
        // and 5 as the last argument. The picture, video and Vadio adapters pass 0 in that place.
        RoundImageUtil.setRoundImage(mContext, item.getAvatar(), (ImageView) holder.itemView.findViewById(R.id.iv_icon), R.drawable.place_holder, 5);
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(item.getNickname());
        ((TextView) holder.itemView.findViewById(R.id.tv_address)).setText(item.getProvince());
        ((TextView) holder.itemView.findViewById(R.id.tv_company)).setText(item.getShop());
        ((TextView) holder.itemView.findViewById(R.id.tv_amount)).setText(item.getPrice());
        ((TextView) holder.itemView.findViewById(R.id.tv_text)).setText(item.getSummary());
        ((TextView) holder.itemView.findViewById(R.id.tv_time)).setText(item.getCreatedAt());
    }

    @Override
    protected int getContentView(int position) {
        return R.layout.item_cooperation_apply_info;
    }
}
