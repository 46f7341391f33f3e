/*
 * Runs the personal-center tab: a three-column grid of six shortcuts, the user's avatar and name,
 * and the profile and logout actions. getData fetches the user info, decrypts its data field with
 * Decrypt, parses it with Gson, and keeps the profile fields that a click on ll_mine forwards to
 * MineActivity. An EventBus event with code 0 fetches that info again. Logout runs in order: the
 * Hyphenate IM logout through DemoHelper first, then the server logout, which on success clears
 * the stored credentials and moves to LoginActivity.
 */
package com.jalnoria.attorneylawyer;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.jalnoria.attorneylawyer.adapter.ModuleSelectionAdapter;
import com.jalnoria.attorneylawyer.backhandler.OnTaskSuccessComplete;
import com.jalnoria.attorneylawyer.base.BaseHttpFragment;
import com.jalnoria.attorneylawyer.base.MyApplication;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.bean.response.ResponseUserInfoBean;
import com.jalnoria.attorneylawyer.https.ApiStores;
import com.jalnoria.attorneylawyer.https.FailureDataUtils;
import com.jalnoria.attorneylawyer.https.HttpCallback;
import com.jalnoria.attorneylawyer.https.ResponseResultBean;
import com.jalnoria.attorneylawyer.huanxin.DemoHelper;
import com.jalnoria.attorneylawyer.settings.GlobalVariables;
import com.jalnoria.attorneylawyer.utils.Decrypt;
import com.jalnoria.attorneylawyer.utils.RoundImageUtil;
import com.jalnoria.attorneylawyer.utils.Utils;
import com.jalnoria.attorneylawyer.utils.alert.AlertUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */

public class FragmentPersonalCenter extends BaseHttpFragment {
    @BindView(R.id.iv_icon)
    ImageView m_ivIcon;
    @BindView(R.id.tv_name)
    TextView m_tvName;

    @BindView(R.id.gridview_functions)
    GridView m_gridView;
    /**
     * m_arrText and m_arrIcon are parallel arrays read by the same index in getListData. Their
     * order must match FunctionIndex, because a grid position is turned into an enum constant by
     * ordinal.
     */
    private String[] m_arrText = {"我的收入", "我的评价", "我的订单", "收藏中心", "认证律师", "个人案例"};
    private int[] m_arrIcon = {R.mipmap.user_wallet, R.mipmap.icon_evaluate, R.mipmap.user_order, R.mipmap.user_collect,
            R.mipmap.icon_authentication, R.mipmap.oval};

    /**
     * Profile fields copied from the last successful getData. They stay null until a fetch
     * succeeds, and in that case MineActivity receives null extras.
     */
    private String m_strIcon;
    private String m_strName;
    private String m_strMail;
    private String m_strSex;
    private String m_strScore;
    private String m_strPhone;

    /**
     * Constants in grid order: position 0 is USER_WALLET and position 5 is USER_KEFU, which opens
     * PersonalCaseActivity.
     */
    private enum FunctionIndex {
        USER_WALLET, USER_EVALUATE, USER_ORDER, USER_COLLECT, USER_AUTHENTICATION,USER_KEFU
    }

    @Override
    protected void initView() {
        Utils.initCommonTitle(getContentView(), "个人中心");
    }

    @Override
    protected void initData() {
        setEventBus();
        int cols = 3;

        DisplayMetrics dm = new DisplayMetrics(); //获取手机窗口大小
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Example: a 1080-pixel-wide screen gives 360-pixel cells; integer division drops any
        // remainder.
        int cellWidth = dm.widthPixels / cols;  //计算每列的宽度，即总宽度除以总列数
        List<Map<String, Object>> listData = getListData(m_arrIcon, m_arrText);

        ModuleSelectionAdapter moduleAdapter = new ModuleSelectionAdapter(getActivity(), listData, cellWidth);
        m_gridView.setAdapter(moduleAdapter);
        m_gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        m_gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent;
                // Maps the tapped position to FunctionIndex by ordinal, so the grid may have no
                // more cells than the enum has constants.
                switch (FunctionIndex.values()[position]) {
                    case USER_WALLET://我的钱包界面
                        intent = new Intent(getActivity(), MyWalletActivity.class);
                        startActivity(intent);
                        break;
                    case USER_ORDER://我的订单界面
                        intent = new Intent(getMContext(), MyOrderActivity.class);
                        startActivity(intent);
                        break;
                    case USER_EVALUATE://我的评价
                        intent = new Intent(getMContext(), MyEvaluateActivity.class);
                        startActivity(intent);
                        break;
                    case USER_COLLECT://收藏中心界面
                        intent = new Intent(getActivity(), MyCollectionActivity.class);
                        startActivity(intent);
                        break;
                    case USER_AUTHENTICATION://去认证or认证界面
                        // An authentication state of "0" opens LawyerAuthenticationActivity_1.
                        // Every other value, including empty or null, opens
                        // LawyerAuthenticationActivity_4.
                        if ("0".equals(MyApplication.getInstance().authState)) {
                            intent = new Intent(getActivity(), LawyerAuthenticationActivity_1.class);
                        } else {
                            intent = new Intent(getActivity(), LawyerAuthenticationActivity_4.class);
                        }
                        startActivity(intent);
                        break;
                    case USER_KEFU://个人案例
                        intent = new Intent(getActivity(), PersonalCaseActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * Builds one map per cell, with keys "icon" and "text", for ModuleSelectionAdapter. The loop
     * runs over arrIcon's length, so arrText needs at least that many entries.
     */
    private List<Map<String, Object>> getListData(int[] arrIcon, String[] arrText) {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < arrIcon.length; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("icon", arrIcon[i]);
            map.put("text", arrText[i]);
            list.add(map);
        }
        return list;
    }

    @OnClick({R.id.ll_mine, R.id.tv_about, R.id.btn_logout})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_mine://我的资料
                Intent mineIntent = new Intent(getMContext(), MineActivity.class);
                mineIntent.putExtra("strIcon", m_strIcon);
                mineIntent.putExtra("strName", m_strName);
                mineIntent.putExtra("strSex", m_strSex);
                mineIntent.putExtra("strPhone", m_strPhone);
                mineIntent.putExtra("strMail", m_strMail);
                startActivityForResult(mineIntent, MODIFY_MINE_CENTER);
                break;
            case R.id.btn_logout:
                // Logout begins only from the confirm dialog's success callback.
                Utils.showLogOutDialog(getActivity(), new OnTaskSuccessComplete() {
                    @Override
                    public void onSuccess(Object object) {
                        logoutHuanxin();

                    }
                });
                break;
        }
    }

