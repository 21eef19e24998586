/*
 * Posts and queries rewarded-video records over HTTP. report sends three form fields and only logs
 * the response or prints the error. query fetches the user's video data, bypassing the HTTP cache,
 * and delivers the result on the main thread, bound to the lifecycle of the given context. onEnd
 * comes through doFinally, after success or failure, and also when the subscription is disposed.
 */
package com.qr.common.ad.util;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.orhanobut.logger.Logger;
import com.qr.common.ad.bean.UserVideoBean;
import com.qr.common.interfaces.OnResultListener;
import com.qr.common.net.Url;
import com.qr.common.net.entity.OnError;
import com.rxjava.rxlife.RxLife;

import io.reactivex.schedulers.Schedulers;

import rxhttp.RxHttp;
import rxhttp.wrapper.cahce.CacheMode;

/**
 * INFO: 激励视频上报
 */
public class AdVideoReportUtil {

    /**
     * Fire-and-forget: the caller gets no result, and failures are only printed.
     */
    public static void report(String key, String code, String code_json) {
        RxHttp.postForm(Url.REPORT_VIDEO_AD)
                .add("key", key)
                .add("code", code)
                .add("code_json", code_json)
                .asString()
                .subscribeOn(Schedulers.io())
                .subscribe(s -> Logger.d(s), Throwable::printStackTrace);
    }

    /**
     * The context is cast to LifecycleOwner, so passing a Context that is not one throws
     * ClassCastException.
     */
    public static void query(Context context, OnResultListener<UserVideoBean> listener) {
        RxHttp.get(Url.GET_USER_VIDEO).setCacheMode(CacheMode.ONLY_NETWORK)
                .asResponse(UserVideoBean.class)
                .doFinally(() -> {
                    if (null != listener) listener.onEnd();
                })
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain((LifecycleOwner) context))
                .subscribe(s -> {
                    if (null != listener)
                        listener.onSuccess(s);
                }, (OnError) error -> {
                    Logger.e(error.getErrorMsg());
                    if (null != listener) listener.onFail(error.getErrorCode(), error.getErrorMsg());
                });
    }
}
