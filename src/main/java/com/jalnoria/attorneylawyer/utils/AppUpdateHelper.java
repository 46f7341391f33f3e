/*
 * Decides whether an update is due by comparing dotted version names part by part, and shows an
 * update dialog. showUpdateDialog works on its own, reading the version data from the activity's
 * Intent extras.
 */
package com.jalnoria.attorneylawyer.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

/**
 * 版本比较：版本名按点分段逐段比较数字
 */
public class AppUpdateHelper {
    /**
     * 服务器版本比当前版本新时需要更新；强制更新时只要版本不同就更新
     */
    public static boolean isNeedUpdateApp(String curVerName, String newVersion, boolean force) {
        // The new version is passed first, so a positive result means the server version is newer.
        int compare = compareVersion(newVersion, curVerName);
        // With force, an older server version also counts: current 1.3 against new 1.2 gives -1,
        // which is not 0, so the result is true.
        return force ? compare != 0 : compare > 0;
    }

    static int compareVersion(String a, String b) {
        // Null arguments throw on trim; the split is on literal dots.
        String[] pa = a.trim().split("\\.");
        String[] pb = b.trim().split("\\.");
        // Missing parts count as 0, so 1.2 equals 1.2.0; 1.10 is newer than 1.9 because 10 > 9.
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int na = i < pa.length ? parse(pa[i]) : 0;
            int nb = i < pb.length ? parse(pb[i]) : 0;
            if (na != nb) return na > nb ? 1 : -1;
        }
        return 0;
    }

    private static int parse(String part) {
        // Non-digits are dropped and the remaining digits joined: 2rc1 reads as 21 and beta as 0.
        // A digit run beyond int range throws NumberFormatException.
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /**
     * 启动页传来新版本信息时提示更新；强制更新时不能取消，点击立即更新后仍然保留
     */
    public static void showUpdateDialog(Activity activity) {
        Intent intent = activity.getIntent();
        String code = intent.getStringExtra("APP_NEW_VERSION_CODE");
        // Without a version code extra, no dialog is shown.
        if (code == null) return;
        boolean force = intent.getBooleanExtra("APP_NEW_VERSION_FORCE_UPDATE", false);
        String url = intent.getStringExtra("APP_NEW_VERSION_URL");
        Runnable update = () -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + code)
                .setMessage(intent.getStringExtra("APP_NEW_VERSION_NAME"))
                .setCancelable(!force)
                .setPositiveButton("立即更新", (dialog, which) -> update.run());
        if (!force) builder.setNegativeButton("以后再说", null);
        AlertDialog dialog = builder.show();
        // Forced mode replaces the button listener after show, which removes the automatic
        // dismiss, so the dialog stays open after the tap.
        if (force) dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> update.run());
    }
}
