/*
 * Minimal holder that keeps only the row view. BaseRecyclerAdapter subclasses reach child views
 * through itemView or their ButterKnife fields.
 */
package com.jalnoria.attorneylawyer.utils.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {
    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
