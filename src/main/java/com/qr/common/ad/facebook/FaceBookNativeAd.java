/*
 * Loads an Audience Network native ad and, once it loads, draws it into the ViewGroup given to
 * loadAd. show clears the root, inflates a fixed binding layout into it and fills the headline
 * with the advertiser name, plus the body and call-to-action. It then registers those views for
 * clicks. Impressions and clicks from the SDK become onShowed and onClick on the QxADListener, and
 * load errors go to doError. destroy releases the SDK ad and clears the field, which also makes a
 * late load callback return early.
 */
package com.qr.common.ad.facebook;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.orhanobut.logger.Logger;
import com.qr.common.ad.base.AdImplBase;
import com.qr.common.ad.base.QxADListener;
import com.qr.common.databinding.AdReaderNativeXxlFacebookBinding;

import java.util.ArrayList;
import java.util.List;

public class FaceBookNativeAd extends AdImplBase {
    private static final String TAG = "FaceBookNativeAd";

    private NativeAd nativeAd;

    public FaceBookNativeAd(Activity context, String adId, QxADListener listener) {
        super(context, adId, listener);
        nativeAd = new NativeAd(context, adId);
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
                // If the activity is finishing or destroyed, or destroy has already run, the
                // loaded ad is dropped without reporting an error.
                if (context == null || nativeAd == null || context.isFinishing() || context.isDestroyed()) return;
                // The identity check accepts only a callback that carries this instance's own
                // NativeAd.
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
                if (FaceBookNativeAd.this.listener != null)
                    FaceBookNativeAd.this.listener.onClick(adId);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                if (FaceBookNativeAd.this.listener != null)
                    FaceBookNativeAd.this.listener.onShowed();
            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        };
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());
    }


    private void show(ViewGroup root) {
        // This drops any views registered by an earlier show of the same ad before a new layout
        // replaces them.
        nativeAd.unregisterView();
        // The root is emptied so the inflated ad layout becomes its only child.
        if (root.getChildCount() > 0)
            root.removeAllViews();
        AdReaderNativeXxlFacebookBinding binding = AdReaderNativeXxlFacebookBinding.inflate(LayoutInflater.from(context), root, true);
        // The options view is bound to the binding's nativeAd layout and added at index 0 after
        // clearing flLogoHorn, so repeated shows do not stack copies.
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, binding.nativeAd);
        binding.flLogoHorn.removeAllViews();
        binding.flLogoHorn.addView(adOptionsView, 0);

        // Set the Text.
        binding. adHeadline.setText(nativeAd.getAdvertiserName());
        binding.adBody.setText(nativeAd.getAdBodyText());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call-to-action.
        binding. adCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        binding.adCallToAction.setText(nativeAd.getAdCallToAction());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(binding. adHeadline);
        clickableViews.add(binding.adBody);
        clickableViews.add(binding.adCallToAction);
        // adNativeRoot is the registered container and adMedia receives the media; only the
        // headline, body and button respond to clicks.
        nativeAd.registerViewForInteraction(binding.adNativeRoot, binding.adMedia, clickableViews);
    }
}
