/*
 * Loads a banner ad into a given container through AdLoadUtil and reports the outcome through two
 * LiveData fields that observers can watch.
 */
package com.obravex.video.web;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;

import com.qr.common.ad.base.QxADListener;
import com.qr.common.ad.util.AdLoadUtil;

public class BannerAdLoadUtil {

    /**
     * Set to false on a load error and to true when the banner is shown; postValue lets the ad
     * callbacks run on any thread.
     */
    public MutableLiveData<Boolean> bannerIsLoad = new MutableLiveData<>();
    /**
     * Only ever posted true, when the banner is closed.
     */
    public MutableLiveData<Boolean> bannerIsClose = new MutableLiveData<>();

    public void loadBannerAd(Activity activity, ViewGroup adContainer, String codeId) {
        AdLoadUtil.loadBanner(activity, adContainer, codeId, new QxADListener() {
            @Override
            public void onError(String message) {
                bannerIsLoad.postValue(false);
            }

            @Override
            public void onShowed() {
                bannerIsLoad.postValue(true);
            }

            @Override
            public void onClosed() {
                bannerIsClose.postValue(true);
            }
        });
    }
}
