/*
 * Reward result returned by the task claim calls. TaskRequestManager reads it to update the cached
 * balances and to choose which reward dialog to show.
 */
package com.obravex.video.module.wallet.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.qr.common.base.IBaseInfo;

public class RewardBean implements IBaseInfo {

  public int is_plaque;//是否需要弹窗广告，是1|否0
  @Expose
  @SerializedName("ad_type")
  public int adType;//1 广点通， 2 快手， 3 头条
  @Expose
  @SerializedName("ad_key")
  public String adKey;//广告KEY
  @Expose
  @SerializedName("ad_interval")
  public int adInterval;//广告展示间隔

  public String task_id;
  public String gr_cbid;
  public String reward_cbid;//翻倍key

  public String reward_type;//phone | coin
  public String reward_coin;
  public String phone_fragment;
  public int reward_coupon;
  public int uid;

  public int reward_product;//成功扣除翻倍次数
  public int showPraise;//外部展示
  public String eventName;

  public int product_space_count;

  /**
   * A positive coupon amount makes showCommonRewardDialog use the coupon dialog.
   */
  public boolean isCoupon() {
    return reward_coupon > 0;
  }

  /**
   * True for a reward_product of 2 or more; the result is passed as isDouble when the reward
   * dialog is shown again.
   */
  public boolean isDouble() {
    return reward_product >= 2;
  }
}
