/*
 * Shows a read-only view of one document-request order, looked up by the "wzid" intent extra.
 * getData requests the order and, on status 1, decrypts the data field and parses it with Gson
 * into a DocumentsBean. The bean fills the text fields and appends its image URLs to the list
 * behind a four-column grid. Tapping an image opens PhotoPreviewActivity on that image. The page
 * offers no action beyond back navigation.
 */
package com.jalnoria.attorneylawyer;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jalnoria.attorneylawyer.adapter.PictureSelectionAdapter;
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
 * 查看律师调档详情
 */
public class DocumentsDetailsActivity extends BaseHttpCompatActivity {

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

	/**
	 * Order id from the intent; 0 when "wzid" is absent.
	 */
	private int m_iOrderId;
	private PictureSelectionAdapter m_pictureSelectionAdapter;
	/**
	 * URL list shared by the adapter and the preview intent; getData fills it after the adapter is
	 * created.
	 */
	private ArrayList<String> m_arrDatas;

	@Override
	protected void initView() {
		Utils.initCommonTitle(this, "订单详情", true);
	}

	@Override
	protected void initData() {
		m_arrDatas = new ArrayList<>();
		m_iOrderId = getIntent().getIntExtra("wzid", 0);
		DisplayMetrics dm = new DisplayMetrics();

		getWindowManager().getDefaultDisplay().getMetrics(dm);

		// Four equal columns after the dp_45 margin is subtracted. Integer division truncates,
		// e.g. (720 - 90) / 4 = 157 px.
		int columnWidth = (dm.widthPixels - (int) getResources().getDimension(R.dimen.dp_45))
				/ 4;


		m_pictureSelectionAdapter = new PictureSelectionAdapter(this, m_arrDatas, columnWidth);
		m_gridView.setAdapter(m_pictureSelectionAdapter);
		// The transparent selector hides the tap highlight on grid cells.
		m_gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));

		m_gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(DocumentsDetailsActivity.this, PhotoPreviewActivity.class);
				// Passes the full list and the tapped index so the preview opens at that image.
				intent.putStringArrayListExtra("extra_photos", m_arrDatas);
				intent.putExtra("extra_current_item", position);
				startActivity(intent);
			}
		});
	}


	@Override
	protected void getData() {
		ApiStores.lawyerInstrument(m_iOrderId, new HttpCallback<ResponseBaseBean>() {
			@Override
			public void OnSuccess(ResponseBaseBean responseBaseBean) {
				// Only status 1 is treated as success.
				if (responseBaseBean.getStatus() == 1) {
					executeOnLoadDataSuccess(true);
					// Decrypts the data field before parsing, because the server returns it
					// encrypted.
					String decryStr = Decrypt.getInstance().decrypt(responseBaseBean.getData());
					DocumentsBean bean = new Gson().fromJson(decryStr, DocumentsBean.class);
					m_tvName.setText(bean.getConsignee());
					m_tvPhone.setText(bean.getTel());
					m_tvDocumentsType.setText(bean.getCategory());
					m_tvText.setText(bean.getRemark());
					m_tvAmount.setText(bean.getPrice());
					// New URLs are appended, and notifyDataSetChanged then redraws the grid.
					m_arrDatas.addAll(bean.getMainImages());
					m_pictureSelectionAdapter.notifyDataSetChanged();
				} else {
					executeOnLoadDataSuccess(false);
					Utils.showToast(DocumentsDetailsActivity.this, responseBaseBean.getResult());
				}
			}

			@Override
			public void OnFailure(String msg) {
				// A network failure marks the load failed and shows an error alert.
				executeOnLoadDataSuccess(false);
				AlertUtils.MessageAlertShow(DocumentsDetailsActivity.this, "错误", msg);
			}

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
		return R.layout.activity_documents_details;
	}
}
