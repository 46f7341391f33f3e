// Stand-in for the LRecyclerView library's list view: a RecyclerView that asks for the next page
// when its last row shows and refreshes when pulled down at the top.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public class LRecyclerView extends RecyclerView {
    private static final float PULL_DISTANCE = 150f;
    private boolean loadMoreEnabled = true;
    private boolean pullRefreshEnabled = true;
    private boolean noMore;
    private boolean loading;
    private float downY = -1;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                checkLoadMore();
            }
        });
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
    }

    /** Refreshes as a pull does: no next page is asked for until refreshComplete. */
    public void refresh() {
        loading = true;
        if (refreshListener != null) refreshListener.onRefresh();
    }

    public void refreshComplete() {
        loading = false;
    }

    private void checkLoadMore() {
        if (!loadMoreEnabled || noMore || loading || loadMoreListener == null) return;
        if (!(getLayoutManager() instanceof LinearLayoutManager) || getAdapter() == null) return;
        // no next page before the first page has brought rows (a layout of the headers alone
        // would otherwise move the page on while the first page is still on its way)
        if (getAdapter() instanceof LRecyclerViewAdapter && ((LRecyclerViewAdapter) getAdapter()).getInnerAdapter().getItemCount() == 0) return;
        int last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        if (last >= 0 && last >= getAdapter().getItemCount() - 1) {
            loading = true;
            loadMoreListener.onLoadMore();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            // at the top the (empty) refresh header is laid out; the scroll offset, an estimate
            // that skips it, is never 0
            downY = getChildCount() == 0 || getChildAdapterPosition(getChildAt(0)) == 0 ? e.getY() : -1;
        } else if (e.getAction() == MotionEvent.ACTION_UP && downY >= 0) {
            boolean pulled = e.getY() - downY > PULL_DISTANCE;
            downY = -1;
            if (pulled && pullRefreshEnabled && !loading) refresh();
        }
        return super.dispatchTouchEvent(e);
    }
}
