/*
 * Routes taps on the tv_title_right view to the onViewClick method of MyCooperationSendActivity_1,
 * and detaches the listener in unbind. The listener is a DebouncingOnClickListener, which filters
 * out repeated taps that come in quick succession. unbind can succeed only once, because it clears
 * target before it removes the listener.
 */
package com.jalnoria.attorneylawyer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyCooperationSendActivity_1_ViewBinding implements Unbinder {
    private MyCooperationSendActivity_1 target;

    /**
     * Kept so that unbind can remove the listener from the same view it was set on.
     */
    private View titleRightView;

    @UiThread
    public MyCooperationSendActivity_1_ViewBinding(MyCooperationSendActivity_1 target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCooperationSendActivity_1_ViewBinding(final MyCooperationSendActivity_1 target, View source) {
        this.target = target;

        View view;
        // Throws if tv_title_right is absent; the text describes the bound method in that error
        // message.
        view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'onViewClick'");
        titleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds target already null and throws, instead of removing the listener
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // Removing the listener means the view no longer holds the activity through the listener
        // closure.
        titleRightView.setOnClickListener(null);
        titleRightView = null;
    }
}
