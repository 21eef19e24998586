/*
 * Loads ads of several formats for a named placement by walking that placement's ordered provider
 * list in the shared pool and falling back to the next entry whenever one is empty, cannot be
 * built, or reports an error. Every loader looks up AdPoolUtil.AD_POOLS under getAdKey(), then
 * under the placement key, and recurses with index + 1 on failure. It wraps the caller's listener,
 * forwards chosen callbacks, and logs clicks and impressions. It also sends request, click and
 * show records through AdReportUitl. Rewarded video first runs a quota query, and static fields
 * hold the pool selector, the event name and a re-entry guard.
 */
package com.qr.common.ad.util;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.Logger;
import com.qr.common.ad.base.AdImplBase;
import com.qr.common.ad.base.Advertise;
import com.qr.common.ad.base.AdvertisingFactory;
import com.qr.common.ad.base.CustomAdConfig;
import com.qr.common.ad.base.QxADListener;
import com.qr.common.ad.bean.AdItemBean;
import com.qr.common.ad.bean.AdReportData;
import com.qr.common.ad.bean.UserVideoBean;
import com.qr.common.appAnalyticsEvents.AnalyticsEventHelper;
import com.qr.common.interfaces.OnResultListener;
import com.qr.common.net.Url;
import com.qr.common.util.DialogUtils;
import com.qr.common.util.FaceBookLogger;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import rxhttp.RxHttp;

public class AdLoadUtil {
    private static final String TAG = "AdLoadUtil";
    /**
     * Public map of AdImplBase entries by string key. Within this class its entries are only
     * looked up and removed, in removeKey; nothing here adds to it.
     */
    public final static HashMap<String, AdImplBase> cashAd = new HashMap<>();
    /**
     * Stored and returned as given by the two accessors below; none of the loaders in this class
     * reads it.
     */
    private static int bannerClose;
    /**
     * Re-entry guard for loadVideo. It is set before the quota query starts and cleared in that
     * query's onEnd. While it is true, further loadVideo calls return at once without touching the
     * listener.
     */
    private static boolean isLoadingVideo;
    /**
     * Shared by every rewarded-video attempt. Null or empty turns the analytics events off. Each
     * loadVideo call overwrites it, and a play-complete event clears it.
     */
    private static String videoEventName; // 激励视频 埋点事件名称
    public static final String DEFAULT_KEY = "default";
    /**
     * Selects the outer map in AdPoolUtil.AD_POOLS; always read through getAdKey(), never
     * directly.
     */
    private static String adKey;

    public static void setAdKey(String adKey) {
        AdLoadUtil.adKey = adKey;
    }

    /**
     * Null and empty both fall back to DEFAULT_KEY. For example, after setAdKey("") every loader
     * reads the pool stored under "default".
     */
    public static String getAdKey() {
        return TextUtils.isEmpty(adKey) ? DEFAULT_KEY : adKey;
    }

    /**
     * Returns the removed entry, or null when the map is empty or has no such key; the map is left
     * unchanged in the null case.
     */
    public static AdImplBase removeKey(String key) {
        if (cashAd != null && !cashAd.isEmpty()) {
            if (cashAd.containsKey(key)) {
                return cashAd.remove(key);
            }
        }
        return null;
    }

    public static int getBannerClose() {
        return bannerClose;
    }

    public static void setBannerClose(int bannerClose) {
        AdLoadUtil.bannerClose = bannerClose;
    }

    /**
     * Same as the four-argument form with a null event name, so no coin analytics events are
     * logged for this load.
     */
    public static void loadVideo(Activity context, String adKey, QxADListener listener) {
        loadVideo(context, adKey, null, listener);
    }

