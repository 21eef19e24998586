/*
 * Routes each ad-format request for one configured placement to the matching CSJ ad class. Apart
 * from the zero-layout case, each method builds a new ad object from the activity and the
 * AdItemBean held by Advertise, passes itemBean.code as the unit identifier and starts loading.
 * Repeated calls therefore create repeated, independent loads, and outcomes arrive only through
 * the listener.
 */
package com.qr.common.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.qr.common.ad.base.Advertise;
import com.qr.common.ad.base.QxADListener;
import com.qr.common.ad.bean.AdItemBean;
import com.qr.common.ad.csj.CsjInterstitialAd;
import com.qr.common.ad.csj.CsjNativeAd;
import com.qr.common.ad.csj.CsjNativeAdBanner;
import com.qr.common.ad.csj.CsjNativeAdCustom;
import com.qr.common.ad.csj.CsjNativeAdFullDialog;
import com.qr.common.ad.csj.CsjNativeAdLingDialog;
import com.qr.common.ad.csj.CsjVideoAd;

public class CsjAdvertise extends Advertise {

    public CsjAdvertise(Activity context, AdItemBean adItemBean) {
        super(context, adItemBean);
    }

    @Override
    public void loadVideo(QxADListener adListener) {
        new CsjVideoAd(context, itemBean.code, adListener).load();
    }

    @Override
    public void loadNativeBanner(ViewGroup container, QxADListener adListener) {
        new CsjNativeAdBanner(context, itemBean.code, adListener).loadAd(container);
    }

    @Override
    public void loadNative(ViewGroup container, QxADListener adListener) {
        new CsjNativeAd(context, itemBean.code, adListener).loadAd(container);
    }

    @Override
    public void loadNative(ViewGroup container, int layoutId, QxADListener adListener) {
        // A layout id of 0 is not a valid Android resource, so it is rejected before any ad object
        // is built; the error goes out only when a listener was given, otherwise the call does
        // nothing.
        if (layoutId == 0) {
            if (adListener != null)
                adListener.onError("res is 0");
        } else {
            new CsjNativeAdCustom(context, itemBean.code, layoutId, adListener).loadAd(container);
        }
    }

    @Override
    public void loadInterstitial(QxADListener adListener) {
        new CsjInterstitialAd(context, itemBean.code, adListener).load();
    }

    @Override
    public void loadNativeFullDialog(QxADListener adListener) {
        // The full dialog and ling dialog variants get no container, so where the ad appears is
        // left to the ad class.
        new CsjNativeAdFullDialog(context, itemBean.code, adListener).loadAd();
    }

    @Override
    public void loadNativeLingDialog(QxADListener adListener) {
        new CsjNativeAdLingDialog(context, itemBean.code, adListener).loadAd();
    }
}
