/*
 * Loads one Google native ad and draws it as a banner in a ViewGroup given by the caller, using
 * the ad_reader_native_banner_google layout. The AdLoader's native listener drops the ad if the
 * activity is gone, reports doError if the ad or the root is missing, and otherwise keeps the ad
 * in mNativeAd and passes it to show. show fills the headline, body, call-to-action and media,
 * registers the ad with its NativeAdView and tells the listener it is showing. Load failures and
 * clicks arrive through the AdListener.
 */
package com.qr.common.ad.google;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.orhanobut.logger.Logger;
import com.qr.common.R;
import com.qr.common.ad.base.AdImplBase;
import com.qr.common.ad.base.QxADListener;

/**
 * 谷歌原生Banner广告: the ad is drawn as a one-row banner into the container the caller gives, replacing what it held.
 */
public class GoogleNativeAdBanner extends AdImplBase {
    private static final String TAG = "GoogleNativeAdBanner";
    /**
     * Kept so that destroy() can release the loaded ad.
     */
    private NativeAd mNativeAd;

    public GoogleNativeAdBanner(Activity context, String adId, QxADListener listener) {
        super(context, adId, listener);
    }

    @Override
    public void destroy() {
        if (mNativeAd != null) {
            mNativeAd.destroy();
            mNativeAd = null;
        }
        super.destroy();
    }

    /**
     * root is not checked until an ad arrives, so a null root still makes a request and then ends
     * in doError.
     */
    public void loadAd(final ViewGroup root) {
        AdLoader adLoader = new AdLoader.Builder(context, adId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        Logger.t(TAG).d("onNativeAdLoaded:");
                        // A load that finishes after the activity has gone is destroyed and
                        // dropped without any callback.
                        if (context == null || context.isFinishing() || context.isDestroyed()) {
                            if (nativeAd != null) {
                                nativeAd.destroy();
                            }
                            return;
                        }
                        if (nativeAd == null) {
                            doError("ads is empty");
                            return;
                        }
                        // The ad has not been stored yet, so it is destroyed here before the error
                        // goes out.
                        if (root == null) {
                            nativeAd.destroy();
                            doError("root is null");
                            return;
                        }
                        mNativeAd = nativeAd;
                        show(root, nativeAd);
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .setVideoOptions(new VideoOptions.Builder()
                                .setStartMuted(false)
                                .build()).build())
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // The text carries the whole LoadAdError rather than only its message.
                        Logger.t(TAG).d("onAdFailedToLoad:" + loadAdError);
                        doError("error:" + loadAdError);
                    }

                    @Override
                    public void onAdClicked() {
                        // Clicks are reported with this instance's unit id.
                        if (listener != null) {
                            listener.onClick(adId);
                        }
                    }
                })
                .build();
        // Each call sends a new AdRequest with no extras.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private void show(ViewGroup root, NativeAd nativeAd) {
        // The holder empties root, inflates the layout into it and registers the asset views
        // with the layout's NativeAdView.
        GoogleNativeAdLingDialog.SubAdHolder adHolder = new GoogleNativeAdLingDialog.SubAdHolder(context, R.layout.ad_reader_native_banner_google, root);
        // Asset views are optional: if the holder's field is null, that asset is left out.
        if (adHolder.ad_headline != null)
            adHolder.ad_headline.setText(nativeAd.getHeadline());
        if (adHolder.ad_body != null)
            adHolder.ad_body.setText(nativeAd.getBody());
        if (adHolder.ad_call_to_action != null)
            adHolder.ad_call_to_action.setText(nativeAd.getCallToAction());
        // Media is bound only when the ad has media content. CENTER_CROP fills the banner's media
        // view and crops the overflow.
        if (adHolder.ad_media != null && nativeAd.getMediaContent() != null) {
            adHolder.ad_media.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
            adHolder.ad_media.setMediaContent(nativeAd.getMediaContent());
        }
        // setNativeAd registers the ad with its view for impressions and clicks. It comes after
        // the assets and has no null check, so the banner layout must contain the NativeAdView.
        adHolder.native_ad.setNativeAd(nativeAd);
        if (listener != null) {
            // The listener hears onShowed right after binding, not from an SDK impression event.
            listener.onShowed();
        }
    }
}
