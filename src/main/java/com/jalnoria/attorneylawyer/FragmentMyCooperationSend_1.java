/*
 * A paged list of sent cooperation items of type COOPERATION_SEND_TYPE_1. requestData sends the
 * current page and this type. On status 1 it decrypts the data, parses it with Gson and hands the
 * items to the base list handling, and on any other status it marks the load failed. Every tapped
 * item opens MyCooperationSendActivity_1 with its id, whatever its status, and a RESULT_OK return
 * reloads the list.
 */
package com.jalnoria.attorneylawyer;

import android.app.Activity;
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

/**
 * 待审核
 */
public class FragmentMyCooperationSend_1 extends BaseListFragment {
    @BindView(R.id.empty_view)
    View m_vEmptyView;

    /**
     * This one adapter instance is returned to the base class and read by the click handler, so
     * position indexes its list.
     */
    private MyCooperationSendAdapter m_adapterCollection = new MyCooperationSendAdapter();

    @Override
    protected BaseRecyclerAdapter getListAdapter() {
        return m_adapterCollection;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initLayoutManager() {
        // Paging is on, so later requests use the advanced mCurrentPage.
        mRecyclerView.setLoadMoreEnabled(true);

        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // There is no status check here, unlike FragmentMyCooperationSend_0. Each item
                // goes to the same detail screen.
                Intent intent = new Intent(getMContext(), MyCooperationSendActivity_1.class);
                intent.putExtra("strId", m_adapterCollection.getListData().get(position).getId());
                startActivityForResult(intent, 0);
            }
        });
    }

    @Override
    protected void requestData() {
        // TYPE_1 selects this tab's items from the shared endpoint.
        ApiStores.laywerMyCooper(mCurrentPage, Const.CooperationSend.COOPERATION_SEND_TYPE_1, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnRequestStart() {

            }

            @Override
            public void OnRequestFinish() {
                // The load is finished here whether the request succeeded or failed.
                executeOnLoadFinish();
            }

            @Override
            public void OnSuccess(ResponseBaseBean datas) {
                if (datas.getStatus() == 1) {
                    String json = Decrypt.getInstance().decrypt(datas.getData());
                    ResponseCooperationSendBean bean = new Gson().fromJson(json, ResponseCooperationSendBean.class);
                    executeOnLoadDataSuccess(bean.getData(), true);
                } else {
                    // A non-1 status marks the load as failed and shows the server's message.
                    executeOnLoadDataError(null);
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(getMContext(),datas);
                }
            }

            @Override
            public void OnFailure(String error) {
                // A transport failure marks the load as failed without showing any alert.
                executeOnLoadDataError(null);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The list reloads only when the detail screen reports RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            onRefreshView();
        }
    }

    @Override
    protected int setLayoutResourceId() {
        // All three list tabs share this layout, which must include empty_view.
        return R.layout.activity_my_cooperation_send;
    }

    @Override
    protected void requestDataForNoData(boolean isEmpty) {
        // The empty view is shown only while isEmpty is true.
        m_vEmptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }
}
