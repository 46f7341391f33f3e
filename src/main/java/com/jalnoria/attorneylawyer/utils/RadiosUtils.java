/*
 * Opens the gallery in single-pick mode and forwards the first ImageRadioResultEvent from the
 * RxBus to the callback; one static subscription is shared across all calls.
 */
package com.jalnoria.attorneylawyer.utils;

import android.app.Activity;

import com.jalnoria.attorneylawyer.backhandler.OnTaskSuccessComplete;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.rxbus.RxBus;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import io.reactivex.disposables.Disposable;

/**
 * 单选一张图片：选中后回调 ImageRadioResultEvent
 */
public class RadiosUtils {
    private static Disposable s_pick;

    public static void openRadio(Activity activity, OnTaskSuccessComplete callback) {
        // 只有最近一次打开的选择等待结果
        if (s_pick != null) s_pick.dispose();
        // Subscribes before opening the gallery, and take(1) ends the subscription after one
        // result.
        s_pick = RxBus.getDefault().toObservable(ImageRadioResultEvent.class).take(1).subscribe(callback::onSuccess);
        RxGalleryFinal.with(activity).radio().openGallery();
    }
}
