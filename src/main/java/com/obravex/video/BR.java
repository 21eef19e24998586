/*
 * Integer ids that setVariable and property change notifications use to name a bindable variable
 * or property, with 0 meaning all of them. The names take 1 to 18 in alphabetical order.
 */
package com.obravex.video;

public class BR {
  /**
   * Id 0 stands for all bindable properties when passed to a change notification.
   */
  public static final int _all = 0;

  /**
   * There is one id per name for the module, shared by every layout that declares a variable of
   * that name.
   */
  public static final int appLanguage = 1;

  public static final int appVersion = 2;

  public static final int cacheText = 3;

  public static final int context = 4;

  public static final int headHint = 5;

  public static final int isCompleteShow = 6;

  public static final int isDouble = 7;

  public static final int isGuess = 8;

  public static final int isOverTime = 9;

  public static final int isShowRewardHint = 10;

  public static final int itemClick = 11;

  public static final int mainViewModel = 12;

  public static final int signText = 13;

  public static final int signTextSub = 14;

  public static final int statusHeight = 15;

  public static final int todayIsSign = 16;

  public static final int userInfo = 17;

  public static final int viewmodel = 18;
}
