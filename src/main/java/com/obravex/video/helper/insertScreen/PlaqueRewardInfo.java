/*
 * A coin range from min to max, with its own tips text.
 */
package com.obravex.video.helper.insertScreen;

import com.qr.common.base.IBaseInfo;

public class PlaqueRewardInfo implements IBaseInfo {

    /**
     * 广告最少金币
     */
    public int min;
    /**
     * 广告最多金币
     */
    public int max;
    public String tips;
}
