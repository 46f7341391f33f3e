/*
 * Renders ResponseVadioBean_1.Cats entries in item_fragment_vadio_info_4 rows. The title and
 * subtitle go to the two text views, and the main image goes through RoundImageUtil into ivIcon. A
 * tap on the RelativeLayout llItem reports the entry's id to the inherited doClickListener.
 */
package com.jalnoria.attorneylawyer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalnoria.attorneylawyer.R;
import com.jalnoria.attorneylawyer.bean.response.ResponseVadioBean_1;
import com.jalnoria.attorneylawyer.utils.RoundImageUtil;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerViewHolder;

public class FragmentVadioAdapter_4 extends BaseRecyclerAdapter<ResponseVadioBean_1.Cats> {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_text)
    TextView tvText;

    @Override
    protected int getContentView(int position) {
        return R.layout.item_fragment_vadio_info_4;
    }

    /**
     * llItem is a RelativeLayout here, so the ll_item_click view in this row layout must be one as
     * well, because the binding casts it to that type.
     */
    @BindView(R.id.ll_item_click)
    RelativeLayout llItem;

    @Override
    protected void convert(BaseRecyclerViewHolder holder, final ResponseVadioBean_1.Cats data, int position) {
        tvTitle.setText(data.getTitle());
        RoundImageUtil.setRoundImage( mContext, data.getMainImage(), ivIcon, R.drawable.place_holder,0);
        tvText.setText(data.getSubTitle());
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doClickListener.DoClick(data.getId());
            }
        });
    }
}
