/*
 * Shows a paged list of favourited lawyers on the shared list screen. Each page request sends
 * mCurrentPage to userFavorList. On status 1 the encrypted data field is decrypted, parsed with
 * Gson into ResponseMyCollectionBean, and its data list goes to the base class; any other outcome
 * marks the load as failed. OnRequestFinish closes the load, so both outcomes end the refresh or
 * load-more state.
 */
package com.jalnoria.attorneylawyer;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.google.gson.Gson;
import com.jalnoria.attorneylawyer.adapter.MyCollectionAdapter;
import com.jalnoria.attorneylawyer.base.BaseListActivity;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseMyCollectionBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.FailureDataUtils;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.utils.Decrypt;
import com.jalnoria.attorneylawyer.utils.Utils;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;

/**
 * 收藏中心：收藏的律师（分页）
 */
public class MyCollectionActivity extends BaseListActivity {
    /**
     * Created with the activity and returned by getListAdapter, so the base class fills this same
     * instance page after page.
     */
    private MyCollectionAdapter m_adapterCollection = new MyCollectionAdapter();

    @Override
    protected void initView() {
        Utils.initCommonTitle(this, "收藏中心", true);
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_common_list;
    }

    @Override
    protected BaseRecyclerAdapter getListAdapter() {
        return m_adapterCollection;
    }

    @Override
    protected void initLayoutManager() {
        // Adds only a divider between rows, R.dimen.one high and coloured spliter_line_color.
        mRecyclerView.addItemDecoration(new DividerDecoration.Builder(this)
                .setHeight(R.dimen.one)
                .setColorResource(R.color.spliter_line_color)
                .build());
    }

    @Override
    protected void requestData() {
        ApiStores.userFavorList(mCurrentPage, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean bean) {
                if (bean.getStatus() == 1) {
                    // Only status 1 carries a payload, and it arrives encrypted, so it is
                    // decrypted before Gson parses it.
                    ResponseMyCollectionBean collection = new Gson().fromJson(Decrypt.getInstance().decrypt(bean.getData()), ResponseMyCollectionBean.class);
                    executeOnLoadDataSuccess(collection.getData(), false);
                } else {
                    // A non-1 status ends the load as an error with no message and leaves
                    // FailureDataUtils to show the server's own error text.
                    executeOnLoadDataError(null);
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(MyCollectionActivity.this, bean);
                }
            }

            @Override
            public void OnFailure(String message) {
                // Network failures also pass null, so errorMessage never reaches the list's error
                // state.
                executeOnLoadDataError(null);
            }

            @Override
            public void OnRequestStart() {
            }

            @Override
            public void OnRequestFinish() {
                executeOnLoadFinish();
            }
        });
    }
}
