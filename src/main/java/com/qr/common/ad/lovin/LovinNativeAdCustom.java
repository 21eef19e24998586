/*
 * Loads one MAX native ad into a layout chosen by the caller, the res value kept by
 * AdImplCustomBase, and shows it in a given container. The load callback is handled by a static
 * nested listener that reaches the activity, this wrapper and the container only through weak
 * references, and it gives up silently if any of them has been collected. The anonymous subclass
 * created in loadAd adds failure logging, doError and click forwarding. destroy releases the
 * stored ad, then the loader.
 */
package com.qr.common.ad.lovin;

import android.app.Activity;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.orhanobut.logger.Logger;
import com.qr.common.R;
import com.qr.common.ad.base.AdImplCustomBase;
import com.qr.common.ad.base.QxADListener;

import java.lang.ref.WeakReference;

public class LovinNativeAdCustom extends AdImplCustomBase {
    private static final String TAG = "LovinNativeAdCustom";
    private MaxNativeAdLoader nativeAdLoader; // applovin 的原生
    private MaxAd loadedNativeAd;

    /**
     * res is a layout resource id handed to the base class and later used by createNativeAdView as
     * the ad template.
     */
    public LovinNativeAdCustom(Activity context, String adId, int res, QxADListener listener) {
        super(context, adId, res, listener);
        nativeAdLoader = new MaxNativeAdLoader(adId, context);
    }

    @Override
    public void destroy() {
        // The loader is destroyed and nulled here; a loaded ad is released first.
        if (nativeAdLoader != null) {
            if (loadedNativeAd != null) {
                nativeAdLoader.destroy(loadedNativeAd);
            }
            nativeAdLoader.destroy();
            nativeAdLoader = null;
            loadedNativeAd = null;
        }

        super.destroy();
    }

    /**
     * 加载广告
     *
     * @param root 放广告的容器
     */
    public void loadAd(final ViewGroup root) {
        nativeAdLoader.setRevenueListener(ad -> {
        });
        // Loading and showing are handled by MaxNativeAdListenerImpl; this subclass only adds the
        // failure and click handling, each after the base method has run.
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListenerImpl(context, this, root) {
            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                super.onNativeAdLoadFailed(adUnitId, error);
                if (error != null) {
                    Logger.t(TAG).e(adUnitId + " - " + error.getMessage());
                    // A null error is ignored entirely: nothing is logged and doError is not
                    // called.
                    doError(error.getMessage());
                }
            }

            @Override
            public void onNativeAdClicked(final MaxAd ad) {
                super.onNativeAdClicked(ad);
                // Optional click callback
                if (listener != null) {
                    listener.onClick(adId);
                }
            }
        });

        // The template view is created before the request so the loader can fill its bound
        // subviews.
        nativeAdLoader.loadAd(createNativeAdView());
    }

    private MaxNativeAdView createNativeAdView() {
        // The binder inflates the caller's res layout and looks these ids up in it; here the icon
        // is bound to ad_img_logo.
        final MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(res)
                .setTitleTextViewId(R.id.ad_headline)// 标题
                .setBodyTextViewId(R.id.ad_body)// 内容
                .setIconImageViewId(R.id.ad_img_logo)// 原生广告logo图标
                .setMediaContentViewGroupId(R.id.ad_media)// 原生广告图
                .setCallToActionButtonId(R.id.ad_call_to_action)// 原生广告的点击区按钮
                .build();
        return new MaxNativeAdView(binder, context);
    }

    /**
     * Called from the nested listener with the container taken from its weak reference; clearing
     * the container leaves only this ad, and then onShowed is reported.
     */
    private void show(final ViewGroup root, final MaxNativeAdView nativeAdView) {
        root.removeAllViews();
        root.addView(nativeAdView);

        if (listener != null) {
            listener.onShowed();
        }
    }


    /**
     * Being static, it holds no implicit outer instance; each target is reached through a weak
     * reference and may already be gone when a callback fires.
     */
    static class MaxNativeAdListenerImpl extends MaxNativeAdListener {
        private WeakReference<Activity> activityRef;
        private WeakReference<LovinNativeAdCustom> adCustomRef;
        private WeakReference<ViewGroup> rootRef;

        public MaxNativeAdListenerImpl(Activity context, LovinNativeAdCustom customAd, ViewGroup root) {
            this.activityRef = new WeakReference<>(context);
            this.adCustomRef = new WeakReference<>(customAd);
            this.rootRef = new WeakReference<>(root);
        }

        @Override
        public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
            super.onNativeAdLoaded(nativeAdView, ad);

            // If the wrapper, activity or container has been collected, the new ad is dropped
            // silently: it is not stored, not shown and not reported through doError.
            if (adCustomRef == null || adCustomRef.get() == null) return;
            if (activityRef == null || activityRef.get() == null) return;
            if (rootRef == null || rootRef.get() == null) return;
            // Clean up any pre-existing native ad to prevent memory leaks.
            if (adCustomRef.get().loadedNativeAd != null) {
                // A stored ad implies a live loader here, since destroy() sets both fields to null
                // together.
                adCustomRef.get().nativeAdLoader.destroy(adCustomRef.get().loadedNativeAd);
            }

            // Save ad for cleanup.
            adCustomRef.get().loadedNativeAd = ad;

            // The activity is checked after the ad is stored, so an ad arriving after the
            // activity finishes is not shown but is kept for destroy().
            if (activityRef.get().isDestroyed() || activityRef.get().isFinishing()) return;

            // A null container never gets this far because it returned above, so only a missing
            // view or ad produces "ads is empty".
            if (nativeAdView != null && ad != null) {
                adCustomRef.get().show(rootRef.get(), nativeAdView);
            } else {
                adCustomRef.get().doError("ads is empty");
            }
        }

    }
}
