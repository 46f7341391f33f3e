/*
 * Loads one document-request order by the "wzid" intent extra and displays it. The response data
 * is decrypted, parsed by Gson into a DocumentsBean, and copied into the text views and an image
 * grid. Tapping an image opens PhotoPreviewActivity at that index with the full URL list. The
 * commit button asks for confirmation, then sends the order confirmation, and on status 1 returns
 * RESULT_OK and closes. getData depends on m_iOrderId, m_arrDatas and the adapter that initData
 * sets up.
 */
package com.jalnoria.attorneylawyer;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalnoria.attorneylawyer.adapter.PictureSelectionAdapter;
import com.jalnoria.attorneylawyer.backhandler.OnTaskSuccessComplete;
import com.jalnoria.attorneylawyer.base.BaseHttpCompatActivity;
import com.jalnoria.attorneylawyer.bean.base.DocumentsBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.utils.Decrypt;
import com.jalnoria.attorneylawyer.utils.Utils;
import com.jalnoria.attorneylawyer.utils.alert.AlertUtils;
import com.jalnoria.attorneylawyer.utils.photopapger.PhotoPreviewActivity;
import com.jalnoria.attorneylawyer.view.MyGridView;

import java.util.ArrayList;

/**
 * 律师调档
 */
public class DocumentsActivity extends BaseHttpCompatActivity {

    @BindView(R.id.tv_name)
    TextView m_tvName;

    @BindView(R.id.et_phone)
    TextView m_tvPhone;

    @BindView(R.id.tv_documents_type)
    TextView m_tvDocumentsType;

    @BindView(R.id.tv_text)
    TextView m_tvText;

    @BindView(R.id.gridview_functions)
    MyGridView m_gridView;

    @BindView(R.id.tv_amount)
    TextView m_tvAmount;

    @BindView(R.id.tv_text1)
    TextView m_tvText1;

    /**
     * Order id from the "wzid" extra; it is 0 when the extra is missing.
     */
    private int m_iOrderId;
    private PictureSelectionAdapter m_pictureSelectionAdapter;
    /**
     * Image URLs shared by the grid adapter and the preview intent.
     */
    private ArrayList<String> m_arrDatas;

    @Override
    protected void initView() {
        Utils.initCommonTitle(this, "订单详情", true);
    }

    @Override
    protected void initData() {
        m_arrDatas = new ArrayList<>();
        // ORs the underline flag into the existing paint flags, so other flags stay set.
        m_tvText1.getPaint().setFlags(m_tvText1.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        m_iOrderId = getIntent().getIntExtra("wzid",0);
        DisplayMetrics dm = new DisplayMetrics();

        getWindowManager().getDefaultDisplay().getMetrics(dm);

        // Four equal columns after the dp_45 margin is subtracted. Integer division drops the
        // remainder, e.g. (1080 - 135) / 4 = 236 px.
        int columnWidth = (dm.widthPixels - (int) getResources().getDimension(R.dimen.dp_45)) / 4;


        m_pictureSelectionAdapter = new PictureSelectionAdapter(this,m_arrDatas,columnWidth);
        m_gridView.setAdapter(m_pictureSelectionAdapter);
        // A transparent selector hides the grid's pressed-item highlight.
        m_gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));

        m_gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(DocumentsActivity.this, PhotoPreviewActivity.class);
                // Sends the whole list and the tapped index, so the preview opens on that image
                // and can page through the rest.
                intent.putStringArrayListExtra("extra_photos", m_arrDatas);
                intent.putExtra("extra_current_item", position);
                startActivity(intent);
            }
        });
    }


    @OnClick({R.id.rl_commit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_commit:
                // The request is sent only from the dialog's onSuccess callback, so dismissing the
                // dialog sends nothing.
                Utils.showCommitDialog(this, new OnTaskSuccessComplete() {
                    @Override
                    public void onSuccess(Object obj) {
                        callHttpForCommit();
                    }
                });
                break;
            default:
                break;
        }
    }

    private void callHttpForCommit() {
        // The confirmation request shows waitDialog for its duration, which blocks repeat commits
        // while it runs.
        ApiStores.lawyerInstrumentConfirm(m_iOrderId, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean responseBaseBean) {
                // Only status 1 counts as success. Any other status leaves the page open and shows
                // the server's result text.
                if(responseBaseBean.getStatus() == 1){
                    Utils.showToast(DocumentsActivity.this,"操作成功");
                    DocumentsActivity.this.setResult(RESULT_OK);
                    DocumentsActivity.this.finish();
                }else {
                    Utils.showToast(DocumentsActivity.this, responseBaseBean.getResult());
                }
            }

            @Override
            public void OnFailure(String msg) {
                // A transport failure shows an error alert and keeps the page open.
                AlertUtils.MessageAlertShow(DocumentsActivity.this, "错误", msg);
            }

            @Override
            public void OnRequestStart() {
                waitDialog.show();
            }

            @Override
            public void OnRequestFinish() {
                waitDialog.dismiss();
            }
        });
    }

    /**
     * Fetches the order details; on status 1 it fills the views, otherwise it marks the load
     * failed and shows the server's result text.
     */
    @Override
    protected void getData() {
        ApiStores.lawyerInstrument(m_iOrderId, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnSuccess(ResponseBaseBean responseBaseBean) {
                if (responseBaseBean.getStatus() == 1) {
                    executeOnLoadDataSuccess(true);
                    // The data field arrives encrypted and is decrypted before Gson parses it.
                    String decryStr = Decrypt.getInstance().decrypt(responseBaseBean.getData());
                    DocumentsBean bean = new Gson().fromJson(decryStr, DocumentsBean.class);
                    m_tvName.setText(bean.getConsignee());
                    m_tvPhone.setText(bean.getTel());
                    m_tvDocumentsType.setText(bean.getCategory());
                    m_tvText.setText(bean.getRemark());
                    m_tvAmount.setText(bean.getPrice());
                    // Appends the image URLs to the shared list, then refreshes the grid through
                    // notifyDataSetChanged.
                    m_arrDatas.addAll(bean.getMainImages());
                    m_pictureSelectionAdapter.notifyDataSetChanged();
                } else {
                    // Reports the failed load to the base class, then shows the server's result
                    // text.
                    executeOnLoadDataSuccess(false);
                    Utils.showToast(DocumentsActivity.this, responseBaseBean.getResult());
                }
            }

            @Override
            public void OnFailure(String msg) {
                executeOnLoadDataSuccess(false);
                AlertUtils.MessageAlertShow(DocumentsActivity.this, "错误", msg);
            }

            // No wait dialog for this load, unlike the commit request.
            @Override
            public void OnRequestStart() {
            }

            @Override
            public void OnRequestFinish() {
            }
        });
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_documents;
    }
}
