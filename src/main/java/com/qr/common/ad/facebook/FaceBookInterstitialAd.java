/*
 * Loads an Audience Network interstitial through the Facebook ads library and shows it the moment
 * it loads. load builds an anonymous listener that maps SDK events onto the QxADListener: the
 * impression becomes onShowed, a click becomes onClick with the ad id, a dismissal becomes
 * onPlayComplete followed by onClosed, and an error goes to doError. destroy releases the SDK ad
 * and clears the field, so load must only be called before destroy.
 */
package com.qr.common.ad.facebook;

import android.app.Activity;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.orhanobut.logger.Logger;
import com.qr.common.ad.base.AdImplBase;
import com.qr.common.ad.base.QxADListener;

public class FaceBookInterstitialAd extends AdImplBase {
    private static final String TAG = "FaceBookInterstitialAd";

    private InterstitialAd interstitialAd;

    public FaceBookInterstitialAd(Activity context, String adId, QxADListener listener) {
        super(context, adId, listener);
        this.interstitialAd = new InterstitialAd(context, adId);
    }

    public void load() {
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // The display event is only logged; onShowed comes from onLoggingImpression
                // instead.
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // An interstitial has no separate completion event here, so a dismissal is
                // reported as both complete and closed, in that order.
                if (listener != null)
                    listener.onPlayComplete();

                if (listener != null)
                    listener.onClosed();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Logger.t(TAG).e(adError.getErrorMessage());
                doError(adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Logger.t(TAG).d("onAdLoaded");
                // The ad is shown straight from the load callback, without checking whether the
                // activity is still alive.
                interstitialAd.show();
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
        };
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }

    @Override
    public void destroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }

        super.destroy();
    }
}
