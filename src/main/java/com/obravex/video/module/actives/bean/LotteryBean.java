/*
 * One prize slot of the lucky wheel, holding coin amount, probability text, type, title and pik
 * weight; Serializable so it can be passed in a Bundle or Intent.
 */
package com.obravex.video.module.actives.bean;

import com.qr.common.base.IBaseInfo;

import java.io.Serializable;

public class LotteryBean implements Serializable, IBaseInfo {

    //金额
    public String reward_coin;
    //中奖概率
    public String prob;
    //中奖的类型信息
    //如果type=1，奖励为普通转盘格子
    //如果type=2，奖励为惊喜！大金币福袋！
    public int type;
    //标题
    public String title;
    //概率pik值
    public int pik;
}
