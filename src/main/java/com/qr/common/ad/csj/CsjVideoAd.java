/*
 * Loads a rewarded video through the openadsdk library and plays it in the activity as soon as it
 * arrives. load builds an AdSlot from the ad id and hands it to TTAdNative with a
 * RewardVideoAdListenerImpl. When the load succeeds, that listener attaches a
 * RewardAdInteractionListenerImpl and starts playback. The interaction listener forwards show,
 * click, completion and close events to the QxADListener. Both listeners keep only weak
 * references, so a pending SDK callback does not keep the ad, activity or listener reachable, and
 * each callback quietly stops once its target has been collected.
 */
package com.qr.common.ad.csj;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.orhanobut.logger.Logger;
import com.qr.common.ad.base.AdImplBase;
import com.qr.common.ad.base.QxADListener;

import java.lang.ref.WeakReference;

public class CsjVideoAd extends AdImplBase {
    private static final String TAG = "CsjVideoAd";

    private TTAdNative mTTAdNative;

    public CsjVideoAd(Activity context, String adId, QxADListener listener) {
        super(context, adId, listener);
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
    }

    public void load() {
        // After destroy has cleared mTTAdNative, load returns without requesting anything.
        if (null == mTTAdNative) return;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adId)
                .build();
        // context, adId and listener are inherited fields; the callback gets all three so it can
        // show the ad and report events without holding this object strongly.
        mTTAdNative.loadRewardVideoAd(adSlot, new RewardVideoAdListenerImpl(this, context, listener));
    }


    static class RewardVideoAdListenerImpl implements TTAdNative.RewardVideoAdListener {
        private WeakReference<CsjVideoAd> csjVideoAdRef;
        private WeakReference<Activity> activityRef;
        private WeakReference<QxADListener> adListenerRef;

        public RewardVideoAdListenerImpl(CsjVideoAd ad, Activity activity, QxADListener listener) {
            this.csjVideoAdRef = new WeakReference<>(ad);
            this.activityRef = new WeakReference<>(activity);
            this.adListenerRef = new WeakReference<>(listener);
        }

        @Override
        public void onError(int i, String s) {
            // The numeric error code is only dropped; the message alone is logged and passed to
            // doError, provided the ad object is still reachable.
            Logger.t(TAG).e(s);
            if (this.csjVideoAdRef == null || this.csjVideoAdRef.get() == null) return;
            this.csjVideoAdRef.get().doError(s);
        }

        @Override
        public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            if (this.csjVideoAdRef == null || this.csjVideoAdRef.get() == null) return;
            // A video that arrives after its activity is gone or finishing is dropped without
            // reporting an error.
            if (activityRef == null || activityRef.get() == null || activityRef.get().isDestroyed() || activityRef.get().isFinishing()) return;
            if (ad == null) {
                // A null ad still counts as a failure and is reported with an empty message.
                this.csjVideoAdRef.get().doError("");
                return;
            }
            // The interaction listener is attached before showRewardVideoAd so the first show
            // callback is not missed.
            ad.setRewardAdInteractionListener(new RewardAdInteractionListenerImpl(csjVideoAdRef.get(), adListenerRef.get()));
            ad.showRewardVideoAd(activityRef.get());
        }

        @Override
        public void onRewardVideoCached() {}
    }

    @Override
    public void destroy() {
        // Only the reference is cleared; no release call is made on the native object here.
        if (this.mTTAdNative != null)
            this.mTTAdNative = null;

        super.destroy();
    }

    static class RewardAdInteractionListenerImpl implements TTRewardVideoAd.RewardAdInteractionListener {
        private WeakReference<CsjVideoAd> csjVideoAdRef;
        private WeakReference<QxADListener> adListenerRef;
        /**
         * The flag is shared by onAdClose and onSkippedVideo, so each interaction listener reports
         * onClosed at most once.
         */
        private boolean closedReported;

        public RewardAdInteractionListenerImpl(CsjVideoAd ad, QxADListener listener) {
            this.csjVideoAdRef = new WeakReference<>(ad);
            this.adListenerRef = new WeakReference<>(listener);
        }
        boolean isAdListenerNotNull() {
            return (adListenerRef != null && adListenerRef.get() != null);
        }
        @Override
        public void onAdShow() {
            if (!isAdListenerNotNull()) return;
            adListenerRef.get().onShowed();

        }

        @Override
        public void onAdVideoBarClick() {
            if (!isAdListenerNotNull()) return;
            if (this.csjVideoAdRef == null || this.csjVideoAdRef.get() == null) {
                return;
            }
            // The click is reported with the ad's own id, so it is dropped if the ad has been
            // collected.
            adListenerRef.get().onClick(this.csjVideoAdRef.get().adId);
        }

        @Override
        public void onAdClose() {
            if (!isAdListenerNotNull() || closedReported) return;
            closedReported = true;
            adListenerRef.get().onClosed();
        }

        @Override
        public void onVideoComplete() {
            if (!isAdListenerNotNull()) return;
            // onRewardVerify below is empty, so callers learn that playback finished only through
            // onPlayComplete.
            adListenerRef.get().onPlayComplete();
        }

        @Override
        public void onVideoError() {
            // A playback error goes through the ad's doError rather than straight to the listener,
            // and only while the ad is still reachable.
            if (this.csjVideoAdRef == null || this.csjVideoAdRef.get() == null) return;
            Logger.t(TAG).e("onVideoError");
            this.csjVideoAdRef.get().doError("csj video play error");
        }

        @Override
        public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {

        }

        @Override
        public void onSkippedVideo() {
            // A skip is reported as onClosed, the same as a normal close, so callers cannot tell
            // the two apart. The close that follows a skip is not reported again.
            if (!isAdListenerNotNull() || closedReported) return;
            closedReported = true;
            adListenerRef.get().onClosed();
        }
    }
}
