/*
 * Adds a delete hook to BaseRecyclerAdapter rows. When the row layout has tv_delete, tapping it
 * reports the row position through DoClickListener.
 */
package com.jalnoria.attorneylawyer.utils.recycler;

import android.view.View;

import com.jalnoria.attorneylawyer.R;

import java.util.List;

/**
 * 可删除行的列表适配器：行内 id 为 tv_delete 的控件点击时以该行位置（Integer）回调 DoClickListener
 */
public abstract class BaseDeleteAdapter<T> extends BaseRecyclerAdapter<T> {

    public List<T> getDataList() {
        // Returns the adapter's live list, not a copy.
        return getListData();
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        View delete = holder.itemView.findViewById(R.id.tv_delete);
        // Rows without tv_delete are bound normally and get no delete handler.
        if (delete != null) {
            delete.setOnClickListener(v -> {
                // The position is the one captured at bind time. The listener is looked up on each
                // tap, so it may be set after binding.
                if (doClickListener != null) doClickListener.DoClick(position);
            });
        }
    }
}
