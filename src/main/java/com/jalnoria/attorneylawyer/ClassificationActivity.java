/*
 * Loads the list of professional fields from the server and lets the user toggle any number of
 * them, then hands the selection back. The incoming "list" extra seeds m_arrSelectList, which is
 * passed to ClassificationsAdapter when it is built. toggle edits that list in place and refreshes
 * the wrapper adapter. The right title action returns the same list under "list" with RESULT_OK,
 * while the back action finishes without setting a result.
 */
package com.jalnoria.attorneylawyer;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;


import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jalnoria.attorneylawyer.adapter.ClassificationsAdapter;
import com.jalnoria.attorneylawyer.base.BaseAppCompatActivity;
import com.jalnoria.attorneylawyer.bean.base.PriceBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseClassificationBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.FailureDataUtils;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.https.ResponseDataUtils;
import com.jalnoria.attorneylawyer.utils.Utils;
import com.jalnoria.attorneylawyer.utils.alert.AlertUtils;

import java.util.ArrayList;

/**
 * 选择专业领域（多选）：传入并返回 "list"（ArrayList&lt;PriceBean&gt;）
 */
public class ClassificationActivity extends BaseAppCompatActivity {
    private ArrayList<PriceBean> m_arrSelectList;
    private ClassificationsAdapter m_adapter;
    private LRecyclerViewAdapter m_recyclerAdapter;

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_classification;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        Utils.initCommonTitle(this, "专业领域", true, "确定");
        m_arrSelectList = (ArrayList<PriceBean>) getIntent().getSerializableExtra("list");
        // A missing extra gives an empty selection instead of null, so toggle and the returned
        // result never see null.
        if (m_arrSelectList == null) m_arrSelectList = new ArrayList<>();
        m_adapter = new ClassificationsAdapter(m_arrSelectList);
        m_recyclerAdapter = new LRecyclerViewAdapter(m_adapter);
        LRecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(m_recyclerAdapter);
        // Pull-to-refresh and load-more are both off because the whole list arrives in a single
        // request.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);
        // Each tap looks up the bean at that position in the adapter's data and toggles it in or
        // out of the selection.
        m_recyclerAdapter.setOnItemClickListener((view, position) -> toggle(m_adapter.getListData().get(position)));
    }

    @Override
    protected void initData() {
        ApiStores.getProfessionList(new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnRequestStart() {
                waitDialog.show();
            }

            @Override
            public void OnSuccess(ResponseBaseBean responseBaseBean) {
                if (responseBaseBean.getStatus() == 1) {
                    ResponseClassificationBean bean = new ResponseDataUtils<ResponseClassificationBean>().getListData(responseBaseBean.getData(), ResponseClassificationBean.class);
                    // Only the children of the first top-level entry in the response are shown in
                    // the list.
                    m_adapter.setDataList(bean.getData().get(0).getChild());
                } else {
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(ClassificationActivity.this, responseBaseBean);
                }
            }

            @Override
            public void OnFailure(String error_msg) {
                AlertUtils.MessageAlertShow(ClassificationActivity.this, "错误", error_msg);
            }

            @Override
            public void OnRequestFinish() {
                waitDialog.dismiss();
            }
        });
    }

    /**
     * 选中的项按名称比较（传入的选择是另一份拷贝）
     */
    private void toggle(PriceBean bean) {
        // Scans the selection for a matching trimmed name; a match is removed and the method
        // returns, otherwise the tapped bean is appended. For example, with selection [A, B],
        // tapping B leaves [A] and tapping C gives [A, B, C].
        for (int i = 0; i < m_arrSelectList.size(); i++) {
            if (m_arrSelectList.get(i).getName().trim().equals(bean.getName().trim())) {
                m_arrSelectList.remove(i);
                m_recyclerAdapter.notifyDataSetChanged();
                return;
            }
        }
        m_arrSelectList.add(bean);
        m_recyclerAdapter.notifyDataSetChanged();
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.tv_title_right:
                Intent intent = new Intent();
                // Returns the same list object that toggle edited, so items passed in that are
                // absent from the loaded list are kept in the result.
                intent.putExtra("list", m_arrSelectList);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
