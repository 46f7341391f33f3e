/*
 * Binds a VadioInvoiceBean into item_vadio_list with a main image, title and summary, and makes
 * the whole row clickable. The click hands the bean itself, not its position, to
 * doClickListener.DoClick.
 */
package com.jalnoria.attorneylawyer.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.jalnoria.attorneylawyer.R;
import com.jalnoria.attorneylawyer.bean.base.VadioInvoiceBean;
import com.jalnoria.attorneylawyer.utils.RoundImageUtil;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerViewHolder;

/**
 * 学院第一栏（单列）：点击一行回传该行的 VadioInvoiceBean
 */
public class VadioGridViewAdapter1 extends BaseRecyclerAdapter<VadioInvoiceBean> {

    @Override
    protected int getContentView(int viewType) {
        return R.layout.item_vadio_list;
    }

    @Override
    protected void convert(BaseRecyclerViewHolder holder, final VadioInvoiceBean bean, int position) {
        RoundImageUtil.setRoundImage(mContext, bean.getMainImage(), (ImageView) holder.itemView.findViewById(R.id.iv_pic), R.drawable.place_holder, 0);
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(bean.getTitle());
        ((TextView) holder.itemView.findViewById(R.id.tv_text)).setText(bean.getSummary());
        // The listener field is read when the row is tapped, not when it is bound, so it has to be
        // set before the first tap. The lambda captures the final bean parameter.
        holder.itemView.setOnClickListener(view -> doClickListener.DoClick(bean));
    }
}
