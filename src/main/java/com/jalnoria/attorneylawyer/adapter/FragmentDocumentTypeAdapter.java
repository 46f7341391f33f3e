/*
 * Shows ChildsBean items as item_fragment_document_type_info rows. convert puts the title in
 * tvName and makes a tap on llClick pass the item's id to the inherited doClickListener.
 */
package com.jalnoria.attorneylawyer.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalnoria.attorneylawyer.R;
import com.jalnoria.attorneylawyer.bean.base.ChildsBean;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerViewHolder;

public class FragmentDocumentTypeAdapter extends BaseRecyclerAdapter<ChildsBean> {


    @BindView(R.id.tv_title)
    TextView tvName;
    @BindView(R.id.ll_item_click)
    LinearLayout llClick;

    @Override
    protected int getContentView(int position) {
        return R.layout.item_fragment_document_type_info;
    }

    @Override
    protected void convert(BaseRecyclerViewHolder holder, final ChildsBean data, int position) {
        // tvName and llClick are adapter fields, not holder fields, so they must already point at
        // this row's views when convert runs.
        tvName.setText(data.getTitle());
        llClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doClickListener.DoClick(data.getId());
            }
        });
    }
}
