/*
 * Binds each ContractBean to a contract row: a rounded cover image from head, the title, and then
 * either a free label or a price block, chosen by comparing the price string.
 */
package com.jalnoria.attorneylawyer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalnoria.attorneylawyer.R;
import com.jalnoria.attorneylawyer.bean.base.ContractBean;
import com.jalnoria.attorneylawyer.utils.RoundImageUtil;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerViewHolder;

import java.text.MessageFormat;

/**
 * 文书列表行：免费的显示“免费”，收费的显示价格栏
 */
public class ContractAdapter extends BaseRecyclerAdapter<ContractBean> {

    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.rl_price)
    RelativeLayout rlPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    @Override
    protected void convert(BaseRecyclerViewHolder holder, ContractBean contractBean, final int position) {
        RoundImageUtil.setRoundImage(mContext, contractBean.getHead(), ivPic, R.drawable.place_holder, 2);
        tvTitle.setText(contractBean.getTitle());
        // The match is on the exact string, so only "0.00" counts as free; a price of "0" takes
        // the paid branch and shows "0元".
        if ("0.00".equals(contractBean.getPrice())) {
            // Both branches set both visibilities because rows are reused: a free row must hide a
            // price block left over from a paid one, and the reverse.
            tvAmount.setVisibility(View.VISIBLE);
            tvAmount.setText("免费");
            rlPrice.setVisibility(View.GONE);
        } else {
            tvAmount.setVisibility(View.GONE);
            rlPrice.setVisibility(View.VISIBLE);
            // MessageFormat inserts the price string unchanged, so "12.50" becomes "12.50元".
            tvPrice.setText(MessageFormat.format("{0}元", contractBean.getPrice()));
        }
    }

    @Override
    protected int getContentView(int viewType) {
        return R.layout.item_contract_info;
    }
}
