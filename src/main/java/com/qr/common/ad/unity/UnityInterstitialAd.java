/*
 * Loads a Unity interstitial placement and shows it as soon as the load succeeds, turning Unity's
 * load and show callbacks into calls on the listener held by the base class. load() is the only
 * entry point, and the show listener is created inside the load-success callback, so a show is
 * only attempted after a successful load. Load failures and show failures both end in doError,
 * using the message text Unity supplies. Every listener call is guarded against a null listener,
 * so the ad can run without one.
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
 * INFO: Unity加载插屏广告
 */
public class UnityInterstitialAd extends AdImplBase {
    /**
     * Tag passed to Logger.t so this class's log lines can be filtered.
     */
    private final static String TAG = "UnityInterstitialAd";

    public UnityInterstitialAd(Activity context, String adId, QxADListener adListener) {
        super(context, adId, adListener);
    }

    /**
     * One call both fetches and displays the ad: there is no separate show step, because showing
     * starts from the load-success callback.
     */
    public void load() {
        UnityAds.load(adId, new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                // Shows the same adId that was loaded, on the Activity given to the constructor,
                // with default show options; the placementId argument of the load callback is not
                // used.
                UnityAds.show(context, adId, new UnityAdsShowOptions(), new IUnityAdsShowListener() { //placementId 广告位id
                    @Override
                    public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {
                        Logger.t(TAG).d(s1);
                        // Show failures reuse the load-failure path, with the third callback
                        // argument as the error message.
                        doError(s1);
                    }

                    @Override
                    public void onUnityAdsShowStart(String s) {
                        Logger.t(TAG).d("onUnityAdsShowStart");
                        if (null != listener) {
                            // onShowed is reported before onAdRespon, which receives the placement
                            // id that Unity passes to this callback.
                            listener.onShowed();
                            listener.onAdRespon(s);
                        }
                    }

                    @Override
                    public void onUnityAdsShowClick(String s) {
                        Logger.t(TAG).d("onUnityAdsShowClick");
                        // The click is reported with adId rather than the placement id from the
                        // callback argument.
                        if (null != listener)
                            listener.onClick(adId);
                    }

                    @Override
                    public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState state) {
                        Logger.t(TAG).d("onUnityAdsShowComplete");
                        if (null != listener) {//手动点击了跳过
                            // Only SKIPPED and COMPLETED reach the listener; any other completion
                            // state is just logged. Unity has no close callback: a completed show has
                            // closed, so it reports onPlayComplete, then onClosed.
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
                // Load failures are logged with Unity's message and then reported through doError;
                // no show is attempted.
                doError(s1);
            }
        });
    }
}
