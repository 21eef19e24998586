/*
 * One probability entry for scratch cards, pairing a coin string with its pik points.
 */
package com.obravex.video.module.actives.bean;

import com.qr.common.base.IBaseInfo;

import java.io.Serializable;

public class ProbItemBean implements Serializable, IBaseInfo {
    //金币
    public String coins;
    //概率点数
    public int pik;
}