    /**
     * 激励视频 判断是否新用户
     *
     * @param adKey    广告位key
     * @param listener 广告监听
     */
    public static void loadVideo(Activity context, String adKey, String videoEventName, QxADListener listener) {
        // A second call made while the quota query is still running is dropped silently: no
        // onError, no onStart.
        if (AdLoadUtil.isLoadingVideo) return;
        // Set before the query starts, so even a call made from inside a query callback sees the
        // guard.
        isLoadingVideo = true;
        AdLoadUtil.videoEventName = videoEventName;
        // The quota query decides the starting pool index; the ad itself is only requested from
        // onSuccess.
        AdVideoReportUtil.query(context, new OnResultListener<UserVideoBean>() {
            @Override
            public void onSuccess(UserVideoBean data) {
                // A positive video_num means quota is left. first_num then picks the start: 0
                // begins at pool entry 0, and any other value begins at entry 1, so entry 0 is
                // skipped. With a two-entry list and first_num 3, only entry 1 is tried.
                if (data.video_num > 0) {
                    if (data.first_num == 0) {
                        loadVideoReal(context, adKey, 0, listener);
                    } else {
                        loadVideoReal(context, adKey, 1, listener);
                    }
                } else {
                    // With no quota left, only the server message is toasted; the listener gets no
                    // callback and no ad is requested.
                    ToastUtils.show(data.msg);
                }
            }

            @Override
            public void onEnd() {
                // The guard tracks only the quota query. It is cleared here and not in any ad
                // callback, so a new loadVideo can start while an earlier ad is still loading or
                // playing.
                isLoadingVideo = false;
            }
        });
    }

    /**
     * 上报首次完播广告
     *
     * @param index 表示该广告位 广告库第几个广告播放完播
     * @param adKey 激励视频广告位
     */
    private static void requestFirstAdSeeFinished(int index, String adKey) {
        // Only a completion from pool entry 0 counts as the first-ad completion. When the chain
        // started at 1 or fell back past 0, nothing is sent.
        if (index == 0) {
            // Fire-and-forget GET carrying the placement key. The response is only logged,
            // failures are printed, and nothing retries.
            RxHttp.get(Url.REPORT_FIRST_AD)
                    .add("key", adKey)
                    .asString()
                    .subscribe(s -> Logger.t(TAG).d(s), Throwable::printStackTrace);
        }
    }

    /**
     * @param index 表示请求第几个激励视频广告了
     */
    public static void loadVideoReal(Activity context, String adKey, int index, QxADListener listener) {
        // Two-level lookup: the outer key comes from getAdKey(), the inner key is the placement
        // passed in. A missing level at either step ends the call without any listener callback.
        HashMap<String, List<AdItemBean>> map = AdPoolUtil.AD_POOLS.get(getAdKey());
        if (map == null || map.size() == 0) return;
        List<AdItemBean> list = map.get(adKey);
        if (list == null || list.size() == 0) return;
        // Reached when the fallback chain runs past the last entry. For a list of 3, the call with
        // index 3 dismisses the loading dialog left by earlier attempts and reports onError with
        // an empty message.
        if (index < 0 || index > list.size() - 1) {
            DialogUtils.dismissLoading();
            if (listener != null) listener.onError("");
            return;
        }
        AdItemBean adItemBean = list.get(index);
        // Entries with no code are skipped by recursing to the next index; recursion depth is
        // bounded by the list size.
        if (adItemBean == null || TextUtils.isEmpty(adItemBean.code)) {
            loadVideoReal(context, adKey, index + 1, listener);
            return;
        }
        // A null from the factory also moves on to the next entry, so entries the factory cannot
        // build are skipped the same way.
        Advertise adImplBase = AdvertisingFactory.create(context, adItemBean);
        if (adImplBase == null) {
            loadVideoReal(context, adKey, index + 1, listener);
            return;
        }
        Logger.d("开始请求激励视频: adKey= " + adKey + " advertiser =" + adItemBean.advertiser + " code=" + adItemBean.code);
        // The loading dialog is shown on each attempt. It is dismissed on show, close or
        // completion, or when the chain ends, but not by onError, which leaves it up for the next
        // attempt.
        DialogUtils.showLoading(context);
        if (listener != null) {
            // onStart and onStartAdInfo fire once per attempt, so a fallback chain can deliver
            // them several times for one loadVideo call.
            listener.onStart();
            listener.onStartAdInfo(adItemBean.advertiser, adItemBean.code, adKey);
        }
        // Request record (type 1), sent before the provider is asked; attempts that later fail are
        // still recorded.
        AdReportUitl.report(constructor(adItemBean, 1));
        adImplBase.loadVideo(new QxADListener() {
            // Per-attempt flag: each fallback attempt gets a new wrapper and so starts with
            // complete set to false.
            boolean complete = false;

            @Override
            public void onClosed() {
                DialogUtils.dismissLoading();
                if (listener != null) listener.onClosed();
                // 播放完成后关闭，额外回调完播关闭
                if (complete) {
                    complete = false;
                    if (listener != null) listener.onVideoCompleteClose();
                }
            }

            @Override
            public void onPlayComplete() {
                DialogUtils.dismissLoading();
                if (listener != null) {
                    listener.onPlayComplete();
                    listener.onPlayCompleteAdInfo(adItemBean.advertiser, adItemBean.code, adKey);
                }
                complete = true;
                // Logs value 2 with the advertiser, then clears the shared name, so later
                // completions log nothing until loadVideo sets a new name.
                if (!TextUtils.isEmpty(videoEventName)) {
                    AnalyticsEventHelper.logCoinsAkhirEvent(videoEventName, 2, adItemBean.advertiser);
                    videoEventName = null;
                }
                // index here is the pool position of the ad that finished, captured from the
                // enclosing call.
                requestFirstAdSeeFinished(index, adKey);

                // 完播上报 (key, code, adKey)
                AdVideoReportUtil.report(adItemBean.key, adItemBean.code, adKey);
            }

            @Override
            public void onClick(String metaData) {
                FaceBookLogger.logAdClickEvent(context, adItemBean.code);
                AdReportUitl.report(constructor(adItemBean, 2));
                if (listener != null) {
                    listener.onClick(metaData);
                }
            }

            @Override
            public void onShowed() {
                FaceBookLogger.logAdImpressionEvent(context, adItemBean.code);
                AdReportUitl.report(constructor(adItemBean, 3));
                DialogUtils.dismissLoading();
                // Logs value 1 on every show but does not clear the name, so the completion event
                // can still follow.
                if (!TextUtils.isEmpty(videoEventName)) {
                    AnalyticsEventHelper.logCoinsAkhirEvent(videoEventName, 1, adItemBean.advertiser);
                }
            }

            @Override
            public void onError(String error) {
                Logger.t(TAG).e("error =" + error);
                // Falls back to the next pool entry with the same caller listener. The caller sees
                // no error until the list is exhausted.
                loadVideoReal(context, adKey, index + 1, listener);
            }

            // Provider response messages are ignored for rewarded video.
            @Override
            public void onAdRespon(String message) {

            }
        });
    }

