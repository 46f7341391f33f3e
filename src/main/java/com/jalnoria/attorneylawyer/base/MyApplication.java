/*
 * Application subclass that publishes itself through a static instance. In onCreate it initialises
 * the utility library, the HTTP client and DemoHelper, in that order.
 */
package com.jalnoria.attorneylawyer.base;

import android.app.Application;

import com.jalnoria.attorneylawyer.https.HttpClient;
import com.jalnoria.attorneylawyer.huanxin.DemoHelper;

public class MyApplication extends Application {
    private static MyApplication instance;

    /**
     * 律师认证状态，由大厅写入，个人中心读取
     */
    public String authState = "";
    public int m_nSaveInstanceStateVersion = 0;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // instance is set before the other initialisers run, so getInstance already works inside
        // them.
        instance = this;
        com.blankj.utilcode.util.Utils.init(this);
        HttpClient.init(this, true);
        DemoHelper.getInstance().init(this);
    }
}
