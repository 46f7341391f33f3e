/*
 * List screen of the user's messages, built on BaseListActivity, which supplies mRecyclerView,
 * mRecyclerViewAdapter and the load callbacks. requestData fetches the whole list in one encrypted
 * response and passes it to executeOnLoadDataSuccess, with load more switched off. After the first
 * resume, each return to the screen reloads the list.
 */
package com.jalnoria.attorneylawyer;

import android.view.View;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.google.gson.Gson;
import com.jalnoria.attorneylawyer.adapter.MyLeavingMsgAdapter;
import com.jalnoria.attorneylawyer.base.BaseListActivity;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseLeavingMsgBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.FailureDataUtils;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.utils.Decrypt;
import com.jalnoria.attorneylawyer.utils.Utils;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;

public class MyLeavingMsgActivity extends BaseListActivity {

    /**
     * Created with the activity and handed to the base class through getListAdapter.
     */
    private MyLeavingMsgAdapter m_adapterLeavingMsg = new MyLeavingMsgAdapter();
    /**
     * Stays true until the first onResume, so that the first resume does not start a fetch by
     * itself.
     */
    private boolean m_isFirstOpen = true;

    @Override
    protected void initView() {
        Utils.initCommonTitle(this, "我的留言", true);
    }

    @Override
    protected BaseRecyclerAdapter getListAdapter() {
        return m_adapterLeavingMsg;
    }

    @Override
    protected void initLayoutManager() {
        // getMessageList takes no page argument, so load more is disabled and each request
        // replaces the full list.
        mRecyclerView.setLoadMoreEnabled(false);
        // Draws a divider of height R.dimen.one in the spliter line color between rows.
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.one)
                .setColorResource(R.color.spliter_line_color)
                .build();
        mRecyclerView.addItemDecoration(divider);
        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_common_list;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: opening the screen runs onResume once, which only clears the flag. Coming back
        // from another activity runs onResume again, and this time it calls requestData.
        if (m_isFirstOpen) {
            m_isFirstOpen = false;
        } else {
            requestData();
        }
    }

    @Override
    protected void requestData() {
        ApiStores.getMessageList(new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean responseBaseBean) {
                if (responseBaseBean.getStatus() == 1) {
                    // The data payload is encrypted; it is decrypted and then mapped with Gson
                    // before the list is read from it.
                    ResponseLeavingMsgBean bean = new Gson().fromJson(Decrypt.getInstance().decrypt(responseBaseBean.getData()), ResponseLeavingMsgBean.class);
                    executeOnLoadDataSuccess(bean.getData(), false);
                } else {
                    // A status other than 1 marks the load as failed and shows the server's
                    // message. A transport failure only marks it failed, with no alert.
                    executeOnLoadDataError(null);
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(MyLeavingMsgActivity.this, responseBaseBean);
                }
            }

            @Override
            public void OnFailure(String info) {
                executeOnLoadDataError(null);
            }

            @Override
            public void OnRequestStart() {

            }

            @Override
            public void OnRequestFinish() {
                // Called once the request completes, whatever its outcome, after the success or
                // error call above.
                executeOnLoadFinish();
            }
        });
    }

}