    /**
     * 插页式广告（激励模版）
     */
    public static void loadRewardInterstitial(Activity context, String adKey, QxADListener listener) {
        // Starts the fallback chain at the first pool entry.
        loadRewardInterstitial(context, adKey, 0, listener);
    }

    /**
     * 插页式广告（激励模版）
     */
    public static void loadRewardInterstitial(Activity context, String adKey, int index, QxADListener listener) {
        HashMap<String, List<AdItemBean>> map = AdPoolUtil.AD_POOLS.get(getAdKey());
        if (map == null || map.size() == 0) return;
        List<AdItemBean> list = map.get(adKey);
        // Unlike most loaders here, an empty or missing placement list is reported through onError
        // rather than ignored; a missing outer pool still returns silently.
        if (list == null || list.size() == 0) {
            if (listener != null) listener.onError("广告池为空");
            return;
        }
        // Chain exhausted: dismiss the dialog and report that every provider was tried.
        if (index < 0 || index > list.size() - 1) {
            DialogUtils.dismissLoading();
            if (listener != null) listener.onError("所有广告商都请求了但还没拿到广告");
            return;
        }
        AdItemBean adItemBean = list.get(index);
        if (adItemBean == null || TextUtils.isEmpty(adItemBean.code)) {
            loadRewardInterstitial(context, adKey, index + 1, listener);
            return;
        }
        Advertise adImplBase = AdvertisingFactory.create(context, adItemBean);
        if (adImplBase == null) {
            loadRewardInterstitial(context, adKey, index + 1, listener);
            return;
        }
        Logger.d("开始请求插页式广告: adKey= " + adKey + " advertiser =" + adItemBean.advertiser + " code=" + adItemBean.code);
        // Only onStart is forwarded here; no onStartAdInfo is sent for this format.
        if (listener != null) listener.onStart();
        DialogUtils.showLoading(context);
        AdReportUitl.report(constructor(adItemBean, 1));
        adImplBase.loadRewardedInterstitialAd(new QxADListener() {
            @Override
            public void onClosed() {
                // Close does not dismiss the loading dialog; the dialog is dismissed in onShowed
                // or at the end of the chain.
                if (listener != null) listener.onClosed();
            }

            @Override
            public void onPlayComplete() {
                if (listener != null) {
                    listener.onPlayComplete();
                }
            }

            @Override
            public void onClick(String metaData) {
                FaceBookLogger.logAdClickEvent(context, adItemBean.code);
                AdReportUitl.report(constructor(adItemBean, 2));
                if (listener != null) {
                    listener.onClick(metaData);
                }
            }

            @Override
            public void onShowed() {
                // Show is not forwarded to the caller's listener for this format; it only
                // dismisses the dialog and records the impression.
                DialogUtils.dismissLoading();
                FaceBookLogger.logAdImpressionEvent(context, adItemBean.code);
                AdReportUitl.report(constructor(adItemBean, 3));
            }

            @Override
            public void onError(String error) {
                Logger.t(TAG).e("error =" + error);
                loadRewardInterstitial(context, adKey, index + 1, listener);
            }

            @Override
            public void onAdRespon(String message) {

            }
        });
    }

