/*
 * Shows education history entries, each as a title line and a summary line taken from an
 * EducationHistoryBean, using the item_history_info row layout.
 */
package com.jalnoria.attorneylawyer.adapter;

import android.widget.TextView;

import butterknife.BindView;

import com.jalnoria.attorneylawyer.R;
import com.jalnoria.attorneylawyer.bean.base.EducationHistoryBean;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerViewHolder;

public class EducationAdapter extends BaseRecyclerAdapter<EducationHistoryBean> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_text)
    TextView tvText;

    @Override
    protected void convert(BaseRecyclerViewHolder holder, EducationHistoryBean educationDataBean, final int position) {
        // Both views are written on every bind, so a reused row never keeps text from an earlier
        // entry.
        tvTitle.setText(educationDataBean.getTitle());
        tvText.setText(educationDataBean.getSummary());
    }

    @Override
    protected int getContentView(int viewType) {
        return R.layout.item_history_info;
    }
}
