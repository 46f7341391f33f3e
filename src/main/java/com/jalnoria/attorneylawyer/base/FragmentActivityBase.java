/*
 * Lighter activity base without the wait dialog, saved-state restore or list hooks. onCreate sets
 * the layout, binds the views, then calls init and setUpView in that order.
 */
package com.jalnoria.attorneylawyer.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * 以 FragmentTabHost 承载若干 Fragment 的页面：设置布局，然后 init、setUpView
 */
public abstract class FragmentActivityBase extends AppCompatActivity {
    protected abstract int setLayoutResourceId();

    protected abstract void setUpView();

    protected void init() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setLayoutResourceId());
        ButterKnife.bind(this);
        init();
        setUpView();
    }
}
