/*
 * Loads a Google rewarded video and shows it as soon as it arrives. load sends a request with a
 * 15000 ms (15 second) HTTP timeout through a RewardedAdLoadCallbackImpl that holds this wrapper
 * weakly. On success the callback stores the ad in mRewardedAd and calls show with the wrapper's
 * listener. show reports the response info, attaches the full-screen callbacks and starts
 * playback; destroy just drops the reference.
 */
package com.qr.common.ad.google;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.orhanobut.logger.Logger;
import com.qr.common.ad.base.AdImplBase;
import com.qr.common.ad.base.QxADListener;

import java.lang.ref.WeakReference;

/**
 * 谷歌激励视频
 */
public class GoogleVideoAd extends AdImplBase {
    private static final String TAG = "GoogleVideoAd";
    /**
     * Set by the load callback right before show reads it.
     */
    private RewardedAd mRewardedAd;

    public GoogleVideoAd(Activity context, String adId, QxADListener listener) {
        super(context, adId, listener);
    }

    public void load() {
        AdRequest adRequest = new AdRequest.Builder().setHttpTimeoutMillis(15000).build();
        RewardedAd.load(context, adId, adRequest, new RewardedAdLoadCallbackImpl(this));
    }

    /**
     * 显示视频
     */
    private void show(QxADListener listener) {
        // A missing ad is reported as "google video data error" instead of being shown.
        if (mRewardedAd == null) {
            doError("google video data error");
            return;
        }

        // The response info string goes to onAdRespon before playback, and only when both a
        // listener and response info exist.
        if (listener != null && mRewardedAd.getResponseInfo() != null) {
            Logger.t(TAG).d("" + mRewardedAd.getResponseInfo());
            listener.onAdRespon(mRewardedAd.getResponseInfo().toString());
        }

        mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                // Called when video is shown.
                Logger.t(TAG).d("onAdShowedFullScreenContent");
                if (listener != null) {
                    listener.onShowed();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Logger.t(TAG).e("onAdFailedToShowFullScreenContent:" + adError.toString());
                doError(adError.getMessage());
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when video is dismissed.
                Logger.t(TAG).d("onAdDismissedFullScreenContent");
                if (listener != null) {
                    listener.onClosed();
                }
            }
        });

        // The reward is reported through onPlayComplete here, apart from dismissal, which reports
        // onClosed.
        mRewardedAd.show(context, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
                // Handle the reward.
                Logger.t(TAG).d("onUserEarnedReward " + rewardItem.getType());
                if (listener != null)
                    listener.onPlayComplete();
            }
        });
    }

    @Override
    public void destroy() {
        if (mRewardedAd != null) {
            mRewardedAd = null;
        }
        super.destroy();
    }

    /**
     * Holds the wrapper weakly so a pending load does not keep it reachable; if it has been
     * collected, the result is dropped.
     */
    static class RewardedAdLoadCallbackImpl extends RewardedAdLoadCallback {
        private WeakReference<GoogleVideoAd> googleVideoAdRef;

        public RewardedAdLoadCallbackImpl(GoogleVideoAd ad) {
            googleVideoAdRef = new WeakReference<>(ad);
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            // A collected wrapper or a null error ends the callback quietly, without calling
            // doError.
            if (googleVideoAdRef == null || googleVideoAdRef.get() == null || loadAdError == null)
                return;
            // Handle the error.
            Logger.t(TAG).e("谷歌激励视频 " + loadAdError.toString());
            googleVideoAdRef.get().doError(loadAdError.toString());
        }

        @Override
        public void onAdLoaded(RewardedAd rewardedAd) {
            super.onAdLoaded(rewardedAd);
            Logger.t(TAG).d("激励视频加载成功");
            if ((googleVideoAdRef == null || googleVideoAdRef.get() == null))
                return;

            // The ad is stored on the wrapper first because show reads mRewardedAd rather than
            // taking the ad as an argument.
            googleVideoAdRef.get().mRewardedAd = rewardedAd;
            // Show video
            googleVideoAdRef.get().show(googleVideoAdRef.get().listener);
        }
    }
}
