/*
 * A paged list of sent cooperation items of type COOPERATION_SEND_TYPE_0. requestData sends the
 * current page and this type, decrypts the reply, and passes the items to the base list handling.
 * A tapped item opens a detail activity chosen by its status and passes its id. When that activity
 * returns RESULT_OK, onRefreshView reloads the list. The same adapter instance serves
 * getListAdapter and the click handler, so positions index its list data.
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
import com.jalnoria.attorneylawyer.bean.base.CooperationSendBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseCooperationSendBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.FailureDataUtils;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.settings.Const;
import com.jalnoria.attorneylawyer.utils.Decrypt;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;

public class FragmentMyCooperationSend_0 extends BaseListFragment {
    @BindView(R.id.empty_view)
    View m_vEmptyView;

    /**
     * The adapter is created once with the fragment. The click handler reads items from it by
     * position, so it must be the same list the recycler shows.
     */
    private MyCooperationSendAdapter m_adapterCollection = new MyCooperationSendAdapter();

    @Override
    protected BaseRecyclerAdapter getListAdapter() {
        return m_adapterCollection;
    }

    /**
     * Nothing is set up here. List and click setup happen in initLayoutManager.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected void initLayoutManager() {
        // Load-more is on, so requestData may run again for later pages using mCurrentPage.
        mRecyclerView.setLoadMoreEnabled(true);

        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = null;
                // position indexes the adapter's list data directly. A position outside that list
                // would throw.
                CooperationSendBean bean = m_adapterCollection.getListData().get(position);
                // The status picks the detail screen. Status 0 opens MyCooperationSendActivity_3,
                // 1 opens _1, 3 opens _2 and 4 opens _4. Status 2 and any other value match no
                // case.
                switch (bean.getStatus()) {
                    case Const.CooperationStatus.COOPERATION_SEND_TYPE_STATUS_0://待完善
                        intent = new Intent(getMContext(), MyCooperationSendActivity_3.class);
                        break;
                    case Const.CooperationStatus.COOPERATION_SEND_TYPE_STATUS_1://待审核
                        intent = new Intent(getMContext(), MyCooperationSendActivity_1.class);
                        break;
                    case Const.CooperationStatus.COOPERATION_SEND_TYPE_STATUS_3://未通过
                        intent = new Intent(getMContext(), MyCooperationSendActivity_2.class);
                        break;
                    case Const.CooperationStatus.COOPERATION_SEND_TYPE_STATUS_4:
                        intent = new Intent(getMContext(), MyCooperationSendActivity_4.class);
                        break;
                }
                // no detail page for other statuses
                if (intent == null) {
                    // intent stays null for any unmatched status, so the tap does nothing.
                    return;
                }
                // The id is read again from the list at the same position, so it matches the bean
                // the switch used.
                intent.putExtra("strId", m_adapterCollection.getListData().get(position).getId());
                // Request code 0 is sent, but onActivityResult checks only the result code.
                startActivityForResult(intent, 0);
            }
        });
    }

    @Override
    protected void requestData() {
        // TYPE_0 is what separates this list from its siblings, which request TYPE_1 and TYPE_2
        // with the same endpoint.
        ApiStores.laywerMyCooper(mCurrentPage, Const.CooperationSend.COOPERATION_SEND_TYPE_0, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnRequestStart() {

            }

            @Override
            public void OnRequestFinish() {
                // The load is finished from this callback, separately from the success or error
                // handling below.
                executeOnLoadFinish();
            }

            @Override
            public void OnSuccess(ResponseBaseBean datas) {
                // Status 1 is success. The decrypted JSON holds the item list in its data field.
                if (datas.getStatus() == 1) {
                    String json = Decrypt.getInstance().decrypt(datas.getData());
                    ResponseCooperationSendBean bean = new Gson().fromJson(json, ResponseCooperationSendBean.class);
                    executeOnLoadDataSuccess(bean.getData(), true);
                } else {
                    // Server-side errors mark the load as failed and also show the server's
                    // message.
                    executeOnLoadDataError(null);
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(getMContext(), datas);
                }
            }

            @Override
            public void OnFailure(String error) {
                // Transport failures only mark the load as failed and show no message.
                executeOnLoadDataError(null);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK triggers a reload. A cancelled or other result leaves the current list in
        // place.
        if (resultCode == Activity.RESULT_OK) {
            onRefreshView();
        }
    }

    @Override
    protected int setLayoutResourceId() {
        // This layout must contain empty_view, which the binding looks up as a required view.
        return R.layout.activity_my_cooperation_send;
    }

    @Override
    protected void requestDataForNoData(boolean isEmpty) {
        // The empty view is visible only while isEmpty is true.
        m_vEmptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }
}
