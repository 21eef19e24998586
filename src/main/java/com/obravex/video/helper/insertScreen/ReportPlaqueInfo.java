/*
 * Wraps one integer, num, as an IBaseInfo data object.
 */
package com.obravex.video.helper.insertScreen;

import com.qr.common.base.IBaseInfo;

public class ReportPlaqueInfo implements IBaseInfo {
    /**
     * 后一个广告距离前一广告时间，单位是秒
     */
    public int num;
}
