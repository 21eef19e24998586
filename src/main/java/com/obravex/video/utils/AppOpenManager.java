/*
 * Loads and shows a Google Mobile Ads app-open ad when the process comes to the foreground. It
 * tracks the front activity through activity callbacks and reacts to process lifecycle events.
 * onStart checks the server gates: review mode, the adOpenScreen minutes since first launch, and
 * an ad code from the pool. It then shows an ad at once when immediately is set, or on a return
 * after at least hotAd minutes in the background. showAdIfAvailable shows a cached ad under four
 * hours old or else calls fetchAd, and fetchAd's load callback shows the ad only if immediately is
 * still set. A four-second timer finishes the ad activity, and each stage is posted to
 * adCallbackEvent.
 */
package com.obravex.video.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.obravex.video.config.SystemConfigUtils;
import com.orhanobut.logger.Logger;
import com.qr.common.ad.bean.AdItemBean;
import com.qr.common.ad.util.AdLoadUtil;
import com.qr.common.ad.util.AdPoolUtil;
import com.qr.common.util.SpDataStoreUtils;

import in.xiandan.countdowntimer.CountDownTimerSupport;
import in.xiandan.countdowntimer.OnCountDownTimerListener;

import java.util.Date;
import java.util.List;

/**
 * 开屏广告管理类
 */