    /**
     * banner广告
     */
    public static void loadBanner(Activity context, ViewGroup view, String adKey, QxADListener listener) {
        // Starts the banner chain at index 0.
        loadBanner(context, view, adKey, 0, listener);
    }

    /**
     * Same pool walk as the other loaders, but no loading dialog is shown and the end of the list
     * does not dismiss one.
     */
    public static void loadBanner(Activity context, ViewGroup view, String adKey, int index, QxADListener listener) {
        HashMap<String, List<AdItemBean>> map = AdPoolUtil.AD_POOLS.get(getAdKey());
        if (map == null || map.size() == 0) return;
        List<AdItemBean> list = map.get(adKey);
        if (list == null || list.size() == 0) return;
        if (index < 0 || index > list.size() - 1) {
            if (listener != null) listener.onError("");
            return;
        }
        AdItemBean adItemBean = list.get(index);
        if (adItemBean == null || TextUtils.isEmpty(adItemBean.code)) {
            loadBanner(context, view, adKey, index + 1, listener);
            return;
        }
        Advertise adImplBase = AdvertisingFactory.create(context, adItemBean);
        if (adImplBase == null) {
            loadBanner(context, view, adKey, index + 1, listener);
            return;
        }
        Logger.d("开始请求bannernative视频: adKey= " + adKey + " advertiser =" + adItemBean.advertiser + " code=" + adItemBean.code);
        // onStart fires once per attempt, including every fallback.
        if (listener != null) listener.onStart();
        AdReportUitl.report(constructor(adItemBean, 1));
        adImplBase.loadNativeBanner(view, new QxADListener() {
            @Override
            public void onClosed() {
                if (listener != null) listener.onClosed();
            }

            @Override
            public void onPlayComplete() {
                if (listener != null) listener.onPlayComplete();
            }

            @Override
            public void onClick(String metaData) {
                FaceBookLogger.logAdClickEvent(context, adItemBean.code);
                AdReportUitl.report(constructor(adItemBean, 2));
                if (listener != null) {
                    listener.onClick(metaData);
                }
            }

            @Override
            public void onShowed() {
                // The caller is told of the show before the impression is logged and reported.
                // dismissLoading runs here even though this loader never shows the dialog.
                if (listener != null) listener.onShowed();
                FaceBookLogger.logAdImpressionEvent(context, adItemBean.code);
                AdReportUitl.report(constructor(adItemBean, 3));
                DialogUtils.dismissLoading();
            }

            @Override
            public void onError(String error) {
                Logger.t(TAG).e("error bannerNative = " + error);
                // Banner errors fall through to the next provider with the same container view.
                loadBanner(context, view, adKey, index + 1, listener);
            }
        });
    }

    /**
     * Starts the native chain at index 0.
     */
    public static void loadNative(Activity context, ViewGroup view, String adKey, QxADListener listener) {
        loadNative(context, view, adKey, 0, listener);
    }

