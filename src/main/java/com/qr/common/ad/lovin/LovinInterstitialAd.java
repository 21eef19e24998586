/*
 * Wraps a MAX interstitial ad for one ad unit and shows it as soon as it finishes loading. The
 * constructor creates the SDK object, and load() attaches a listener that forwards display, close
 * and click events to the QxADListener held by AdImplBase. Load and display failures are sent to
 * doError. destroy() releases the SDK object before the base cleanup runs.
 */
package com.qr.common.ad.lovin;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.orhanobut.logger.Logger;
import com.qr.common.ad.base.AdImplBase;
import com.qr.common.ad.base.QxADListener;

public class LovinInterstitialAd extends AdImplBase {
    private final static String TAG = "LovinInterstitialAd";
    private MaxInterstitialAd interstitialAd;

    public LovinInterstitialAd(Activity context, String adId, QxADListener listener) {
        super(context, adId, listener);

        interstitialAd = new MaxInterstitialAd(adId, context);
    }

    /**
     * Call this before destroy(): destroy() sets interstitialAd to null, and this method
     * dereferences it.
     */
    public void load() {
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                // The ad is shown straight from the load callback, with no separate show step; if
                // it is not ready, doError gets an empty message.
                if (interstitialAd.isReady()) {
                    interstitialAd.showAd();
                } else {
                    doError("");
                }
            }
            @Override
            public void onAdDisplayed(MaxAd ad) {
                if (listener != null) {
                    listener.onShowed();
                }
            }
            @Override
            public void onAdHidden(MaxAd ad) {
                // Hiding the ad counts as finishing it, so onPlayComplete is reported before
                // onClosed.
                if (listener != null) {
                    listener.onPlayComplete();
                    listener.onClosed();
                }
            }
            @Override
            public void onAdClicked(MaxAd ad) {
                if (listener != null) {
                    listener.onClick(adId);
                }
            }
            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                Logger.t(TAG).e(error.getMessage());
                doError(error.getMessage());
            }
            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                Logger.t(TAG).e(error.getMessage());
                doError(error.getMessage());
            }
        });
        interstitialAd.loadAd();
    }

    @Override
    public void destroy() {
        // The null check makes a second destroy() skip the SDK call.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }

        super.destroy();
    }
}
