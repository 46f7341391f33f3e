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
    TextView cbSelect;

    private ArrayList<PriceBean> m_arrSelectsList;

    /**
     * The selection list is kept by reference, so later changes made by the caller show up on the
     * next bind. A null list throws when a row is bound.
     */
    public ClassificationsAdapter(ArrayList<PriceBean> arrayList) {
        this.m_arrSelectsList = arrayList;
    }

    @Override
    protected void covert(BaseRecyclerViewHolder holder, PriceBean peopleDataBean, final int position) {
        cbSelect.setText(peopleDataBean.getName().trim());
        cbSelect.setTag(peopleDataBean.getNum());

        // A row is highlighted when its trimmed name equals the trimmed name of any entry in the
        // selection list. Matching goes by name, not num. The plain style is set first, so a
        // reused row loses its old highlight also when the list is empty.
        cbSelect.setBackgroundResource(R.drawable.shape_text_select1);
        cbSelect.setTextColor(mContext.getResources().getColor(R.color.mainColor));
        for(int i=0;i<m_arrSelectsList.size();i++){
            if(m_arrSelectsList.get(i).getName().trim().equals(peopleDataBean.getName().trim())){
                cbSelect.setBackgroundResource(R.drawable.shape_text_select2);
                cbSelect.setTextColor(mContext.getResources().getColor(R.color.white_color));
                break;
            }else{
                cbSelect.setBackgroundResource(R.drawable.shape_text_select1);
                cbSelect.setTextColor(mContext.getResources().getColor(R.color.mainColor));
            }
        }
    }

    @Override
    protected int getContentView(int viewType) {
        return R.layout.item_classification_infos;
    }
}
