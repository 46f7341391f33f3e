/*
 * Shows a list of record-search types fetched from the server and returns the user's choice to the
 * calling activity. requestData() asks ApiStores for the categories, decrypts the response and
 * parses it with Gson, appends a custom-type entry at the end, then preselects the entry whose
 * slug matches the "strText" extra, falling back to that custom entry. The list goes to the base
 * class through executeOnLoadDataSuccess. The adapter's select callback, registered in
 * initLayoutManager, stores the chosen name and id in two fields, and setResult() puts them into
 * the result intent before finishing.
 */
package com.jalnoria.attorneylawyer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.google.gson.Gson;
import com.jalnoria.attorneylawyer.adapter.TypeSelectAdapter1;
import com.jalnoria.attorneylawyer.backhandler.OnTaskSuccessComplete;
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

public class TypeSelectActivity1 extends BaseListActivity {


    /**
     * Adapter handed to the base list through getListAdapter(); its select listener reports the
     * tapped row position in a Bundle under "position".
     */
    private TypeSelectAdapter1 m_adapterCollection = new TypeSelectAdapter1();

    /**
     * Name and id of the chosen type, filled just before setResult(); a custom type is returned
     * with an empty id.
     */
    private String m_strName;
    private String m_strId;

    @Override
    protected void initView() {
        Utils.initCommonTitle(this, "查档类型", true);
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

        // Row clicks on the wrapping adapter do nothing; selection goes through the adapter's own
        // select listener below.
        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

        m_adapterCollection.onSelectFragmentClickListener(new BaseRecyclerAdapter.OnSelectClickListener() {
            @Override
            public void OnSelectClick(Bundle bundle) {
                // Declared final so the dialog callback below can read it.
                final int position = bundle.getInt("position");
                // The last entry is the custom type; its name is asked for in a dialog
                if (position == m_adapterCollection.getListData().size() - 1) {
                    // The dialog's onSuccess receives the entered text, or null when nothing is
                    // confirmed. With text, that text is returned as the name with an empty id.
                    // Otherwise the row's selected mark is cleared and the list redrawn, so the
                    // custom entry does not stay checked.
                    Utils.showCommonDialogEdit(TypeSelectActivity1.this,
                            "其他类型",
                            "取消",
                            "确认", new OnTaskSuccessComplete() {
                                @Override
                                public void onSuccess(Object obj) {
                                    if (obj != null) {
                                        m_strName = obj.toString();
                                        m_strId = "";
                                        setResult();
                                    } else {
                                        m_adapterCollection.getListData().get(position).setSelect(false);
                                        m_adapterCollection.notifyDataSetChanged();
                                    }
                                }
                            });
                } else {
                    // A server entry returns its own slug as the name and its id.
                    m_strName = m_adapterCollection.getListData().get(position).getSlug();
                    m_strId = m_adapterCollection.getListData().get(position).getId();
                    setResult();
                }

            }
        });
    }

    @Override
    protected BaseRecyclerAdapter getListAdapter() {
        return m_adapterCollection;
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_type_select1;
    }

    @Override
    protected void requestData() {
        // OnRequestFinish hands control back to the base list through executeOnLoadFinish,
        // separately from the success or error paths.
        ApiStores.laywerCooperCate(new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean responseBaseBean) {
                // Status 1 marks success; the data field is an encrypted string that is decrypted
                // before Gson maps it to the response bean.
                if (responseBaseBean.getStatus() == 1) {
                    ResponseSelectTypeBean data = new Gson().fromJson(Decrypt.getInstance().decrypt(responseBaseBean.getData()), ResponseSelectTypeBean.class);
                    // Appending here makes the custom entry the last row, which is what the
                    // position check in the select listener relies on.
                    data.getSearchslug().add(new SelectTypeBean("其他类型"));
                    // Preselect the entry matching the given text, otherwise the custom entry
                    if (!"".equals(getIntent().getStringExtra("strText"))) {
                        int i = 0;
                        // Stays true when no slug matches. For example, with slugs A, B and the
                        // custom entry and a strText of C, the loop ends without a match and the
                        // custom entry at index 2 is marked.
                        boolean isCheck = true;
                        for (i = 0; i < data.getSearchslug().size(); i++) {
                            if (getIntent().getStringExtra("strText").equals(data.getSearchslug().get(i).getSlug())) {
                                isCheck = false;
                                data.getSearchslug().get(i).setSelect(true);
                                break;
                            }
                        }
                        if (isCheck) {
                            data.getSearchslug().get(data.getSearchslug().size() - 1).setSelect(true);
                        }
                    }
                    executeOnLoadDataSuccess(data.getSearchslug(), false);
                } else {
                    // Any status other than 1 is treated as a load error, and the server's message
                    // is shown.
                    executeOnLoadDataError(null);
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(TypeSelectActivity1.this, responseBaseBean);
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
