/*
 * Shows one personal case in item_personal_case with only its description text. It extends
 * BaseDeleteAdapter instead of BaseRecyclerAdapter, so any row deletion comes from that base
 * class. This subclass supplies only the layout and the text binding.
 */
package com.jalnoria.attorneylawyer.adapter;

import android.widget.TextView;

import com.jalnoria.attorneylawyer.R;
import com.jalnoria.attorneylawyer.bean.base.PersonalCaseBean;
import com.jalnoria.attorneylawyer.utils.recycler.BaseDeleteAdapter;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerViewHolder;

/**
 * 个人案例：案例内容和删除
 */
public class PersonalCaseAdapter extends BaseDeleteAdapter<PersonalCaseBean> {

    @Override
    protected void convert(BaseRecyclerViewHolder holder, PersonalCaseBean item, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tv_text)).setText(item.getDescription());
    }

    @Override
    protected int getContentView(int viewType) {
        return R.layout.item_personal_case;
    }
}
