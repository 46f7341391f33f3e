/*
 * Shows one evaluation row in item_my_evaluate: the reviewer's head image, the time and the
 * comment text. Unlike the other adapters here, it writes through three ButterKnife-annotated
 * fields instead of looking views up in the holder. Those fields hold views only after
 * MyEvaluateAdapter_ViewBinding has filled them.
 */
package com.jalnoria.attorneylawyer.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalnoria.attorneylawyer.R;
import com.jalnoria.attorneylawyer.bean.base.EvaluateBean;
import com.jalnoria.attorneylawyer.utils.RoundImageUtil;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerViewHolder;

/**
 * 我的评价：评价人头像、时间和评价内容
 */
public class MyEvaluateAdapter extends BaseRecyclerAdapter<EvaluateBean> {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_time)
    TextView ivTime;
    @BindView(R.id.tv_text)
    TextView tvText;

    @Override
    protected void convert(BaseRecyclerViewHolder holder, EvaluateBean item, int position) {
        // Uses the three-argument setRoundImage overload, which passes no placeholder drawable and
        // no trailing number.
        RoundImageUtil.setRoundImage(mContext, item.getHead(), ivIcon);
        ivTime.setText(item.getTime());
        tvText.setText(item.getComment());
    }

    @Override
    protected int getContentView(int viewType) {
        return R.layout.item_my_evaluate;
    }
}
