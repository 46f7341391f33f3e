package com.jalnoria.attorneylawyer.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.InputType;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.jalnoria.attorneylawyer.R;
import com.jalnoria.attorneylawyer.backhandler.OnTaskSuccessComplete;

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
     * 提交前确认：点“确定”后回调 onSuccess(null)
     */
    public static void showCommitDialog(Context context, OnTaskSuccessComplete callback) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("确定提交吗？")
                .setPositiveButton("确定", (dialog, which) -> callback.onSuccess(null))
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 输入报价：金额为空时提示并保留对话框，否则回调 onSuccess(String 金额)
     */
    public static void showAmountDialog(Context context, OnTaskSuccessComplete callback) {
        EditText input = new EditText(context);
        input.setId(R.id.et_amount);
        input.setHint("请输入报价金额");
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("报价")
                .setView(input)
                .setPositiveButton("确定", null)
                .setNegativeButton("取消", null)
                .show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String amount = input.getText().toString().trim();
            if (amount.isEmpty()) {
                showToast(context, "请输入报价金额");
                return;
            }
            dialog.dismiss();
            callback.onSuccess(amount);
        });
    }

    /**
     * 输入一行文字：点 ok 且文字非空时回调 onSuccess(String 文字)，点 cancel 时回调 onSuccess(null)
     */
    public static void showCommonDialogEdit(Activity activity, String title, String cancel, String ok, OnTaskSuccessComplete callback) {
        EditText input = new EditText(activity);
        input.setId(R.id.et_dialog_text);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(input)
                .setCancelable(false)
                .setPositiveButton(ok, null)
                .setNegativeButton(cancel, (d, which) -> callback.onSuccess(null))
                .show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty()) {
                showToast(activity, "请输入" + title);
                return;
            }
            dialog.dismiss();
            callback.onSuccess(text);
        });
    }

    /**
     * 撤销约单前确认：点“确定”后回调 onSuccess(null)
     */
    public static void showDialogCancelOrder(Activity activity, OnTaskSuccessComplete callback) {
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("确定撤销该订单吗？")
                .setPositiveButton("确定", (dialog, which) -> callback.onSuccess(null))
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 确认合作完成：点“确定”后回调 onSuccess(null)
     */
    public static void showDialogConfirgOrder(Activity activity, OnTaskSuccessComplete callback) {
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("确认该订单已完成吗？")
                .setPositiveButton("确定", (dialog, which) -> callback.onSuccess(null))
                .setNegativeButton("取消", null)
                .show();
    }
}
