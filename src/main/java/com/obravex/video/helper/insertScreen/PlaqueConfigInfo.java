/*
 * Bundles the daily task settings, button text, tips, a daily time string and two reward ranges.
 */
package com.obravex.video.helper.insertScreen;

import com.qr.common.base.IBaseInfo;

/**
 * 广告弹窗金币
 */
public class PlaqueConfigInfo implements IBaseInfo {

    public InsertTaskInfo daily;
    public String btn_text;
    public PlaqueRewardInfo reward;
    public String daily_time;
    public String tips;
    public PlaqueRewardInfo daily_reward;
}
