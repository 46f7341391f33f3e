/*
 * Shows the expert types from the server's scholar list and returns the tapped one to the caller.
 * requestData() fetches and decrypts the categories, preselects the entry whose slug matches the
 * "strText" extra or else the last entry, and passes the list to the base class. Tapping a row
 * stores its slug and id, and setResult() returns them as "strName" and "strId" with RESULT_OK.
 * There is no added custom entry or dialog, and it reuses the adapter class and layout of
 * TypeSelectActivity1.
 */
package com.jalnoria.attorneylawyer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.google.gson.Gson;
import com.jalnoria.attorneylawyer.adapter.TypeSelectAdapter1;
import com.jalnoria.attorneylawyer.base.BaseListActivity;
import com.jalnoria.attorneylawyer.bean.base.SelectTypeBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseSelectTypeBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.FailureDataUtils;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.utils.Decrypt;
import com.jalnoria.attorneylawyer.utils.Utils;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;

public class TypeSelectActivity3 extends BaseListActivity {

    /**
     * Same adapter class as TypeSelectActivity1; its select listener supplies the row position
     * under "position".
     */
    private TypeSelectAdapter1 m_adapterCollection = new TypeSelectAdapter1();

    /**
     * Name and id of the tapped entry, set just before setResult().
     */
    private String m_strName;
    private String m_strId;

    @Override
    protected void initView() {
        Utils.initCommonTitle(this, "专家类型", true);
    }

    @Override
    protected void initLayoutManager() {
        // The list is loaded once in full, so paging and pull-to-refresh are turned off.
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);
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

        m_adapterCollection.onSelectFragmentClickListener(new BaseRecyclerAdapter.OnSelectClickListener() {
            @Override
            public void OnSelectClick(Bundle bundle) {
                final int position = bundle.getInt("position");
                // Every row, including the last, returns its server slug and id directly.
                m_strName = m_adapterCollection.getListData().get(position).getSlug();
                m_strId = m_adapterCollection.getListData().get(position).getId();
                setResult();
            }
        });
    }

    @Override
    protected BaseRecyclerAdapter getListAdapter() {
        return m_adapterCollection;
    }

    @Override
    protected int setLayoutResourceId() {
        // Reuses the layout of TypeSelectActivity1.
        return R.layout.activity_type_select1;
    }

    @Override
    protected void requestData() {
        ApiStores.laywerCooperCate(new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean responseBaseBean) {
                // Status 1 marks success; the data field is decrypted before Gson maps it to the
                // response bean.
                if (responseBaseBean.getStatus() == 1) {
                    ResponseSelectTypeBean data = new Gson().fromJson(Decrypt.getInstance().decrypt(responseBaseBean.getData()), ResponseSelectTypeBean.class);
                    // Preselect the entry matching the given text, otherwise the last entry
                    if (!"".equals(getIntent().getStringExtra("strText"))) {
                        int i = 0;
                        // Starting as false for an empty list keeps the fallback from indexing
                        // size() - 1, which would be -1. With entries and no slug match, for
                        // example three entries, index 2 is marked.
                        boolean isCheck = data.getScholar().size() > 0;
                        for (i = 0; i < data.getScholar().size(); i++) {
                            if (getIntent().getStringExtra("strText").equals(data.getScholar().get(i).getSlug())) {
                                isCheck = false;
                                data.getScholar().get(i).setSelect(true);
                                break;
                            }
                        }
                        if (isCheck) {
                            data.getScholar().get(data.getScholar().size() - 1).setSelect(true);
                        }
                    }
                    // The scholar list of the response is shown, not searchslug or searchcond.
                    executeOnLoadDataSuccess(data.getScholar(), false);
                } else {
                    // Any status other than 1 is treated as a load error, and the server's message
                    // is shown.
                    executeOnLoadDataError(null);
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(TypeSelectActivity3.this, responseBaseBean);
                }
            }

            @Override
            public void OnFailure(String error) {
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

    /**
     * Returns RESULT_OK with the extras "strName" and "strId", then closes the screen.
     */
    private void setResult() {
        Intent intent = new Intent();
        intent.putExtra("strName", m_strName);
        intent.putExtra("strId", m_strId);
        setResult(RESULT_OK, intent);
        finish();
    }
}
