/*
 * Maps each ad-format request for one configured Facebook placement to its Facebook ad class. Each
 * method creates a new ad object with the activity, itemBean.code as the placement identifier and
 * the caller's listener, then starts loading it. Nothing is cached between calls, so every request
 * begins a separate load, and results come back only through the listener.
 */
package com.qr.common.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.qr.common.ad.base.Advertise;
import com.qr.common.ad.base.QxADListener;
import com.qr.common.ad.bean.AdItemBean;
import com.qr.common.ad.facebook.FaceBookInterstitialAd;
import com.qr.common.ad.facebook.FaceBookNativeAd;
import com.qr.common.ad.facebook.FaceBookNativeAdBanner;
import com.qr.common.ad.facebook.FaceBookNativeAdCustom;
import com.qr.common.ad.facebook.FaceBookNativeAdFullDialog;
import com.qr.common.ad.facebook.FaceBookNativeAdLingDialog;
import com.qr.common.ad.facebook.FaceBookVideoAd;

public class FaceBookAdvertise extends Advertise {

    public FaceBookAdvertise(Activity context, AdItemBean itemBean) {
        super(context, itemBean);
    }

    @Override
    public void loadVideo(QxADListener adListener) {
        // Video requests use FaceBookVideoAd with load() rather than a container-based loadAd.
        new FaceBookVideoAd(context, itemBean.code, adListener).load();
    }

    @Override
    public void loadNativeBanner(ViewGroup container, QxADListener adListener) {
        new FaceBookNativeAdBanner(context, itemBean.code, adListener).loadAd(container);
    }

    @Override
    public void loadNative(ViewGroup container, QxADListener adListener) {
        new FaceBookNativeAd(context, itemBean.code, adListener).loadAd(container);
    }

    @Override
    public void loadNativeFullDialog(QxADListener adListener) {
        // Dialog formats take no container; the ad class is given only the activity, code and
        // listener.
        new FaceBookNativeAdFullDialog(context, itemBean.code, adListener).loadAd();
    }

    @Override
    public void loadNativeLingDialog(QxADListener adListener) {
        new FaceBookNativeAdLingDialog(context, itemBean.code, adListener).loadAd();
    }


    @Override
    public void loadNative(ViewGroup container, int layoutId, QxADListener adListener) {
        // layoutId is handed to FaceBookNativeAdCustom as given, with no zero check in this
        // method, so the ad class receives whatever value the caller passes.
        new FaceBookNativeAdCustom(context, itemBean.code, layoutId, adListener).loadAd(container);
    }

    @Override
    public void loadInterstitial(QxADListener adListener) {
        new FaceBookInterstitialAd(context, itemBean.code, adListener).load();
    }
}
