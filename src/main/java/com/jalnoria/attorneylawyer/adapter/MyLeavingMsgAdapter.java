/*
 * Binds a LeavingMsgBean into item_my_leaving_msg. It looks up tv_name, tv_time and tv_text in the
 * holder's item view and copies the nickname, time and content into them. No click handling is
 * attached, and the layout does not depend on the view type.
 */
package com.jalnoria.attorneylawyer.adapter;

import android.widget.TextView;

import com.jalnoria.attorneylawyer.R;
import com.jalnoria.attorneylawyer.bean.base.LeavingMsgBean;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerViewHolder;

/**
 * 我的留言：留言人、时间和内容
 */
public class MyLeavingMsgAdapter extends BaseRecyclerAdapter<LeavingMsgBean> {

    @Override
    protected void convert(BaseRecyclerViewHolder holder, LeavingMsgBean item, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(item.getNickname());
        ((TextView) holder.itemView.findViewById(R.id.tv_time)).setText(item.getTime());
        ((TextView) holder.itemView.findViewById(R.id.tv_text)).setText(item.getContent());
    }

    @Override
    protected int getContentView(int viewType) {
        return R.layout.item_my_leaving_msg;
    }
}
