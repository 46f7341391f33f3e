/*
 * Binds LawyerLetterDetailsActivity to its layout by assigning seven TextView fields from required
 * lookups, each of which throws if its id is missing or is not a TextView. No click listeners are
 * attached, so unbind only clears the target reference and those fields, and a second call throws.
 */
package com.jalnoria.attorneylawyer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LawyerLetterDetailsActivity_ViewBinding implements Unbinder {
    private LawyerLetterDetailsActivity target;

    @UiThread
    public LawyerLetterDetailsActivity_ViewBinding(LawyerLetterDetailsActivity target) {
        // The decor view is the search root, so the content view must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LawyerLetterDetailsActivity_ViewBinding(LawyerLetterDetailsActivity target, View source) {
        this.target = target;

        target.m_tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'm_tvName'", TextView.class);
        // The id et_phone is bound as a TextView; any TextView subclass, including EditText,
        // passes the type check.
        target.m_tvPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'm_tvPhone'", TextView.class);
        target.m_tvDocumentsType = Utils.findRequiredViewAsType(source, R.id.tv_documents_type, "field 'm_tvDocumentsType'", TextView.class);
        target.m_tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'm_tvEmail'", TextView.class);
        target.m_tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'm_tvText'", TextView.class);
        target.m_tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'm_tvRemark'", TextView.class);
        target.m_tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'm_tvAmount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LawyerLetterDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the fields are cleared, so a repeated unbind fails at the null check above
        // instead of clearing twice.
        this.target = null;

        target.m_tvName = null;
        target.m_tvPhone = null;
        target.m_tvDocumentsType = null;
        target.m_tvEmail = null;
        target.m_tvText = null;
        target.m_tvRemark = null;
        target.m_tvAmount = null;
    }
}
