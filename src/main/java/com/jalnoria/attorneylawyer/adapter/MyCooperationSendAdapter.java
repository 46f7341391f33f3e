/*
 * Binds each CooperationSendBean row of the sent-cooperation list into item_cooperation_send_info.
 * It writes the type, status, address, summary and creation time into five TextViews. Before
 * display, statusText turns the integer status into a label. getContentView ignores the position,
 * so every row uses the same layout.
 */
package com.jalnoria.attorneylawyer.adapter;

import android.widget.TextView;

import com.jalnoria.attorneylawyer.R;
import com.jalnoria.attorneylawyer.bean.base.CooperationSendBean;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerViewHolder;

/**
 * 我发出的约单：类型、状态、地区、描述和发布时间
 */
public class MyCooperationSendAdapter extends BaseRecyclerAdapter<CooperationSendBean> {

    @Override
    protected void convert(BaseRecyclerViewHolder holder, CooperationSendBean item, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tv_type)).setText(item.getSlugExt());
        ((TextView) holder.itemView.findViewById(R.id.tv_status)).setText(statusText(item.getStatus()));
        ((TextView) holder.itemView.findViewById(R.id.tv_address)).setText(item.getAddress());
        ((TextView) holder.itemView.findViewById(R.id.tv_text)).setText(item.getSummary());
        ((TextView) holder.itemView.findViewById(R.id.tv_time)).setText(item.getCreatedAt());
    }

    /**
     * Maps the status code to a label. Codes 0, 1, 3 and 4 have their own text. Every other value,
     * such as 2 or a negative number, falls to the default "待支付".
     */
    private static String statusText(int status) {
        switch (status) {
            case 0:
                return "已撤销";
            case 1:
                return "应征中";
            case 3:
                return "进行中";
            case 4:
                return "已完成";
            default:
                return "待支付";
        }
    }

    @Override
    protected int getContentView(int position) {
        return R.layout.item_cooperation_send_info;
    }
}
