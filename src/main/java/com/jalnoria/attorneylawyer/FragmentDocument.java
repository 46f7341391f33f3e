/*
 * Shows document categories in a list with load-more turned off. requestData makes one unpaged
 * call, decrypts the returned data, parses it with Gson into ContractTypeBean items and hands them
 * to the base list. Tapping an item opens DocumentListDetailsActivity, with the item's string form
 * as its id.
 */
package com.jalnoria.attorneylawyer;

import android.content.Intent;

import com.google.gson.Gson;
import com.jalnoria.attorneylawyer.adapter.FragmentDocumentAdapter;
import com.jalnoria.attorneylawyer.base.BaseListFragment;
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
 * 我的   文档界面
 */
public class FragmentDocument extends BaseListFragment {


    @Override
    protected void requestData() {
        // The request carries no page number, which fits load-more being turned off in
        // initLayoutManager.
        ApiStores.userBatchCatV2(new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnRequestStart() {
            }

            @Override
            public void OnRequestFinish() {
                // End-of-load handling sits in this callback; neither OnSuccess nor OnFailure
                // calls executeOnLoadFinish itself.
                executeOnLoadFinish();
            }

            @Override
            public void OnSuccess(ResponseBaseBean baseBean) {
                // A status of 1 counts as success. Any other value reports an error to the list
                // and lets FailureDataUtils show what the server sent back.
                if (baseBean.getStatus() == 1) {
                    // The payload goes through Decrypt first, and Gson then reads the resulting
                    // string as a ResponseContractTypeBean.
                    String data = Decrypt.getInstance().decrypt(baseBean.getData());
                    ResponseContractTypeBean typeBean = new Gson().fromJson(data, ResponseContractTypeBean.class);
                    ArrayList<ContractTypeBean> categories = typeBean.getCats();
                    executeOnLoadDataSuccess(categories,false);
                } else {
                    executeOnLoadDataError(null);
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(getMContext(), baseBean);
                }
            }

            @Override
            public void OnFailure(String errorMsg) {
                executeOnLoadDataError(null);
            }
        });
    }

    @Override
    protected void initView() {
    }

    /**
     * Created along with the fragment, so getListAdapter returns the same instance that
     * initLayoutManager attaches the click listener to.
     */
    private FragmentDocumentAdapter m_adapterCollection = new FragmentDocumentAdapter();

    @Override
    protected BaseRecyclerAdapter getListAdapter() {
        return m_adapterCollection;
    }

    @Override
    protected void initLayoutManager() {
        // Categories come from a single unpaged request, so the list does not ask for more pages.
        mRecyclerView.setLoadMoreEnabled(false);
        m_adapterCollection.onDoClickListener(new BaseRecyclerAdapter.DoClickListener() {
            @Override
            public void DoClick(Object s) {
                // The clicked object's toString() becomes the "id" extra, and "type" is set to
                // "inner" for the detail screen.
                Intent intent = new Intent(getMContext(), DocumentListDetailsActivity.class);
                intent.putExtra("checkVip","");
                intent.putExtra("id",s.toString());
                intent.putExtra("type","inner");
                startActivity(intent);
            }
        });
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_common_list_no_title;
    }

}
