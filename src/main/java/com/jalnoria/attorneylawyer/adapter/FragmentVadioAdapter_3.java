/*
 * Shows FragmentVadioBean_3 entries as item_fragment_vadio_info_3 rows with a title, an icon and
 * text. Taps are reported by list position rather than by an id.
 */
package com.jalnoria.attorneylawyer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalnoria.attorneylawyer.R;
import com.jalnoria.attorneylawyer.bean.base.FragmentVadioBean_3;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerViewHolder;

public class FragmentVadioAdapter_3 extends BaseRecyclerAdapter<FragmentVadioBean_3> {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_text)
    TextView tvText;

    @Override
    protected int getContentView(int position) {
        return R.layout.item_fragment_vadio_info_3;
    }

    @BindView(R.id.ll_item_click)
    LinearLayout llItem;

    @Override
    protected void convert(BaseRecyclerViewHolder holder, FragmentVadioBean_3 bean_3, final int position) {
        tvTitle.setText(bean_3.getTitle());
        // getIcon must return a drawable resource id, because it is set as the icon's background,
        // not as its image source.
        ivIcon.setBackgroundResource(bean_3.getIcon());
        tvText.setText(bean_3.getText());
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click reports the position captured at convert time. For example, a row
                // converted at position 2 reports 2 until it is converted again.
                doClickListener.DoClick(position);
            }
        });
    }
}
