/*
 * Loads an image into an ImageView. For a URL it shows the placeholder, tags the view with the
 * URL, downloads and decodes on a new thread, then posts back to the main thread. For a file it
 * decodes on the calling thread. Both paths end in show, which picks plain, circular or
 * rounded-corner drawing from the radius.
 */
package com.jalnoria.attorneylawyer.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.jalnoria.attorneylawyer.R;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 把网络或本地图片显示到 ImageView：radius 为 0 时原样显示，1 为圆形，其他为圆角（dp）
 */
public class RoundImageUtil {
    /**
     * Posts decoded bitmaps back to the main thread, where views may be touched.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void setRoundImage(Context context, String url, ImageView imageView) {
        // The short overloads default to the shared placeholder and radius 1, which draws a
        // circle.
        setRoundImage(context, url, imageView, R.drawable.place_holder, 1);
    }

    public static void setRoundImage(Context context, String url, ImageView imageView, int radius) {
        setRoundImage(context, url, imageView, R.drawable.place_holder, radius);
    }

    public static void setRoundImage(Context context, String url, ImageView imageView, int placeholder, int radius) {
        imageView.setImageResource(placeholder);
        if (url == null || url.isEmpty()) return;
        // The tag records the latest URL requested for this view, and the posted check compares
        // against it.
        imageView.setTag(R.id.image_url, url);
        new Thread(() -> {
            Bitmap bitmap = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            } catch (Exception e) {
                // 加载失败保留占位图
            }
            // An effectively final copy, so the posted lambda can capture the result.
            Bitmap loaded = bitmap;
            mainHandler.post(() -> {
                // 行被复用时只显示最后一次请求的图片
                if (loaded != null && url.equals(imageView.getTag(R.id.image_url))) {
                    show(context, loaded, imageView, radius);
                }
            });
        }).start();
    }

    public static void setRoundImage(Context context, File file, ImageView imageView) {
        setRoundImage(context, file, imageView, 1);
    }

    public static void setRoundImage(Context context, File file, ImageView imageView, int radius) {
        // A null file or an undecodable file shows the placeholder.
        Bitmap bitmap = file == null ? null : BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            imageView.setImageResource(R.drawable.place_holder);
        } else {
            show(context, bitmap, imageView, radius);
        }
    }

    private static void show(Context context, Bitmap bitmap, ImageView imageView, int radius) {
        if (radius == 0) {
            imageView.setImageBitmap(bitmap);
            return;
        }
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
        if (radius == 1) {
            drawable.setCircular(true);
        } else {
            // Radius is in dp; for example, 8 at density 2.0 gives 16 px corners.
            drawable.setCornerRadius(Utils.dp2px(context, radius));
        }
        imageView.setImageDrawable(drawable);
    }
}
