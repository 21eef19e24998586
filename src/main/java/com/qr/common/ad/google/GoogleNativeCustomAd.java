/*
 * Loads one Google native ad and places it in a caller-supplied ViewGroup, using the layout
 * resource res given to the constructor. loadAd wires an OnNativeAdLoadedListenerImpl for the
 * loaded ad and an AdListenerImpl for failures and clicks. Both hold only weak references to the
 * activity, root, listener and this wrapper, so the SDK's pending callbacks do not keep them
 * reachable. On load the ad is stored in mNativeAd, inflated, filled, swapped into the root and
 * reported with onShowed; destroy releases and clears it.
 */
package com.qr.common.ad.google;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.orhanobut.logger.Logger;
import com.qr.common.R;
import com.qr.common.ad.base.AdImplCustomBase;
import com.qr.common.ad.base.QxADListener;

import java.lang.ref.WeakReference;

/**
 * 谷歌自定义广告
 */
public class GoogleNativeCustomAd extends AdImplCustomBase {
    private static final String TAG = "GoogleNativeCustomAd";
    /**
     * Written by the static loaded listener through its weak reference, and released by destroy.
     */
    private NativeAd mNativeAd;

    public GoogleNativeCustomAd(Activity context, String adId, int res, QxADListener listener) {
        super(context, adId, res, listener);
    }

    @Override
    public void destroy() {
        // Clearing the field after destroy means a second destroy call does not release the same
        // ad again.
        if (mNativeAd != null) {
            mNativeAd.destroy();
            mNativeAd = null;
        }
        super.destroy();
    }

    /**
     * root has to stay reachable until the ad loads; if it has been collected by then, the ad is
     * destroyed and doError receives "root is null".
     */
    public void loadAd(final ViewGroup root) {
        AdLoader.Builder builder = new AdLoader.Builder(context, adId);
        builder.forNativeAd(new OnNativeAdLoadedListenerImpl(this, context, root, listener));
        builder.withNativeAdOptions(new NativeAdOptions.Builder()
                // Methods in the NativeAdOptions.Builder class can be
                // used here to specify individual options settings.
                .setVideoOptions(new VideoOptions.Builder()
                        .setStartMuted(false)
                        .build()).build());
        builder.withAdListener(new AdListenerImpl(adId, this, listener));

        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Static so it holds no hidden reference to the wrapper; everything it needs is reached
     * through weak references that may have been cleared by the time the SDK calls back.
     */
    static class OnNativeAdLoadedListenerImpl implements NativeAd.OnNativeAdLoadedListener {
        private WeakReference<Activity> contextRef;//上下文
        private WeakReference<ViewGroup> rootRef;//广告父布局
        private WeakReference<QxADListener> adListenerRef;//回调
        private WeakReference<GoogleNativeCustomAd> adRef;//广告

        public OnNativeAdLoadedListenerImpl(GoogleNativeCustomAd ad, Activity activity, ViewGroup root, QxADListener adListener) {
            contextRef = new WeakReference<>(activity);
            rootRef = new WeakReference<>(root);
            adListenerRef = new WeakReference<>(adListener);
            adRef = new WeakReference<>(ad);
        }

        @Override
        public void onNativeAdLoaded(NativeAd nativeAd) {

            // The checks run in order: dead activity, then a collected wrapper (nobody to report
            // to, so the ad is only destroyed), then a collected root (reported through the
            // wrapper).
            if (contextRef == null || contextRef.get() == null || contextRef.get().isFinishing() || contextRef.get().isDestroyed()) {
                Logger.t(TAG).d("onNativeAdLoaded - destroy:");
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                return;
            }
            if (adRef == null || adRef.get() == null) {
                nativeAd.destroy();
                return;
            }
            if (rootRef == null || rootRef.get() == null) {
                nativeAd.destroy();
                adRef.get().doError("root is null");
                return;
            }

            adRef.get().mNativeAd = nativeAd;

            // The layout is inflated without attaching so the cast applies to the layout's own
            // root view. res must therefore be a layout whose top view is a NativeAdView, or the
            // cast throws ClassCastException.
            NativeAdView adView = (NativeAdView) LayoutInflater.from(contextRef.get()).inflate(adRef.get().res, rootRef.get(), false);
            populateNativeAdView(nativeAd, adView);

            // Replaces anything already in the root, so loading again into the same container
            // shows only the newest ad.
            rootRef.get().removeAllViews();
            rootRef.get().addView(adView);

            if (adListenerRef != null && adListenerRef.get() != null)
                adListenerRef.get().onShowed();
        }

        /**
         * Populates a {@link NativeAdView} object with data from a given
         * {@link NativeAd}.
         *
         * @param nativeAd The object containing the ad's assets.
         * @param nativeAdView  视图
         */
        private void populateNativeAdView(NativeAd nativeAd, NativeAdView nativeAdView) {
            // Each asset view is optional; it is registered and filled only if the layout has that
            // id.
            MediaView mediaView = nativeAdView.findViewById(R.id.ad_media);
            if (mediaView != null) {
                nativeAdView.setMediaView(mediaView);
                if (nativeAdView.getMediaView() != null)
                    nativeAdView.getMediaView().setImageScaleType(ImageView.ScaleType.CENTER_CROP);
                if (nativeAd.getMediaContent() != null)
                    nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());
            }

            TextView titleTV = nativeAdView.findViewById(R.id.ad_headline);
            if (titleTV != null) {
                nativeAdView.setHeadlineView(titleTV);
                ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
            }

            TextView bodyTV = nativeAdView.findViewById(R.id.ad_body);
            if (bodyTV != null) {
                nativeAdView.setBodyView(bodyTV);
                ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
            }

            Button actionBtn = nativeAdView.findViewById(R.id.ad_call_to_action);
            if (actionBtn != null) {
                nativeAdView.setCallToActionView(actionBtn);
                ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }

            // The icon drawable is set directly on the image, without registering it as the ad's
            // icon view.
            ImageView logoImg = nativeAdView.findViewById(R.id.ad_img_logo);
            if (logoImg != null && nativeAd.getIcon() != null) {
                logoImg.setImageDrawable(nativeAd.getIcon().getDrawable());
            }
            // Called last, after every asset view is registered, so the SDK receives the complete
            // set.
            nativeAdView.setNativeAd(nativeAd);
        }
    }

    /**
     * Sends load failures to the wrapper's doError and clicks to the listener with the ad unit id;
     * when the reference has been collected, the event does nothing.
     */
    static class AdListenerImpl extends AdListener {
        private WeakReference<QxADListener> adListenerWeakRef;//回调
        private WeakReference<GoogleNativeCustomAd> adRef;//广告
        private String adId;

        public AdListenerImpl(String adId, GoogleNativeCustomAd ad, QxADListener listener) {
            adListenerWeakRef = new WeakReference<>(listener);
            adRef = new WeakReference<>(ad);
            this.adId = adId;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            Logger.t(TAG).d("onAdFailedToLoad:" + loadAdError);
            if (adRef == null || adRef.get() == null) {
                return;
            }
            adRef.get().doError("error:" + loadAdError);
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            if (adListenerWeakRef == null || adListenerWeakRef.get() == null) {
                return;
            }

            adListenerWeakRef.get().onClick(adId);
        }
    }
}
