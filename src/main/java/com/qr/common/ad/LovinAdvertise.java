/*
 * Turns ad-format requests for one configured Lovin placement into loads of the matching Lovin ad
 * class. Each method builds a new object from the activity, itemBean.code and the caller's
 * listener and starts it at once, so callers learn of success or failure only through that
 * listener. The custom native path also checks the layout id before building anything.
 */
package com.qr.common.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.qr.common.ad.base.Advertise;
import com.qr.common.ad.base.QxADListener;
import com.qr.common.ad.bean.AdItemBean;
import com.qr.common.ad.lovin.LovinInterstitialAd;
import com.qr.common.ad.lovin.LovinNativeAd;
import com.qr.common.ad.lovin.LovinNativeAdBanner;
import com.qr.common.ad.lovin.LovinNativeAdCustom;
import com.qr.common.ad.lovin.LovinNativeAdFullDialog;
import com.qr.common.ad.lovin.LovinNativeAdLingDialog;
import com.qr.common.ad.lovin.LovinVideoAd;

public class LovinAdvertise extends Advertise {

    public LovinAdvertise(Activity context, AdItemBean itemBean) {
        super(context, itemBean);
    }

    @Override
    public void loadVideo(QxADListener adListener) {
        new LovinVideoAd(context, itemBean.code, adListener).load();
    }

    @Override
    public void loadNativeBanner(ViewGroup container, QxADListener adListener) {
        new LovinNativeAdBanner(context, itemBean.code, adListener).loadAd(container);
    }

    @Override
    public void loadNative(ViewGroup container, QxADListener adListener) {
        new LovinNativeAd(context, itemBean.code, adListener).loadAd(container);
    }

    @Override
    public void loadNative(ViewGroup container, int layoutId, QxADListener adListener) {
        // A layout id of 0 stops the request: onError("res is 0") goes to a non-null listener and
        // LovinNativeAdCustom is never created.
        if (layoutId == 0) {
            if (adListener != null)
                adListener.onError("res is 0");
        } else {
            new LovinNativeAdCustom(context, itemBean.code, layoutId, adListener).loadAd(container);
        }
    }

    @Override
    public void loadInterstitial(QxADListener adListener) {
        new LovinInterstitialAd(context, itemBean.code, adListener).load();
    }

    @Override
    public void loadNativeFullDialog(QxADListener adListener) {
        // No container is passed for dialog formats; placement is handled inside the Lovin dialog
        // classes.
        new LovinNativeAdFullDialog(context, itemBean.code, adListener).loadAd();
    }

    @Override
    public void loadNativeLingDialog(QxADListener adListener) {
        new LovinNativeAdLingDialog(context, itemBean.code, adListener).loadAd();
    }
}
