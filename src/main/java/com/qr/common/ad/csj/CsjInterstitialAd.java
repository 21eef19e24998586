/*
 * Loads a full-screen video ad for the slot adId and shows it on the activity as soon as it
 * arrives, so a single load() call both requests and displays. Results come back through the SDK
 * listener. Load errors and a null ad go to doError, and the shown ad's interaction events are
 * forwarded to the inherited listener. destroy() clears mTTAdNative; load() needs that field, and
 * the load callback checks it to drop results that arrive after teardown.
 */
package com.qr.common.ad.csj;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.orhanobut.logger.Logger;
import com.qr.common.ad.base.AdImplBase;
import com.qr.common.ad.base.QxADListener;

/**
 * desc  :穿山甲全屏视频
 */
public class CsjInterstitialAd extends AdImplBase {
    private static final String TAG = "CsjInterstitialAdAd";
    /**
     * Ad loader created from the activity in the constructor. load() dereferences it, so load()
     * must run before destroy() sets it to null; the load callback also reads it as a teardown
     * marker.
     */
    private TTAdNative mTTAdNative;

    public CsjInterstitialAd(Activity context, String adId, QxADListener listener) {
        super(context, adId, listener);
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
    }

    public void load() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adId)
                .build();

        // The request is asynchronous: nothing is shown here, only later in
        // onFullScreenVideoAdLoad.
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger.t(TAG).e(message);
                doError(message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // A result arriving after destroy() or while the activity is finishing is dropped
                // with no callback at all, neither an error nor a show.
                if (mTTAdNative == null || context.isFinishing()) return;
                // A null ad is reported through doError with an empty message.
                if (ttFullScreenVideoAd == null) doError("");
                else {
                    ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        // Per-ad flag shared by onAdClose and onSkippedVideo, so that
                        // listener.onClosed fires at most once for this ad even if both events
                        // arrive.
                        private boolean mClosedReported;

                        @Override
                        public void onAdVideoBarClick() {
                            if (listener != null) {
                                listener.onClick(adId);
                            }
                        }

                        @Override
                        public void onAdShow() {
                            if (listener != null) {
                                listener.onShowed();
                            }
                        }

                        @Override
                        public void onAdClose() {
                            Logger.e("onAdClose");
                            if (listener != null && !mClosedReported) {
                                mClosedReported = true;
                                listener.onClosed();
                            }
                        }

                        @Override
                        public void onVideoComplete() {
                            if (listener != null) {
                                listener.onPlayComplete();
                            }
                        }

                        @Override
                        public void onSkippedVideo() {
                            // Skipping is reported as onClosed, the same as closing the ad, and only once.
                            Logger.e("onSkippedVideo");
                            if (listener != null && !mClosedReported) {
                                mClosedReported = true;
                                listener.onClosed();
                            }
                        }
                    });
                    // The interaction listener is attached just before showing, so show, click,
                    // completion and close events from this ad are all routed through the handlers
                    // above.
                    ttFullScreenVideoAd.showFullScreenVideoAd(context);
                }
            }

            @Override
            public void onFullScreenVideoCached() {

            }
        });
    }

    @Override
    public void destroy() {
        if (mTTAdNative != null) mTTAdNative = null;
        super.destroy();
    }
}
