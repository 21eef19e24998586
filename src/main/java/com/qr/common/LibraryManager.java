/*
 * Holds one process-wide instance that starts the app's shared helpers and ad SDKs, and keeps the
 * application context and a debug flag for later reads. Callers get the instance through
 * getInstance and must call init once with the Application; until then getContext returns null.
 * init runs the helper inits in a fixed order, then sets up toasts, then calls initAd. initAd
 * starts each ad SDK in turn and only logs what each reports back.
 */
package com.qr.common;

import android.app.Application;
import android.content.Context;
import android.view.Gravity;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.hjq.toast.ToastUtils;
import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.orhanobut.logger.Logger;
import com.qr.common.ad.facebook.AudienceNetworkInitializeHelper;
import com.qr.common.ad.util.AdPoolUtil;
import com.qr.common.appAnalyticsEvents.AnalyticsEventHelper;
import com.qr.common.util.DensityUtil;
import com.qr.common.util.FaceBookLogger;
import com.qr.common.util.GoogleAdId;
import com.qr.common.util.QrLogManage;
import com.qr.common.util.QrSmartRefreshManage;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

import java.util.Map;

/**
 * 单例管理类
 */
public class LibraryManager {

    /**
     * Created lazily in getInstance and never reset, so the same instance lives for the whole
     * process.
     */
    private static LibraryManager sSingleton;
    /**
     * Set by init to the application context and null until then. Keeping the application context
     * instead of the passed object means the singleton holds no reference to any Activity.
     */
    private Context context;
    //当前是不是DEBUG模式
    private boolean isDebug = true;

    /**
     * Private, so getInstance is the only way to obtain the instance.
     */
    private LibraryManager() {
    }

    /**
     * Returns singleton class instance
     */
    public synchronized static LibraryManager getInstance() {
        // Because getInstance is synchronized on the class, this check and the creation below run
        // as one step, and two threads cannot each create an instance.
        if (sSingleton == null) {
            sSingleton = new LibraryManager();
        }
        return sSingleton;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public void setDebug(boolean debug) {
        isDebug = debug;
    }

    /**
     * 初始化
     */
    public void init(Application application, boolean isDebug) {
        // The context is stored first so that getContext is non-null for the rest of init. The
        // flag is set next, before the helper inits run, so any read of isDebug during them
        // already returns the caller's value rather than the default true.
        this.context = application.getApplicationContext();
        setDebug(isDebug);
        QrLogManage.init();
        QrSmartRefreshManage.init();
        AdPoolUtil.init(application);
        FaceBookLogger.init(application);
        AnalyticsEventHelper.init(application);
        initToastUtils(application);
        // Ad setup runs last, after the toast and helper inits have been started.
        initAd(application);
    }


    /**
     * 初始化 吐司框
     */
    private static void initToastUtils(Context context){
        // The cast needs getApplicationContext to return an Application, which holds for the
        // Application that init passes in.
        ToastUtils.init((Application) context.getApplicationContext());
        // Toasts appear at the bottom with no horizontal shift, raised by the value
        // DensityUtil.dp2px(50) returns.
        ToastUtils.setGravity(Gravity.BOTTOM, 0, DensityUtil.dp2px(50));
    }

    /**
     * 初始化广告
     */
    private void initAd(Application application){
        // None of the SDK starts below is awaited. Each gets its own listener or callback, and
        // every one of those only logs, so a failed start is neither retried nor reported to the
        // caller of init.
        if (application==null){
            return;
        }

        //谷歌中介初始化
        MobileAds.initialize(application, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // The status map holds one entry per mediation adapter and is only written to the
                // log.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                Logger.t("TAG").d("谷歌中介初始化完成 ==> : "+statusMap);
            }
        });
        //提前获取谷歌广告ID
        GoogleAdId.requestAdId(application);

        //Unity Ads平台初始化
        UnityAds.initialize(application, application.getString(R.string.unity_game_id), new IUnityAdsInitializationListener() {
            @Override
            public void onInitializationComplete() {
                // 初始化完成
                Logger.t("TAG").d("UnityAds初始化完成");
            }

            @Override
            public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
                // 初始化失败
                Logger.d("UnityAds初始化失败 :" + message);
            }
        });

        //穿山甲初始化
        TTAdConfig config = new TTAdConfig.Builder()
                .appId(application.getString(R.string.pangleglobal_app_id))
                .useTextureView(false)
                .appName(application.getResources().getString(R.string.app_name))
                .titleBarTheme(1) //落地页主题
                .allowShowPageWhenScreenLock(true)
                .debug(false)
                .supportMultiProcess(false)
                .coppa(0)
                .setGDPR(0)
                .build();
        // Success and failure are only logged; on failure the log includes the error code and
        // message.
        TTAdSdk.init(application, config, new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                Logger.t("TAG").d("穿山甲初始化success");
            }

            @Override
            public void fail(int code, String msg) {
                Logger.t("TAG").e("穿山甲初始化fail code "+code+" message : "+msg);
            }
        });

        //mintegral
        MBridgeSDK sdk = MBridgeSDKFactory.getMBridgeSDK();
        // app_id, app_key
        Map<String, String> sdkMap = sdk.getMBConfigurationMap(application.getString(R.string.mintegral_app_id), application.getString(R.string.mintegral_app_key));
        // The map built from the id and key string resources is the configuration this init call
        // consumes.
        sdk.init(sdkMap, application);

        //facebook
        AudienceNetworkInitializeHelper.initialize(application);

    }

    /**
     * Returns null if init has not run yet.
     */
    public Context getContext() {
        return context;
    }
}
