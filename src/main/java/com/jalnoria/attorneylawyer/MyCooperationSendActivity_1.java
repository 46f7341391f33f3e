/*
 * A list screen for one cooperation order. A header view shows the order and its lawyer, and the
 * list below shows applications loaded page by page. requestData first loads the order detail by
 * the "strId" extra, fills the header and stores the order id. It then calls getListData for the
 * current page, so the list request waits on the header request. Tapping a row opens
 * MyCooperationSendDetailsActivity_1. The title bar's right view asks for confirmation and then
 * cancels the order. A successful cancel, or any RESULT_OK returned from the detail screen, sets
 * RESULT_OK and closes this screen.
 */
package com.jalnoria.attorneylawyer;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.google.gson.Gson;
import com.jalnoria.attorneylawyer.adapter.MyCooperationSendAdapter_1;
import com.jalnoria.attorneylawyer.backhandler.OnTaskSuccessComplete;
import com.jalnoria.attorneylawyer.base.BaseListActivity;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseCooperationSendBean_1;
import com.jalnoria.attorneylawyer.bean.response.ResponseMyCooperationDetailsBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.FailureDataUtils;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.https.ResponseDataUtils;
import com.jalnoria.attorneylawyer.utils.Decrypt;
import com.jalnoria.attorneylawyer.utils.RoundImageUtil;
import com.jalnoria.attorneylawyer.utils.Utils;
import com.jalnoria.attorneylawyer.utils.alert.AlertUtils;
import com.jalnoria.attorneylawyer.utils.recycler.BaseRecyclerAdapter;

public class MyCooperationSendActivity_1 extends BaseListActivity {

    /**
     * These header views are assigned in initLayoutManager and remain null until it runs, so the
     * request callbacks depend on it having run first.
     */
    private TextView m_tvName;
    private ImageView m_ivHead;
    private TextView m_tvType;
    private TextView m_tvCity;
    private TextView m_tvCompany;
    private TextView m_tvTime;
    private TextView m_tvPhone;
    private TextView m_tvAddress;
    private TextView m_tvSearchType;
    private TextView m_tvSearchTypes;
    private TextView m_tvText;

