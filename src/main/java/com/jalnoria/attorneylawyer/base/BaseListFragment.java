/*
 * Fragment version of the paged list, which searches for recycler_view inside the fragment's
 * inflated content view. mCurrentPage starts at FIRST_PAGE, is reset there on refresh and is
 * incremented before each load-more request. requestData should read mCurrentPage and answer
 * through executeOnLoadDataSuccess, executeOnLoadDataError or executeOnLoadFinish.
 */
package com.jalnoria.attorneylawyer.base;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;

import java.util.List;

/**
 * 分页列表 Fragment，布局中须有 id 为 recycler_view 的 LRecyclerView
 */
public abstract class BaseListFragment extends BaseFragment implements ListPaging.Host {
    protected LRecyclerView mRecyclerView;
    protected LRecyclerViewAdapter mRecyclerViewAdapter;
    protected int mCurrentPage = ListPaging.FIRST_PAGE;
    private BaseRecyclerAdapter m_listAdapter;

    protected abstract BaseRecyclerAdapter getListAdapter();

    protected abstract void initLayoutManager();

    protected abstract void requestData();

    protected void requestDataForNoData(boolean isEmpty) {
    }

    @Override
    void initList() {
        m_listAdapter = getListAdapter();
        mRecyclerViewAdapter = new LRecyclerViewAdapter(m_listAdapter);
        // getContentView is already set here, because onCreateView stores the inflated view before
        // the setup hooks run.
        mRecyclerView = ListPaging.setUp(getContentView(), getMContext(), mRecyclerViewAdapter, this);
        initLayoutManager();
    }

    @Override
    void loadFirst() {
        onRefreshView();
    }

    @Override
    public void refresh() {
        mCurrentPage = ListPaging.FIRST_PAGE;
        requestData();
    }

    @Override
    public void loadMore() {
        mCurrentPage++;
        requestData();
    }

    /** 从第一页重新加载；加载完成前不再加载更多 */
    public void onRefreshView() {
        // Asks the LRecyclerView to refresh. The refresh listener set in ListPaging.setUp points
        // at refresh(), which resets mCurrentPage to the first page.
        mRecyclerView.refresh();
    }

    protected void executeOnLoadDataSuccess(List<?> data, boolean checkEmpty) {
        boolean empty = ListPaging.apply(mRecyclerView, mRecyclerViewAdapter, m_listAdapter, mCurrentPage, data);
        if (checkEmpty) requestDataForNoData(empty);
    }

    protected void executeOnLoadDataError(String error) {
        // An error only ends the refresh indicator. The current rows and mCurrentPage stay as they
        // were.
        mRecyclerView.refreshComplete();
    }

    protected void executeOnLoadFinish() {
        mRecyclerView.refreshComplete();
    }
}
