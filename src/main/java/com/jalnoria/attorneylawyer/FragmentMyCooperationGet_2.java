/*
 * Shows a paged list of cooperation records fetched with type COOPERATION_GET_TYPE_2, and opens
 * MyCooperationGetActivity_2 for any tapped record, whatever its status. requestData asks
 * ApiStores for page mCurrentPage. A reply with status 1 is decrypted, parsed by Gson and handed
 * to executeOnLoadDataSuccess. Other statuses and failures call executeOnLoadDataError. The
 * adapter field is the single list store, read by both getListAdapter and the click handler.
 */
package com.jalnoria.attorneylawyer;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.google.gson.Gson;
import com.jalnoria.attorneylawyer.adapter.MyCooperationGetAdapter;
import com.jalnoria.attorneylawyer.base.BaseListFragment;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseCooperationGetBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.FailureDataUtils;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.settings.Const;
import com.jalnoria.attorneylawyer.utils.Decrypt;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;

public class FragmentMyCooperationGet_2 extends BaseListFragment {
    @BindView(R.id.empty_view)
    View m_vEmptyView;


    /**
     * Holds the loaded rows, which the click listener indexes by the clicked position to get the
     * id and search id.
     */
    private MyCooperationGetAdapter m_adapterCollection = new MyCooperationGetAdapter();

    @Override
    protected BaseRecyclerAdapter getListAdapter() {
        return m_adapterCollection;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_my_cooperation_send;
    }

    @Override
    protected void initLayoutManager() {
        // Turns on load-more so later pages are fetched. Each fetch uses the page number currently
        // held in mCurrentPage.
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // This screen does not check the status: every row in this list opens
                // MyCooperationGetActivity_2.
                Intent intent = new Intent(getMContext(), MyCooperationGetActivity_2.class);
                // The record's id and search id are passed under "strId" and "strSearch", the keys
                // the detail screen reads.
                intent.putExtra("strId",m_adapterCollection.getListData().get(position).getId());
                intent.putExtra("strSearch",m_adapterCollection.getListData().get(position).getSearchId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void requestData() {
        ApiStores.laywerMyCooperGet(mCurrentPage, Const.CooperationGet.COOPERATION_GET_TYPE_2, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean responseBean) {
                // Status 1 is the only success case. The decrypted data is parsed into
                // ResponseCooperationGetBean, and its data list becomes the page's rows.
                if (responseBean.getStatus() == 1) {
                    ResponseCooperationGetBean getBean= new Gson().fromJson(Decrypt.getInstance().decrypt(responseBean.getData()), ResponseCooperationGetBean.class);
                    executeOnLoadDataSuccess(getBean.getData(),true);
                } else {
                    // A non-success status marks the load as failed and also shows the server's
                    // returned message.
                    executeOnLoadDataError(null);
                    FailureDataUtils.
                            showServerReturnShowErrorMessageFragment(getMContext(),responseBean);
                }
            }

            @Override
            public void OnFailure(String error) {
                // A network-level failure marks the load as failed without showing any message.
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
        // Shows empty_view only when there are no rows, and uses GONE otherwise so it takes no
        // space.
        m_vEmptyView.setVisibility(isEmpty? View.VISIBLE : View.GONE);
    }

}
