/*
 * Lists AddressBean.Childs entries, writing each entry's value into the tv_name view of an
 * item_company_select_info row; no other part of the entry is shown or stored.
 */
package com.jalnoria.attorneylawyer.adapter;

import android.widget.TextView;

import butterknife.BindView;

import com.jalnoria.attorneylawyer.R;
import com.jalnoria.attorneylawyer.bean.base.AddressBean;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerViewHolder;

public class CompanySelectAdapter extends BaseRecyclerAdapter<AddressBean.Childs> {

    @BindView(R.id.tv_name)
    TextView tvName;

    @Override
    protected void convert(BaseRecyclerViewHolder holder, AddressBean.Childs child, final int position) {
        tvName.setText(child.getValue());
    }

    @Override
    protected int getContentView(int viewType) {
        // Every row is inflated from the same layout whatever the viewType, so all rows share one
        // look.
        return R.layout.item_company_select_info;
    }
}
