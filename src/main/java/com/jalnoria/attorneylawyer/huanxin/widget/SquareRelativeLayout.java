/*
 * RelativeLayout that makes its height equal its width by measuring with the width spec on both
 * axes.
 */
package com.jalnoria.attorneylawyer.huanxin.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareRelativeLayout extends RelativeLayout {
    public SquareRelativeLayout(Context context) {
        super(context);
    }

    public SquareRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * Example: a width spec of EXACTLY 300px gives a 300x300 layout. The incoming
     * heightMeasureSpec is ignored, so layout_height has no effect on the measured size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //高度使用宽度的测量规格，使布局保持正方形
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);

    }
}
