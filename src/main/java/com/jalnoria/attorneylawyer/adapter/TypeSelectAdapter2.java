/*
 * Multi-choice list of SelectTypeBean rows shown with the platform's multiple-choice check mark.
 * Tapping a row flips the select flag on that bean only.
 */
package com.jalnoria.attorneylawyer.adapter;

import android.content.res.TypedArray;
import android.widget.CheckedTextView;

import com.jalnoria.attorneylawyer.R;
import com.jalnoria.attorneylawyer.bean.base.SelectTypeBean;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerViewHolder;

/**
 * 多选的类型列表：点一行即切换它的选中状态
 */
public class TypeSelectAdapter2 extends BaseRecyclerAdapter<SelectTypeBean> {

    @Override
    protected void convert(BaseRecyclerViewHolder holder, SelectTypeBean item, int position) {
        CheckedTextView tvName = holder.itemView.findViewById(R.id.tv_name);
        TypedArray mark = mContext.obtainStyledAttributes(new int[]{android.R.attr.listChoiceIndicatorMultiple});
        tvName.setCheckMarkDrawable(mark.getDrawable(0));
        mark.recycle();
        tvName.setText(item.getSlug());
        tvName.setChecked(item.isSelect());
        tvName.setOnClickListener(v -> {
            // The bean's flag is flipped first and the view is then set from it, so the list is
            // not redrawn and no listener is told. Other code must read isSelect from the beans to
            // learn the current choices.
            item.setSelect(!item.isSelect());
            tvName.setChecked(item.isSelect());
        });
    }

    @Override
    protected int getContentView(int position) {
        return R.layout.item_type_select;
    }
}
