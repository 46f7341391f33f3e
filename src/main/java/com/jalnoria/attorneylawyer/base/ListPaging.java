/*
 * Shared helpers for both list bases. setUp wires the found LRecyclerView to a Host's refresh and
 * loadMore, and apply merges one page of results into the adapter.
 */
package com.jalnoria.attorneylawyer.base;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jalnoria.attorneylawyer.R;
import com.jalnoria.attorneylawyer.settings.Constant;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表基类共用的分页逻辑：第一页替换数据，后续页追加，不足一页时不再加载更多
 */
class ListPaging {
    static final int FIRST_PAGE = 1;

    interface Host {
        void refresh();

        void loadMore();
    }

    static LRecyclerView setUp(android.view.View root, Context context, LRecyclerViewAdapter wrapper, Host host) {
        LRecyclerView recyclerView = root.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(wrapper);
        recyclerView.setOnRefreshListener(host::refresh);
        recyclerView.setOnLoadMoreListener(host::loadMore);
        return recyclerView;
    }

    /**
     * @return 当前列表是否为空
     */
    @SuppressWarnings("unchecked")
    static boolean apply(LRecyclerView recyclerView, LRecyclerViewAdapter wrapper, BaseRecyclerAdapter adapter, int page, List<?> data) {
        // A null result is treated as an empty page, so it still ends the refresh and sets
        // no-more.
        List rows = data == null ? new ArrayList<>() : data;
        if (page <= FIRST_PAGE) {
            // Page 1 or lower gives the adapter a new copy of the rows instead of the caller's
            // list.
            adapter.setDataList(new ArrayList<>(rows));
        } else {
            adapter.getListData().addAll(rows);
        }
        wrapper.notifyDataSetChanged();
        // A page with fewer rows than Constant.PAGE_SIZE marks the end of the list. A full page
        // leaves load-more on, even if the next page turns out empty.
        recyclerView.setNoMore(rows.size() < Constant.PAGE_SIZE);
        recyclerView.refreshComplete();
        return adapter.getListData().isEmpty();
    }
}
