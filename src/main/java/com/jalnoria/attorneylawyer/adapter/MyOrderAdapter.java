/*
 * Renders an OrderBeanaa as one row of item_my_order. The head image is loaded into iv_icon, and
 * the nickname, name and tag go into three TextViews. Every row uses the same layout whatever its
 * view type, and no click handling is attached here.
 */
package com.jalnoria.attorneylawyer.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.jalnoria.attorneylawyer.R;
import com.jalnoria.attorneylawyer.bean.base.OrderBeanaa;
import com.jalnoria.attorneylawyer.utils.RoundImageUtil;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerViewHolder;

/**
 * 我的订单：用户头像、昵称、服务名称和订单标签
 */
public class MyOrderAdapter extends BaseRecyclerAdapter<OrderBeanaa> {

    @Override
    protected void convert(BaseRecyclerViewHolder holder, OrderBeanaa item, int position) {
        RoundImageUtil.setRoundImage(mContext, item.getHead(), (ImageView) holder.itemView.findViewById(R.id.iv_icon));
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(item.getNickname());
        ((TextView) holder.itemView.findViewById(R.id.tv_type)).setText(item.getName());
        ((TextView) holder.itemView.findViewById(R.id.tv_tag)).setText(item.getTag());
    }

    @Override
    protected int getContentView(int viewType) {
        return R.layout.item_my_order;
    }
}
