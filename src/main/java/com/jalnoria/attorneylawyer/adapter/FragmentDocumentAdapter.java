/*
 * Shows contract type groups. Each row holds a title and a nested vertical list of the group's
 * children, rendered by FragmentDocumentTypeAdapter. Taps in the nested list are relayed as
 * strings to this adapter's own doClickListener.
 */
package com.jalnoria.attorneylawyer.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalnoria.attorneylawyer.R;
import com.jalnoria.attorneylawyer.bean.base.ContractTypeBean;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerViewHolder;

public class FragmentDocumentAdapter extends BaseRecyclerAdapter<ContractTypeBean> {

    @BindView(R.id.tv_title)
    TextView tvName;
    @BindView(R.id.recycler_view)
    RecyclerView m_rvView;
    @BindView(R.id.ll_item_click)
    LinearLayout llClick;

    @Override
    protected void convert(BaseRecyclerViewHolder holder, ContractTypeBean typeBean, final int position) {

        tvName.setText(typeBean.getTitle());

        // Every bind makes a fresh layout manager and inner adapter, so no inner state carries
        // over when a row is reused for another group.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false);
        m_rvView.setLayoutManager(layoutManager);

        FragmentDocumentTypeAdapter adapter = new FragmentDocumentTypeAdapter();
        m_rvView.setAdapter(adapter);
        m_rvView.setNestedScrollingEnabled(false);

        adapter.setDataList(typeBean.getChilds());

        adapter.onDoClickListener(new DoClickListener() {
            @Override
            public void DoClick(Object o) {
                // The inner click value is passed on as o.toString(), so the outer listener gets
                // text rather than the original object.
                doClickListener.DoClick(o.toString());
            }
        });

    }

    @Override
    protected int getContentView(int viewType) {
        return R.layout.item_fragment_document_info;
    }
}
