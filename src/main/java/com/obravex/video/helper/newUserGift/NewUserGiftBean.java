/*
 * Extends the reward data with an integer cash amount and an is_withdraw flag that is checked
 * against 1.
 */
package com.obravex.video.helper.newUserGift;

import com.obravex.video.module.wallet.entity.RewardBean;
import com.qr.common.base.IBaseInfo;

public class NewUserGiftBean extends RewardBean implements IBaseInfo {

    public int cash_idr;
    public int is_withdraw;
}
