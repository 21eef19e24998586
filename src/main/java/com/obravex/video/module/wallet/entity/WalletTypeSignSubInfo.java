/*
 * Sign-in data for the wallet sign row: the sign day, its text, the coin reward and the total
 * days.
 */
package com.obravex.video.module.wallet.entity;

import com.qr.common.base.IBaseInfo;

public class WalletTypeSignSubInfo implements IBaseInfo {
  public String sign_day;
  public String sign_text;
  public int reward_coins;
  public int total_day;
}
