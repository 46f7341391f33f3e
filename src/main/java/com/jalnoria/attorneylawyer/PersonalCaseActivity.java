/*
 * Lists the lawyer's personal cases and supports deleting them, building on
 * BaseListDeleteActivity. requestData fetches the page at mCurrentPage, decrypts and parses it,
 * and hands the list to the base class; OnRequestFinish closes the loading state. The adapter's
 * delete callback passes a position to callHttpForDelete, which removes the item locally only
 * after the server confirms. The commit button opens PersonalCaseAddActivity, and a RESULT_OK
 * return refreshes the list.
 */
package com.jalnoria.attorneylawyer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.google.gson.Gson;
import com.jalnoria.attorneylawyer.adapter.PersonalCaseAdapter;
import com.jalnoria.attorneylawyer.base.BaseListDeleteActivity;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.bean.response.ResponsePersonalCaseListBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.FailureDataUtils;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.utils.Decrypt;
import com.jalnoria.attorneylawyer.utils.Utils;
import com.jalnoria.attorneylawyer.utils.alert.AlertUtils;
import com.jalnoria.attorneylawyer.utils.recycler.BaseDeleteAdapter;

/**
 * 个人案例
 */
public class PersonalCaseActivity extends BaseListDeleteActivity {
    /**
     * Request code for the add screen, checked in onActivityResult.
     */
    private int INTENT_FOR_RESULT = 1;
    /**
     * The same adapter instance is returned by getListAdapter and used for deletes, so positions
     * from its callback index its data list.
     */
    private PersonalCaseAdapter m_adapterCollection = new PersonalCaseAdapter();

    @Override
    protected void initView() {
        Utils.initCommonTitle(PersonalCaseActivity.this, "个人案例", true);
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_personal_case;
    }

    @Override
    protected BaseDeleteAdapter getListAdapter() {
        return m_adapterCollection;
    }

    @Override
    protected void initLayoutManager() {
        // Load-more is off, so reaching the end of the list does not request further pages.
        mRecyclerView.setLoadMoreEnabled(false);
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.five)
                .setColorResource(R.color.colorLightGrey)
                .build();
        mRecyclerView.addItemDecoration(divider);
        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        m_adapterCollection.onDoClickListener(new BaseDeleteAdapter.DoClickListener() {
            @Override
            public void DoClick(Object object) {
                // The adapter passes the item position as an Integer.
                callHttpForDelete((int) object);
            }
        });
    }

    @Override
    protected void requestData() {
        // mCurrentPage comes from the base class and selects the page to fetch.
        ApiStores.lawyerCaseList(mCurrentPage, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean responseBaseBean) {
                if (responseBaseBean.getStatus() == 1) {
                    ResponsePersonalCaseListBean responsePersonalCaseListBean = new Gson().fromJson(Decrypt.getInstance().decrypt(responseBaseBean.getData()), ResponsePersonalCaseListBean.class);
                    executeOnLoadDataSuccess(responsePersonalCaseListBean.getLists(), true);
                } else {
                    // null is passed as the error on both failure paths; only this server-status
                    // path also shows the server's message.
                    executeOnLoadDataError(null);
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(PersonalCaseActivity.this, responseBaseBean);
                }
            }

            @Override
            public void OnFailure(String message) {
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

    //删除个人案例
    private void callHttpForDelete(int position) {
        // The id is read when the request is sent, but the callback uses the same position again,
        // so that position must still point at the same item when the response arrives.
        ApiStores.lawyerCaseDelete(m_adapterCollection.getDataList().get(position).getId(), new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean responseBaseBean) {
                if (responseBaseBean.getStatus() == 1) {
                    // The item is removed from the data list before notifying, so the adapter's
                    // count already matches when it is told of the removal.
                    m_adapterCollection.getDataList().remove(position);
                    m_adapterCollection.notifyItemRemoved(position);
                    // When the removed item was not last, the items after it moved up and are
                    // rebound: with 5 items and position 2 removed, 4 remain and positions 2 to 3
                    // (count 2) are refreshed.
                    if (position != m_adapterCollection.getDataList().size()) {
                        m_adapterCollection.notifyItemRangeChanged(position, m_adapterCollection.getDataList().size() - position);
                    }
                } else {
                    Utils.showToast(PersonalCaseActivity.this, responseBaseBean.getResult());
                }
            }

            @Override
            public void OnFailure(String message) {
                AlertUtils.MessageAlertShow(PersonalCaseActivity.this, "错误", message);
            }

            @Override
            public void OnRequestStart() {
                waitDialog.show();
            }

            @Override
            public void OnRequestFinish() {
                waitDialog.dismiss();
            }
        });
    }

    @OnClick({R.id.tv_commit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                Intent intent = new Intent(PersonalCaseActivity.this, PersonalCaseAddActivity.class);
                startActivityForResult(intent, INTENT_FOR_RESULT);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == INTENT_FOR_RESULT && resultCode == Activity.RESULT_OK) {
            // onRefreshView comes from the base class and reloads the list so the new case
            // appears.
            onRefreshView();
        }
    }
}