    /**
     * The caller's listener sees only clicks and the final empty-message onError. Start and show
     * are not forwarded, and no loading dialog is used.
     */
    public static void loadNative(Activity context, ViewGroup view, String adKey, int index, QxADListener listener) {
        HashMap<String, List<AdItemBean>> map = AdPoolUtil.AD_POOLS.get(getAdKey());
        if (map == null || map.size() == 0) return;
        List<AdItemBean> list = map.get(adKey);
        if (list == null || list.size() == 0) return;
        if (index < 0 || index > list.size() - 1) {
            if (listener != null) listener.onError("");
            return;
        }
        AdItemBean adItemBean = list.get(index);
        if (adItemBean == null || TextUtils.isEmpty(adItemBean.code)) {
            loadNative(context, view, adKey, index + 1, listener);
            return;
        }
        Advertise adImplBase = AdvertisingFactory.create(context, adItemBean);
        if (adImplBase == null) {
            loadNative(context, view, adKey, index + 1, listener);
            return;
        }
        Logger.d("开始请求native信息流: adKey= " + adKey + " advertiser =" + adItemBean.advertiser + " code=" + adItemBean.code);
        AdReportUitl.report(constructor(adItemBean, 1));
        // onLoaded is overridden with an empty body, so the load event itself is dropped.
        adImplBase.loadNative(view, new QxADListener() {
            @Override
            public void onLoaded() {
            }

            @Override
            public void onShowed() {
                FaceBookLogger.logAdImpressionEvent(context, adItemBean.code);
                AdReportUitl.report(constructor(adItemBean, 3));
            }

            @Override
            public void onError(String error) {
                Logger.t(TAG).e("error Native = " + error);
                loadNative(context, view, adKey, index + 1, listener);
            }

            @Override
            public void onClick(String metaData) {
                FaceBookLogger.logAdClickEvent(context, adItemBean.code);
                AdReportUitl.report(constructor(adItemBean, 2));
                if (listener != null) listener.onClick(metaData);
            }
        });
    }

    /**
     * Starts the full-screen dialog chain at index 0.
     */
    public static void loadNativeFullDialog(Activity context, String adKey, QxADListener listener) {
        loadNativeFullDialog(context, adKey, 0, listener);
    }

    /**
     * Shows the loading dialog for each attempt. It is dismissed on show, on dialog close, or at
     * the end of the chain.
     */
    public static void loadNativeFullDialog(Activity context, String adKey, int index, QxADListener listener) {
        HashMap<String, List<AdItemBean>> map = AdPoolUtil.AD_POOLS.get(getAdKey());
        if (map == null || map.size() == 0) return;
        List<AdItemBean> list = map.get(adKey);
        if (list == null || list.size() == 0) return;
        if (index < 0 || index > list.size() - 1) {
            DialogUtils.dismissLoading();
            if (listener != null) listener.onError("");
            return;
        }
        AdItemBean adItemBean = list.get(index);
        if (adItemBean == null || TextUtils.isEmpty(adItemBean.code)) {
            loadNativeFullDialog(context, adKey, index + 1, listener);
            return;
        }
        Advertise adImplBase = AdvertisingFactory.create(context, adItemBean);
        if (adImplBase == null) {
            loadNativeFullDialog(context, adKey, index + 1, listener);
            return;
        }
        Logger.d("开始请求全屏dialog信息流: adKey= " + adKey + " advertiser =" + adItemBean.advertiser + " code=" + adItemBean.code);
        DialogUtils.showLoading(context);
        AdReportUitl.report(constructor(adItemBean, 1));
        // Only clicks, dialog close and the final error reach the caller; show and load stay
        // inside this wrapper.
        adImplBase.loadNativeFullDialog(new QxADListener() {
            @Override
            public void onLoaded() {
            }

            @Override
            public void onShowed() {
                DialogUtils.dismissLoading();
                FaceBookLogger.logAdImpressionEvent(context, adItemBean.code);
                AdReportUitl.report(constructor(adItemBean, 3));
            }

            @Override
            public void onError(String error) {
                Logger.t(TAG).e("error Native = " + error);
                loadNativeFullDialog(context, adKey, index + 1, listener);
            }

            @Override
            public void onClick(String metaData) {
                FaceBookLogger.logAdClickEvent(context, adItemBean.code);
                AdReportUitl.report(constructor(adItemBean, 2));
                if (listener != null) listener.onClick(metaData);
            }

            @Override
            public void onDialogClose() {
                // The caller is notified first, then the loading dialog is dismissed in case the
                // ad closed before it was shown.
                if (listener != null) listener.onDialogClose();
                DialogUtils.dismissLoading();
            }
        });
    }

