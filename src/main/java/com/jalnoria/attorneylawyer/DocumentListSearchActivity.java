/*
 * Shows the saved search history from SQLite and lets the user pick an entry or type a new term.
 * The chosen term goes back to the caller as the "strText" extra with RESULT_OK. initView turns
 * each stored row into a bean and appends a trailing "clear history" row when any history exists.
 * The adapter's click handler treats the last position as that clear row and any other position as
 * a pick. A typed search is trimmed and checked, saved to the database, and then returned the same
 * way.
 */
package com.jalnoria.attorneylawyer;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnoria.attorneylawyer.adapter.DocumentListSearchAdapter;
import com.jalnoria.attorneylawyer.base.BaseAppCompatActivity;
import com.jalnoria.attorneylawyer.bean.base.DocumentListSearchBean;
import com.jalnoria.attorneylawyer.utils.DBUtils.SQLiteOperate;
import com.jalnoria.attorneylawyer.utils.Utils;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 文献列表二级页搜索页面
 */
public class DocumentListSearchActivity extends BaseAppCompatActivity {
    @BindView(R.id.recycler_view)
    RecyclerView m_rvView;

    @BindView(R.id.et_text)
    EditText m_etText;

    /**
     * History beans plus the trailing clear row; the same list is handed to the adapter.
     */
    private List<DocumentListSearchBean> m_arrData;

    private SQLiteOperate m_sqlOperate;

    /**
     * The term to return, set either from a tapped row or from validated input before
     * setResultIntent runs.
     */
    private String m_strText;

    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        m_rvView.setLayoutManager(manager);
        final DocumentListSearchAdapter searchAdapter = new DocumentListSearchAdapter();
        m_rvView.setAdapter(searchAdapter);
        searchAdapter.onDoClickListener(new BaseRecyclerAdapter.DoClickListener() {
            @Override
            public void DoClick(Object o) {
                Integer position = (Integer) o;
                // The clear row is always appended last. With 3 stored texts there are 4 rows, so
                // position 3 clears the history and positions 0 to 2 select an entry.
                if (position == (searchAdapter.getListData().size() - 1)){
                    //更新数据库
                    m_sqlOperate.deleteSearchTexts();
                    // Empties the shared list and hands it back so the adapter shows nothing,
                    // clear row included.
                    m_arrData.clear();
                    searchAdapter.setDataList(m_arrData);
                } else {
                    m_strText = searchAdapter.getListData().get(position).getTitle();
                    setResultIntent();
                }
            }
        });

        // Created after the click listener is registered, but no click can arrive before initView
        // returns.
        m_sqlOperate = new SQLiteOperate(this);
        String[][] data;
        data = m_sqlOperate.querySearchTexts();
        m_arrData = new ArrayList<>();
        for (int i = 0; i < data.length; i++) {
            // Only the first column of each query row is used as the title.
            m_arrData.add(new DocumentListSearchBean(data[i][0]));
        }
        // The clear row is added only when at least one entry exists, so empty history shows an
        // empty list.
        if (m_arrData.size() > 0) {
            m_arrData.add(new DocumentListSearchBean("清空历史搜索记录"));
        }

        searchAdapter.setDataList(m_arrData);
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_document_list_search;
    }

    @OnClick({R.id.rl_search, R.id.tv_back, R.id.rv_cancel})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.rv_cancel:
                // Clears the input box only; the history list is left as it is.
                m_etText.setText("");
                break;
            case R.id.rl_search:
                // Blank or whitespace-only input shows a toast and returns without saving
                // anything.
                if(!isInputValid())
                    return;
                //更新数据库
                m_sqlOperate.insertSearchText(m_strText);
                setResultIntent();
                break;
            default:
                break;
        }
    }

    /**
     * Packs m_strText under "strText", sets RESULT_OK and closes the page.
     */
    private void setResultIntent() {
        Intent intent = new Intent();
        intent.putExtra("strText",m_strText);
        setResult(RESULT_OK,intent);
        finish();
    }

    private boolean isInputValid() {
        // Trims and stores the text in m_strText as a side effect, which the rl_search branch then
        // saves and returns.
        m_strText = m_etText.getText().toString().trim();
        if (m_strText.isEmpty()) {
            Utils.showToast(this, "请输入搜索内容");
            return false;
        }
        return true;
    }
}
