/*
 * Binds LawyerLetterActivity to its layout: it assigns eight TextView fields by id and forwards
 * clicks on rl_commit to onViewClick through a debouncing listener. unbind clears those fields and
 * detaches the listener, and it may be called only once.
 */
package com.jalnoria.attorneylawyer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LawyerLetterActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the null check there turns a repeated unbind into an
     * IllegalStateException.
     */
    private LawyerLetterActivity target;
    /**
     * The activity has no field for rl_commit, so this is the only reference unbind can use to
     * remove the listener.
     */
    private View commitView;

    @UiThread
    public LawyerLetterActivity_ViewBinding(LawyerLetterActivity target) {
        // Searches the whole window through the decor view, so the activity's content view must be
        // set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LawyerLetterActivity_ViewBinding(final LawyerLetterActivity target, View source) {
        this.target = target;


        target.m_tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'm_tvName'", TextView.class);
        // The id et_phone is bound to a TextView field. findRequiredViewAsType accepts any view
        // that is a TextView, which includes an EditText.
        target.m_tvPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'm_tvPhone'", TextView.class);
        target.m_tvDocumentsType = Utils.findRequiredViewAsType(source, R.id.tv_documents_type, "field 'm_tvDocumentsType'", TextView.class);
        target.m_tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'm_tvEmail'", TextView.class);
        target.m_tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'm_tvText'", TextView.class);
        target.m_tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'm_tvRemark'", TextView.class);
        target.m_tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'm_tvAmount'", TextView.class);
        target.m_tvText1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'm_tvText1'", TextView.class);

        // A missing rl_commit throws here, after the eight fields above have already been
        // assigned.
        commitView = Utils.findRequiredView(source, R.id.rl_commit, "method 'onViewClick'");
        commitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LawyerLetterActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so the method cannot run its cleanup twice.
        this.target = null;


        target.m_tvName = null;
        target.m_tvPhone = null;
        target.m_tvDocumentsType = null;
        target.m_tvEmail = null;
        target.m_tvText = null;
        target.m_tvRemark = null;
        target.m_tvAmount = null;
        target.m_tvText1 = null;

        // Detaching the listener drops the view's reference to the activity held by the anonymous
        // listener.
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
