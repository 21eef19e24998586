/*
 * Trigger type strings passed to showPlaque and appended to the storage keys.
 */
package com.obravex.video.helper.forcedPlaque;

/**
 * 广告类型
 */
public interface ForcedPlaqueType {
    String Type_Video = "video";//视频列表插屏广告
    String Type_Wallet = "award";//手书触发的插屏广告
}
