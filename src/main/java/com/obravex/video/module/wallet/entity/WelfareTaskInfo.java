/*
 * A task as shown in the wallet task rows, with display text, reward labels and state fields.
 * finished holds three states, which the stateIs methods read. audit_show drives isHide. endTime
 * is an absolute millisecond time that is compared with the clock for the countdown.
 */
package com.obravex.video.module.wallet.entity;

import com.obravex.video.helper.slide.SlideInfo;
import com.obravex.video.helper.slide.SlideType;
import com.qr.common.base.IBaseInfo;

public class WelfareTaskInfo implements IBaseInfo {
  public String desc;
  public int reward_coin;
  public int reward_coupon;
  public String reward_text;
  public String reward_coupon_text;
  public String icon;
  public String icon_fin;
  public String btn_text;

  public int id;
  public String task_id;
  public int bid;
  public int type;//任务类型，1短链，2视频，3下载应用，4演示视频
  public int page_type;//任务类型返回值
  public int join_limit_num;
  public int curr_send_num;
  public int finished;// 1已完成领取任务，0未完成任务，2完成任务未领取
  public int vid;//视频id，仅在类型为视频时该字段有值
  public String down_time_text;//倒计时文案
  public int down_time;// 该任务的倒计时时间，类型为单位是秒
  public String task_link;// 演示视频链接地址
  public String title;
  public int switch_login;// 是否强制登陆任务，0否1是
  public int audit_show;// 审核是否显示，1显示，0隐藏
  /**
   * Epoch milliseconds. The time-limited row counts down to it and hides the countdown once it has
   * passed.
   */
  public long endTime;

  public boolean isHide() {
    return audit_show == 0;
  }

  public boolean isWatchVideoTask() {
    // Maps page_type through SlideType and accepts the three listed kinds.
    SlideType slideType = SlideType.getSlideType(page_type);
    return slideType == SlideType.Watch_video || slideType == SlideType.DownloadApp || slideType == SlideType.ClickAdGetCoin;
  }

  public SlideInfo createSlides() {
    // Builds a slide from page_type, vid and task_link alone.
    SlideInfo slideInfo = new SlideInfo();
    slideInfo.page_type = page_type;
    slideInfo.vid = vid;
    slideInfo.url = task_link;
    return slideInfo;
  }

  public boolean stateIsFinished() {//已完成
    return finished == 1;
  }

  public boolean stateIsNoFinish() {//未完成
    return finished == 0;
  }

  public boolean stateIsNoGet() {//未领取
    return finished == 2;
  }

  public boolean hasCountTime() {
    // The same test the time-limited row uses: an endTime one minute ahead gives true, and 0 gives
    // false.
    return endTime - System.currentTimeMillis() > 0;
  }

}
