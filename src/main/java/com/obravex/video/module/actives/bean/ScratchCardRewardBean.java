/*
 * Reward result of a scratch. It adds points won, a gift space count, total scratchers and a pik
 * value to RewardBean's fields.
 */
package com.obravex.video.module.actives.bean;

import com.obravex.video.module.wallet.entity.RewardBean;

public class ScratchCardRewardBean extends RewardBean {
    //奖励
    public int winn_num;
    //可抽卡片数
    public int gift_space_count;
    //总刮卡人次数
    public int total_user_card_num;
    public int gift_prob_pik;
}
