/*
 * Hand-test entry points that pick an ad class from an integer platform type and start a load at
 * once, with no configuration lookup. Each static method is a switch from platform type to one
 * concrete ad class, built with the caller's activity, a fixed unit identifier and the caller's
 * listener, then told to load. Results reach the caller only through that listener. The Advertise
 * subclasses in this package build the same ad classes, but read the identifier from an
 * AdItemBean's code.
 */
package com.qr.common.ad;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.qr.common.R;
import com.qr.common.ad.base.QxADListener;
import com.qr.common.ad.csj.CsjInterstitialAd;
import com.qr.common.ad.csj.CsjNativeAdCustom;
import com.qr.common.ad.csj.CsjVideoAd;
import com.qr.common.ad.facebook.FaceBookInterstitialAd;
import com.qr.common.ad.facebook.FaceBookNativeAd;
import com.qr.common.ad.facebook.FaceBookNativeAdCustom;
import com.qr.common.ad.facebook.FaceBookVideoAd;
import com.qr.common.ad.google.GoogleInterstitialAd;
import com.qr.common.ad.google.GoogleNativeCustomAd;
import com.qr.common.ad.google.GoogleVideoAd;
import com.qr.common.ad.lovin.LovinInterstitialAd;
import com.qr.common.ad.lovin.LovinNativeAdCustom;
import com.qr.common.ad.lovin.LovinVideoAd;
import com.qr.common.ad.mintegral.MintegralNativeAdCustom;
import com.qr.common.ad.mintegral.MintegralVideoAd;
import com.qr.common.ad.unity.UnityVideoAd;

/**
 * Holds no state; every method is static, so calls need no instance and share nothing with each
 * other.
 */
public class AdUnitTest {
    /**
     * 激励视频广告
     */
    public static void testRewardVideoAd(FragmentActivity context, int platformType, QxADListener adListener) {
        // Each case constructs a fresh ad object and calls load() straight away. A platform type
        // with no case, such as 6 or 7, leaves the switch with nothing loaded and the listener
        // never called.
        switch (platformType) {
            case 3:
                new UnityVideoAd(context, "", adListener).load();
                break;
            case 8:
                new MintegralVideoAd(context, "", adListener).load();
                break;
            case 9:
                new LovinVideoAd(context, "YOUR_LOVIN_VIDEO_AD_UNIT_ID", adListener).load();
                break;
            case 1:
                // The ad is built with adListener, so this listener is handed to FaceBookVideoAd.
                new FaceBookVideoAd(context, "", adListener).load();
                break;
            // Types 2 and 5 both fall through to GoogleVideoAd, so either value loads the same
            // Google class.
            case 2:
            case 5:
                new GoogleVideoAd(context, "", adListener).load();
                break;
            case 4:
                new CsjVideoAd(context, "", adListener).load();
                break;
        }
    }

    /**
     * 自定义布局原生广告
     */
    public static void testNativeAdCustom(FragmentActivity context, int platformType, ViewGroup container, QxADListener adListener) {
        // Native custom loads also take the container the ad is placed in and a layout resource,
        // with a separate layout for each platform. Type 3 has no case here, so it loads nothing.
        switch (platformType) {
            case 1:
                new FaceBookNativeAdCustom(context, "YOUR_FACEBOOK_NATIVE_CUSTOM_PLACEMENT_ID", R.layout.dialog_native_xxl_help_facebook, adListener).loadAd(container);
                break;
            case 2:
            case 5:
                new GoogleNativeCustomAd(context, "", R.layout.dialog_native_xxl_help_google, adListener).loadAd(container);
                break;
            case 8:
                new MintegralNativeAdCustom(context, "", R.layout.dialog_native_xxl_help_mintegral, adListener).loadAd(container);
                break;
            case 9:
                new LovinNativeAdCustom(context, "YOUR_LOVIN_NATIVE_AD_UNIT_ID", R.layout.dialog_native_xxl_help_lovin, adListener).loadAd(container);
                break;
            case 4:
                new CsjNativeAdCustom(context, "YOUR_CSJ_NATIVE_CODE_ID", R.layout.dialog_native_xxl_help_csj, adListener).loadAd(container);
                break;
        }
    }

    /**
     * 原生广告
     */
    public static void testNativeAd(FragmentActivity context, int platformType, ViewGroup container, QxADListener adListener) {
        // Only type 1 is handled, with FaceBookNativeAd and no layout argument; every other type
        // returns without loading or calling the listener.
        switch (platformType) {
            case 1:
                new FaceBookNativeAd(context, "YOUR_FACEBOOK_NATIVE_PLACEMENT_ID", adListener).loadAd(container);
                break;
        }
    }

    /**
     * 插页广告
     */
    public static void testInterstitial(FragmentActivity context, int platformType, QxADListener adListener) {
        // Every handled type builds its ad with adListener. Types 2 and 5 share
        // GoogleInterstitialAd.
        switch (platformType) {
            case 1:
                new FaceBookInterstitialAd(context, "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID", adListener).load();
                break;
            case 2:
            case 5:
                new GoogleInterstitialAd(context, "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID", adListener).load();
                break;
            // Types 3 and 8 have cases in the reward video switch but none here, so they do
            // nothing for interstitials.
            case 9:
                new LovinInterstitialAd(context, "", adListener).load();
                break;
            case 4:
                new CsjInterstitialAd(context, "", adListener).load();
                break;
        }
    }
}
