/*
 * Fetches the device's IP lookup as JSON with a GET to the URL in the system property
 * app.ipinfo.url, or a built-in default. The response is passed through encodeInfo, cached in the
 * static ipInfo, and reported on the main thread to the optional listener. getIpInfo only reads
 * that cache, so it returns "" until a request has succeeded.
 */
package com.obravex.video.utils;

import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.qr.common.interfaces.OnResultListener;
import com.qr.common.util.Base64;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.RxHttp;
import rxhttp.wrapper.cahce.CacheMode;

public class IPInfoUtils {

    /**
     * Last result of encodeInfo, shared by the request callback and getIpInfo; it is null before
     * any response and after an empty one.
     */
    private static String ipInfo = null;

    public static void requestIpInfoStr(OnResultListener<String> listener){
        // The cache is bypassed so every call hits the network, with a 3000 ms connect timeout; a
        // null listener means the result is only cached.
        RxHttp.get(System.getProperty("app.ipinfo.url", "http://ip-api.com/json/?fields=country,countryCode,region,query"))
                .setAssemblyEnabled(false).setCacheMode(CacheMode.ONLY_NETWORK)
                .connectTimeout(3000L)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    Logger.t("TAG").e("ip数据 ："+s);
                    ipInfo = encodeInfo(s);
                    if (!TextUtils.isEmpty(ipInfo)){
                        if (listener != null){
                            listener.onSuccess(ipInfo);
                        }
                    } else {
                        if (listener != null){
                            listener.onFail(-1,"查到ip数据为null~~");
                        }
                    }
                },throwable -> {
                    if (listener != null){
                        listener.onFail(-1,"查询ip报错 ："+throwable.getLocalizedMessage());
                    }
                });
    }

    public static String getIpInfo() {
        return TextUtils.isEmpty(ipInfo) ? "" : ipInfo;
    }

    /**
     * Hands the UTF-8 bytes of the response to Base64.encode. It returns null for null or empty
     * input, and also when encoding throws, since the exception is swallowed.
     */
    private static String encodeInfo(String dataDES) {
        if (TextUtils.isEmpty(dataDES)){
            return null;
        }
        String out = null;
        try {
            byte[] buf = dataDES.getBytes("UTF-8");
            out = Base64.encode(buf);
        } catch (Exception e) { }
        return out;
    }
}
