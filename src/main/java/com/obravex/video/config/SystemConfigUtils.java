/*
 * Keeps the one shared SystemConfigInfo in a static field. When the class loads, it reads the
 * config from the JSON saved under KEY; if nothing is saved, it builds a default config. request()
 * then replaces the config from the network, saves it for the next start and updates the money
 * rules and the banner setting. The getters fall back to null, false or "" while config is null.
 */
package com.obravex.video.config;

import android.text.TextUtils;

import com.obravex.video.App;
import com.obravex.video.helper.share.ShareInfo;
import com.obravex.video.update.UpdateInfo;
import com.orhanobut.logger.Logger;
import com.qr.common.ad.util.AdLoadUtil;
import com.qr.common.net.Url;
import com.qr.common.util.CommonUtils;
import com.qr.common.util.GsonConvert;
import com.qr.common.util.SpDataStoreUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import rxhttp.RxHttp;
import rxhttp.wrapper.cahce.CacheMode;

public class SystemConfigUtils {

  public static SystemConfigInfo config;
  private static final String KEY = "motube_system_config";

  static {
    // Runs once, on first use of the class, so any getter can be called before request().
    String requestValue = SpDataStoreUtils.get().getString(KEY, "");
    if (TextUtils.isEmpty(requestValue)) {
      createDefault();
      // The default config has no moneyFormatList, so this passes null to listConvertMap.
      MoneyRatioUtils.listConvertMap(config.moneyFormatList);
    } else {
      try {
        config = GsonConvert.fromJson(requestValue, SystemConfigInfo.class);
        // A JSON value that parses to null leaves config null, and the getters then return their
        // fallbacks.
        if (config != null) {
          MoneyRatioUtils.listConvertMap(config.moneyFormatList);
        }
      } catch (Exception e) {
        // On a parse failure the money rules are not rebuilt from the default.
        createDefault();
      }
    }
  }

  /**
   * Sets the update version to the installed app's version name, with an empty title and info.
   */
  private static void createDefault() {
    config = new SystemConfigInfo();
    config.isReview = 0;
    UpdateInfo updateInfo = new UpdateInfo();
    updateInfo.title = "";
    updateInfo.info = "";
    updateInfo.version = CommonUtils.getVersionName(App.getInstance());
    config.updateInfo = updateInfo;
  }

  public static boolean isReviewMode() {
    return false;
  }

  public static boolean isReviewModeSimple() {
    // True only when isReview is exactly 1.
    return config != null && (1 == config.isReview);
  }

  public static String getOnlineServiceUrl() {
    return config != null ? config.onlineServiceUrl : null;
  }

  public static String getOnlineServiceNumb() {
    return config != null ? config.onlineServiceNumb : null;
  }

  public static ShareInfo getShareData() {
    if (config == null) return null;
    return config.shareData;
  }

  public static List<ShareInfo> getShareArrData() {
    if (config == null) return null;
    return config.shareDataArr;
  }

  public static boolean isShowOurVideo() {
    return config != null && (1 == config.showOurVideo);
  }

  public static String getKefuUrl() {
    if (config == null) return "";
    return config.kefuUrl;
  }

  public static String getKefuEmail() {
    if (config == null) return "";
    return config.kefuEmail;
  }

  public static String getVipExchangeUrl() {
    if (config == null) return "";
    return config.vipExchangeUrl;
  }

  /**
   * Always goes to the network and skips the cache. The callback runs on the main thread, so
   * config is replaced there. A failed request is only logged, and the current config stays.
   */
  public static void request() {
    RxHttp.get(Url.SYSTEM_CONFIG)
        .setCacheMode(CacheMode.ONLY_NETWORK)
        .asResponse(SystemConfigInfo.class)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(result -> {
          if (result != null) {
            Logger.json(GsonConvert.toJson(result));
            config = result;
            AdLoadUtil.setBannerClose(result.bannerClose);
            MoneyRatioUtils.listConvertMap(config.moneyFormatList);
            try {
              // Saving the config here is what the static block reads on the next start; if saving
              // throws, config falls back to the default.
              SpDataStoreUtils.get().putString(KEY, GsonConvert.toJson(config));
            } catch (Exception e) {
              createDefault();
            }
          }
        }, throwable -> Logger.e(throwable, "system config request failed"));
  }

}
