/*
 * One entry in the wallet box section: the badge count, picture, colors and button text for its
 * tile, plus its linked task.
 */
package com.obravex.video.module.wallet.entity;

import com.qr.common.base.IBaseInfo;

public class WalletTypeBoxInfo implements IBaseInfo {
  public int type;
  public int badge_num;
  public String pic_url;
  public String bg_color;
  public String btn_color;
  public String btn_text_color;
  public String btn_text;
  public WelfareTaskInfo task;
}
