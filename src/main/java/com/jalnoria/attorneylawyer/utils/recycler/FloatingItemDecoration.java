/*
 * Draws group header bands and row dividers in the space RecyclerView reserves above each row.
 * getItemOffsets and onDraw read the same m_keys map: a position found there gets a band
 * m_titleHeight high with its group name, and every other row gets a divider m_dividerHeight high.
 * Both methods must agree, or bands would be drawn over row content.
 */
package com.jalnoria.attorneylawyer.utils.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * 分组标题：keys 为列表位置到组名的映射，在该位置的行上方画出组名；行与行之间画分隔线
 */
public class FloatingItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint m_linePaint = new Paint();
    private final Paint m_titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint m_textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int m_dividerHeight;
    private final int m_padding;
    /**
     * Must not be null, because getItemOffsets and onDraw both query it. setKeys stores the
     * caller's map as is.
     */
    private Map<Integer, String> m_keys = new HashMap<>();
    /**
     * Starts at 25dp converted to pixels; setTitleHeight takes a value in pixels.
     */
    private int m_titleHeight;

    /**
     * @param dividerColor 分隔线颜色
     * @param dividerDp    分隔线高度（dp）
     * @param paddingDp    标题左边距（dp，乘以 10）
     */
    public FloatingItemDecoration(Context context, int dividerColor, float dividerDp, float paddingDp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Rounded down but kept at one pixel or more: 0.3dp at density 2 gives 0, which is raised
        // to 1.
        m_dividerHeight = Math.max(1, (int) (dividerDp * density));
        // For example, paddingDp 1.5 at density 2 gives 30 pixels.
        m_padding = (int) (paddingDp * 10 * density);
        m_linePaint.setColor(dividerColor);
        m_titlePaint.setColor(0xFFF4F4F4);
        m_textPaint.setColor(0xFF666666);
        // 14sp converted with the font scale, so headers follow the user's text size setting.
        m_textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
        m_titleHeight = (int) (25 * density);
    }

    public void setKeys(Map<Integer, String> keys) {
        m_keys = keys;
    }

    public void setTitleHeight(int titleHeight) {
        m_titleHeight = titleHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Only the top is offset. A header row reserves the band height in place of the divider.
        outRect.set(0, m_keys.containsKey(position) ? m_titleHeight : m_dividerHeight, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Goes over only the child views now attached, so the cost depends on what is on screen,
        // not on the list length.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            String title = m_keys.get(position);
            if (title != null) {
                c.drawRect(left, child.getTop() - m_titleHeight, right, child.getTop(), m_titlePaint);
                Paint.FontMetrics metrics = m_textPaint.getFontMetrics();
                // Centres the text vertically in the band. metrics.top is negative, so bottom -
                // top is the text height. With band 75, top -40 and bottom 10, the baseline sits
                // 22.5 px above the row top, and the text spans 62.5 to 12.5 px above it.
                float baseline = child.getTop() - (m_titleHeight - (metrics.bottom - metrics.top)) / 2 - metrics.bottom;
                c.drawText(title, left + m_padding, baseline, m_textPaint);
            } else {
                // The divider fills exactly the offset reserved above the row.
                c.drawRect(left, child.getTop() - m_dividerHeight, right, child.getTop(), m_linePaint);
            }
        }
    }
}
