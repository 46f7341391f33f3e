/*
 * All setup happens in initView: the intent extras are read once, JavaScript is enabled, and the
 * page starts loading.
 */
package com.jalnoria.attorneylawyer;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalnoria.attorneylawyer.base.BaseAppCompatActivity;
import com.jalnoria.attorneylawyer.utils.Utils;

/**
 * 网页：extras title（标题栏文字）和 webViewUrl（要打开的地址），链接在本页内打开
 */
public class WebViewActivity extends BaseAppCompatActivity {

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initView() {
        Utils.initCommonTitle(this, getIntent().getStringExtra("title"), true);
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // Without a WebViewClient, tapped links would be handed to another app; an empty client
        // keeps navigation inside this view.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("webViewUrl"));
    }
}
