/*
 * Fills each classification row from a PriceBean: the name goes into the one text view, and the
 * num is stored as that view's tag so it can be read back later with getTag.
 */
package com.jalnoria.attorneylawyer.adapter;

import android.widget.TextView;

import butterknife.BindView;

import com.jalnoria.attorneylawyer.R;
import com.jalnoria.attorneylawyer.bean.base.PriceBean;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerViewHolder;

public class ClassificationAdapter extends BaseRecyclerAdapter<PriceBean> {

    @BindView(R.id.tv_select)
    TextView tvSelect;

    @Override
    protected void convert(BaseRecyclerViewHolder holder, PriceBean priceBean, final int position) {
        // convert writes into the adapter's tvSelect field, so that field must point at this row's
        // view when convert runs.
        tvSelect.setText(priceBean.getName());
        tvSelect.setTag(priceBean.getNum());
    }

    @Override
    protected int getContentView(int viewType) {
        return R.layout.item_classification_info;
    }
}
