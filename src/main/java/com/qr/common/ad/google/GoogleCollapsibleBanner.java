package com.qr.common.ad.google;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.orhanobut.logger.Logger;
import com.qr.common.ad.base.AdImplBase;
import com.qr.common.ad.base.QxADListener;

/**
 * 谷歌可折叠banner: an anchored adaptive banner that opens expanded over the content and
 * collapses to a plain banner. The gravity given to loadAd (Gravity.TOP or Gravity.BOTTOM) is the
 * edge the banner sits on.
 */
public class GoogleCollapsibleBanner extends AdImplBase {
    private static final String TAG = "GoogleCollapsibleBanner";

    private AdView adView;

    public GoogleCollapsibleBanner(Activity context, String adId, QxADListener listener) {
        super(context, adId, listener);
    }

    @Override
    public void destroy() {
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        super.destroy();
    }

    public void loadAd(ViewGroup container, int gravity) {
        if (container == null) {
            doError("root is null");
            return;
        }
        adView = new AdView(context);
        adView.setAdUnitId(adId);
        adView.setAdSize(getAdSize(container));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Logger.t(TAG).d("onAdFailedToLoad:" + loadAdError);
                doError("error:" + loadAdError);
            }

            @Override
            public void onAdImpression() {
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
        });

        // The banner replaces whatever the container held.
        container.removeAllViews();
        container.addView(adView);

        // The "collapsible" extra makes the banner collapsible and names its anchored edge.
        Bundle extras = new Bundle();
        extras.putString("collapsible", gravity == Gravity.TOP ? "top" : "bottom");
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        adView.loadAd(adRequest);
    }

    /**
     * The banner spans the container; before the container is laid out, the screen width is used.
     */
    private AdSize getAdSize(ViewGroup container) {
        DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
        float widthPixels = container.getWidth();
        if (widthPixels == 0f) {
            widthPixels = outMetrics.widthPixels;
        }
        int adWidth = (int) (widthPixels / outMetrics.density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }
}
