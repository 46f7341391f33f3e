/*
 * Binds LawyerAuthenticationActivity to its layout: the constructor looks up each view by id,
 * stores it in the activity's fields, and routes clicks on the icon, the commit button and eight
 * row containers to the activity's onViewClick. Each lookup goes through ButterKnife's Utils,
 * which throws when an id is missing or has the wrong type, so a layout that lacks one of these
 * views fails at bind time rather than at first use. unbind undoes this: it clears the activity's
 * view fields and detaches every listener, and it may be called only once.
 */
package com.jalnoria.attorneylawyer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * 律师认证
 */

public class LawyerAuthenticationActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared at the start of unbind; a null here means the bindings
     * are already cleared.
     */
    private LawyerAuthenticationActivity target;

    /**
     * These views get click listeners, so they are kept here for unbind to detach. The icon and
     * commit views are also stored on the activity, but those fields are nulled separately.
     */
    private View ivIconView;
    private View btnCommitView;
    private View llSexView;
    private View rlAuthenticationView;
    private View rlFieldView;
    private View rlCompanyView;
    private View rlHistoryView;
    private View rlEducationView;
    private View llYearsView;
    private View llAddressView;

    @UiThread
    public LawyerAuthenticationActivity_ViewBinding(LawyerAuthenticationActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole window. The content view must already be set, or every required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LawyerAuthenticationActivity_ViewBinding(final LawyerAuthenticationActivity target, View source) {
        this.target = target;

        // The description string goes into the exception message when R.id.iv_icon is absent,
        // naming both the field and the click method that needed it.
        View view = Utils.findRequiredView(source, R.id.iv_icon, "field 'm_ivIcon' and method 'onViewClick'");
        // castView checks the view against ImageView and throws with the field name if it is some
        // other type.
        target.m_ivIcon = Utils.castView(view, R.id.iv_icon, "field 'm_ivIcon'", ImageView.class);
        ivIconView = view;
        // The debouncing listener drops a click that arrives before the previous click's handling
        // has re-enabled it, so a fast double tap calls onViewClick once. The clicked view is
        // passed through so the activity can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Each of these lookups finds and casts in one call. If one throws, the fields assigned
        // before it stay set on the activity.
        target.m_tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'm_tvAddress'", TextView.class);
        target.m_etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'm_etNickname'", EditText.class);
        target.m_etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'm_etName'", EditText.class);
        target.m_tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'm_tvSex'", TextView.class);
        target.m_tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'm_tvPhone'", TextView.class);
        target.m_etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'm_etEmail'", EditText.class);
        target.m_tvAuthentication = Utils.findRequiredViewAsType(source, R.id.tv_authentication, "field 'm_tvAuthentication'", TextView.class);
        target.m_tvField = Utils.findRequiredViewAsType(source, R.id.tv_field, "field 'm_tvField'", TextView.class);
        target.m_tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'm_tvCompany'", TextView.class);
        target.m_tvYears = Utils.findRequiredViewAsType(source, R.id.tv_years, "field 'm_tvYears'", TextView.class);
        target.m_tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'm_tvHistory'", TextView.class);
        target.m_tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'm_tvEducation'", TextView.class);
        target.m_etMyself = Utils.findRequiredViewAsType(source, R.id.et_myself, "field 'm_etMyself'", EditText.class);
        // The checkbox is bound as a field only; no listener is attached to it here.
        target.m_cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_register_agree, "field 'm_cbAgree'", CheckBox.class);

        // Same pattern as the icon: one lookup serves both the m_btnCommit field and the click
        // binding.
        View view2 = Utils.findRequiredView(source, R.id.btn_commit, "field 'm_btnCommit' and method 'onViewClick'");
        target.m_btnCommit = Utils.castView(view2, R.id.btn_commit, "field 'm_btnCommit'",Button.class);
        btnCommitView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        // These containers are bound only for clicks. The activity has no field for them, so
        // the fields of this class are the only references held.
        llSexView = Utils.findRequiredView(source, R.id.ll_sex, "method 'onViewClick'");
        llSexView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        rlAuthenticationView = Utils.findRequiredView(source, R.id.rl_authentication, "method 'onViewClick'");
        rlAuthenticationView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        rlFieldView = Utils.findRequiredView(source, R.id.rl_field, "method 'onViewClick'");
        rlFieldView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        rlCompanyView = Utils.findRequiredView(source, R.id.rl_company, "method 'onViewClick'");
        rlCompanyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        rlHistoryView = Utils.findRequiredView(source, R.id.rl_history, "method 'onViewClick'");
        rlHistoryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        rlEducationView = Utils.findRequiredView(source, R.id.rl_education, "method 'onViewClick'");
        rlEducationView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        llYearsView = Utils.findRequiredView(source, R.id.ll_years, "method 'onViewClick'");
        llYearsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        llAddressView = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClick'");
        llAddressView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Kept in a local variable so its fields can still be cleared after this.target is nulled.
        LawyerAuthenticationActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any other work, so a second call to unbind throws instead of repeating
        // the cleanup.
        this.target = null;


        // Nulling the activity's fields drops its references to views of the old layout.
        target.m_ivIcon = null;
        target.m_tvAddress = null;
        target.m_etNickname = null;
        target.m_etName = null;
        target.m_tvSex = null;
        target.m_tvPhone = null;
        target.m_etEmail = null;
        target.m_tvAuthentication = null;
        target.m_tvField = null;
        target.m_tvCompany = null;
        target.m_tvYears = null;
        target.m_tvHistory = null;
        target.m_tvEducation = null;
        target.m_etMyself = null;
        target.m_cbAgree = null;
        target.m_btnCommit = null;

        // Each of these is non-null once the constructor returns, because each lookup either
        // succeeds or throws.
        ivIconView.setOnClickListener(null);
        ivIconView = null;
        // Removing each listener before dropping the reference breaks the link from the view back
        // to the activity through the anonymous listener.
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
        llSexView.setOnClickListener(null);
        llSexView = null;
        rlAuthenticationView.setOnClickListener(null);
        rlAuthenticationView = null;
        rlFieldView.setOnClickListener(null);
        rlFieldView = null;
        rlCompanyView.setOnClickListener(null);
        rlCompanyView = null;
        rlHistoryView.setOnClickListener(null);
        rlHistoryView = null;
        rlEducationView.setOnClickListener(null);
        rlEducationView = null;
        llYearsView.setOnClickListener(null);
        llYearsView = null;
        llAddressView.setOnClickListener(null);
        llAddressView = null;
    }
}
