/*
 * Shows one image per ContractDetailsPahtBean by handing its url, the context and the row's image
 * view to RoundImageUtil. The image view is the field ivTitle, bound from the view whose id is
 * tv_title.
 */
package com.jalnoria.attorneylawyer.adapter;

import android.widget.ImageView;

import butterknife.BindView;

import com.jalnoria.attorneylawyer.R;
import com.jalnoria.attorneylawyer.bean.base.ContractDetailsPahtBean;
import com.jalnoria.attorneylawyer.utils.RoundImageUtil;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerViewHolder;

public class ContractDetailsAdapter_1 extends BaseRecyclerAdapter<ContractDetailsPahtBean> {

    @BindView(R.id.tv_title)
    ImageView ivTitle;

    @Override
    protected void convert(BaseRecyclerViewHolder holder, ContractDetailsPahtBean pathBean, final int position) {
        // The url goes straight to the loader; nothing here checks it for null or empty.
        RoundImageUtil.setRoundImage(mContext,
                pathBean.getUrl(),
                ivTitle, 0);
    }

    @Override
    protected int getContentView(int viewType) {
        return R.layout.item_contract_details_info_1;
    }
}
