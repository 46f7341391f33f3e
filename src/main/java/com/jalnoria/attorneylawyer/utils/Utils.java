package com.jalnoria.attorneylawyer.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.jalnoria.attorneylawyer.R;

/**
 * 界面公用方法
 */
public class Utils {

    /**
     * 页面公共标题栏：showBack 时显示返回并关闭页面
     */
    public static void initCommonTitle(Activity activity, String title, boolean showBack) {
        initTitle(activity.getWindow().getDecorView(), title);
        View back = activity.findViewById(R.id.tv_title_back);
        back.setVisibility(showBack ? View.VISIBLE : View.GONE);
        back.setOnClickListener(v -> activity.finish());
    }

    /**
     * 同上，并在右侧显示文字，点击由页面自己处理
     */
    public static void initCommonTitle(Activity activity, String title, boolean showBack, String rightText) {
        initCommonTitle(activity, title, showBack);
        TextView right = activity.findViewById(R.id.tv_title_right);
        right.setText(rightText);
        right.setVisibility(View.VISIBLE);
    }

    /**
     * Fragment 中的标题栏，没有返回
     */
    public static void initCommonTitle(View root, String title) {
        initTitle(root, title);
        root.findViewById(R.id.tv_title_back).setVisibility(View.GONE);
    }

    private static void initTitle(View root, String title) {
        TextView text = root.findViewById(R.id.tv_title_text);
        text.setText(title);
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static String getAppVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 网络不可用：提示并可进入网络设置
     */
    public static void showNetConnectionDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("网络不可用")
                .setMessage("当前网络不可用，请检查网络设置")
                .setPositiveButton("设置", (dialog, which) -> activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS)))
                .setNegativeButton("取消", null)
                .show();
    }

    public static Dialog createWaitDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("加载中...");
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * 退出登录确认：确定时回调 onSuccess(null)
     */
    public static void showLogOutDialog(Activity activity, com.jalnoria.attorneylawyer.backhandler.OnTaskSuccessComplete onConfirm) {
        new AlertDialog.Builder(activity)
                .setTitle("退出登录")
                .setMessage("确定要退出当前账号吗？")
                .setPositiveButton("确定", (dialog, which) -> onConfirm.onSuccess(null))
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 接单确认：确定时以该订单回调
     */
    public static void showCommonDialog(Context context, com.jalnoria.attorneylawyer.bean.base.OrderBeanaa order, com.jalnoria.attorneylawyer.backhandler.OnTaskSuccessComplete onConfirm) {
        new AlertDialog.Builder(context)
                .setTitle("接单")
                .setMessage("确定接下" + order.getNickname() + "的" + order.getName() + "吗？")
                .setPositiveButton("确定", (dialog, which) -> onConfirm.onSuccess(order))
                .setNegativeButton("取消", null)
                .show();
    }
}
