/*
 * Detail response for one scratch card, pairing its probability entries with the card to scratch.
 */
package com.obravex.video.module.actives.bean;

import com.qr.common.base.IBaseInfo;

import java.io.Serializable;
import java.util.List;

public class ScratchCardDetailBean implements Serializable, IBaseInfo {

    //概率值集合
    public List<ProbItemBean> prob_item;
    //要刮奖的数据源
    public ScratchCardBean card_info;
}
