/*
 * Fills each item_cooperation_get_info row from a CooperationGetBean: a rounded avatar from head,
 * then name, province, shop name, slugExt, time, price, and a status word from statusText. Views
 * are looked up with findViewById on every bind rather than held in fields.
 */
package com.jalnoria.attorneylawyer.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.jalnoria.attorneylawyer.R;
import com.jalnoria.attorneylawyer.bean.base.CooperationGetBean;
import com.jalnoria.attorneylawyer.utils.RoundImageUtil;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerViewHolder;

/**
 * 我应征的约单：发单律师、约单类型和时间、我的报价和应征状态
 */
public class MyCooperationGetAdapter extends BaseRecyclerAdapter<CooperationGetBean> {

    @Override
    protected void convert(BaseRecyclerViewHolder holder, CooperationGetBean item, int position) {
        RoundImageUtil.setRoundImage(mContext, item.getHead(), (ImageView) holder.itemView.findViewById(R.id.iv_icon), R.drawable.place_holder, 5);
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(item.getRealname());
        ((TextView) holder.itemView.findViewById(R.id.tv_address)).setText(item.getProvince());
        ((TextView) holder.itemView.findViewById(R.id.tv_company)).setText(item.getShopName());
        ((TextView) holder.itemView.findViewById(R.id.tv_type)).setText(item.getSlugExt());
        ((TextView) holder.itemView.findViewById(R.id.tv_time)).setText(item.getTime());
        ((TextView) holder.itemView.findViewById(R.id.tv_amount)).setText(item.getPrice());
        ((TextView) holder.itemView.findViewById(R.id.tv_status)).setText(statusText(item.getStatus()));
    }

    /**
     * Only 2, 3 and 4 have their own words; every other value, including 0, 1 and negatives, shows
     * "未选中", while status 3, for example, shows "进行中".
     */
    private static String statusText(int status) {
        switch (status) {
            case 2:
                return "待选定";
            case 3:
                return "进行中";
            case 4:
                return "已完成";
            default:
                return "未选中";
        }
    }

    @Override
    protected int getContentView(int position) {
        // The argument is ignored, so every row uses the same layout.
        return R.layout.item_cooperation_get_info;
    }
}