    /**
     * Starts this dialog chain at index 0.
     */
    public static void loadNativeLingDialog(Activity context, String adKey, QxADListener listener) {
        loadNativeLingDialog(context, adKey, 0, listener);
    }

    /**
     * Same flow as loadNativeFullDialog; only the provider method and the log text differ.
     */
    public static void loadNativeLingDialog(Activity context, String adKey, int index, QxADListener listener) {
        HashMap<String, List<AdItemBean>> map = AdPoolUtil.AD_POOLS.get(getAdKey());
        if (map == null || map.size() == 0) return;
        List<AdItemBean> list = map.get(adKey);
        if (list == null || list.size() == 0) return;
        if (index < 0 || index > list.size() - 1) {
            DialogUtils.dismissLoading();
            if (listener != null) listener.onError("");
            return;
        }
        AdItemBean adItemBean = list.get(index);
        if (adItemBean == null || TextUtils.isEmpty(adItemBean.code)) {
            loadNativeLingDialog(context, adKey, index + 1, listener);
            return;
        }
        Advertise adImplBase = AdvertisingFactory.create(context, adItemBean);
        if (adImplBase == null) {
            loadNativeLingDialog(context, adKey, index + 1, listener);
            return;
        }
        Logger.d("开始请求领字dialog信息流: adKey= " + adKey + " advertiser =" + adItemBean.advertiser + " code=" + adItemBean.code);
        DialogUtils.showLoading(context);
        AdReportUitl.report(constructor(adItemBean, 1));
        adImplBase.loadNativeLingDialog(new QxADListener() {
            @Override
            public void onLoaded() {
            }

            @Override
            public void onShowed() {
                DialogUtils.dismissLoading();
                FaceBookLogger.logAdImpressionEvent(context, adItemBean.code);
                AdReportUitl.report(constructor(adItemBean, 3));
            }

            @Override
            public void onError(String error) {
                Logger.t(TAG).e("error Native = " + error);
                loadNativeLingDialog(context, adKey, index + 1, listener);
            }

            @Override
            public void onClick(String metaData) {
                FaceBookLogger.logAdClickEvent(context, adItemBean.code);
                AdReportUitl.report(constructor(adItemBean, 2));
                if (listener != null) listener.onClick(metaData);
            }

            @Override
            public void onDialogClose() {
                // Same order as the full-screen dialog: caller first, then dismissLoading.
                if (listener != null) listener.onDialogClose();
                DialogUtils.dismissLoading();
            }
        });
    }

    /**
     * @param context  上下文
     * @param type     布局类型
     * @param adKey    广告配置关键字
     * @param listener 广告监听器
     */
    public static void loadNativeCustom(Activity context, AdHoldView adHoldView, int type, String adKey, QxADListener listener) {
        // Starts the custom native chain at index 0 with the given layout type.
        loadNativeCustom(context, adHoldView, type, adKey, 0, listener);
    }

