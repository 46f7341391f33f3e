/*
 * Holds the splash screen for at least two seconds while it fetches app-version data, then opens
 * the guide, login or main screen. A timer and the version request each set a flag and post to
 * m_handler, which moves on only once both flags allow it, so whichever ends last triggers the
 * move. With no network the request waits: onResume sends it when the network returns or schedules
 * a recheck, and the back key cancels that recheck and closes the screen.
 */
package com.jalnoria.attorneylawyer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.jalnoria.attorneylawyer.base.BaseAppCompatActivity;
import com.jalnoria.attorneylawyer.bean.base.VersionCodeBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.huanxin.DemoHelper;
import com.jalnoria.attorneylawyer.settings.GlobalVariables;
import com.jalnoria.attorneylawyer.utils.AppUpdateHelper;
import com.jalnoria.attorneylawyer.utils.Decrypt;
import com.jalnoria.attorneylawyer.utils.NetUtil;
import com.jalnoria.attorneylawyer.utils.Utils;
import com.jalnoria.attorneylawyer.utils.alert.AlertUtils;

import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends BaseAppCompatActivity {
    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_splash;
    }

    private final int           SPLASH_TIME                 = 2000;
    private boolean             m_bIsSplashShowTimeEnough   = false;
    /**
     * Starts true and is cleared only by fetchAppUpdateInfoFinish, so without a finished request
     * the screen never moves on.
     */
    private boolean             m_bIsWaitingForUpdateInfo   = true;
    private boolean             m_bIsNetAvailable           = false;

    private Handler             m_handler                   = null;

    /**
     * Filled only from a successful response; an empty version code later means no update extras
     * are added.
     */
    private String              m_strNewVersionCode         = "";
    private String              m_strNewVersionName         = "";
    private boolean             m_bIsForceUpdate            = false;
    private String              m_strNewVersionUrl          = "";

    private Handler             m_netStateHandler           = null;
    /**
     * Delayed recheck posted by onResume when offline; it clears m_netStateHandler first so the
     * back key no longer tries to remove it, and if still offline it only shows the dialog,
     * leaving any retry to a later onResume.
     */
    private Runnable            m_netStateRunnable          = new Runnable() {
        @Override
        public void run() {
            m_netStateHandler = null;
            if (NetUtil.isNetworkAvailable(SplashActivity.this)) {
                m_bIsNetAvailable = true;
                getAppUpdateInfo();
            } else {
                Utils.showNetConnectionDialog(SplashActivity.this);
            }
        }
    };

    @SuppressLint("HandlerLeak")
    @Override
    protected void initView() {
        DemoHelper.getInstance().initHandler(getMainLooper());
        m_handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (m_bIsSplashShowTimeEnough && !m_bIsWaitingForUpdateInfo) {
                    gotoNextActivity();
                }
            }
        };

        // The timer thread cancels itself after its one run and hands off to the main-thread
        // handler by message instead of navigating itself.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                m_bIsSplashShowTimeEnough = true;
                m_handler.sendEmptyMessage(0);
            }
        }, SPLASH_TIME);
        m_bIsNetAvailable = NetUtil.isNetworkAvailable(this);
        // Offline at start: no request is made here, so m_bIsWaitingForUpdateInfo stays true until
        // onResume or the recheck sends one.
        if (!m_bIsNetAvailable) return;
        getAppUpdateInfo();
    }

    private void getAppUpdateInfo() {
        ApiStores.appVersion(new HttpCallback<ResponseBaseBean>(){
            @Override
            public void OnSuccess(ResponseBaseBean responseBean) {
                if(responseBean.getStatus() == 1){
                    // The data field is decrypted before being parsed as JSON; a forceUpdate of 1
                    // becomes true, any other value such as 0 becomes false.
                    VersionCodeBean bean = new Gson().fromJson(Decrypt.getInstance().decrypt(responseBean.getData()), VersionCodeBean.class);
                    m_strNewVersionCode = bean.getVersion();
                    m_strNewVersionName = bean.getNote();
                    m_bIsForceUpdate = bean.getForceUpdate() == 1;
                    m_strNewVersionUrl = bean.getDownloadPath();
                }else{
                    Utils.showToast(SplashActivity.this,responseBean.getResult());
                }
            }

            @Override
            public void OnFailure(String errorMessage) {
                AlertUtils.MessageAlertShow(SplashActivity.this, "错误", errorMessage);
            }

            @Override
            public void OnRequestStart() {
                waitDialog.show();
            }

            @Override
            public void OnRequestFinish() {
                // Only this callback clears the waiting flag; OnSuccess and OnFailure just store
                // data or report errors.
                fetchAppUpdateInfoFinish();
                waitDialog.dismiss();
            }
        });
    }

    private void fetchAppUpdateInfoFinish() {
        m_bIsWaitingForUpdateInfo = false;
        m_handler.sendEmptyMessage(0);
    }

    private void gotoNextActivity() {
        // The timer and the request end can both pass the check in one pass of the queue; the
        // second arrives after finish() and goes nowhere.
        if (isFinishing()) return;
        finish();
        Intent intent;
        // A first run goes to the guide and skips the update check entirely.
        if(GlobalVariables.isFirstRun()){
            intent = new Intent(this, GuideActivity.class);
        }else {
            if (!DemoHelper.getInstance().isLoggedIn()) {
                intent = new Intent(this, LoginActivity.class);
                intent.putExtra("isService",getIntent().getBooleanExtra("isService",false));
            } else {//already logged in
                intent = new Intent(this, MainActivity.class);
                //load groups and conversations
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
            }

            if (!"".equals(m_strNewVersionCode)) {
                // Extras are attached only when the helper, given the installed version name, the
                // new code and the force flag, says an update is needed.
                if (AppUpdateHelper.isNeedUpdateApp(Utils.getAppVerName(this), m_strNewVersionCode, m_bIsForceUpdate)) {
                    intent.putExtra("APP_NEW_VERSION_CODE", m_strNewVersionCode);
                    intent.putExtra("APP_NEW_VERSION_NAME", m_strNewVersionName);
                    intent.putExtra("APP_NEW_VERSION_FORCE_UPDATE", m_bIsForceUpdate);
                    intent.putExtra("APP_NEW_VERSION_URL", m_strNewVersionUrl);
                }
            }
        }

        // Clearing the task leaves the next screen alone in it, so back does not return to the
        // splash.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Cancels a pending recheck so it cannot request data or show a dialog after the
            // screen closes.
            if (null != m_netStateHandler) {
                m_netStateHandler.removeCallbacks(m_netStateRunnable);
                m_netStateHandler = null;
            }
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (NetUtil.isNetworkAvailable(this)) {
            // Only a change from offline to online sends a request here; if the flag is already
            // true no new request is made.
            if (!m_bIsNetAvailable) {
                m_bIsNetAvailable = true;

                try {
                    Thread.sleep(500);
                } catch (Exception e) {
                    // nothing to do.
                }

                getAppUpdateInfo();
            }
        } else {
            m_netStateHandler = new Handler();
            m_netStateHandler.postDelayed(m_netStateRunnable, 2000);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // nothing to do.
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs before onResume, so onResume compares against the network state at restore time.
        m_bIsNetAvailable = NetUtil.isNetworkAvailable(this);
    }
}
