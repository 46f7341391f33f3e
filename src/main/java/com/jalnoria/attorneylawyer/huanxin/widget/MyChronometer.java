/*
 * Chronometer subclass whose three constructors only delegate to the base class. Its visibility
 * override reports VISIBLE to the base class on every window visibility change, so hiding the
 * window is not passed on as a hidden state.
 */
package com.jalnoria.attorneylawyer.huanxin.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Chronometer;

public class MyChronometer extends Chronometer{

    public MyChronometer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyChronometer(Context context) {
        super(context);
    }

    /**
     * 无论窗口可见性如何变化，都按可见处理，使计时始终刷新。
     * @param visibility
     */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        // The real visibility argument is dropped here and never reaches the base class.
        super.onWindowVisibilityChanged(View.VISIBLE);
    }

}
