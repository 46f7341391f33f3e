/*
 * Plugs getData into the base class's loadFirst step, so requests start after initData. Subclasses
 * call executeOnLoadDataSuccess(false) to show a failure toast.
 */
package com.jalnoria.attorneylawyer.base;

import com.jalnoria.attorneylawyer.utils.Utils;

/**
 * 一个或几个请求组成的页面：initData 之后调用 getData
 */
public abstract class BaseHttpCompatActivity extends BaseAppCompatActivity {
    protected abstract void getData();

    @Override
    void loadFirst() {
        getData();
    }

    /**
     * 数据加载结束：false 时提示加载失败
     */
    protected void executeOnLoadDataSuccess(boolean success) {
        if (!success) {
            Utils.showToast(this, "加载失败，请稍后重试");
        }
    }
}