    /**
     * @param context  上下文
     * @param adHoldView 广告容器
     * @param type     布局类型
     * @param adKey    广告配置关键字
     * @param index    第几个请求者
     * @param listener 广告监听器
     */
    public static void loadNativeCustom(Activity context, AdHoldView adHoldView, int type, String adKey, int index, QxADListener listener) {
        // Checked on every attempt, fallbacks included. If the container is collected while the
        // chain is running, the next attempt ends it with onError instead of loading into a dead
        // view.
        if (adHoldView == null || adHoldView.reference.get() == null) {
            if (listener != null) listener.onError("adHoldView is destroy");
            return;
        }
        HashMap<String, List<AdItemBean>> map = AdPoolUtil.AD_POOLS.get(getAdKey());
        if (map == null || map.size() == 0) return;
        List<AdItemBean> list = map.get(adKey);
        // An empty placement returns without a callback, even though a dead container above does
        // produce onError.
        if (list == null || list.size() == 0) return;

        if (index < 0 || index > list.size() - 1) {
            if (listener != null) listener.onError("");
            return;
        }
        AdItemBean adItemBean = list.get(index);
        if (adItemBean == null || TextUtils.isEmpty(adItemBean.code)) {
            loadNativeCustom(context, adHoldView, type, adKey, index + 1, listener);
            return;
        }

        Advertise adImplBase = AdvertisingFactory.create(context, adItemBean);
        if (adImplBase == null) {
            loadNativeCustom(context, adHoldView, type, adKey, index + 1, listener);
            return;
        }

        Logger.d("开始请求native custom: adKey= " + adKey + " advertiser =" + adItemBean.advertiser + " code=" + adItemBean.code);
        AdReportUitl.report(constructor(adItemBean, 1));
        // The layout resource is chosen per attempt from the type and the advertiser, so a
        // fallback to another provider can use a different template.
        int createNativeTemplateId = CustomAdConfig.findResForType(type, adItemBean.advertiser);
        adImplBase.loadNative(adHoldView.reference.get(), createNativeTemplateId, new QxADListener() {
            @Override
            public void onLoaded() {

            }

            @Override
            public void onShowed() {
                FaceBookLogger.logAdImpressionEvent(context, adItemBean.code);
                AdReportUitl.report(constructor(adItemBean, 3));
                // Unlike plain loadNative, the show is forwarded here, after the impression has
                // been logged and reported.
                if (listener != null) listener.onShowed();
            }

            @Override
            public void onError(String error) {
                Logger.t(TAG).e("error Native Custom = " + error);
                // Fallback passes the same AdHoldView, so the next attempt repeats the
                // weak-reference check.
                loadNativeCustom(context, adHoldView, type, adKey, index + 1, listener);
            }

            @Override
            public void onClick(String metaData) {
                FaceBookLogger.logAdClickEvent(context, adItemBean.code);
                AdReportUitl.report(constructor(adItemBean, 2));
                if (listener != null) listener.onClick(metaData);
            }
        });
    }

    /**
     * 插页式广告
     */
    public static void loadInterstitial(Activity context, String adKey, QxADListener listener) {
        // Starts the interstitial chain at index 0.
        loadInterstitial(context, adKey, 0, listener);
    }

    /**
     * 插页式广告
     */
    public static void loadInterstitial(Activity context, String adKey, int index, QxADListener listener) {
        HashMap<String, List<AdItemBean>> map = AdPoolUtil.AD_POOLS.get(getAdKey());
        if (map == null || map.size() == 0) return;
        List<AdItemBean> list = map.get(adKey);
        if (list == null || list.size() == 0) return;
        if (index < 0 || index > list.size() - 1) {
            DialogUtils.dismissLoading();
            if (listener != null) listener.onError("");
            return;
        }
        AdItemBean adItemBean = list.get(index);
        // Only null entries are skipped here. The empty-code check comes after the factory call
        // below, so such an entry is built first and then passed over.
        if (adItemBean == null) {
            loadInterstitial(context, adKey, index + 1, listener);
            return;
        }
        Advertise adImplBase = AdvertisingFactory.create(context, adItemBean);
        if (adImplBase == null || TextUtils.isEmpty(adItemBean.code)) {
            loadInterstitial(context, adKey, index + 1, listener);
            return;
        }
        Logger.d("开始请求插页式广告: adKey= " + adKey + " advertiser =" + adItemBean.advertiser + " code=" + adItemBean.code);
        DialogUtils.showLoading(context);
        // onStart and onStartAdInfo fire for every attempt, as in the rewarded-video chain.
        if (listener != null) {
            listener.onStart();
            listener.onStartAdInfo(adItemBean.advertiser, adItemBean.code, adKey);
        }
        AdReportUitl.report(constructor(adItemBean, 1));
        adImplBase.loadInterstitial(new QxADListener() {
            @Override
            public void onClosed() {
                if (listener != null) listener.onClosed();
            }

            @Override
            public void onPlayComplete() {
                if (listener != null) {
                    listener.onPlayComplete();
                }
            }

            @Override
            public void onClick(String metaData) {
                FaceBookLogger.logAdClickEvent(context, adItemBean.code);
                AdReportUitl.report(constructor(adItemBean, 2));
                if (listener != null) {
                    listener.onClick(metaData);
                }
            }

            @Override
            public void onShowed() {
                FaceBookLogger.logAdImpressionEvent(context, adItemBean.code);
                AdReportUitl.report(constructor(adItemBean, 3));
                // Dismisses the dialog after reporting, then forwards the show to the caller.
                DialogUtils.dismissLoading();
                if (listener != null) {
                    listener.onShowed();
                }
            }

            @Override
            public void onError(String error) {
                Logger.t(TAG).e("error =" + error);
                // Close does not dismiss the dialog; only a show or the end of the chain does.
                // Errors fall back to the next entry.
                loadInterstitial(context, adKey, index + 1, listener);
            }
        });
    }

