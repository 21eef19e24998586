/*
 * Loads one MAX native ad into a container given by the caller, using the banner reader layout as
 * its template. loadAd sets a listener and starts the request. On success, the new ad takes the
 * place of any earlier one in loadedNativeAd, which is destroyed, and the view is attached if the
 * activity is still alive. Errors are passed to doError, and clicks and displays are passed to the
 * QxADListener kept by AdImplBase. destroy frees the stored ad first, then the loader.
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
import com.qr.common.ad.base.AdImplBase;
import com.qr.common.ad.base.QxADListener;

public class LovinNativeAdBanner extends AdImplBase {
    private static final String TAG = "LovinNativeAdBanner";
    private MaxNativeAdLoader nativeAdLoader; // applovin 的原生
    /**
     * Ad from the most recent successful load; destroyed when another ad replaces it or when
     * destroy() runs.
     */
    private MaxAd loadedNativeAd;

    public LovinNativeAdBanner(Activity context, String adId, QxADListener listener) {
        super(context, adId, listener);
        nativeAdLoader = new MaxNativeAdLoader(adId, context);
    }

    @Override
    public void destroy() {
        // The ad has to be freed through the loader, so it goes first; the later block covers a
        // loader that never got an ad.
        if (nativeAdLoader != null && loadedNativeAd != null) {
            nativeAdLoader.destroy(loadedNativeAd);
            nativeAdLoader.destroy();
            nativeAdLoader = null;
            loadedNativeAd = null;
        }

        if(nativeAdLoader != null) {
            nativeAdLoader.destroy();
            nativeAdLoader =null;
        }

        super.destroy();
    }

    /**
     * 加载广告
     *
     * @param root 放广告的容器
     */
    public void loadAd(ViewGroup root) {
        // An empty revenue listener, so revenue events are taken and dropped.
        nativeAdLoader.setRevenueListener(ad -> {
        });
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd maxAd) {
                // Clean up any pre-existing native ad to prevent memory leaks.
                if (loadedNativeAd != null) {
                    nativeAdLoader.destroy(loadedNativeAd);
                }

                // Save ad for cleanup.
                loadedNativeAd = maxAd;

                // These checks come after the ad is saved, so an ad that lands once the loader is
                // gone or the activity is finishing is kept for cleanup but not displayed.
                if (context == null || nativeAdLoader == null) return;
                if (context.isFinishing() || context.isDestroyed()) return;
                // A null view or ad leads to "ads is empty", and a null container leads to "root
                // is null"; in both cases nothing is attached.
                if (nativeAdView != null && maxAd != null) {
                    if (root == null) {
                        doError("root is null");
                        return;
                    }
                    show(root, nativeAdView);
                } else {
                    doError("ads is empty");
                }
            }

            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                if (error != null) {
                    Logger.t(TAG).e(adUnitId+" - "+error.getMessage());

                    doError(error.getMessage());
                }
            }

            @Override
            public void onNativeAdClicked(final MaxAd ad) {
                // Optional click callback
                if (listener != null) {
                    listener.onClick(adId);
                }
            }
        });

        // A fresh template view is created for each request, and the loader fills its bound
        // subviews with the ad's assets.
        nativeAdLoader.loadAd(createNativeAdView());
    }

    private MaxNativeAdView createNativeAdView() {
        // The view ids are looked up in the banner layout; the icon goes to img_logo_horn.
        final MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.ad_reader_native_banner_lovin)
                .setTitleTextViewId(R.id.ad_headline)// 标题
                .setBodyTextViewId(R.id.ad_body)// 内容
                .setIconImageViewId(R.id.img_logo_horn)// 原生广告logo图标
                .setMediaContentViewGroupId(R.id.ad_media)// 原生广告图
                .setCallToActionButtonId(R.id.ad_call_to_action)// 原生广告的点击区按钮
                .build();
        return new MaxNativeAdView(binder, context);
    }

    private void show(final ViewGroup root, final MaxNativeAdView nativeAdView) {
        // Any earlier child is removed so the container holds only this ad, and then onShowed
        // fires.
        root.removeAllViews();
        root.addView(nativeAdView);

        if (listener != null) {
            listener.onShowed();
        }
    }

}
