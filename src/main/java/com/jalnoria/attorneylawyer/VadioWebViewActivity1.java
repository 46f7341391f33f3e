package com.jalnoria.attorneylawyer;

/**
 * 学院条目的页面（title、webViewUrl），与 WebViewActivity 相同
 */
public class VadioWebViewActivity1 extends WebViewActivity {
}