    /**
     * 请求可折叠 banner 广告
     *
     * @param gravity 折叠位置
     */
    public static void loadCollapsibleBanner(Activity context, ViewGroup view, String adKey,int gravity, QxADListener listener) {
        // Starts the collapsible banner chain at index 0; gravity is passed unchanged to every
        // attempt.
        loadCollapsibleBanner(context, view, adKey, gravity,0, listener);
    }

    /**
     * Entries are checked for null only, not for an empty code. No loading dialog is used, and
     * clicks and impressions are not sent to the social analytics logger.
     */
    public static void loadCollapsibleBanner(Activity context, ViewGroup view, String adKey, int gravity,int index, QxADListener listener) {
        HashMap<String, List<AdItemBean>> map = AdPoolUtil.AD_POOLS.get(getAdKey());
        if (map == null || map.size() == 0) return;
        List<AdItemBean> list = map.get(adKey);
        if (list == null || list.size() == 0) return;
        if (index < 0 || index > list.size() - 1) {
            if (listener != null) listener.onError("");
            return;
        }
        AdItemBean adItemBean = list.get(index);
        if (adItemBean == null) {
            loadCollapsibleBanner(context, view, adKey,gravity, index + 1, listener);
            return;
        }
        Advertise adImplBase = AdvertisingFactory.create(context, adItemBean);
        if (adImplBase == null) {
            loadCollapsibleBanner(context, view, adKey,gravity, index + 1, listener);
            return;
        }
        Logger.d("开始请求折叠banner: adKey= " + adKey + " advertiser =" + adItemBean.advertiser + " code=" + adItemBean.code);
        // onStart reaches the caller once per attempt, but no request record is sent at this
        // point.
        if (listener != null) listener.onStart();
        adImplBase.loadCollapsibleBanner(view,gravity, new QxADListener() {
            @Override
            public void onClosed() {
                if (listener != null) listener.onClosed();
            }

            @Override
            public void onPlayComplete() {
                if (listener != null) listener.onPlayComplete();
            }

            @Override
            public void onClick(String metaData) {
                AdReportUitl.report(constructor(adItemBean, 2));
                if (listener != null) {
                    listener.onClick(metaData);
                }
            }

            @Override
            public void onShowed() {
                // The request record (type 1) is sent only when an ad shows, together with the
                // show record, so failed attempts leave no report.
                AdReportUitl.report(constructor(adItemBean, 1));
                AdReportUitl.report(constructor(adItemBean, 3));
                if (listener != null) listener.onShowed();
            }

            @Override
            public void onError(String error) {
                Logger.t(TAG).e("error bannerNative = " + error);
                // Each error moves on to the next entry with the same view and gravity.
                loadCollapsibleBanner(context, view, adKey,gravity, index + 1, listener);
            }
        });
    }

    /**
     * Wraps the container in a WeakReference, so a pending load does not keep it reachable.
     * loadNativeCustom reads reference.get() and treats null as destroyed.
     */
    public static class AdHoldView {
        public WeakReference<ViewGroup> reference;

        public AdHoldView(ViewGroup adHoldView) {
            this.reference = new WeakReference<>(adHoldView);
        }
    }

    /**
     * Builds a report record from the entry's code and a type. This class passes 1 for requests, 2
     * from click callbacks and 3 from show callbacks. Callers only pass entries already checked
     * for null.
     */
    public static AdReportData constructor(AdItemBean adItemBean, int req_type) {
        return new AdReportData(adItemBean.code, req_type);
    }
}
