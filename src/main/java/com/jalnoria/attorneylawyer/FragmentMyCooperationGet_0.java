/*
 * Shows a paged list of cooperation records fetched with type COOPERATION_GET_TYPE_0, and opens a
 * detail screen chosen by each record's status. requestData asks ApiStores for page mCurrentPage.
 * A reply with status 1 has its data decrypted and parsed by Gson, and the rows go to
 * executeOnLoadDataSuccess. Other statuses and request failures call executeOnLoadDataError, and
 * executeOnLoadFinish runs when the request finishes. The adapter field is the single list store:
 * getListAdapter returns it, and the click handler reads it by position, so a click position
 * indexes the same rows that were loaded.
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

public class FragmentMyCooperationGet_0 extends BaseListFragment {
    @BindView(R.id.empty_view)
    View m_vEmptyView;
    /**
     * Holds the loaded rows. The click listener reads each row's status, id and search id from
     * this adapter's list data, using the clicked position.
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
        // This layout is shared with the other cooperation-get fragments. It must contain
        // empty_view, because the binding class looks that view up as required.
        return R.layout.activity_my_cooperation_send;
    }

    @Override
    protected void initLayoutManager() {
        // Turns on load-more so the list can go past the first page. requestData always sends
        // whatever page number mCurrentPage holds at that moment.
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Pick the detail screen that matches the item's status
                Intent intent = null;
                // STATUS_2, STATUS_3, STATUS_4 and STATUS_0 open MyCooperationGetActivity_1, _2,
                // _3 and _4, in that order. Any other status leaves intent null.
                switch (m_adapterCollection.getListData().get(position).getStatus()){
                    case Const.CooperationGetStatus.COOPERATION_GET_TYPE_STATUS_2:
                        intent = new Intent(getMContext(),MyCooperationGetActivity_1.class);
                        break;
                    case Const.CooperationGetStatus.COOPERATION_GET_TYPE_STATUS_3:
                        intent = new Intent(getMContext(),MyCooperationGetActivity_2.class);
                        break;
                    case Const.CooperationGetStatus.COOPERATION_GET_TYPE_STATUS_4:
                        intent = new Intent(getMContext(),MyCooperationGetActivity_3.class);
                        break;
                    case Const.CooperationGetStatus.COOPERATION_GET_TYPE_STATUS_0:
                        intent = new Intent(getMContext(),MyCooperationGetActivity_4.class);
                        break;
                }
                // When the status matches no case, the tap is ignored and no screen opens.
                if (intent == null) {
                    return;
                }
                // The detail screen receives the record's id under "strId" and its search id under
                // "strSearch". The receiving activity must read these same keys.
                intent.putExtra("strId",m_adapterCollection.getListData().get(position).getId());
                intent.putExtra("strSearch",m_adapterCollection.getListData().get(position).getSearchId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void requestData() {
        // COOPERATION_GET_TYPE_0 picks which cooperation list the server returns. The sibling
        // fragments differ from this one mainly in this value and in their click target.
        ApiStores.laywerMyCooperGet(mCurrentPage, Const.CooperationGet.COOPERATION_GET_TYPE_0, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean responseBean) {
                // Only status 1 counts as success. The data string is decrypted, then Gson parses
                // it into ResponseCooperationGetBean, and its data list is handed to
                // executeOnLoadDataSuccess.
                if (responseBean.getStatus() == 1) {
                    ResponseCooperationGetBean getBean= new Gson().fromJson(Decrypt.getInstance().decrypt(responseBean.getData()), ResponseCooperationGetBean.class);
                    executeOnLoadDataSuccess(getBean.getData(),true);
                } else {
                    // For list state, a status other than 1 is handled like a network failure. In
                    // addition, the server's own message is shown.
                    executeOnLoadDataError(null);
                    FailureDataUtils.
                            showServerReturnShowErrorMessageFragment(getMContext(),responseBean);
                }
            }

            @Override
            public void OnFailure(String error) {
                // A transport failure reports a load error, but unlike the status branch above, no
                // message is shown.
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
        // When there is no data, empty_view is shown. Otherwise it is set to GONE rather than
        // INVISIBLE, so it takes up no layout space.
        m_vEmptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }


}
