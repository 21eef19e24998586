/*
 * Dispatches ad-format requests for one configured Mintegral placement to Mintegral ad classes,
 * each built from the activity, itemBean.code and the caller's listener and then loaded. Every
 * call makes a new ad object, so two calls start two loads. Interstitial requests are served by
 * Mintegral's interstitial-video class, and custom native requests are refused when no layout id
 * is given.
 */
package com.qr.common.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.qr.common.ad.base.Advertise;
import com.qr.common.ad.base.QxADListener;
import com.qr.common.ad.bean.AdItemBean;
import com.qr.common.ad.mintegral.MintegralInterstitialVideoAdAd;
import com.qr.common.ad.mintegral.MintegralNativeAd;
import com.qr.common.ad.mintegral.MintegralNativeAdBanner;
import com.qr.common.ad.mintegral.MintegralNativeAdCustom;
import com.qr.common.ad.mintegral.MintegralNativeAdFullDialog;
import com.qr.common.ad.mintegral.MintegralNativeAdLingDialog;
import com.qr.common.ad.mintegral.MintegralVideoAd;

public class MintegralAdvertise extends Advertise {

    public MintegralAdvertise(Activity context, AdItemBean itemBean) {
        super(context, itemBean);
    }

    @Override
    public void loadVideo(QxADListener adListener) {
        new MintegralVideoAd(context, itemBean.code, adListener).load();
    }

    @Override
    public void loadNativeBanner(ViewGroup container, QxADListener adListener) {
        new MintegralNativeAdBanner(context, itemBean.code, adListener).loadAd(container);
    }

    @Override
    public void loadNative(ViewGroup container, QxADListener adListener) {
        new MintegralNativeAd(context, itemBean.code, adListener).loadAd(container);
    }

    @Override
    public void loadNative(ViewGroup container, int layoutId, QxADListener adListener) {
        // Layout id 0 means no layout resource, so the request ends with onError("res is 0") for a
        // non-null listener and no ad is built.
        if (layoutId == 0) {
            if (adListener != null)
                adListener.onError("res is 0");
        } else {
            new MintegralNativeAdCustom(context, itemBean.code, layoutId, adListener).loadAd(container);
        }
    }

    @Override
    public void loadInterstitial(QxADListener adListener) {
        // The interstitial slot is filled by MintegralInterstitialVideoAdAd, started with load()
        // like the reward video.
        new MintegralInterstitialVideoAdAd(context, itemBean.code, adListener).load();
    }

    @Override
    public void loadNativeFullDialog(QxADListener adListener) {
        new MintegralNativeAdFullDialog(context, itemBean.code, adListener).loadAd();
    }

    @Override
    public void loadNativeLingDialog(QxADListener adListener) {
        new MintegralNativeAdLingDialog(context, itemBean.code, adListener).loadAd();
    }
}
