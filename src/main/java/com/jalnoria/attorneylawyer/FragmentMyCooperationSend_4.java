/*
 * Shows a paged list of cooperation entries of send type 4 and opens MyCooperationSendActivity_4
 * for a tapped row. The overrides hook into BaseListFragment. getListAdapter provides the adapter
 * the click handler reads. requestData loads the page in mCurrentPage, then decrypts and parses
 * the reply and passes the rows to executeOnLoadDataSuccess, or signals an error.
 * executeOnLoadFinish closes each request, and requestDataForNoData shows or hides the empty view.
 */
package com.jalnoria.attorneylawyer;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.google.gson.Gson;
import com.jalnoria.attorneylawyer.adapter.MyCooperationSendAdapter;
import com.jalnoria.attorneylawyer.base.BaseListFragment;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseCooperationSendBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.FailureDataUtils;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.settings.Const;
import com.jalnoria.attorneylawyer.utils.Decrypt;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;

public class FragmentMyCooperationSend_4 extends BaseListFragment {

    /**
     * Owns the rows on screen; because clicks are resolved against its list, it must be the same
     * adapter that getListAdapter returns.
     */
    private MyCooperationSendAdapter m_adapterCollection = new MyCooperationSendAdapter();

    @BindView(R.id.empty_view)
    View m_vEmptyView;

    @Override
    protected BaseRecyclerAdapter getListAdapter() {
        return m_adapterCollection;
    }

    @Override
    protected void initLayoutManager() {
        // Turns on load-more; the page requested comes from the inherited mCurrentPage.
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getMContext(), MyCooperationSendActivity_4.class);
                // The tapped position is used as an index into the adapter's data, and that row's
                // id is sent as "strId".
                intent.putExtra("strId", m_adapterCollection.getListData().get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void requestData() {
        // Same request as the type-3 fragment except for the COOPERATION_SEND_TYPE_4 filter.
        ApiStores.laywerMyCooper(mCurrentPage, Const.CooperationSend.COOPERATION_SEND_TYPE_4, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean responseBaseBean) {
                // Only status 1 counts as success; every other status takes the error branch.
                if (responseBaseBean.getStatus() == 1) {
                    // The payload is decrypted before Gson parses it into
                    // ResponseCooperationSendBean, and the parsed list is handed to the base
                    // class.
                    ResponseCooperationSendBean bean = new Gson().fromJson(Decrypt.getInstance().decrypt(responseBaseBean.getData()), ResponseCooperationSendBean.class);
                    executeOnLoadDataSuccess(bean.getData(), true);
                } else {
                    // The base class is told the load failed, then the server's message is
                    // displayed.
                    executeOnLoadDataError(null);
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(getMContext(), responseBaseBean);
                }
            }

            @Override
            public void OnFailure(String error) {
                // Network failures just mark the load failed, without showing the error string.
                executeOnLoadDataError(null);
            }

            @Override
            public void OnRequestFinish() {
                executeOnLoadFinish();
            }

            @Override
            public void OnRequestStart() {

            }
        });
    }

    @Override
    protected void requestDataForNoData(boolean isEmpty) {
        // VISIBLE when the list is empty, GONE otherwise, so the hidden view takes no space.
        m_vEmptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_my_cooperation_send;
    }
}
