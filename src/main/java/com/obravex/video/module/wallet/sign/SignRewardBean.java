/*
 * Holds the result of a sign request, adding sign-specific fields to RewardBean; sign_day drives
 * the even-day rating prompt and is_gift selects the gift dialog.
 */
package com.obravex.video.module.wallet.sign;

import com.obravex.video.module.wallet.entity.RewardBean;

public class SignRewardBean extends RewardBean {
    public int video_coins;
    public int sign_day;
    public String sign_text;
    public int sign_all_day;
    public int is_sign;
    public String sign_dat;

    public int is_gift; //1: 表示大礼包
}
