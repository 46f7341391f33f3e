/*
 * Single-choice list of SelectTypeBean rows, each a CheckedTextView with the platform's
 * single-choice check mark. Tapping a row clears the flag on every bean except the tapped one and
 * redraws the whole list. It then tells the listener which position was chosen.
 */
package com.jalnoria.attorneylawyer.adapter;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.widget.CheckedTextView;

import com.jalnoria.attorneylawyer.R;
import com.jalnoria.attorneylawyer.bean.base.SelectTypeBean;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerViewHolder;

/**
 * 单选的类型列表：点一行即只选中它，并以 Bundle{"position"} 回调 OnSelectClick
 */
public class TypeSelectAdapter1 extends BaseRecyclerAdapter<SelectTypeBean> {

    @Override
    protected void convert(BaseRecyclerViewHolder holder, SelectTypeBean item, int position) {
        CheckedTextView tvName = holder.itemView.findViewById(R.id.tv_name);
        // The indicator drawable is read from the theme attribute listChoiceIndicatorSingle on
        // every bind. The TypedArray is recycled as soon as the drawable has been taken.
        TypedArray mark = mContext.obtainStyledAttributes(new int[]{android.R.attr.listChoiceIndicatorSingle});
        tvName.setCheckMarkDrawable(mark.getDrawable(0));
        mark.recycle();
        tvName.setText(item.getSlug());
        tvName.setChecked(item.isSelect());
        tvName.setOnClickListener(v -> {
            for (SelectTypeBean bean : getListData()) {
                bean.setSelect(bean == item);
            }
            notifyDataSetChanged();
            if (onSelectClickListener != null) {
                Bundle bundle = new Bundle();
                // This is the position captured when the row was bound. The listener, if one is
                // set, reads it under the key "position".
                bundle.putInt("position", position);
                onSelectClickListener.OnSelectClick(bundle);
            }
        });
    }

    @Override
    protected int getContentView(int position) {
        return R.layout.item_type_select;
    }
}