    /**
     * Set only from the detail response; it stays null until then, and a row click passes whatever
     * value it currently holds.
     */
    private String m_strOrderId;

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_common_list;
    }

    /**
     * Created together with the activity and handed to the base list through getListAdapter; row
     * clicks read their data from this same instance.
     */
    private MyCooperationSendAdapter_1 m_adapterCollection = new MyCooperationSendAdapter_1();

    @Override
    protected void initView() {
        // Taps on the title bar's tv_title_right view reach onViewClick through
        // MyCooperationSendActivity_1_ViewBinding.
        Utils.initCommonTitle(this, "应征详情", true,"撤销订单");
    }

    @Override
    protected BaseRecyclerAdapter getListAdapter() {
        return m_adapterCollection;
    }

    @Override
    protected void initLayoutManager() {
        // The header is inflated against mRecyclerView but not attached to it, so it takes layout
        // parameters from the list and is added only as an adapter header below.
        View headView = LayoutInflater.from(this).inflate(R. layout.common_head_cooperation_send_1,mRecyclerView, false);
        m_ivHead = headView.findViewById(R.id.iv_head);
        m_tvName = headView.findViewById(R.id.tv_name);
        m_tvType = headView.findViewById(R.id.tv_type);
        m_tvCity = headView.findViewById(R.id.tv_city);
        m_tvCompany = headView.findViewById(R.id.tv_company);
        m_tvTime = headView.findViewById(R.id.tv_time);
        m_tvPhone = headView.findViewById(R.id.tv_phone);
        m_tvAddress = headView.findViewById(R.id.tv_address);
        m_tvSearchType = headView.findViewById(R.id.tv_search_type);
        m_tvSearchTypes = headView.findViewById(R.id.tv_search_types);
        m_tvText = headView.findViewById(R.id.tv_text);

        mRecyclerViewAdapter.addHeaderView(headView);
        // Load-more is enabled here; each page goes through requestData and then getListData using
        // mCurrentPage.
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(MyCooperationSendActivity_1.this, MyCooperationSendDetailsActivity_1.class);
                // The apply id comes from the adapter's list data at the clicked position; the
                // order id and strId are passed along so the detail screen gets all three.
                intent.putExtra("strApplyId", m_adapterCollection.getListData().get(position).getApplyId());
                intent.putExtra("strOrderId", m_strOrderId);
                intent.putExtra("strId", getIntent().getStringExtra("strId"));
                // Request code 0 is not checked on return; onActivityResult reacts to the result
                // code alone.
                startActivityForResult(intent, 0);
            }


        });
    }

    @Override
    protected void requestData() {
        String strId = getIntent().getStringExtra("strId");
        ApiStores.laywerCooperDetail(strId, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnRequestStart() {

            }

            @Override
            public void OnRequestFinish() {

            }

            @Override
            public void OnSuccess(ResponseBaseBean bean) {
                // Only status 1 fills the header; any other status, or a transport failure,
                // reports a load error and does not start the list request.
                if (bean.getStatus() == 1) {

                    ResponseMyCooperationDetailsBean cooperDetailBean = new Gson().fromJson(Decrypt.getInstance().decrypt(bean.getData()), ResponseMyCooperationDetailsBean.class);

                    m_tvCity.setText(cooperDetailBean.getLawyer().getProvince());
                    RoundImageUtil.setRoundImage(MyCooperationSendActivity_1.this, cooperDetailBean.getLawyer().getAvatar(), m_ivHead, R.drawable.place_holder, 1);
                    m_tvName.setText(cooperDetailBean.getLawyer().getNickname());
                    m_tvCompany.setText(cooperDetailBean.getLawyer().getShop());
                    m_tvPhone.setText(cooperDetailBean.getOrder().getTel());
                    m_tvAddress.setText(cooperDetailBean.getOrder().getAddress());
                    m_tvSearchType.setText(cooperDetailBean.getOrder().getSlugExt());
                    m_tvSearchTypes.setText(cooperDetailBean.getOrder().getCondExt());
                    m_tvText.setText(cooperDetailBean.getOrder().getSummary());
                    m_tvTime.setText(cooperDetailBean.getOrder().getCreatedAt());
                    // Stored for row clicks, which forward it to the detail screen.
                    m_strOrderId = cooperDetailBean.getOrder().getId();

                    // Starts the list request only after the header has been filled, so the header
                    // and list are loaded in a fixed order.
                    getListData();
                } else {
                    executeOnLoadDataError(null);
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(MyCooperationSendActivity_1.this, bean);
                }
            }

            @Override
            public void OnFailure(String strMsg) {
                executeOnLoadDataError(null);
            }
        });

    }


    private void getListData() {
        String strId = getIntent().getStringExtra("strId");
        // mCurrentPage selects the page of applications; the same strId that loaded the header
        // selects the order.
        ApiStores.laywerApplyList(mCurrentPage, strId, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnRequestStart() {

            }

            @Override
            public void OnRequestFinish() {
                // The finish callback closes out the list load, separately from reporting success
                // or error.
                executeOnLoadFinish();
            }

            @Override
            public void OnSuccess(ResponseBaseBean bean) {
                if (bean.getStatus() == 1) {
                    // ResponseDataUtils parses the data field into the given class; the cast is
                    // needed because its result is not typed to that class.
                    ResponseCooperationSendBean_1 responseBean = (ResponseCooperationSendBean_1) new ResponseDataUtils<>().getListData(bean.getData(), ResponseCooperationSendBean_1.class);
                    executeOnLoadDataSuccess(responseBean.getData(), true);
                } else {
                    executeOnLoadDataError(null);
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(MyCooperationSendActivity_1.this, bean);
                }
            }

            @Override
            public void OnFailure(String strMsg) {
                executeOnLoadDataError(null);
            }
        });
    }

    @OnClick({R.id.tv_title_right})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_right:
                // requestCommit runs only from the dialog's success callback, so no cancel request
                // is sent unless the user confirms.
                Utils.showDialogCancelOrder(MyCooperationSendActivity_1.this, new OnTaskSuccessComplete() {
                    @Override
                    public void onSuccess(Object result) {
                        requestCommit();
                    }
                });

                break;
        }
    }

    /**
     * Sends the cancel request for the order given by the "strId" extra, the same id that loaded
     * the header.
     */
    private void requestCommit() {
        String strId = getIntent().getStringExtra("strId");
        ApiStores.laywerCancelOrder(strId, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnRequestStart() {
                // The wait dialog is shown when the request starts and dismissed when it finishes,
                // so the user cannot act again while it is pending.
                waitDialog.show();
            }

            @Override
            public void OnRequestFinish() {
                waitDialog.dismiss();
            }

            @Override
            public void OnSuccess(ResponseBaseBean bean) {
                if (bean.getStatus() == 1) {
                    // RESULT_OK tells the caller the order changed before this screen closes.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // On a server error the screen stays open and only the message is shown.
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(MyCooperationSendActivity_1.this, bean);
                }
            }

            @Override
            public void OnFailure(String strMsg) {
                AlertUtils.MessageAlertShow(MyCooperationSendActivity_1.this, "错误", strMsg);
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any RESULT_OK from a screen opened here is passed up unchanged and this screen closes;
        // requestCode and data are ignored.
        if (resultCode == RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
    }
}
