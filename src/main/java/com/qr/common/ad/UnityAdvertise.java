/*
 * Serves only video and interstitial requests for a Unity placement, each by building a new ad
 * object with itemBean.code and loading it; all other load methods are inherited from Advertise.
 */
package com.qr.common.ad;

import android.app.Activity;

import com.qr.common.ad.base.Advertise;
import com.qr.common.ad.base.QxADListener;
import com.qr.common.ad.bean.AdItemBean;
import com.qr.common.ad.unity.UnityInterstitialAd;
import com.qr.common.ad.unity.UnityVideoAd;

public class UnityAdvertise extends Advertise {

    public UnityAdvertise(Activity context, AdItemBean itemBean) {
        super(context, itemBean);
    }

    @Override
    public void loadVideo(QxADListener adListener) {
        new UnityVideoAd(context, itemBean.code, adListener).load();
    }

    @Override
    public void loadInterstitial(QxADListener adListener) {
        new UnityInterstitialAd(context, itemBean.code, adListener).load();
    }

}
