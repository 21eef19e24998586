/*
 * Reward result that adds an integer whether_pop flag to the RewardBean fields.
 */
package com.obravex.video.module.wallet.entity;

public class ChestRewardResultBean extends RewardBean {
    public int whether_pop;
}
