/*
 * Lets the user tick several document types from a server list and enter a free-text type, then
 * returns both to the caller. requestData() fetches and decrypts the categories, marks those whose
 * id matches a bean in the "arrTypeBeans" extra, and fills the text field from the "strName"
 * extra. The title's right-hand view is wired by TypeSelectActivity2_ViewBinding. Tapping it
 * collects each row flagged as selected into m_arrTypeBeans and returns that list with the text
 * field's content as RESULT_OK before finishing.
 */
package com.jalnoria.attorneylawyer;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.google.gson.Gson;
import com.jalnoria.attorneylawyer.adapter.TypeSelectAdapter2;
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

import java.util.ArrayList;

public class TypeSelectActivity2 extends BaseListActivity {

    /**
     * Assigned by TypeSelectActivity2_ViewBinding; holds the free-text type that is sent back as
     * "strName".
     */
    @BindView(R.id.et_other_type)
    EditText m_etOtherType;

    private TypeSelectAdapter2 m_adapterCollection = new TypeSelectAdapter2();

    /**
     * Result list, created in initView and filled only when the confirm view is tapped.
     */
    private ArrayList<SelectTypeBean> m_arrTypeBeans;

    @Override
    protected void initView() {
        Utils.initCommonTitle(this, "现有资料", true, "确定");
        m_arrTypeBeans = new ArrayList<>();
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

        // Row clicks do nothing here; selection state is kept on the beans by the adapter.
        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
    }

    @Override
    protected BaseRecyclerAdapter getListAdapter() {
        return m_adapterCollection;
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_type_select2;
    }

    @Override
    protected void requestData() {
        ApiStores.laywerCooperCate(new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean responseBaseBean) {
                if (responseBaseBean.getStatus() == 1) {
                    ResponseSelectTypeBean data = new Gson().fromJson(Decrypt.getInstance().decrypt(responseBaseBean.getData()), ResponseSelectTypeBean.class);
                    // Mark the entries that were passed in as already selected
                    ArrayList<SelectTypeBean> arrSelectedBeans = (ArrayList<SelectTypeBean>) getIntent().getSerializableExtra("arrTypeBeans");
                    // Matching is by id. For each passed bean, the inner loop marks the first list
                    // entry with the same id and stops, so passed ids missing from the server list
                    // are skipped.
                    for (int i = 0; i < arrSelectedBeans.size(); i++) {
                        for (int j = 0; j < data.getSearchcond().size(); j++) {
                            if (data.getSearchcond().get(j).getId().equals(arrSelectedBeans.get(i).getId())) {
                                data.getSearchcond().get(j).setSelect(true);
                                break;
                            }
                        }
                    }
                    // Restores the free-text value the caller passed in.
                    m_etOtherType.setText(getIntent().getStringExtra("strName"));
                    // The searchcond list of the response is shown here, not searchslug or
                    // scholar.
                    executeOnLoadDataSuccess(data.getSearchcond(), false);
                } else {
                    executeOnLoadDataError(null);
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(TypeSelectActivity2.this, responseBaseBean);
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

    @OnClick(R.id.tv_title_right)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_right:
                // Selection lives on the beans themselves (isSelect), so the result is read from
                // the adapter's list rather than tracked per click.
                for (int i = 0; i < m_adapterCollection.getListData().size(); i++) {
                    if (m_adapterCollection.getListData().get(i).isSelect()) {
                        m_arrTypeBeans.add(m_adapterCollection.getListData().get(i));
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("strName", m_etOtherType.getText().toString());
                // The list is stored under the same key the incoming selection is read from.
                intent.putExtra("arrTypeBeans", m_arrTypeBeans);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
