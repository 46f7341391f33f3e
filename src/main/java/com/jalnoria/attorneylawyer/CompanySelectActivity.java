/*
 * Shows a list of firms grouped under floating headers, built from a group list passed in the
 * launching intent, and returns the user's choice to the caller. initData flattens the groups into
 * one child list and records the position of each header. initLayoutManager gives those positions
 * to a FloatingItemDecoration, and requestData feeds the flat list to the base list with no
 * network call. A result carries either a picked item's uuid with an empty name, or a typed name
 * with an empty id.
 */
package com.jalnoria.attorneylawyer;

import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.jalnoria.attorneylawyer.adapter.CompanySelectAdapter;
import com.jalnoria.attorneylawyer.base.BaseListActivity;
import com.jalnoria.attorneylawyer.bean.base.AddressBean;
import com.jalnoria.attorneylawyer.utils.Utils;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;
import com.jalnoria.attorneylawyer.utils.recycler.FloatingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompanySelectActivity extends BaseListActivity {


    @BindView(R.id.et_search)
    EditText m_etSearch;
    @BindView(R.id.et_company)
    EditText m_etCompany;

    private CompanySelectAdapter m_adapterCollection = new CompanySelectAdapter();
    private List<AddressBean.Childs> m_childsBean;
    private List<AddressBean> m_dataBean;
    /**
     * Maps a list position to the header title drawn at it, and is filled once in initData.
     */
    private Map<Integer, String> m_keys = new HashMap<>();

    /**
     * In a returned result only one of these two strings is non-empty, as set by onItemClick or by
     * the commit branch.
     */
    private String m_strCompany = "";
    private String m_strCompanyId = "";

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_company_select;
    }

    @Override
    protected void initView() {
        Utils.hideKeyboard(CompanySelectActivity.this, m_etSearch);
    }

    @Override
    protected void initData() {
        m_childsBean = new ArrayList();
        // A missing extra yields null, which is replaced by an empty list, so the loop is skipped
        // and the list shows nothing.
        m_dataBean = (List<AddressBean>) getIntent().getSerializableExtra("listBean");

        if (m_dataBean == null) {
            m_dataBean = new ArrayList<>();
        }
        // The first group's title is keyed at 0 and each later one at the running child count plus
        // one; for example, groups A with 3 children and B with 2 give keys {0: A, 4: B} over a
        // flat list of 5.
        for (int i = 0; i < m_dataBean.size(); i++) {
            if (i == 0) {
                m_keys.put(m_childsBean.size(), m_dataBean.get(i).getValue());
            } else {
                m_keys.put(m_childsBean.size() + 1, m_dataBean.get(i).getValue());
            }
            m_childsBean.addAll(m_dataBean.get(i).getChilds());
        }
    }

    @Override
    protected BaseRecyclerAdapter getListAdapter() {
        return m_adapterCollection;
    }

    @Override
    protected void initLayoutManager() {
        FloatingItemDecoration decoration = new FloatingItemDecoration
                (CompanySelectActivity.this, getResources().getColor(R.color.spliter_line_color), 1, 1);
        decoration.setKeys(m_keys);
        // Converts 25 dp to pixels and truncates the result, giving 50 px at density 2.0.
        decoration.setTitleHeight((int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, getResources().getDisplayMetrics())));
        mRecyclerView.addItemDecoration(decoration);
        // Paging and pull-to-refresh are switched off because the whole list comes from the
        // intent.
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the adapter's list data; the company name is cleared so the
                // caller receives only the id.
                m_strCompanyId = m_adapterCollection.getListData().get(position).getUuid();
                m_strCompany = "";
                setResult();
            }
        });
    }

    @Override
    protected void requestData() {
        // Ends the loading state, then hands the entire flattened list to the base list in one
        // call.
        executeOnLoadFinish();
        executeOnLoadDataSuccess(m_childsBean, true);
    }

    /**
     * Puts both strings under the keys the caller reads, sets RESULT_OK and closes; the back
     * branch instead finishes without setting any result.
     */
    private void setResult() {
        Intent intent = new Intent();
        intent.putExtra("strCompany", m_strCompany);
        intent.putExtra("strCompanyId", m_strCompanyId);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick({R.id.tv_back, R.id.tv_search, R.id.btn_commit})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_commit:
                // Text is trimmed, so whitespace-only input counts as empty: a toast asks for the
                // full firm name and focus returns to the field.
                m_strCompany = m_etCompany.getText().toString().trim();
                if (m_strCompany.isEmpty()) {
                    Utils.showToast(CompanySelectActivity.this, "请输入完整律所名字");
                    m_etCompany.requestFocus();
                    return;
                }
                // A typed name is returned with an empty id, the reverse of a picked item.
                m_strCompanyId = "";
                setResult();
                break;
            default:
                break;
        }
    }
}
