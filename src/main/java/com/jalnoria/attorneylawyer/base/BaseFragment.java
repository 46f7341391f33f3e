/*
 * Fragment counterpart of the activity base. onCreateView inflates the layout without attaching
 * it, binds the views and builds the wait dialog from the host activity. It then runs init,
 * initView, initList, initData and loadFirst in that order before returning the view.
 */
package com.jalnoria.attorneylawyer.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnoria.attorneylawyer.utils.Utils;

import butterknife.ButterKnife;

/**
 * Fragment 基类：加载布局、绑定控件，然后依次 init、initView、initData
 */
public abstract class BaseFragment extends Fragment {
    protected Dialog waitDialog;
    private View m_contentView;

    protected abstract int setLayoutResourceId();

    protected void init() {
    }

    protected void initView() {
    }

    protected void initData() {
    }

    void initList() {
    }

    void loadFirst() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        m_contentView = inflater.inflate(setLayoutResourceId(), container, false);
        ButterKnife.bind(this, m_contentView);
        waitDialog = Utils.createWaitDialog(getActivity());
        init();
        initView();
        initList();
        initData();
        loadFirst();
        return m_contentView;
    }

    @Override
    public void onDestroyView() {
        if (waitDialog.isShowing()) waitDialog.dismiss();
        super.onDestroyView();
    }

    public View getContentView() {
        return m_contentView;
    }

    /**
     * Returns the host activity, which is null while the fragment is detached.
     */
    public Context getMContext() {
        return getActivity();
    }
}
