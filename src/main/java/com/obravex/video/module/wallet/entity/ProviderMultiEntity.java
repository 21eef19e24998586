/*
 * One row of the wallet page list. type picks the row provider in ProviderMultiAdapter, and the
 * payload fields carry the data for that kind of row, such as taskData for the task types. Task
 * types are in the 100s, page sections use single digits, and spacing types start at 10000.
 */
package com.obravex.video.module.wallet.entity;

import com.obravex.video.helper.slide.SlideInfo;
import com.qr.common.base.IBaseInfo;

import java.util.List;

/**
 * 钱包页面
 */
public class ProviderMultiEntity implements IBaseInfo {
  public static final int TYPE_LINE = 10000;
  public static final int TYPE_SPACE = 10001;

  public static final int TYPE_BOX = 1;
  public static final int TYPE_TASK = 2;
  public static final int TYPE_ACTIVITY = 3;
  public static final int TYPE_SIGN = 4;

  public static final int TYPE_TASK_DEFAULT = 100;
  public static final int TYPE_TASK_DEFAULT_PROGRESS = 101;
  public static final int TYPE_TASK_AD = 102;
  public static final int TYPE_TASK_TIME_LIMIT = 103;


  /**
   * Fallback used by ProviderMultiAdapter.getItemType when a type has no provider.
   */
  public static final int TYPE_DEFAULT = 99999;

  public int type;
  public List<WalletTypeBoxInfo> boxList;
  public List<SlideInfo> activityList;
  public WelfareTaskInfo taskData;
  public WalletTypeSignSubInfo sign_data;

  public ProviderMultiEntity(int type) {
    this.type = type;
  }

  public ProviderMultiEntity() {
  }
}
