/*
 * Reward response for collecting a bubble, adding how many bubbles remain.
 */
package com.obravex.video.module.actives.coinBubble;

import com.obravex.video.module.wallet.entity.RewardBean;

/**
 * 领取气泡奖励 金额
 */
public class CoinBubbleRewardBean extends RewardBean {
    public int remain_num; //气泡剩余个数
}
