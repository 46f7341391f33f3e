/*
 * Renders ResponseVadioBean_1.Cats entries as item_fragment_hall_info rows. convert fills the
 * image, title and subtitle views from the entry and sets a click listener on llItem that reports
 * the entry's id to the inherited doClickListener. The four @BindView fields are shared by all
 * rows, so convert writes to whichever views they hold when it runs.
 */
package com.jalnoria.attorneylawyer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalnoria.attorneylawyer.R;
import com.jalnoria.attorneylawyer.bean.response.ResponseVadioBean_1;
import com.jalnoria.attorneylawyer.utils.RoundImageUtil;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerViewHolder;

public class FragmentHallAdapter extends BaseRecyclerAdapter<ResponseVadioBean_1.Cats> {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.ll_item)
    LinearLayout llItem;
    @BindView(R.id.tv_text)
    TextView tvText;

    @Override
    protected int getContentView(int position) {
        return R.layout.item_fragment_hall_info;
    }

    @Override
    protected void convert(BaseRecyclerViewHolder holder, final ResponseVadioBean_1.Cats data, int position) {
        RoundImageUtil.setRoundImage(mContext, data.getMainImage(), ivPic, R.drawable.place_holder,0);
        tvTitle.setText(data.getTitle());
        tvText.setText(data.getSubTitle());
        // A new listener replaces any earlier one on llItem, so a reused row reports only the id
        // of the entry it was last converted with.
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doClickListener.DoClick(data.getId());
            }
        });
    }
}
