/*
 * Presents the same grouped firm picker as CompanySelectActivity, but fetches the groups from the
 * server instead of reading them from the intent. requestData calls ApiStores.lawyerInfo. On
 * status 1 the payload is decrypted and parsed with Gson, and its shop groups are flattened into
 * the child list and header positions before the base list is filled. Picking an item returns both
 * its uuid and its name, a typed name returns with an empty id, and back finishes with no result.
 */
package com.jalnoria.attorneylawyer;

import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.google.gson.Gson;
import com.jalnoria.attorneylawyer.adapter.CompanySelectAdapter;
import com.jalnoria.attorneylawyer.base.BaseListActivity;
import com.jalnoria.attorneylawyer.bean.base.AddressBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseLawyerAuthenticationBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.FailureDataUtils;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.utils.Decrypt;
import com.jalnoria.attorneylawyer.utils.Utils;
import com.jalnoria.attorneylawyer.utils.alert.AlertUtils;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;
import com.jalnoria.attorneylawyer.utils.recycler.FloatingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompanySelectActivity_1 extends BaseListActivity {

    @BindView(R.id.et_search)
    EditText m_etSearch;
    @BindView(R.id.et_company)
    EditText m_etCompany;

    private CompanySelectAdapter m_adapterCollection = new CompanySelectAdapter();
    private List<AddressBean.Childs> m_childsBean;
    private List<AddressBean> m_dataBean;
    /**
     * The same map object is passed to the decoration in initLayoutManager and is filled later in
     * OnSuccess.
     */
    private Map<Integer, String> m_keys = new HashMap<>();

    private String m_strCompany = "";
    private String m_strCompanyId = "";

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_company_select;
    }

    @Override
    protected void initView() {
        Utils.hideKeyboard(CompanySelectActivity_1.this, m_etSearch);
    }

    @Override
    protected void initData() {
        m_childsBean = new ArrayList();
        // Both lists start empty; data arrives only through requestData.
        m_dataBean = new ArrayList<>();
    }

    @Override
    protected BaseRecyclerAdapter getListAdapter() {
        return m_adapterCollection;
    }

    @Override
    protected void initLayoutManager() {
        FloatingItemDecoration decoration = new FloatingItemDecoration
                (CompanySelectActivity_1.this, getResources().getColor(R.color.spliter_line_color), 1, 1);
        decoration.setKeys(m_keys);
        // The header height is 25 dp in pixels, truncated; at density 3.0 that is 75 px.
        decoration.setTitleHeight((int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, getResources().getDisplayMetrics())));
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Unlike the intent-fed picker, a picked row returns its name as well as its uuid.
                m_strCompanyId = m_adapterCollection.getListData().get(position).getUuid();
                m_strCompany = m_adapterCollection.getListData().get(position).getName();
                setResult();
            }
        });
    }

    @Override
    protected void requestData() {
        // The start and finish callbacks do nothing; the loading state ends through
        // executeOnLoadDataSuccess or executeOnLoadDataError instead.
        ApiStores.lawyerInfo(new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnRequestStart() {

            }

            @Override
            public void OnRequestFinish() {

            }

            @Override
            public void OnSuccess(ResponseBaseBean responseBaseBean) {
                // Only status 1 counts as success; any other status ends loading with an error and
                // shows the server's message.
                if (responseBaseBean.getStatus() == 1) {
                    // The response's data field is decrypted to JSON text before Gson maps it onto
                    // the authentication bean, whose common part holds the shop groups.
                    ResponseLawyerAuthenticationBean decodeData = new Gson().fromJson
                            (Decrypt.getInstance().decrypt(responseBaseBean.getData()), ResponseLawyerAuthenticationBean.class);
                    // New groups are appended to m_dataBean, and header keys are then computed
                    // over the whole list.
                    m_dataBean.addAll(decodeData.getCommon().getShops());
                    // Keys follow the same rule as in CompanySelectActivity: groups with 2 and 4
                    // children give {0: first, 3: second} over a flat list of 6.
                    for (int i = 0; i < m_dataBean.size(); i++) {
                        if (i == 0) {
                            m_keys.put(m_childsBean.size(), m_dataBean.get(i).getValue());
                        } else {
                            m_keys.put(m_childsBean.size() + 1, m_dataBean.get(i).getValue());
                        }
                        m_childsBean.addAll(m_dataBean.get(i).getChilds());
                    }
                    executeOnLoadDataSuccess(m_childsBean, true);
                } else {
                    executeOnLoadDataError(null);
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(CompanySelectActivity_1.this, responseBaseBean);
                }
            }

            @Override
            public void OnFailure(String error) {
                // A transport failure ends loading with an error and shows the message in an alert
                // dialog.
                executeOnLoadDataError(null);
                AlertUtils.MessageAlertShow(CompanySelectActivity_1.this, "错误", error);
            }
        });
    }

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
                // Whitespace-only input is treated as empty: a toast is shown and focus returns to
                // the company field.
                m_strCompany = m_etCompany.getText().toString().trim();
                if (m_strCompany.isEmpty()) {
                    Utils.showToast(CompanySelectActivity_1.this, "请输入完整律所名字");
                    m_etCompany.requestFocus();
                    return;
                }
                // The manual entry goes back with an empty id so that it differs from a picked
                // item.
                m_strCompanyId = "";
                setResult();
                break;
            default:
                break;
        }
    }

}
