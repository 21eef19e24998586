/*
 * Configures the global RxHttp client once at startup. It uses an OkHttp client whose cookies
 * persist to a file in the external cache directory, and a 50 MB cache there that serves stored
 * responses when a network request fails. A hook runs while each request's parameters are
 * assembled, signing them and adding common headers.
 */
package com.obravex.video.utils;

import android.app.Application;

import com.obravex.video.web.QrRequestHeader;
import com.qr.common.net.NetSignUtil;

import java.io.File;

import okhttp3.OkHttpClient;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;

/**
 * net network manage
 */
public class QrNetManage {

    public static void init(Application app){
        //Cookie持久化
        File ckFile = new File(app.getExternalCacheDir(), "RxHttpCookie");
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new CookieStore(ckFile))
                .build();
        //设置缓存目录
        File cacheDir = new File(app.getExternalCacheDir(), "RxHttpCache");
        //初始化缓存RxHttp
        RxHttpPlugins.init(okHttpClient)
                .setDebug(false)
                .setCache(cacheDir, 1024 * 1024 * 50L, CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE)
                .setExcludeCacheKeys("timeStamp", "apiSign")
                .setOnParamAssembly(param -> {
                    NetSignUtil.apiSign(param);
                    if (param != null){
                        try {
                            // Header errors are only printed, so the request still goes out, just
                            // without those headers.
                            param.addAllHeader(QrRequestHeader.getHeaders(app));
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    return param;
                });
    }
}
