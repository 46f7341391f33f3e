/*
 * Renders a document row from a ContractBean. Title, summary and price are always written. An
 * author block with avatar and nickname is shown only when the bean has a head image url.
 */
package com.jalnoria.attorneylawyer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalnoria.attorneylawyer.R;
import com.jalnoria.attorneylawyer.bean.base.ContractBean;
import com.jalnoria.attorneylawyer.utils.RoundImageUtil;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerViewHolder;

public class DocumentListDetailsAdapter extends BaseRecyclerAdapter<ContractBean> {

    @BindView(R.id.ll_lawyer)
    LinearLayout llLawyer;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_amount)
    TextView tvAmount;

    @Override
    protected void convert(BaseRecyclerViewHolder holder, ContractBean contractBean, final int position) {

        // A null or empty head hides the whole ll_lawyer block. For example, head "" gives GONE,
        // so the old avatar and name stay in the hidden views but are not seen.
        if (contractBean.getHead()==null||"".equals(contractBean.getHead())){
            llLawyer.setVisibility(View.GONE);
        }else{
            // VISIBLE is set again here because a reused row may have been hidden for an earlier
            // item.
            llLawyer.setVisibility(View.VISIBLE);
            RoundImageUtil.setRoundImage(mContext,contractBean.getHead(),ivHead,R.drawable.place_holder,2);
            tvName.setText(contractBean.getNickname());
        }
        tvTitle.setText(contractBean.getTitle());
        tvText.setText(contractBean.getSummary());
        tvAmount.setText(contractBean.getPrice());

    }

    @Override
    protected int getContentView(int viewType) {
        return R.layout.item_document_list_details_info;
    }
}
