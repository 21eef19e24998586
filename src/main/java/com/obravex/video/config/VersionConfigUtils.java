/*
 * Fetches the version config from the network and stores its show_our_video flag in static state.
 * The result, or the failure, goes to the listener on the main thread.
 */
package com.obravex.video.config;

import com.qr.common.interfaces.OnResultListener;
import com.qr.common.net.Url;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import rxhttp.RxHttp;
import rxhttp.wrapper.cahce.CacheMode;

public class VersionConfigUtils {

  private static boolean isReuqest;
  /**
   * Starts at 0, so isShowOurVideo is false until a response arrives.
   */
  private static int showOurVideo;

  public static boolean isShowOurVideo() {
    return 1 == showOurVideo;
  }

  public static void request(OnResultListener<VersionConfigInfo> onResultListener) {
    // While a request is in flight, other calls return at once and their listener is never called.
    if (isReuqest) return;
    isReuqest = true;
    RxHttp.get(Url.SYSTEM_VERSION_CONFIG)
        .setCacheMode(CacheMode.ONLY_NETWORK)
        .asResponse(VersionConfigInfo.class)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(result -> {
          // Cleared on success and on failure, so a later call can request again.
          isReuqest = false;
          if (result != null) {
            // A null result keeps the previous flag, but the listener still receives the null.
            showOurVideo = result.showOurVideo;
          }
          if (null != onResultListener) {
            onResultListener.onSuccess(result);
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            isReuqest = false;
            if (null != onResultListener) {
              onResultListener.onFail(-1, throwable.getLocalizedMessage());
            }
          }
        });
  }
}
