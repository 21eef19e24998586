/*
 * Wallet section as sent by the server: its type and title, list kept as a string, and sign-in
 * data.
 */
package com.obravex.video.module.wallet.entity;

import com.qr.common.base.IBaseInfo;

public class WalletRootInfo implements IBaseInfo {
  public int type;
  public String title;

  public String list;
  public WalletTypeSignSubInfo sign_data;
}
