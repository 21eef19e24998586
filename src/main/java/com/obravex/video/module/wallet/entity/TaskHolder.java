/*
 * Finds the views that every task row layout shares and keeps them as public fields. It uses
 * getViewOrNull, so a layout without one of these ids leaves that field null instead of failing. A
 * null helper leaves every field null. Subclasses, such as the time-limited row, add their own
 * views.
 */
package com.obravex.video.module.wallet.entity;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obravex.video.R;
import com.qr.common.base.IBaseHolder;

public class TaskHolder implements IBaseHolder {

  public View llRoot;
  public TextView tvTitle;
  public TextView tvDesc;
  public View llReward;
  public TextView tvRewardCoin;
  public TextView tvRewardCoupon;
  public TextView tvRewardHolder;
  public TextView tvBtn;

  public TaskHolder(BaseViewHolder helper) {
    if (helper != null) {
      llRoot = helper.getViewOrNull(R.id.ll_root);
      tvTitle = helper.getViewOrNull(R.id.tv_title);
      tvDesc = helper.getViewOrNull(R.id.tv_desc);
      llReward = helper.getViewOrNull(R.id.ll_reward);
      tvRewardCoin = helper.getViewOrNull(R.id.tv_reward_coin);
      tvRewardCoupon = helper.getViewOrNull(R.id.tv_reward_coupon);
      tvRewardHolder = helper.getViewOrNull(R.id.tv_reward_holder);
      tvBtn = helper.getViewOrNull(R.id.tv_btn);
    }
  }
}
