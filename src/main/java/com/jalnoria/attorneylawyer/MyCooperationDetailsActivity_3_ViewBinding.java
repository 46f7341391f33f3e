/*
 * Attaches MyCooperationDetailsActivity_3's tv_next click handler and removes it in unbind. The
 * activity has no bound fields, so only this one view is tracked. The one-argument constructor
 * looks inside the activity's decor view, so it must run after the layout has been set.
 */
package com.jalnoria.attorneylawyer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyCooperationDetailsActivity_3_ViewBinding implements Unbinder {
    private MyCooperationDetailsActivity_3 target;

    private View nextView;

    @UiThread
    public MyCooperationDetailsActivity_3_ViewBinding(MyCooperationDetailsActivity_3 target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCooperationDetailsActivity_3_ViewBinding(final MyCooperationDetailsActivity_3 target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no tv_next view.
        view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClick'");
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCooperationDetailsActivity_3 target = this.target;
        // Guards against unbinding twice, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Clearing the listener means the view no longer holds a reference to the activity.
        nextView.setOnClickListener(null);
        nextView = null;

    }
}
