/*
 * Shows a user-notice PDF from the app's assets under a common title bar. The caller's isLeft
 * extra picks which of two files is shown.
 */
package com.jalnoria.attorneylawyer;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.jalnoria.attorneylawyer.base.BaseAppCompatActivity;
import com.jalnoria.attorneylawyer.utils.Utils;

public class HallServiceActivity extends BaseAppCompatActivity {
    @BindView(R.id.pdfView)
    PDFView pdfView;

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_hall_service;
    }

    @Override
    protected void initView() {
        Utils.initCommonTitle(this, "用户须知", true);
        // When the extra is missing, isLeft defaults to false, which selects service_2.pdf.
        boolean isLeft = getIntent().getBooleanExtra("isLeft", false);
        String pdfAssetName;
        if (isLeft) {
            pdfAssetName = "service_1.pdf";
        } else {
            pdfAssetName = "service_2.pdf";
        }
        // Opens at the first page with annotations drawn, pages stacked vertically with 10 units
        // of spacing. load starts the rendering.
        pdfView.fromAsset(pdfAssetName)
                .defaultPage(0)
                .enableAnnotationRendering(true)
                .swipeHorizontal(false)
                .spacing(10)
                .load();

    }

}
