/*
 * Loads a Google rewarded interstitial ad and shows it as soon as it loads, all from one load
 * call. The show callbacks map to the listener: shown goes to onShowed, dismissed to onClosed, an
 * earned reward to onPlayComplete, and load or show failures to doError. destroy only drops the
 * stored ad reference before the base cleanup runs.
 */
package com.qr.common.ad.google;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.orhanobut.logger.Logger;
import com.qr.common.ad.base.AdImplBase;
import com.qr.common.ad.base.QxADListener;

/**
 * 激励式插页广告
 */
public class GoogleRewardedInterstitialAd extends AdImplBase {
    private static final String TAG = "GoogleRewardedInterstitialAd";

    public GoogleRewardedInterstitialAd(Activity context, String adId, QxADListener listener) {
        super(context, adId, listener);
    }

    /**
     * Assigned just before showing, and it holds the ad while the full-screen callbacks are live.
     */
    private RewardedInterstitialAd rewardedInterstitialAd;

    public void load() {
        RewardedInterstitialAd.load(context, adId, new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedInterstitialAd ad) {
                Logger.t(TAG).d("onAdLoaded");
                if (ad == null) {
                    doError("ad is null");
                    return;
                }
                // If the activity is gone, the loaded ad is neither stored nor shown, and no error
                // is reported.
                if (isContextDestroy()) {
                    Logger.t(TAG).d("activity finished or ad destroyed, skip show");
                    return;
                }

                rewardedInterstitialAd = ad;
                // The content callback is attached before show so the shown and dismissed events
                // are delivered to the listener.
                rewardedInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Logger.t(TAG).d("onAdFailedToShowFullScreenContent");
                        doError(adError.getMessage());
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Logger.t(TAG).d("onAdShowedFullScreenContent");
                        if (listener != null) {
                            listener.onShowed();
                        }
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Logger.t(TAG).d("onAdDismissedFullScreenContent");
                        if (listener != null) {
                            listener.onClosed();
                        }
                    }
                });
                // onPlayComplete comes only from this reward listener and is separate from
                // onClosed, which dismissal triggers.
                rewardedInterstitialAd.show(context, new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(RewardItem rewardItem) {
                        Logger.t(TAG).d("onUserEarnedReward ");
                        if (listener != null) {
                            listener.onPlayComplete();
                        }
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Logger.e(TAG, "onAdFailedToLoad");
                doError(adError.getMessage());
            }
        });
    }

    @Override
    public void destroy() {
        // Only the reference is dropped; no SDK release call is made for this ad type.
        if (rewardedInterstitialAd != null) {
            rewardedInterstitialAd = null;
        }
        super.destroy();
    }
}
