/*
 * Shows the title of each ContractBean in a row built from item_contract_details_info; no other
 * field of the bean is displayed.
 */
package com.jalnoria.attorneylawyer.adapter;

import android.widget.TextView;

import butterknife.BindView;

import com.jalnoria.attorneylawyer.R;
import com.jalnoria.attorneylawyer.bean.base.ContractBean;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerViewHolder;

public class ContractDetailsAdapter extends BaseRecyclerAdapter<ContractBean> {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void convert(BaseRecyclerViewHolder holder, ContractBean contractBean, final int position) {
        // Only the title is read, so changes to other ContractBean fields do not change what this
        // row shows.
        tvTitle.setText(contractBean.getTitle());
    }

    @Override
    protected int getContentView(int viewType) {
        return R.layout.item_contract_details_info;
    }
}
