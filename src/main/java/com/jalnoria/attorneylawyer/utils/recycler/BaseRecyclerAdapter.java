/*
 * Keeps one item list, inflates each row from the subclass's layout id and passes every bound row
 * to convert. Before convert runs, ButterKnife binds the subclass's annotated fields to that row's
 * views, so those fields point at the row being bound and are overwritten by the next bind. It
 * also stores two optional listeners for subclasses to call.
 */
package com.jalnoria.attorneylawyer.utils.recycler;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * 列表适配器基类：子类的 @BindView 字段在每次绑定行时重新绑定到该行的视图
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {
    /**
     * Taken from the parent view each time a view holder is created, so it is null before any row
     * exists.
     */
    protected Context mContext;
    protected DoClickListener doClickListener;
    protected OnSelectClickListener onSelectClickListener;
    /**
     * Never null, because setDataList swaps in an empty list for null.
     */
    private List<T> m_listData = new ArrayList<>();

    public interface DoClickListener {
        /**
         * Receives whatever the subclass passes; BaseDeleteAdapter passes the row position as an
         * Integer.
         */
        void DoClick(Object o);
    }

    public interface OnSelectClickListener {
        void OnSelectClick(Bundle bundle);
    }

    protected abstract int getContentView(int viewType);

    protected abstract void convert(BaseRecyclerViewHolder holder, T item, int position);

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new BaseRecyclerViewHolder(LayoutInflater.from(mContext).inflate(getContentView(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        // Binds this adapter's annotated fields to the current row, which is why convert may use
        // them for this item only.
        ButterKnife.bind(this, holder.itemView);
        convert(holder, m_listData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return m_listData.size();
    }

    public List<T> getListData() {
        return m_listData;
    }

    public void setDataList(List<T> list) {
        // The given list is kept as is, not copied, so later changes to it show up only after
        // another notify call.
        m_listData = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void onDoClickListener(DoClickListener listener) {
        doClickListener = listener;
    }

    public void onSelectFragmentClickListener(OnSelectClickListener listener) {
        onSelectClickListener = listener;
    }
}
