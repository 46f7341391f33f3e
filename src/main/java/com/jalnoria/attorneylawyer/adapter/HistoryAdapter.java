/*
 * Shows EmploymentHistoryBean items as rows of the item_history_info layout, with convert writing
 * each item's title and summary into two text views.
 */
package com.jalnoria.attorneylawyer.adapter;

import android.widget.TextView;

import butterknife.BindView;

import com.jalnoria.attorneylawyer.R;
import com.jalnoria.attorneylawyer.bean.base.EmploymentHistoryBean;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerViewHolder;

public class HistoryAdapter extends BaseRecyclerAdapter<EmploymentHistoryBean> {


    /**
     * These ids must match the ones HistoryAdapter_ViewBinding looks up, since that class assigns
     * both fields.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_text)
    TextView tvText;

    @Override
    protected void convert(BaseRecyclerViewHolder holder, EmploymentHistoryBean item, int position) {
        tvTitle.setText(item.getTitle());
        tvText.setText(item.getSummary());

    }

    @Override
    protected int getContentView(int position) {
        // The layout does not depend on position, so every row has the same view type.
        return R.layout.item_history_info;
    }
}
