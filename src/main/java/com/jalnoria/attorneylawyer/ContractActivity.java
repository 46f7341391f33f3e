/*
 * Shows a paged list of contract documents across all categories and opens
 * ContractDetailsActivity_1 for a tapped item. BaseListActivity drives the paging: requestData
 * fetches page mCurrentPage. The decrypted, parsed result or an error is reported back through
 * executeOnLoadDataSuccess or executeOnLoadDataError, and executeOnLoadFinish follows once the
 * request completes. The checkVip extra received here is forwarded unchanged to the detail screen
 * together with the tapped item's id.
 */
package com.jalnoria.attorneylawyer;

import android.content.Intent;
import android.view.View;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.google.gson.Gson;
import com.jalnoria.attorneylawyer.adapter.ContractAdapter;
import com.jalnoria.attorneylawyer.base.BaseListActivity;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseContractBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.FailureDataUtils;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.utils.Decrypt;
import com.jalnoria.attorneylawyer.utils.Utils;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;

/**
 * 合同文书列表（全部分类），点击进入合同详情，checkVip 原样传递
 */
public class ContractActivity extends BaseListActivity {
    /**
     * This same instance is handed to the base list and read on item clicks, so a click position
     * indexes straight into its data.
     */
    private ContractAdapter m_adapterCollection = new ContractAdapter();

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_contract;
    }

    @Override
    protected void initView() {
        Utils.initCommonTitle(this, "合同文书", true);
    }

    @Override
    protected BaseRecyclerAdapter getListAdapter() {
        return m_adapterCollection;
    }

    @Override
    protected void initLayoutManager() {
        // Load-more is switched on so that scrolling to the end asks the base list for further
        // pages.
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(ContractActivity.this, ContractDetailsActivity_1.class);
                // The caller's checkVip value is passed on as is, including null when the caller
                // did not set it.
                intent.putExtra("checkVip", getIntent().getStringExtra("checkVip"));
                intent.putExtra("uuid", m_adapterCollection.getListData().get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void requestData() {
        // Empty strings are sent for the other two parameters, so only the page number changes
        // between calls.
        ApiStores.userBatchLst("", mCurrentPage, "", new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean responseBaseBean) {
                if (responseBaseBean.getStatus() == 1) {
                    String strData = Decrypt.getInstance().decrypt(responseBaseBean.getData());
                    ResponseContractBean contractBean = new Gson().fromJson(strData, ResponseContractBean.class);
                    executeOnLoadDataSuccess(contractBean.getLists(), false);
                } else {
                    executeOnLoadDataError(null);
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(ContractActivity.this, responseBaseBean);
                }
            }

            @Override
            public void OnFailure(String errorMsg) {
                // A network failure only tells the base list about the error and shows no dialog,
                // unlike a server error, which also shows the server's message.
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
}
