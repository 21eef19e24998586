/*
 * Loads an Audience Network native banner ad and draws it into the ViewGroup given to loadAd,
 * using a fixed banner binding layout. show replaces the root's children, fills the headline with
 * the advertiser name, plus the body and call-to-action, adds the options view and registers the
 * clickable views. SDK impressions and clicks become onShowed and onClick on the QxADListener, and
 * errors go to doError. Unlike the plain native ad, a load that arrives after the activity has
 * finished releases the ad straight away instead of only returning.
 */
package com.qr.common.ad.facebook;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.orhanobut.logger.Logger;
import com.qr.common.ad.base.AdImplBase;
import com.qr.common.ad.base.QxADListener;
import com.qr.common.databinding.AdReaderNativeBannerFacebookBinding;

import java.util.ArrayList;
import java.util.List;

public class FaceBookNativeAdBanner extends AdImplBase {
    private static final String TAG = "FaceBookNativeAdBanner";

    private NativeBannerAd nativeAd;

    public FaceBookNativeAdBanner(Activity context, String adId, QxADListener listener) {
        super(context, adId, listener);
        nativeAd = new NativeBannerAd(context, adId);
    }

    @Override
    public void destroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }

        super.destroy();
    }

    public void loadAd(final ViewGroup root) {
        NativeAdListener listener = new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Logger.t(TAG).e(adError.getErrorMessage());
                doError(adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Logger.t(TAG).e("onAdLoaded");
                // A null context, or a nativeAd already cleared by destroy, ends the callback
                // without reporting anything.
                if (context == null || nativeAd == null) return;
                if (context.isFinishing() || context.isDestroyed()) {
                    // destroy releases the banner and clears nativeAd, so any later callback also
                    // stops at the null check above.
                    destroy();
                    return;
                }

                // Only a callback carrying this instance's own NativeBannerAd is rendered;
                // anything else is reported as an error.
                if (ad == null || nativeAd != ad) {
                    doError("ad is empty");
                    return;
                }
                if (root == null) {
                    doError("root is null");
                    return;
                }
                show(root);
            }

            @Override
            public void onAdClicked(Ad ad) {
                if (FaceBookNativeAdBanner.this.listener != null)
                    FaceBookNativeAdBanner.this.listener.onClick(adId);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                if (FaceBookNativeAdBanner.this.listener != null)
                    FaceBookNativeAdBanner.this.listener.onShowed();
            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        };
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());
    }

    private void show(ViewGroup root) {
        // Views registered by an earlier show are unregistered before the root is rebuilt.
        nativeAd.unregisterView();
        if (root.getChildCount() > 0)
            root.removeAllViews();
        // Passing root with attach set to true inflates the banner layout directly into the
        // freshly emptied root.
        AdReaderNativeBannerFacebookBinding binding = AdReaderNativeBannerFacebookBinding.inflate(LayoutInflater.from(context), root, true);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, binding.nativeAd);
        binding.flLogoHorn.removeAllViews();
        // flLogoHorn is cleared first so repeated shows keep a single options view at index 0.
        binding.flLogoHorn.addView(adOptionsView, 0);

        // Set the Text.
        binding. adHeadline.setText(nativeAd.getAdvertiserName());
        binding.adBody.setText(nativeAd.getAdBodyText());
        // INVISIBLE keeps the button's space when there is no call-to-action.
        binding. adCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        binding.adCallToAction.setText(nativeAd.getAdCallToAction());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(binding. adHeadline);
        clickableViews.add(binding.adBody);
        clickableViews.add(binding.adCallToAction);
        // adNativeRoot and adMedia are passed in the SDK's container and media positions; only the
        // headline, body and button are clickable.
        nativeAd.registerViewForInteraction(binding.adNativeRoot, binding.adMedia, clickableViews);
    }
}
