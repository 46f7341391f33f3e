/*
 * Lists the documents in one category, page by page, and can filter them by a search term.
 * requestData sends the category id from the Intent, the base class's current page and
 * m_strSearch, then decrypts the response and passes the documents to the base list. The search
 * text comes back from DocumentListSearchActivity through onActivityResult. The cancel button
 * clears it, and both paths trigger onRefreshView to reload. Tapping a row opens
 * ContractDetailsActivity_1 for that document and forwards the checkVip extra.
 */
package com.jalnoria.attorneylawyer;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.google.gson.Gson;
import com.jalnoria.attorneylawyer.adapter.DocumentListDetailsAdapter;
import com.jalnoria.attorneylawyer.base.BaseListActivity;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseContractBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.FailureDataUtils;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.utils.Decrypt;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;

/**
 * 文书详情页
 */
public class DocumentListDetailsActivity extends BaseListActivity {
    @BindView(R.id.tv_search)
    TextView     m_tvSearch;

    private DocumentListDetailsAdapter m_adapterCollection = new DocumentListDetailsAdapter();
    /**
     * Request code for the search screen, matched again in onActivityResult.
     */
    public final static int SEARCH_RESULT = 1;
    /**
     * Starts empty, so the first load and each load after cancel are unfiltered; it is sent with
     * every page request.
     */
    private String m_strSearch = "";

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_document_list_details;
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
        // Paging is on, so scrolling to the end calls requestData again with the next
        // mCurrentPage.
        mRecyclerView.setLoadMoreEnabled(true);
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.one)
                .setColorResource(R.color.s_line_color)
                .build();
        mRecyclerView.addItemDecoration(divider);
        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(DocumentListDetailsActivity.this,
                        ContractDetailsActivity_1.class);
                // checkVip is taken from this screen's own Intent and passed on unchanged; uuid is
                // the id of the tapped document.
                intent.putExtra("checkVip",getIntent().getStringExtra("checkVip"));
                intent.putExtra("uuid", m_adapterCollection.getListData().get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void requestData() {
        // The category id is read from the Intent on every call, so each page and each refresh
        // stay in the same category.
        ApiStores.userBatchLst(getIntent().getStringExtra("id"), mCurrentPage, m_strSearch, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean responseBaseBean) {
                if (responseBaseBean.getStatus() == 1) {
                    String strData = Decrypt.getInstance().decrypt(responseBaseBean.getData());
                    ResponseContractBean contractBean = new Gson().fromJson(strData, ResponseContractBean.class);
                    // The second argument is false here, as on the category screen, while the
                    // contract detail screen passes true.
                    executeOnLoadDataSuccess(contractBean.getLists(), false);
                } else {
                    // A non-1 status ends loading and also shows a full error screen built from
                    // the server response.
                    executeOnLoadDataError(null);
                    //错误提示页
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(DocumentListDetailsActivity.this, responseBaseBean);
                }
            }

            @Override
            public void OnFailure(String errorMsg) {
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

    @OnClick({R.id.tv_back, R.id.ll_search,R.id.rv_cancel})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back://点击返回按钮
                finish();
                break;
            case R.id.rv_cancel:
                // Returns early when the box is already empty, so a tap on cancel does not reload
                // the same unfiltered list.
                if(m_tvSearch.getText().toString().isEmpty())
                    return;
                m_tvSearch.setText("");
                m_strSearch="";
                // Clearing the term and then refreshing reloads the list from the first page with
                // no filter.
                onRefreshView();
                break;
            case R.id.ll_search:
                Intent intent=new Intent(this,DocumentListSearchActivity.class);
                // The search screen's result arrives in onActivityResult under SEARCH_RESULT.
                startActivityForResult(intent, SEARCH_RESULT);
                break;
        }
    }

    /**
     * 接收搜索返回数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result under SEARCH_RESULT is used; a cancelled search leaves the
        // current filter and list as they are.
        if (resultCode == android.app.Activity.RESULT_OK) {
            if (requestCode == SEARCH_RESULT) {
                // The same "strText" extra fills both the visible box and the term sent to the
                // server, so they stay in step; onRefreshView then reloads with the new filter.
                m_tvSearch.setText(data.getStringExtra("strText"));
                m_strSearch=data.getStringExtra("strText");
                onRefreshView();
            }
        }
    }
}
