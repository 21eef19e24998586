/*
 * Response of the usage-time report; use_time is in seconds.
 */
package com.obravex.video.module.video.entity;

import com.qr.common.base.IBaseInfo;

public class VideoTimeInfo implements IBaseInfo {
    public int use_time; //使用时间s
}
