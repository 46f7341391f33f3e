/*
 * Shows CooperationBean items as rows of item_my_cooperation_info. Convert loads the head image
 * with rounding through RoundImageUtil and copies five string values into text views held in the
 * adapter's fields.
 */
package com.jalnoria.attorneylawyer.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalnoria.attorneylawyer.R;
import com.jalnoria.attorneylawyer.bean.base.CooperationBean;
import com.jalnoria.attorneylawyer.utils.RoundImageUtil;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerViewHolder;

public class MyCooperationAdapter extends BaseRecyclerAdapter<CooperationBean> {

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @Override
    protected void convert(BaseRecyclerViewHolder holder, CooperationBean item, int position) {
        // RoundImageUtil gets place_holder and 5 here, while MyCollectionAdapter passes 3.
        RoundImageUtil.setRoundImage(mContext, item.getHead(), ivIcon, R.drawable.place_holder,5);
        tvName.setText(item.getRealname());
        tvAddress.setText(item.getProvince());
        // The company line shows the shop name.
        tvCompany.setText(item.getShopName());
        tvTime.setText(item.getTime());
        // The type label comes from getSlugExt.
        tvType.setText(item.getSlugExt());
    }

    @Override
    protected int getContentView(int position) {
        return R.layout.item_my_cooperation_info;
    }
}
