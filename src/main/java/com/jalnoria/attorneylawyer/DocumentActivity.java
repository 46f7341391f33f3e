/*
 * Shows the document categories as one unpaged list. requestData calls the category endpoint,
 * decrypts the payload, parses it and hands the category list to the base list machinery. Tapping
 * a category opens DocumentListDetailsActivity for that category.
 */
package com.jalnoria.attorneylawyer;

import android.content.Intent;

import com.google.gson.Gson;
import com.jalnoria.attorneylawyer.adapter.FragmentDocumentAdapter;
import com.jalnoria.attorneylawyer.base.BaseListActivity;
import com.jalnoria.attorneylawyer.bean.base.ContractTypeBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseContractTypeBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.FailureDataUtils;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.utils.Decrypt;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;

import java.util.ArrayList;

/**
 * 文书分类列表
 */
public class DocumentActivity extends BaseListActivity {
    /**
     * Created with the activity and returned from getListAdapter, so the base class and the click
     * handler share this same instance.
     */
    private FragmentDocumentAdapter m_adapterCollection = new FragmentDocumentAdapter();

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_common_list_no_title;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected BaseRecyclerAdapter getListAdapter() {
        return m_adapterCollection;
    }

    @Override
    protected void initLayoutManager() {
        // Load-more is off because one response carries all categories; pull-to-refresh is left as
        // the base class sets it.
        mRecyclerView.setLoadMoreEnabled(false);
        m_adapterCollection.onDoClickListener(new BaseRecyclerAdapter.DoClickListener() {
            @Override
            public void DoClick(Object obj) {
                // checkVip is fixed at "0" here and is forwarded from the list screen to the
                // contract detail request; id is the clicked item's toString and becomes the
                // category id for the list request.
                Intent intent = new Intent(DocumentActivity.this, DocumentListDetailsActivity.class);
                intent.putExtra("checkVip","0");
                intent.putExtra("id", obj.toString());
                intent.putExtra("type","cooper");
                startActivity(intent);

            }
        });
    }

    @Override
    protected void requestData() {
        ApiStores.userBatchCatV2(new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean responseBaseBean) {
                if (responseBaseBean.getStatus() == 1) {
                    String data = Decrypt.getInstance().decrypt(responseBaseBean.getData());
                    ResponseContractTypeBean typeBean = new Gson().fromJson(data, ResponseContractTypeBean.class);
                    // getCats is handed on as is, with no null check, so a response without a cats
                    // field reaches executeOnLoadDataSuccess as null.
                    ArrayList<ContractTypeBean> list = typeBean.getCats();
                    executeOnLoadDataSuccess(list, false);
                } else {
                    // A non-1 status ends loading and also shows a full error screen built from
                    // the server response.
                    executeOnLoadDataError(null);
                    //错误提示页
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(DocumentActivity.this, responseBaseBean);
                }
            }

            @Override
            public void OnFailure(String errorMsg) {
                // On a network failure only the list's error state is set, with no error screen.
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
