/*
 * One delivery round. DialogDistributeAdapter counts down to endTime and shows the row's round
 * number; the relation between countdown_time and endTime is not set here.
 */
package com.obravex.video.module.actives.bean;

import com.qr.common.base.IBaseInfo;

public class SubTime implements IBaseInfo {
    //给定相对的倒计时
    public long countdown_time;
    //给定时间文案
    public String time;
    //结束时间
    public long endTime;
}
