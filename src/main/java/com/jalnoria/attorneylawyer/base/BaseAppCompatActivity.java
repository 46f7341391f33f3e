/*
 * Base activity that runs a fixed setup sequence in onCreate and keeps a shared wait dialog.
 * Subclasses supply the layout and initView. The package-private hooks initList and loadFirst let
 * the list and HTTP bases add their own steps after initView and after initData.
 */
package com.jalnoria.attorneylawyer.base;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.jalnoria.attorneylawyer.settings.GlobalInstanceStateHelper;
import com.jalnoria.attorneylawyer.utils.Utils;

import butterknife.ButterKnife;

/**
 * 页面基类：设置布局、绑定控件，然后依次 init、initView、initData
 */
public abstract class BaseAppCompatActivity extends AppCompatActivity {
    protected Dialog waitDialog;

    protected abstract int setLayoutResourceId();

    protected abstract void initView();

    protected void init() {
    }

    protected void initData() {
    }

    /**
     * 列表基类在 initView 之后建立列表
     */
    void initList() {
    }

    /**
     * 首次加载数据
     */
    void loadFirst() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // State is restored before the layout is set and before any hook runs, so init and
        // initView already see the restored global values.
        if (savedInstanceState != null) {
            GlobalInstanceStateHelper.restoreInstanceState(this, savedInstanceState);
        }
        setContentView(setLayoutResourceId());
        ButterKnife.bind(this);
        waitDialog = Utils.createWaitDialog(this);
        init();
        initView();
        initList();
        initData();
        loadFirst();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        GlobalInstanceStateHelper.saveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // waitDialog is always created in onCreate, so it is non-null here. It is dismissed only
        // if it is still showing.
        if (waitDialog.isShowing()) waitDialog.dismiss();
        super.onDestroy();
    }
}
