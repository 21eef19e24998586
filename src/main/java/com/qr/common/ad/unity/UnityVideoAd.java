/*
 * Loads a Unity video placement and plays it as soon as the load succeeds, forwarding Unity's
 * callbacks to the listener held by the base class. load() is the only entry point, and the show
 * call is made from inside the load-success callback. Show failures and load failures both reach
 * doError. Show failures are reported without logging here, unlike load failures. A completed
 * video reports onPlayComplete before onClosed, while a skipped one reports only onClosed. Every
 * listener call is guarded against a null listener.
 */
package com.qr.common.ad.unity;

import android.app.Activity;

import com.orhanobut.logger.Logger;
import com.qr.common.ad.base.AdImplBase;
import com.qr.common.ad.base.QxADListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

/**
 * INFO: Unity加载视频广告
 */
public class UnityVideoAd extends AdImplBase {
    /**
     * Tag passed to Logger.t so this class's log lines can be filtered.
     */
    private final static String TAG = "UnityVideoAd";

    public UnityVideoAd(Activity context, String adId, QxADListener adListener) {
        super(context, adId, adListener);
    }

    /**
     * Calling load both fetches and plays the video; callers have no separate show step to invoke.
     */
    public void load() {
        UnityAds.load(adId, new IUnityAdsLoadListener() {

            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                // Plays the same adId that was loaded, on the constructor's Activity, with default
                // show options.
                UnityAds.show(context, adId, new UnityAdsShowOptions(), new IUnityAdsShowListener() { //placementId 广告位id
                    @Override
                    public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {
                        // The third callback argument, Unity's error message, is passed to
                        // doError.
                        doError(s1);
                    }

                    @Override
                    public void onUnityAdsShowStart(String s) {
                        Logger.t(TAG).d("onUnityAdsShowStart");
                        if (null != listener) {
                            // onShowed comes first, then onAdRespon receives the placement id from
                            // the callback.
                            listener.onShowed();
                            listener.onAdRespon(s);
                        }
                    }

                    @Override
                    public void onUnityAdsShowClick(String s) {
                        Logger.t(TAG).d("onUnityAdsShowClick");
                        // The click is reported with adId, not with the callback's placement
                        // argument.
                        if (null != listener)
                            listener.onClick(adId);

                    }

                    @Override
                    public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState state) {
                        Logger.t(TAG).d("onUnityAdsShowComplete");
                        if (null != listener) {//手动点击了跳过
                            // A skipped video reports onClosed and never reaches onPlayComplete. Unity has no
                            // close callback: a completed show has closed, so it reports onPlayComplete, then onClosed.
                            if (state == UnityAds.UnityAdsShowCompletionState.SKIPPED) {
                                listener.onClosed();
                                //播放完整结束
                            } else if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                                listener.onPlayComplete();
                                listener.onClosed();
                            }
                        }
                    }
                });
            }

            @Override
            public void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {
                Logger.t(TAG).d("onUnityAdsFailedToLoad " + s1);
                // A failed load is logged and reported, and nothing is shown.
                doError(s1);
            }
        });

    }
}
