/*
 * Static HTTP helper. init stores the base URL and builds one shared OkHttpClient; both rxPost and
 * download depend on these, so init must run before either. rxPost sends form fields on an IO
 * thread and delivers the parsed ResponseBaseBean on the main thread. download saves a file into
 * the cache directory in the same threaded way. Relative paths are appended to the stored base
 * URL.
 */
package com.jalnoria.attorneylawyer.https;

import android.content.Context;

import com.google.gson.Gson;
import com.jalnoria.attorneylawyer.R;
import com.jalnoria.attorneylawyer.bean.response.ResponseBaseBean;
import com.jalnoria.attorneylawyer.utils.MD5Encrypt;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 以表单 POST 到 base_url（资源设置）上的接口，回调在主线程
 */
public class HttpClient {
    private static OkHttpClient client;
    private static String baseUrl;

    public static void init(Context context, boolean debug) {
        baseUrl = context.getString(R.string.base_url);
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    @SuppressWarnings("unchecked")
    public static <T> void rxPost(String url, Map<String, Object> params, HttpCallback<T> callback) {
        // OnRequestStart runs synchronously on the caller's thread, before the request is queued.
        callback.OnRequestStart();
        Observable.fromCallable(() -> post(url, params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> {
                    // The body is always parsed as ResponseBaseBean and cast to T, so T must be
                    // that type or a supertype of it.
                    callback.OnSuccess((T) new Gson().fromJson(body, ResponseBaseBean.class));
                    callback.OnRequestFinish();
                }, throwable -> {
                    // Network errors and non-2xx codes both land here; a 404 reply gives the text
                    // 网络请求失败: HTTP 404.
                    callback.OnFailure("网络请求失败: " + throwable.getMessage());
                    callback.OnRequestFinish();
                });
    }

    private static String post(String url, Map<String, Object> params) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Each value passes through MD5Encrypt.valueOf before it is added as a form field.
            form.add(entry.getKey(), MD5Encrypt.valueOf(entry.getValue()));
        }
        // url is joined to baseUrl by plain concatenation, so it must be a relative path.
        Request request = new Request.Builder().url(baseUrl + url).post(form.build()).build();
        // try-with-resources closes the response after the body string has been read.
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) throw new java.io.IOException("HTTP " + response.code());
            return response.body().string();
        }
    }

    /**
     * 下载文件到应用缓存目录的 download 下；url 可为相对 base_url 的路径。回调在主线程：
     * onSucess(url, 保存目录（以分隔符结尾）, 文件名, 文件大小)，失败时 onError
     */
    public static void download(String url, com.tamic.novate.download.DownLoadCallBack callBack) {
        // Absolute URLs pass through unchanged; others get baseUrl prepended. A null url stays
        // null, fails inside the callable and reaches onError.
        String fullUrl = url == null || url.startsWith("http") ? url : baseUrl + url;
        java.io.File dir = new java.io.File(com.jalnoria.attorneylawyer.base.MyApplication.getInstance().getCacheDir(), "download");
        // Runs on an IO thread. Any throwable is wrapped with code 1000 for onError, and the
        // result goes to onSucess on the main thread.
        Observable.fromCallable(() -> {
            // Query and fragment are cut before taking the last path segment. For example,
            // .../docs/a.pdf?v=2 is saved as a.pdf, overwriting any earlier file with that name.
            String path = fullUrl.replaceAll("[?#].*", "");
            java.io.File file = new java.io.File(dir, path.substring(path.lastIndexOf('/') + 1));
            Request request = new Request.Builder().url(fullUrl).build();
            try (Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful()) throw new java.io.IOException("HTTP " + response.code());
                // The folder is created only after a successful response, so a failed request does
                // not create it.
                if (!dir.isDirectory() && !dir.mkdirs()) throw new java.io.IOException("cannot create " + dir);
                try (java.io.OutputStream out = new java.io.FileOutputStream(file)) {
                    // The whole body is read into memory before it is written.
                    out.write(response.body().bytes());
                }
            }
            return file;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> callBack.onSucess(fullUrl, dir.getPath() + java.io.File.separator, file.getName(), file.length()),
                        throwable -> callBack.onError(new com.tamic.novate.Throwable(throwable, 1000)));
    }
}
