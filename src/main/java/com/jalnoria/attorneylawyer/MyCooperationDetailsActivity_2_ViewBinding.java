/*
 * Links MyCooperationDetailsActivity_2's three view fields and its tv_next click handler to views
 * in the layout, and clears them all again in unbind. The one-argument constructor searches the
 * activity's whole decor view, so it must run after the layout has been set. Each lookup throws if
 * the id is missing or the view has the wrong type. A binding can be unbound only once.
 */
package com.jalnoria.attorneylawyer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyCooperationDetailsActivity_2_ViewBinding implements Unbinder {
    private MyCooperationDetailsActivity_2 target;

    /**
     * Kept so that unbind can remove the click listener.
     */
    private View nextView;

    @UiThread
    public MyCooperationDetailsActivity_2_ViewBinding(MyCooperationDetailsActivity_2 target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCooperationDetailsActivity_2_ViewBinding(final MyCooperationDetailsActivity_2 target, View source) {
        this.target = target;

        View view;
        target.m_etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'm_etAmount'", EditText.class);
        target.m_etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'm_etText'", EditText.class);
        target.m_tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'm_tvCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClick'");
        nextView = view;
        // The debouncing listener filters out rapid repeat taps, which limits duplicate submits.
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
        MyCooperationDetailsActivity_2 target = this.target;
        // The target is cleared on the first call, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.m_etAmount = null;
        target.m_etText = null;
        target.m_tvCount = null;

        nextView.setOnClickListener(null);
        nextView = null;

    }
}
