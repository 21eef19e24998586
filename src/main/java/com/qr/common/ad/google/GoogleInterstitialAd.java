/*
 * Loads a Google Mobile Ads interstitial for one unit id and shows it from the load callback,
 * mapping the full-screen callbacks onto the QxADListener. Control runs from load() to onAdLoaded,
 * which sets the full-screen callback and then calls show(context). A failure to load or to show
 * ends in doError with the SDK's message. A null ad is reported as an error, while an ad that
 * arrives when isContextDestroy() is true is dropped without telling the listener.
 */
package com.qr.common.ad.google;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.orhanobut.logger.Logger;
import com.qr.common.ad.base.AdImplBase;
import com.qr.common.ad.base.QxADListener;

/**
 * 谷歌插页广告
 */
public class GoogleInterstitialAd extends AdImplBase {
    private static final String TAG = "GoogleInterstitialAd";

    /**
     * Set once a load succeeds and cleared by destroy().
     */
    private InterstitialAd mInterstitialAd;

    public GoogleInterstitialAd(Activity context, String adId, QxADListener listener) {
        super(context, adId, listener);
    }

    /**
     * There is no separate show step. A successful load shows the ad at once.
     */
    public void load() {
        // Each call builds a new AdRequest with no extras, and the result arrives in either
        // onAdLoaded or onAdFailedToLoad below.
        InterstitialAd.load(context, adId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                Logger.t(TAG).d("onAdLoaded");
                if (ad == null) {
                    doError("ad is null");
                    return;
                }
                if (isContextDestroy()) {
                    Logger.t(TAG).d("activity finished or ad destroyed, skip show");
                    return;
                }

                // The ad is kept in the field before it is shown, so destroy() can drop the
                // reference while the ad is on screen.
                mInterstitialAd = ad;
                // The callback is set before show(), so the show, click and dismiss events of this
                // display reach it.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Logger.t(TAG).d("onAdFailedToShowFullScreenContent");
                        // A failed show reaches the listener through doError, and onClosed is not
                        // sent.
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
                    public void onAdClicked() {
                        if (listener != null) {
                            listener.onClick(adId);
                        }
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Logger.t(TAG).d("onAdDismissedFullScreenContent");
                        // As with the other networks' interstitials, closing reports completion
                        // first and then the close.
                        if (listener != null) {
                            listener.onPlayComplete();
                            listener.onClosed();
                        }
                    }
                });
                // The ad is shown over the activity given to the constructor.
                mInterstitialAd.show(context);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Logger.t(TAG).e("onAdFailedToLoad " + adError);
                doError(adError.getMessage());
            }
        });
    }

    /**
     * This only drops the reference, since no release call is made on the ad itself.
     */
    @Override
    public void destroy() {
        if (mInterstitialAd != null) {
            mInterstitialAd = null;
        }
        super.destroy();
    }
}
