/*
 * Fragment base for request-backed screens. getData runs as the last setup step of onCreateView.
 * An optional EventBus registration is undone in onDestroy.
 */
package com.jalnoria.attorneylawyer.base;

import android.view.LayoutInflater;

import com.jalnoria.attorneylawyer.utils.Utils;

import org.greenrobot.eventbus.EventBus;

/**
 * 一个或几个请求组成的 Fragment：initData 之后调用 getData
 */
public abstract class BaseHttpFragment extends BaseFragment {
    protected abstract void getData();

    @Override
    void loadFirst() {
        getData();
    }

    protected void executeOnLoadDataSuccess(boolean success) {
        // The context check skips the toast when the fragment was detached before the result
        // arrived.
        if (!success && getMContext() != null) {
            Utils.showToast(getMContext(), "加载失败，请稍后重试");
        }
    }

    public LayoutInflater getMLayoutInflater() {
        return LayoutInflater.from(getMContext());
    }

    /**
     * 订阅 EventBus，销毁时取消
     */
    protected void setEventBus() {
        // Checked first because EventBus throws an exception when the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
