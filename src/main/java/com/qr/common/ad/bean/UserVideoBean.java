/*
 * Carries a video count, a message and first_num as public fields.
 */
package com.qr.common.ad.bean;

import com.qr.common.base.IBaseInfo;

public class UserVideoBean implements IBaseInfo {
    /*
     * 视频次数
     */
    public int video_num;
    public String msg;
    /*
     * 是否第一次
     */
    public int first_num;
}
