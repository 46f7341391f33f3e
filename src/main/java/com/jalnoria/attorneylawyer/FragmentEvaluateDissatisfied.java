/*
 * Shows a paged list of dissatisfied evaluations. requestData asks lawyerCmtList for the
 * EVALUATE_DISSATISFIED category at mCurrentPage, decrypts the returned data and parses it with
 * Gson into a ResponseEvaluateBean, whose list goes to the base list. Rows are drawn by
 * MyEvaluateAdapter with thin dividers, and load-more stays enabled.
 */
package com.jalnoria.attorneylawyer;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.google.gson.Gson;
import com.jalnoria.attorneylawyer.adapter.MyEvaluateAdapter;
import com.jalnoria.attorneylawyer.base.BaseListFragment;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseEvaluateBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.FailureDataUtils;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.utils.Decrypt;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;

/**
 * 评价不满意
 */

public class FragmentEvaluateDissatisfied extends BaseListFragment {


    @Override
    protected void requestData() {
        // mCurrentPage is inherited from BaseListFragment, so the page requested follows the base
        // class's paging state.
        ApiStores.lawyerCmtList(MyEvaluateActivity.EVALUATE_DISSATISFIED,mCurrentPage, new HttpCallback<ResponseBaseBean>() {

            @Override
            public void OnRequestStart() {

            }

            @Override
            public void OnRequestFinish() {
                // Finish handling is done here rather than in OnSuccess or OnFailure.
                executeOnLoadFinish();
            }

            @Override
            public void OnSuccess(ResponseBaseBean baseBean) {
                // Only status 1 is parsed; any other status marks the load as failed and passes
                // the server response to FailureDataUtils.
                if (baseBean.getStatus() == 1) {
                    // Data must pass through Decrypt before Gson can map it onto
                    // ResponseEvaluateBean.
                    String decrypt = Decrypt.getInstance().decrypt(baseBean.getData());
                    Gson gson = new Gson();
                    ResponseEvaluateBean responseEvaluateBean = gson.fromJson(decrypt, ResponseEvaluateBean.class);
                    executeOnLoadDataSuccess(responseEvaluateBean.getData(), false);
                } else {
                    executeOnLoadDataError(null);
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(getMContext(), baseBean);
                }
            }

            @Override
            public void OnFailure(String error) {
                // The error text is dropped: the list gets executeOnLoadDataError(null), and
                // FailureDataUtils is not called on this path.
                executeOnLoadDataError(null);
            }
        });
    }

    /**
     * One adapter instance lives for the life of the fragment and is returned by getListAdapter.
     */
    private MyEvaluateAdapter m_evaluateAdapter = new MyEvaluateAdapter();

    @Override
    protected BaseRecyclerAdapter getListAdapter() {
        return m_evaluateAdapter;
    }

    @Override
    protected void initLayoutManager() {
        // Load-more is enabled because each request is paged by mCurrentPage.
        mRecyclerView.setLoadMoreEnabled(true);

        // A divider of height R.dimen.one, in the app background colour, separates evaluation
        // rows.
        DividerDecoration divider = new DividerDecoration.Builder(getMContext())
                .setHeight(R.dimen.one)
                .setColorResource(R.color.app_backgrount_color)
                .build();
        mRecyclerView.addItemDecoration(divider);
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_common_list_no_title;
    }
}