    /**
     * Server-side logout. Any reply counts as success, because the status is not checked: the IM
     * session and stored credentials are cleared, and login replaces this activity. On failure the
     * error is shown and the user stays signed in locally.
     */
    private void requestCallLogout() {
        ApiStores.logout(new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnRequestStart() {

            }

            @Override
            public void OnRequestFinish() {

            }

            @Override
            public void OnSuccess(ResponseBaseBean bean) {
                EMClient.getInstance().logout(true);
                // Blank user id, IM name, IM password and token, plus a zero wallet, reset the
                // stored session. authState is cleared as well.
                GlobalVariables.setUserId("");
                GlobalVariables.setHXName("");
                GlobalVariables.setHXPwd("");
                GlobalVariables.setUserWallet(0);
                GlobalVariables.setToken("");
                MyApplication.getInstance().authState = "";
                Intent intentLogin = new Intent(getMContext(), LoginActivity.class);
                startActivity(intentLogin);
                // Finishes the current activity after LoginActivity starts, so pressing back does
                // not return to this signed-out screen.
                getActivity().finish();
            }

            @Override
            public void OnFailure(String error_msg) {
                AlertUtils.MessageAlertShow(getMContext(), "错误", error_msg);
            }
        });
    }

    /**
     * Logs out of Hyphenate through DemoHelper, and on both success and error posts
     * requestCallLogout to the UI thread before it touches views or starts activities. The error
     * path also sets isFirstRun to true in the "serverSp" preferences.
     */
    private void logoutHuanxin() {
        DemoHelper.getInstance().logout(true, new EMCallBack() {

            @Override
            public void onSuccess() {
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        requestCallLogout();
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(int code, String message) {
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        SPUtils.getInstance("serverSp").put("isFirstRun", true);
                        requestCallLogout();
                    }
                });
            }
        });
    }

    /**
     * Every event delivered here must be a ResponseResultBean, because it is cast without a check.
     * Code 0 fetches the user info again, and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//指定方法在哪个线程执行，这里是UI线程
    public void onEventBus(Object object) {
        ResponseResultBean responseResultBean = (ResponseResultBean) object;
        int result = responseResultBean.getCode();
        switch (result) {
            case 0:
                getData();
                break;
            default:
                break;
        }
    }

    @Override
    protected void getData() {
        // On status 1 it marks the load successful, decrypts and parses the data, shows the avatar
        // and nickname, and caches the profile fields. Any other status, or a request failure,
        // marks the load as failed and shows a message, and the cached fields keep their earlier
        // values.
        ApiStores.userInfo(new HttpCallback<ResponseBaseBean>() {
            @Override
            public void OnRequestStart() {

            }

            @Override
            public void OnRequestFinish() {

            }

            @Override
            public void OnSuccess(ResponseBaseBean bean) {
                if (bean.getStatus() == 1) {
                    executeOnLoadDataSuccess(true);
                    ResponseUserInfoBean userInfoBean = new Gson()
                            .fromJson(Decrypt.getInstance().decrypt(bean.getData()), ResponseUserInfoBean.class);
                    RoundImageUtil.setRoundImage(getActivity(), userInfoBean.getCommon().getHead(), m_ivIcon);
                    m_tvName.setText(userInfoBean.getCommon().getNickname());

                    m_strIcon = userInfoBean.getCommon().getHead();
                    m_strName = userInfoBean.getCommon().getNickname();
                    m_strSex = userInfoBean.getCommon().getSex();
                    m_strPhone = userInfoBean.getCommon().getMobile();
                    m_strMail = userInfoBean.getCommon().getEmail();
                    m_strScore = userInfoBean.getCommon().getScore();
                } else {
                    executeOnLoadDataSuccess(false);
                    FailureDataUtils.showServerReturnShowErrorMessageFragment(getMContext(), bean);
                }
            }

            @Override
            public void OnFailure(String error_msg) {
                executeOnLoadDataSuccess(false);
                AlertUtils.MessageAlertShow(getMContext(), "错误", error_msg);
            }
        });

    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_personal_center;
    }

    /**
     * Request code used when the profile screen is opened from ll_mine.
     */
    public static final int MODIFY_MINE_CENTER = 0;
}
