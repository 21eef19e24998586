/*
 * Loads an AppLovin MAX rewarded ad and shows it as soon as it is ready, passing playback events
 * on to a QxADListener. load attaches a new MaxRewardedAdListenerImpl and starts the load. That
 * listener reaches the ad, this wrapper and the outside listener only through weak references.
 * Failures to load, to become ready or to display all go to doError. destroy releases the rewarded
 * ad and nulls it, so later load calls return at once.
 */
package com.qr.common.ad.lovin;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.orhanobut.logger.Logger;
import com.qr.common.ad.base.AdImplBase;
import com.qr.common.ad.base.QxADListener;

import java.lang.ref.WeakReference;

public class LovinVideoAd extends AdImplBase {
    private static final String TAG = "LovinVideoAd";
    /**
     * Obtained for the ad unit id in the constructor; null after destroy.
     */
    private MaxRewardedAd rewardedAd;

    public LovinVideoAd(Activity ctx, String adId_, QxADListener listener_) {
        super(ctx, adId_, listener_);

        rewardedAd = MaxRewardedAd.getInstance(adId_, ctx);
    }

    public void load() {
        if (rewardedAd == null){
            return;
        }
        // Each load installs a fresh listener in place of the previous one.
        rewardedAd.setListener(new MaxRewardedAdListenerImpl(this, rewardedAd, listener));
        rewardedAd.loadAd();
    }

    @Override
    public void destroy() {
        if (rewardedAd != null){
            rewardedAd.destroy();
            rewardedAd = null;
        }

        super.destroy();
    }

    /**
     * A static nested class, so it holds no implicit reference to the enclosing wrapper; every
     * link it has is weak.
     */
    static class MaxRewardedAdListenerImpl implements MaxRewardedAdListener {

        /**
         * Every callback checks its reference before use, because the garbage collector may have
         * cleared any of them.
         */
        private WeakReference<MaxRewardedAd> adRef;
        private WeakReference<LovinVideoAd> lovinVideoAdRef;
        private WeakReference<QxADListener> adListenerRef;

        public MaxRewardedAdListenerImpl(LovinVideoAd lovinVideoAd, MaxRewardedAd ad, QxADListener adListener) {
            adRef = new WeakReference<>(ad);
            lovinVideoAdRef = new WeakReference<>(lovinVideoAd);
            adListenerRef = new WeakReference<>(adListener);
        }

        @Override
        public void onRewardedVideoStarted(MaxAd ad) {

        }

        @Override
        public void onRewardedVideoCompleted(MaxAd ad) {
            if (adListenerRef != null && adListenerRef.get() != null){
                adListenerRef.get().onPlayComplete();
            }

        }

        /**
         * The reward is not passed on; callers learn that a view finished only through
         * onPlayComplete.
         */
        @Override
        public void onUserRewarded(MaxAd ad, MaxReward reward) {

        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            // The ad is shown right away on load. If it is gone or not ready, doError gets an
            // empty message instead.
            if (adRef != null && adRef.get() != null && adRef.get().isReady()) {
                adRef.get().showAd();
            } else {
                if (lovinVideoAdRef != null && lovinVideoAdRef.get() != null) {
                    lovinVideoAdRef.get().doError("");
                }
            }
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            if (adListenerRef != null && adListenerRef.get() != null){
                adListenerRef.get().onShowed();
            }
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            if (adListenerRef != null && adListenerRef.get() != null){
                adListenerRef.get().onClosed();
            }
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            // A click needs both the listener and the wrapper, since the id reported comes from
            // the wrapper's adId.
            if (adListenerRef == null || adListenerRef.get() == null){
                return;
            }
            if (lovinVideoAdRef != null && lovinVideoAdRef.get() != null) {
                adListenerRef.get().onClick(lovinVideoAdRef.get().adId);
            }
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
            // A null error ends the callback silently, with nothing logged or reported.
            if (error == null){
                return;
            }
            Logger.t(TAG).e(error.getMessage());
            if (lovinVideoAdRef != null && lovinVideoAdRef.get() != null) {
                lovinVideoAdRef.get().doError(error.getMessage());
            }
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {

            // Display failures are handled the same way as load failures: a null error is ignored,
            // otherwise the message is logged and reported.
            if (error == null){
                return;
            }
            Logger.t(TAG).e(error.getMessage());
            if (lovinVideoAdRef != null && lovinVideoAdRef.get() != null) {
                lovinVideoAdRef.get().doError(error.getMessage());
            }
        }
    }
}