public class AppOpenManager implements LifecycleObserver,
        Application.ActivityLifecycleCallbacks {
    private static final String TAG = "AppOpenManager";

    //开屏广告显示的时长
    public static final long OPEN_AD_SHOW_TIME = 4 * 1000L;

    /**
     * These are the codes posted to adCallbackEvent for each stage; for example, a failed load
     * posts 2.
     */
    public static final int LOAD_AD_SUCCESS = 1;
    public static final int LOAD_AD_FAILED = 2;
    public static final int SHOW_AD_SUCCESS = 3;
    public static final int SHOW_AD_FAILED = 4;
    public static final int DISMISS_AD = 5;

    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final Application app;
    private Activity currentActivity;

    /**
     * This is the wall-clock time of the last successful load, and isAdAvailable rejects ads more
     * than four hours past it.
     */
    private long loadTime = 0;

    private final CountDownTimerSupport mTimer;

    //广告id
    private static String codeId = "";

    //退到后台的时间
    private static long onStopTimestamp;

    //是否正在显示广告
    private static boolean isShowingAd;

    //是否立即显示广告
    public static boolean immediately;

    /**
     * Values go out through postValue, so callbacks from any thread reach observers on the main
     * thread, and quick successive codes may reach them as only the latest.
     */
    public MutableLiveData<Integer> adCallbackEvent = new MutableLiveData<>();

    /**
     * Constructor.
     */
    public AppOpenManager(Application app) {
        this.app = app;
        // The activity callbacks keep currentActivity current, and the process observer drives
        // onStart, onStop, onPause and onResume.
        app.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // The timer counts down four seconds in one-second ticks, and only onFinish does work.
        mTimer = new CountDownTimerSupport(OPEN_AD_SHOW_TIME, 1000);
        mTimer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long tickTime) {

            }

            @Override
            public void onFinish() {//主动关闭广告页
                Logger.t(TAG).d("onFinish " + currentActivity);

                // Only the ad's own activity is finished, so an app screen is never closed by the
                // timer.
                if (currentActivity instanceof AdActivity) {
                    currentActivity.finish();
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 获取广告id
     */
    private String getAdCode() {
        // Returns null when the pool for the current ad key is missing or its KP_201 list is
        // missing or empty; otherwise it returns the first entry's code.
        if (AdPoolUtil.AD_POOLS.get(AdLoadUtil.getAdKey()) == null) return null;
        List<AdItemBean> data = AdPoolUtil.AD_POOLS.get(AdLoadUtil.getAdKey()).get("KP_201");

        if (data == null || data.size() <= 0) return null;

        Logger.t(TAG).d("kp " + data.get(0));

        return data.get(0).code;
    }


    /**
     * LifecycleObserver method that shows the app open ad when the app moves to foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Logger.t(TAG).d("onStart");

        //如果开启审核模式
        if (SystemConfigUtils.isReviewMode()) {
            Logger.t(TAG).d("审核模式已开启，开屏广告不显示");
            return;
        }

        //是否开启开屏广告
        if (SystemConfigUtils.config.adOpenScreen <= 0) {
            Logger.t(TAG).d("开屏广告后台未开启");
            return;
        }

        //获取当前时间
        long currentTime = System.currentTimeMillis();

        //首次进入app的时间
        long appInstallationTime = SpDataStoreUtils.get().getLong("SP_FIRST_INTO_APP_TIME", -1);

        //说明没有获取到安装事件，就需要把这次冷启动的时间记录一下
        if (appInstallationTime == -1) {
            // No ad is shown on this start; the stored time begins the adOpenScreen wait.
            Logger.t(TAG).d("没有获取到安装时间");

            SpDataStoreUtils.get().putLong("SP_FIRST_INTO_APP_TIME", currentTime);

            return;
        }

        long difference = currentTime - appInstallationTime;
        // For example, adOpenScreen 30 gives 1,800,000 ms, so no ad appears until 30 minutes after
        // the stored first launch.
        long tar = SystemConfigUtils.config.adOpenScreen * 60000L;

        if (difference < tar) {//间隔时长不够
            Logger.t(TAG).d("未到时间：" + difference + "-" + tar);

            return;
        }

        // codeId is static and fetchAd loads with it, so every later load, including the reload
        // after dismissal, uses the code picked in the latest onStart.
        codeId = getAdCode();

        //广告池没有准备好时不显示
        if (TextUtils.isEmpty(codeId)) {
            Logger.t(TAG).d("开屏广告id为空");

            return;
        }

        //立即显示
        if (immediately) {
            Logger.t(TAG).d("启动页立即显示");
            showAdIfAvailable();
        } else {
            // Before any onStop, onStopTimestamp is 0, so the measured gap is the whole epoch time
            // and passes any hotAd.
            Logger.t(TAG).d("app在后台等待了：" + (System.currentTimeMillis() - onStopTimestamp));

            //判断热启动时间
            if (SystemConfigUtils.config.hotAd > 0) {
                long hotTimeLong = SystemConfigUtils.config.hotAd * 60000L;
                difference = System.currentTimeMillis() - onStopTimestamp;

                if (difference >= hotTimeLong) {//超过规定时间
                    showAdIfAvailable();
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // The countdown is paused with the process and resumed in onResume, so time spent away
        // does not use up the four seconds.
        if (mTimer != null) {
            mTimer.pause();
        }
    }

    //退到后台
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        // The next onStart reads this time to measure how long the app was in the background.
        onStopTimestamp = System.currentTimeMillis();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (mTimer != null) {
            mTimer.resume();
        }
    }

    /**
     * Request an ad.
     */
    public void fetchAd() {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            // A cached ad is never reloaded; it is shown here only when a caller asked for an
            // immediate show.
            if (!isShowingAd && immediately) {
                immediately = false;
                showAdIfAvailable();
            }
            return;
        }

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    /**
                     * Called when an app open ad has loaded.
                     *
                     * @param ad the loaded app open ad.
                     */
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // postValue runs before the ad is stored, so an observer may hear of
                        // success before appOpenAd is set.
                        adCallbackEvent.postValue(LOAD_AD_SUCCESS);

                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();

                        Logger.t(TAG).d("onAppOpenAdLoaded: 加载广告成功，，" + appOpenAd);

                        // A show requested while loading happens as soon as the ad arrives;
                        // otherwise the ad waits for the next showAdIfAvailable.
                        if (!isShowingAd && immediately) {
                            immediately = false;
                            showAdIfAvailable();
                        }
                    }

                    /**
                     * Called when an app open ad has failed to load.
                     *
                     * @param loadAdError the error.
                     */
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        adCallbackEvent.postValue(LOAD_AD_FAILED);

                        if (loadAdError != null)
                            Logger.t(TAG).d("onAppOpenAdLoaded: 加载广告失败，，" + loadAdError.toString());

                        // With the flag cleared, a later successful load caches its ad without
                        // showing it.
                        immediately = false;
                    }
                };
        Logger.t(TAG).d("fetchAd: 开始加载广告");
        AdRequest request = getAdRequest();
        // The load uses the static codeId and requests portrait orientation.
        AppOpenAd.load(this.app,
                codeId,
                request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback);
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable() {
        Logger.t(TAG).d("showAdIfAvailable: " + isShowingAd + " - " + isAdAvailable());

        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isShowingAd && isAdAvailable()) {
            Logger.t(TAG).d("Will show ad");
            // The flag is cleared before showing, so a load callback that arrives meanwhile does
            // not start a second show.
            immediately = false;

            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdShowedFullScreenContent() {
                            Logger.t(TAG).d("onAdShowedFullScreenContent");

                            adCallbackEvent.postValue(SHOW_AD_SUCCESS);

                            isShowingAd = true;

                            // A finished timer is reset before start, so each shown ad gets the
                            // full four seconds.
                            if (mTimer != null) {
                                if (mTimer.isFinish()) {
                                    mTimer.reset();
                                }

                                mTimer.start();
                            }
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            if (adError != null) {
                                Logger.t(TAG).e("onAdFailedToShowFullScreenContent " + adError);
                            }

                            adCallbackEvent.postValue(SHOW_AD_FAILED);

                            // Once the ad is dropped, isAdAvailable becomes false, so the next
                            // showAdIfAvailable fetches a new one.
                            appOpenAd = null;
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Logger.t(TAG).d("onAdDismissedFullScreenContent");

                            adCallbackEvent.postValue(DISMISS_AD);

                            if (mTimer != null) {
                                mTimer.stop();
                            }

                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            isShowingAd = false;
                            // The next ad is preloaded right away; since immediately is normally
                            // false by now, it is only cached.
                            fetchAd();
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // The ad is shown over the activity most recently started or resumed.
            appOpenAd.show(currentActivity);
        } else {
            // Without a usable ad a load starts, and that load shows an ad only if immediately is
            // true when it completes.
            Logger.t(TAG).d("Can not show ad.");
            fetchAd();
        }
    }

    private AdRequest getAdRequest() {
        AdRequest request = new AdRequest.Builder().build();
        return request;
    }

    /**
     * Utility method to check if ad was loaded more than n hours ago.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // For example, an ad loaded 3 h 59 min ago passes for numHours 4 and one loaded 4 h ago
        // fails; with loadTime still 0 the gap is huge and the check fails.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }


    //开屏广告周期方法
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Both start and resume record the activity, so the ad goes over the screen in front.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The reference is cleared only when the destroyed activity is the tracked one, so
        // destroying a background activity does not drop the front one.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
