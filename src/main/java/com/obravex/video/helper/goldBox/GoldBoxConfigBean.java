/*
 * Server settings for the chest timer; GoldBoxUtils uses count_down as its tick target.
 */
package com.obravex.video.helper.goldBox;

import com.qr.common.base.IBaseInfo;

public class GoldBoxConfigBean implements IBaseInfo {

    public int cur_progress;
    public int total;
    public int count_down;
    public String time_limit_text;
}
