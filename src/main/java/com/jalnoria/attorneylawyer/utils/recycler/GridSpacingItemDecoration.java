/*
 * Gives each grid cell offsets from its column so that every column gets the same width and the
 * visible gaps equal the spacing. The parent must use a GridLayoutManager, whose span count is
 * read on every call.
 */
package com.jalnoria.attorneylawyer.utils.recycler;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格列表的间距：列间 horizontalSpacing、行间 verticalSpacing（像素）；includeEdge 时四周也留出间距
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int m_horizontalSpacing;
    private final int m_verticalSpacing;
    private final boolean m_includeEdge;

    public GridSpacingItemDecoration(int horizontalSpacing, int verticalSpacing, boolean includeEdge) {
        m_horizontalSpacing = horizontalSpacing;
        m_verticalSpacing = verticalSpacing;
        m_includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The cast throws ClassCastException under any other layout manager.
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int column = position % spanCount;
        if (m_includeEdge) {
            // Each cell takes spacing*(spanCount+1)/spanCount in total. With spanCount 3 and
            // spacing 30, the columns get left/right of 30/10, 20/20 and 10/30, so the outer edges
            // and inner gaps are all 30.
            outRect.left = m_horizontalSpacing - column * m_horizontalSpacing / spanCount;
            outRect.right = (column + 1) * m_horizontalSpacing / spanCount;
            if (position < spanCount) outRect.top = m_verticalSpacing;
            outRect.bottom = m_verticalSpacing;
        } else {
            // The same three columns without edges get 0/20, 10/10 and 20/0, so inner gaps stay 30
            // and outer edges are 0.
            outRect.left = column * m_horizontalSpacing / spanCount;
            outRect.right = m_horizontalSpacing - (column + 1) * m_horizontalSpacing / spanCount;
            // Only rows after the first get a top gap, so nothing is added above the first row.
            if (position >= spanCount) outRect.top = m_verticalSpacing;
        }
    }
}
