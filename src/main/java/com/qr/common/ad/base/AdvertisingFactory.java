/*
 * Logs an AdItemBean's advertiser, key and code, then maps the advertiser code to the matching
 * Advertise implementation. Codes 2 and 5 both yield GoogleAdvertise.
 */
package com.qr.common.ad.base;

import android.app.Activity;

import com.orhanobut.logger.Logger;
import com.qr.common.ad.CsjAdvertise;
import com.qr.common.ad.FaceBookAdvertise;
import com.qr.common.ad.GoogleAdvertise;
import com.qr.common.ad.LovinAdvertise;
import com.qr.common.ad.MintegralAdvertise;
import com.qr.common.ad.UnityAdvertise;
import com.qr.common.ad.bean.AdItemBean;

public class AdvertisingFactory {
    public static final int AD_FACEBOOK = 1;
    public static final int AD_GOOGLE = 2;
    public static final int AD_UNITY = 3;
    public static final int AD_CSJ = 4;
    //同样使用google广告
    public static final int AD_GOOGLE_ZJ = 5;
    /**
     * Declared but not handled by create, so codes 6 and 7 yield null.
     */
    public static final int AD_MOPUB = 6;
    public static final int AD_START_IO = 7;
    //Mintegral Ads マネタイズプラットフォーム。
    public static final int AD_MINTEGRAL = 8;
    //AppLovin
    public static final int AD_APPLOVIN = 9;

    public static Advertise create(Activity context, AdItemBean itemBean) {
        // A null config returns null before logging, so callers must null-check the result.
        if (itemBean == null) return null;
        Logger.d("AdvertisingFactory create: " + itemBean.advertiser + " - " + itemBean.key + " - " + itemBean.code);
        switch (itemBean.advertiser) {
            case AD_FACEBOOK:
                return new FaceBookAdvertise(context, itemBean);
            case AD_GOOGLE:
            case AD_GOOGLE_ZJ:
                return new GoogleAdvertise(context, itemBean);
            case AD_UNITY:
                return new UnityAdvertise(context, itemBean);
            case AD_CSJ:
                return new CsjAdvertise(context, itemBean);
            case AD_MINTEGRAL:
                return new MintegralAdvertise(context, itemBean);
            case AD_APPLOVIN:
                return new LovinAdvertise(context, itemBean);
        }
        // Reached for 6, 7 or any other unlisted code, for example advertiser 0 from a config
        // whose advertiser field was absent.
        return null;
    }

}
