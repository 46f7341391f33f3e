package com.jalnoria.attorneylawyer.adapter;

import android.widget.TextView;

import butterknife.BindView;

import com.jalnoria.attorneylawyer.R;
import com.jalnoria.attorneylawyer.bean.base.PriceBean;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerViewHolder;

import java.util.ArrayList;

public class ClassificationsAdapter extends BaseRecyclerAdapter<PriceBean> {

    @BindView(R.id.tv_select)
    TextView tvSelect;

    private ArrayList<PriceBean> selectedList;

    /**
     * The selection list is kept by reference, so later changes made by the caller show up on the
     * next bind. A null list throws when a row is bound.
     */
    public ClassificationsAdapter(ArrayList<PriceBean> selectedList) {
        this.selectedList = selectedList;
    }

    @Override
    protected void convert(BaseRecyclerViewHolder holder, PriceBean priceBean, final int position) {
        tvSelect.setText(priceBean.getName().trim());
        tvSelect.setTag(priceBean.getNum());

        // A row is highlighted when its trimmed name equals the trimmed name of any entry in the
        // selection list. Matching goes by name, not num. The plain style is set first, so a
        // reused row loses its old highlight also when the list is empty.
        tvSelect.setBackgroundResource(R.drawable.shape_text_select1);
        tvSelect.setTextColor(mContext.getResources().getColor(R.color.mainColor));
        for(int i=0;i<selectedList.size();i++){
            if(selectedList.get(i).getName().trim().equals(priceBean.getName().trim())){
                tvSelect.setBackgroundResource(R.drawable.shape_text_select2);
                tvSelect.setTextColor(mContext.getResources().getColor(R.color.white_color));
                break;
            }else{
                tvSelect.setBackgroundResource(R.drawable.shape_text_select1);
                tvSelect.setTextColor(mContext.getResources().getColor(R.color.mainColor));
            }
        }
    }

    @Override
    protected int getContentView(int viewType) {
        return R.layout.item_classification_infos;
    }
}
