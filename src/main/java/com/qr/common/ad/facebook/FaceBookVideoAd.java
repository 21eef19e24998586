/*
 * Loads a Facebook rewarded video for one ad unit and shows it as soon as it loads. The SDK's
 * events go to the QxADListener: the impression as onShowed, a click as onClick with the unit id,
 * a fully watched video as onPlayComplete, and closing as onClosed. Load and play errors go to
 * doError. The RewardedVideoAd is built in the constructor and nulled by destroy(), so load()
 * works only before destroy().
 */
package com.qr.common.ad.facebook;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.orhanobut.logger.Logger;
import com.qr.common.ad.base.AdImplBase;
import com.qr.common.ad.base.QxADListener;

/**
 * Facebook 激励视频
 */
public class FaceBookVideoAd extends AdImplBase {
    private static final String TAG = "FaceBookVideoAd";

    private RewardedVideoAd rewardedVideoAd;

    public FaceBookVideoAd(Activity context, String adId, QxADListener listener) {
        super(context, adId, listener);
        // The instance owns one RewardedVideoAd, tied to the given activity and unit id, and each
        // load() call gives it a fresh listener.
        this.rewardedVideoAd = new RewardedVideoAd(context, adId);
    }

    public void load() {
        RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // The SDK's error text is logged and then passed on unchanged to doError.
                Logger.t(TAG).e(adError.getErrorMessage());
                doError(adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Logger.t(TAG).d("onAdLoaded");
                // A video that loads after the screen closed or after destroy() is not shown.
                if (rewardedVideoAd == null || isContextDestroy()) return;
                // The video is shown as soon as it loads, so load() also means show.
                rewardedVideoAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                if (listener != null)
                    listener.onClick(adId);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                if (listener != null)
                    listener.onShowed();
            }

            @Override
            public void onRewardedVideoCompleted() {
                // The reward: the video was watched to the end.
                if (listener != null)
                    listener.onPlayComplete();
            }

            @Override
            public void onRewardedVideoClosed() {
                if (listener != null)
                    listener.onClosed();
            }
        };
        // The listener goes in through the load config, so it is attached before loading starts.
        rewardedVideoAd.loadAd(rewardedVideoAd.buildLoadAdConfig().withAdListener(rewardedVideoAdListener).build());
    }

    @Override
    public void destroy() {
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
            // Nulling the field lets a later onAdLoaded see that the ad was destroyed and skip
            // show().
            rewardedVideoAd = null;
        }

        // The SDK object is released first, then the base class cleanup runs.
        super.destroy();
    }
}
