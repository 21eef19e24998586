/*
 * Serves ad-format requests for one configured Google placement by building the matching Google ad
 * class with the activity, itemBean.code and the caller's listener, then loading it. Besides the
 * formats shared with the other platforms, it also overrides rewarded interstitials and
 * collapsible banners. Every call creates a fresh ad object, so nothing is reused between
 * requests.
 */
package com.qr.common.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.qr.common.ad.base.Advertise;
import com.qr.common.ad.base.QxADListener;
import com.qr.common.ad.bean.AdItemBean;
import com.qr.common.ad.google.GoogleCollapsibleBanner;
import com.qr.common.ad.google.GoogleInterstitialAd;
import com.qr.common.ad.google.GoogleNativeAd;
import com.qr.common.ad.google.GoogleNativeAdBanner;
import com.qr.common.ad.google.GoogleNativeAdFullDialog;
import com.qr.common.ad.google.GoogleNativeAdLingDialog;
import com.qr.common.ad.google.GoogleNativeCustomAd;
import com.qr.common.ad.google.GoogleRewardedInterstitialAd;
import com.qr.common.ad.google.GoogleVideoAd;

public class GoogleAdvertise extends Advertise {

    public GoogleAdvertise(Activity context, AdItemBean itemBean) {
        super(context, itemBean);
    }

    @Override
    public void loadVideo(QxADListener adListener) {
        new GoogleVideoAd(context, itemBean.code, adListener).load();
    }

    @Override
    public void loadNativeBanner(ViewGroup container, QxADListener adListener) {
        new GoogleNativeAdBanner(context, itemBean.code, adListener).loadAd(container);
    }

    @Override
    public void loadNative(ViewGroup container, QxADListener adListener) {
        new GoogleNativeAd(context, itemBean.code, adListener).loadAd(container);
    }

    @Override
    public void loadNative(ViewGroup container, int layoutId, QxADListener adListener) {
        // A zero layout id is rejected up front: the listener, if present, gets onError("res is
        // 0") and no ad object is created.
        if (layoutId == 0) {
            if (adListener != null)
                adListener.onError("res is 0");
        } else {
            new GoogleNativeCustomAd(context, itemBean.code, layoutId, adListener).loadAd(container);
        }
    }

    @Override
    public void loadRewardedInterstitialAd(QxADListener adListener) {
        new GoogleRewardedInterstitialAd(context, itemBean.code, adListener).load();
    }

    @Override
    public void loadInterstitial(QxADListener adListener) {
        new GoogleInterstitialAd(context, itemBean.code, adListener).load();
    }

    @Override
    public void loadNativeFullDialog(QxADListener adListener) {
        new GoogleNativeAdFullDialog(context, itemBean.code, adListener).loadAd();
    }

    @Override
    public void loadNativeLingDialog(QxADListener adListener) {
        new GoogleNativeAdLingDialog(context, itemBean.code, adListener).loadAd();
    }

    @Override
    public void loadCollapsibleBanner(ViewGroup container, int align, QxADListener adListener) {
        new GoogleCollapsibleBanner(context, itemBean.code, adListener).loadAd(container, align);
    }

}
