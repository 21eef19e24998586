/*
 * One card in the scratch card list. The fields drive ScratchCardAdapter's background, limit line,
 * coin span and badge visibility.
 */
package com.obravex.video.module.actives.bean;

import com.qr.common.base.IBaseInfo;

import java.io.Serializable;

public class ScratchCardListBean implements Serializable, IBaseInfo {

    public int id;
    //卡片限制类型0-金币卡，1-特殊金币卡。2-特殊卡已达上限，3-规定0-金币卡金额
    public int type;
    //卡片可领取的次数
    public int card_num;
    //卡片当前已领取的次数
    public int user_num;
    //卡片当前登录用户领取次数
    public int user_num_the;
    public String cash;
    //产品金币数文案
    public String cash_text;
    public String title;
    //卡片限制文案 1000/2000
    public String user_num_text;
    public String img_url;

    /**
     * True once claims reach the total, for example user_num 2000 and card_num 2000 gives true;
     * with card_num 0 any non-negative user_num is already at the limit.
     */
    public boolean isUpperLimit() {
        //限制部分判断的依据是 领取次数 >= 可领取的次数
        return user_num >= card_num;
    }
}
