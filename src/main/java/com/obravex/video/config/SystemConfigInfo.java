/*
 * Holds the app's server-driven settings, which SystemConfigUtils fetches, caches as JSON and
 * restores on start. Gson fills each field from the key in @SerializedName, or from the field name
 * where none is given.
 */
package com.obravex.video.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravex.video.helper.newUserGift.NewUserGiftBean;
import com.obravex.video.helper.share.ShareInfo;
import com.obravex.video.update.UpdateInfo;
import com.qr.common.base.IBaseInfo;

import java.util.List;

public class SystemConfigInfo implements IBaseInfo {

  @SerializedName("ad_open_screen")
  public int adOpenScreen;
  @SerializedName("banner_close")
  public int bannerClose;
  @SerializedName("help_active_url")
  public String helpActiveUrl;

  @SerializedName("online_service_numb")
  public String onlineServiceNumb;

  @Expose
  @SerializedName("online_service_url")
  public String onlineServiceUrl;

  @Expose
  @SerializedName("is_review")
  public int isReview;

  @Expose
  @SerializedName("newcomer_open")
  public int newcomerOpen;// 1:开启、0:关闭

  public int guide;

  @Expose
  @SerializedName("force_up")
  public int forceUp;// 1：强制更新

  @SerializedName("kefu_email")
  public String kefuEmail;

  @SerializedName("kefu_url")
  public String kefuUrl;

  @SerializedName("vip_exchange_url")
  public String vipExchangeUrl; // 客服连接
  @SerializedName("hot_ad")
  public int hotAd;
  public String invite_url;
  @SerializedName("video_cache_time")
  public int videoCacheTime;

  @SerializedName("share_data")
  public ShareInfo shareData;

  @SerializedName("share_data_arr")
  public List<ShareInfo> shareDataArr;

  @Expose
  @SerializedName("update")
  public UpdateInfo updateInfo;

  @Expose
  @SerializedName("page_num")
  public int pageNum; //  每页展示数量

  /**
   * Read by SystemConfigUtils.isShowOurVideo, which is separate from the flag of the same name
   * that VersionConfigUtils keeps.
   */
  @SerializedName("show_our_video") //  0 false 1 true
  public int showOurVideo;

  /**
   * Passed to MoneyRatioUtils.listConvertMap whenever a config is loaded or received.
   */
  @SerializedName("money_format_list")
  public List<CashFormatRule> moneyFormatList;

  @SerializedName("newer_user_gift")
  public NewUserGiftBean newerUserGiftBean;

  @SerializedName("youtube_config")
  public YoutubeConfigInfo youtubeConfig;

}
