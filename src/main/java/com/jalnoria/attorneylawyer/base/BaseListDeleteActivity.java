/*
 * Narrows the return type of getListAdapter to BaseDeleteAdapter, so subclasses must supply a
 * deletable adapter. Paging is inherited unchanged.
 */
package com.jalnoria.attorneylawyer.base;

import com.jalnoria.attorneylawyer.utils.recycler.BaseDeleteAdapter;

/**
 * 可删除行的分页列表页面：与 BaseListActivity 相同，适配器为 BaseDeleteAdapter
 */
public abstract class BaseListDeleteActivity extends BaseListActivity {
    @Override
    protected abstract BaseDeleteAdapter getListAdapter();
}
