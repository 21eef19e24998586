package com.obravex.video.utils;

import android.webkit.ValueCallback;

import com.qr.common.net.Url;
import com.qr.common.net.entity.OnError;

import java.io.Serializable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import rxhttp.RxHttp;

/**
 * The withdrawal notice shown as a scrolling tip bar on the Mine and Withdraw screens.
 */
public class TipNoticeManager {

    /**
     * content is the notice text and more_text the coloured link text after it.
     */
    public static class TipNoticeBean implements Serializable {
        public String content;
        public String more_text;
    }

    /**
     * Requests the current notice. The callback runs on the main thread with the notice, or with
     * null when the request fails, and callers decide what to show.
     */
    public static void requestTip(ValueCallback<TipNoticeBean> callback) {
        RxHttp.postForm(Url.USER_WITHDRAWAL_NOTICE)
                .asResponse(TipNoticeBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (callback != null) {
                        callback.onReceiveValue(bean);
                    }
                }, (OnError) error -> {
                    if (callback != null) {
                        callback.onReceiveValue(null);
                    }
                });
    }
}
