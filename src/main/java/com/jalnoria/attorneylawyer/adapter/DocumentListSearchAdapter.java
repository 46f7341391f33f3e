/*
 * Lists search results by title and reports taps by row position through the inherited
 * doClickListener. The last row in the list gets a centred, mainColor style that sets it apart
 * from the rest.
 */
package com.jalnoria.attorneylawyer.adapter;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalnoria.attorneylawyer.R;
import com.jalnoria.attorneylawyer.bean.base.DocumentListSearchBean;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerViewHolder;

public class DocumentListSearchAdapter extends BaseRecyclerAdapter<DocumentListSearchBean> {

    @BindView(R.id.ll_item_click)
    LinearLayout llClick;
    @BindView(R.id.tv_title)
    TextView tvName;

    @Override
    protected void convert(BaseRecyclerViewHolder holder, DocumentListSearchBean searchBean, final int position) {

        tvName.setText(searchBean.getTitle());

        // Each bind attaches a new listener that replaces the previous one, and it passes the
        // position captured at that bind.
        llClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doClickListener.DoClick(position);
            }
        });

        // With four items, only position 3 equals size-1. Both branches set gravity and colour, so
        // a reused row does not keep the other style.
        if (position==getListData().size()-1){
            tvName.setGravity(Gravity.CENTER);
            tvName.setTextColor(mContext.getResources().getColor(R.color.mainColor));
        }else{
            tvName.setGravity(Gravity.LEFT|Gravity.CENTER);
            tvName.setTextColor(mContext.getResources().getColor(R.color.blacks_color));
        }

    }

    @Override
    protected int getContentView(int viewType) {
        return R.layout.item_document_list_search_info;
    }
}
