/*
 * Two-level lookup from placement type to advertiser code to layout resource id, built once in the
 * static block. Each of the four types maps six advertiser codes: every code create handles except
 * Unity (3). Google codes 2 and 5 share a layout. findResForType reads the table and returns 0 for
 * any type or advertiser without an entry.
 */
package com.qr.common.ad.base;

import com.qr.common.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 用来解析广告位置相关信息
 * 然后当前广告类型 找到各个广商对应要使用的R.layout
 */
public class CustomAdConfig {
    //奖励
    public static final int AD_TYPE_REWARD = 3;
    //幸运
    public static final int AD_TYPE_LUCKY = 4;
    //刮刮卡
    public static final int AD_TYPE_GGK = 5;
    //视频
    public static final int AD_TYPE_VIDEO = 6;
    //广告类型 对应 不同的广告商 不同的 布局
    public static final Map<Integer, Map<Integer, Integer>> RES_MAP;


    static {
        // The outer key is an AD_TYPE_* constant, the inner key an AdvertisingFactory code, and
        // the value a layout id.
        RES_MAP = new HashMap<>();
        //奖励
        final Map<Integer, Integer> rewardMap = new HashMap<>();
        rewardMap.put(AdvertisingFactory.AD_GOOGLE, R.layout.ad_reader_native_dialog_reward);
        rewardMap.put(AdvertisingFactory.AD_GOOGLE_ZJ, R.layout.ad_reader_native_dialog_reward);
        rewardMap.put(AdvertisingFactory.AD_CSJ, R.layout.ad_reader_native_dialog_reward_csj);
        rewardMap.put(AdvertisingFactory.AD_MINTEGRAL, R.layout.ad_reader_native_dialog_reward_mintegral);
        rewardMap.put(AdvertisingFactory.AD_FACEBOOK, R.layout.ad_reader_native_dialog_reward_facebook);
        rewardMap.put(AdvertisingFactory.AD_APPLOVIN, R.layout.ad_reader_native_dialog_reward_lovin);
        RES_MAP.put(AD_TYPE_REWARD, rewardMap);
        //幸运
        final Map<Integer, Integer> luckyMap = new HashMap<>();
        luckyMap.put(AdvertisingFactory.AD_GOOGLE, R.layout.dialog_native_xxl_help_google);
        luckyMap.put(AdvertisingFactory.AD_GOOGLE_ZJ, R.layout.dialog_native_xxl_help_google);
        luckyMap.put(AdvertisingFactory.AD_CSJ, R.layout.dialog_native_xxl_help_csj);
        luckyMap.put(AdvertisingFactory.AD_MINTEGRAL, R.layout.dialog_native_xxl_help_mintegral);
        luckyMap.put(AdvertisingFactory.AD_FACEBOOK, R.layout.dialog_native_xxl_help_facebook);
        luckyMap.put(AdvertisingFactory.AD_APPLOVIN, R.layout.dialog_native_xxl_help_lovin);
        RES_MAP.put(AD_TYPE_LUCKY, luckyMap);
        //刮刮卡
        final Map<Integer, Integer> ggkMap = new HashMap<>();
        ggkMap.put(AdvertisingFactory.AD_GOOGLE, R.layout.ad_ggk_native_xxl_google);
        ggkMap.put(AdvertisingFactory.AD_GOOGLE_ZJ, R.layout.ad_ggk_native_xxl_google);
        ggkMap.put(AdvertisingFactory.AD_CSJ, R.layout.ad_ggk_native_xxl_csj);
        ggkMap.put(AdvertisingFactory.AD_MINTEGRAL, R.layout.ad_ggk_native_xxl_mintegral);
        ggkMap.put(AdvertisingFactory.AD_FACEBOOK, R.layout.ad_ggk_native_xxl_facebook);
        ggkMap.put(AdvertisingFactory.AD_APPLOVIN, R.layout.ad_ggk_native_xxl_lovin);
        RES_MAP.put(AD_TYPE_GGK, ggkMap);
        //视频
        final Map<Integer, Integer> videoMap = new HashMap<>();
        videoMap.put(AdvertisingFactory.AD_GOOGLE, R.layout.ad_video_native_xxl_google);
        videoMap.put(AdvertisingFactory.AD_GOOGLE_ZJ, R.layout.ad_video_native_xxl_google);
        videoMap.put(AdvertisingFactory.AD_CSJ, R.layout.ad_video_native_xxl_csj);
        videoMap.put(AdvertisingFactory.AD_MINTEGRAL, R.layout.ad_video_native_xxl_mintegral);
        videoMap.put(AdvertisingFactory.AD_FACEBOOK, R.layout.ad_video_native_xxl_facebook);
        videoMap.put(AdvertisingFactory.AD_APPLOVIN, R.layout.ad_video_native_xxl_lovin);
        RES_MAP.put(AD_TYPE_VIDEO, videoMap);
    }

    /**
     * 通过广告位类型和广告商  返回一个布局, 找不到时返回 0
     */
    public static int findResForType(int adType, int channel) {
        //从广告来源map  中找
        Map<Integer, Integer> chMap = RES_MAP.get(adType);
        if (chMap != null) {
            try {
                // The null check avoids unboxing a missing entry. Example: findResForType(5, 4)
                // returns R.layout.ad_ggk_native_xxl_csj, while findResForType(5, 3) returns 0
                // because Unity has no entry. An unknown type such as 7 skips straight to the
                // final return 0.
                return chMap.get(channel) != null ? chMap.get(channel) : 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 0 is never a valid Android resource id, so callers can test for it.
        return 0;
    }
}
