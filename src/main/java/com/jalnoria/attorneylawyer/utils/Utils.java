/*
 * Gathers UI helpers used across pages: title bar setup on an activity or a fragment root, toasts,
 * dp conversion, keyboard control, and a set of AlertDialog builders. Dialogs report back through
 * OnTaskSuccessComplete, passing null, the entered text or the chosen order as the value. The
 * input dialogs replace the positive button's listener after show(), so invalid input keeps the
 * dialog open.
 */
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
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;


import com.jalnoria.attorneylawyer.R;
import com.jalnoria.attorneylawyer.backhandler.OnTaskSuccessComplete;
import com.jalnoria.attorneylawyer.bean.base.OrderBeanaa;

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
        // The click listener is set even when the view is hidden; a gone view receives no taps.
        back.setOnClickListener(v -> activity.finish());
    }

    /**
     * 同上，并在右侧显示文字，点击由页面自己处理
     */
    public static void initCommonTitle(Activity activity, String title, boolean showBack, String rightText) {
        initCommonTitle(activity, title, showBack);
        // Only text and visibility are set here; the page must attach its own click listener to
        // this view.
        TextView right = activity.findViewById(R.id.tv_title_right);
        right.setText(rightText);
        right.setVisibility(View.VISIBLE);
    }

    /**
     * Fragment 中的标题栏，没有返回
     */
    public static void initCommonTitle(View root, String title) {
        initTitle(root, title);
        // This overload always hides the back view.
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
        // Adding 0.5 rounds to the nearest pixel: 3 dp at density 1.5 is 4.5, plus 0.5 gives 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static String getAppVerName(Context context) {
        try {
            // Returns the versionName of this app's own package, or "" if the package lookup
            // fails.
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
        // Not cancelable, so the back key does not close it; the caller must dismiss it.
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * 提交前确认：点“确定”后回调 onSuccess(null)
     */
    public static void showCommitDialog(Context context, OnTaskSuccessComplete callback) {
        // The callback receives null; the cancel button closes the dialog without calling it.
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
        // Accepts digits with a decimal point, so the amount comes back as text such as "120.5".
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("报价")
                .setView(input)
                .setPositiveButton("确定", null)
                .setNegativeButton("取消", null)
                .show();
        // getButton works only after show(). Setting the listener here replaces the default
        // dismiss-on-click, so an empty amount leaves the dialog open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String amount = input.getText().toString().trim();
            if (amount.isEmpty()) {
                showToast(context, "请输入报价金额");
                return;
            }
            // Only a non-empty trimmed amount reaches the callback, as a String.
            dialog.dismiss();
            callback.onSuccess(amount);
        });
    }

    /**
     * 收起软键盘，输入框不自动弹出键盘
     */
    public static void hideKeyboard(Activity activity, EditText editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        // Also sets the window's soft input state to hidden, keeping the keyboard down when the
        // window next takes focus.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /**
     * 页面打开时弹出软键盘
     */
    public static void showKeyboard(Activity activity) {
        // Only sets the soft input mode; the keyboard appears when the window next gains focus.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /**
     * 点击输入框以外的地方时收起软键盘
     */
    public static void setOnTouchEditTextOutSideHideIM(Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        // The listener sits on the content root, so touches that child views consume never reach
        // it.
        content.setOnTouchListener((v, event) -> {
            View focus = activity.getCurrentFocus();
            if (event.getAction() == MotionEvent.ACTION_DOWN && focus instanceof EditText) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                // Also clears focus, so the field no longer holds the cursor.
                focus.clearFocus();
            }
            // Returning false leaves the event unconsumed.
            return false;
        });
    }

    /**
     * 显示文字，null 显示为空
     */
    public static void setTextView(TextView textView, String text) {
        textView.setText(text == null ? "" : text);
    }

    /**
     * 执业证识别失败：确认后改为手动填写认证信息
     */
    public static void showLawyerAuthenticationDialog(Activity activity, OnTaskSuccessComplete callback) {
        // Only the positive button reports back, passing null; the other button just closes the
        // dialog.
        new AlertDialog.Builder(activity)
                .setTitle("识别失败")
                .setMessage("未能识别律师执业证，是否手动填写认证信息？")
                .setPositiveButton("手动填写", (dialog, which) -> callback.onSuccess(null))
                .setNegativeButton("重新上传", null)
                .show();
    }

    /**
     * 输入邮箱：地址有效时关闭对话框并回调该地址（String），为空或无效时提示并保留对话框
     */
    public static void showEmailDialog(Activity activity, com.jalnoria.attorneylawyer.backhandler.OnTaskSuccessComplete onTaskSuccessComplete) {
        android.widget.EditText editText = new android.widget.EditText(activity);
        editText.setId(R.id.et_email);
        editText.setHint("请输入邮箱地址");
        editText.setInputType(android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | android.text.InputType.TYPE_CLASS_TEXT);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("发送到邮箱")
                .setView(editText)
                .setPositiveButton("发送", null)
                .setNegativeButton("取消", null)
                .show();
        // Uses the same button override as the amount dialog: empty and invalid addresses get
        // different toasts, and the dialog stays open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String email = editText.getText().toString().trim();
            if (email.isEmpty()) {
                showToast(activity, "请输入邮箱地址");
            } else if (!RegexUtil.checkEmail(email)) {
                showToast(activity, "请输入正确的邮箱地址");
            } else {
                dialog.dismiss();
                onTaskSuccessComplete.onSuccess(email);
            }
        });
    }

    /**
     * 退出登录确认：确定时回调 onSuccess(null)
     */
    public static void showLogOutDialog(Activity activity, OnTaskSuccessComplete onConfirm) {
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
    public static void showCommonDialog(Context context, OrderBeanaa order, OnTaskSuccessComplete onConfirm) {
        // The message joins the order's nickname and name, and the confirm button passes that same
        // order object to the callback.
        new AlertDialog.Builder(context)
                .setTitle("接单")
                .setMessage("确定接下" + order.getNickname() + "的" + order.getName() + "吗？")
                .setPositiveButton("确定", (dialog, which) -> onConfirm.onSuccess(order))
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 秒级时间戳文本转为 "yyyy-MM-dd HH:mm"
     */
    public static String timesTwo(String seconds) {
        // Seconds are multiplied by 1000 for Date, so "90" becomes 90000 ms. Locale.CHINA sets
        // only the locale; formatting uses the device's default time zone. A null, blank or
        // non-numeric string throws.
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.CHINA)
                .format(new java.util.Date(Long.parseLong(seconds.trim()) * 1000L));
    }

    /**
     * 输入一行文字：点 ok 且文字非空时回调 onSuccess(String 文字)，点 cancel 时回调 onSuccess(null)
     */
    public static void showCommonDialogEdit(Activity activity, String title, String cancel, String ok, OnTaskSuccessComplete callback) {
        EditText input = new EditText(activity);
        input.setId(R.id.et_dialog_text);
        // setCancelable(false) blocks the back key and outside taps, so the user closes the dialog
        // only through a button.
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
                // The toast reuses the dialog title as the name of the missing field.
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
        // Same shape as the submit dialog; only the message differs, and the callback receives
        // null.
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
    public static void showDialogConfirmOrder(Activity activity, OnTaskSuccessComplete callback) {
        // Same as above, for confirming that the order is complete.
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("确认该订单已完成吗？")
                .setPositiveButton("确定", (dialog, which) -> callback.onSuccess(null))
                .setNegativeButton("取消", null)
                .show();
    }
}
