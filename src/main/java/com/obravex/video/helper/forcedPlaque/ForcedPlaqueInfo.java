/*
 * Server config for forced interstitials: server date plus rules per trigger type.
 */
package com.obravex.video.helper.forcedPlaque;

import com.qr.common.base.IBaseInfo;

public class ForcedPlaqueInfo implements IBaseInfo {
    public String daily_time;//当前日期
    public ForcedPlaqueItemInfo video;//视频列表
    public ForcedPlaqueItemInfo hand_made;//手书
}
