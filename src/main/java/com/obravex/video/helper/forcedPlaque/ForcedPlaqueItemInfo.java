/*
 * Counting rule for one trigger type: cap, first trigger, gap.
 */
package com.obravex.video.helper.forcedPlaque;

import com.qr.common.base.IBaseInfo;

public class ForcedPlaqueItemInfo implements IBaseInfo {
    public int max_show_num;//最大展示数
    public int start_num;//第几次触发广告
    public int interval_num;//间隔次数
}
