/*
 * Loads a Mintegral rewarded video and plays it as soon as its video is ready. load splits the
 * "placementId,unitId" config, creates the handler, attaches a listener and starts loading.
 * RewardVideoListenerImpl calls show on the handler when the video finishes loading and forwards
 * show, close, click and completion events to the QxADListener. Load and show failures go to
 * doError. The listener holds the ad, handler and QxADListener only weakly, so events arriving
 * after any of them is collected are dropped.
 */
package com.qr.common.ad.mintegral;

import android.app.Activity;
import android.text.TextUtils;

import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;
import com.qr.common.ad.base.AdImplBase;
import com.qr.common.ad.base.QxADListener;

import java.lang.ref.WeakReference;

/** mintegral 激励视频广告 */
public class MintegralVideoAd extends AdImplBase {
  private static final String TAG = "MintegralVideoAd";

  private MBRewardVideoHandler mMBRewardVideoHandler;

  public MintegralVideoAd(Activity context, String config, QxADListener listener) {
    super(context, config, listener);
  }

  public void load() {
    // Same config rule as the native dialog: both ids separated by a comma, e.g. "123,456".
    if (TextUtils.isEmpty(adId) || !adId.contains(",")) {
      doError("mintegral video adId is error");
      return;
    }
    String[] split = adId.split(",");
    if (split.length < 2) {
      doError("mintegral video adId length is error");
      return;
    }
    String placementId = split[0];
    String unitId = split[1];
    mMBRewardVideoHandler = new MBRewardVideoHandler(context, placementId, unitId);
    mMBRewardVideoHandler.setRewardVideoListener(
        new RewardVideoListenerImpl(this, mMBRewardVideoHandler, listener));
    mMBRewardVideoHandler.load();
  }

  @Override
  public void destroy() {
    if (mMBRewardVideoHandler != null) {
      mMBRewardVideoHandler = null;
    }
    super.destroy();
  }

  static class RewardVideoListenerImpl implements RewardVideoListener {
    /**
     * Weak references keep this SDK-held listener from keeping the ad, its handler or the caller's
     * listener alive.
     */
    private WeakReference<QxADListener> adListenerRef;
    private WeakReference<MintegralVideoAd> adRef;
    private WeakReference<MBRewardVideoHandler> handlerRef;

    public RewardVideoListenerImpl(
        MintegralVideoAd ad, MBRewardVideoHandler handler, QxADListener listener) {
      adRef = new WeakReference<>(ad);
      handlerRef = new WeakReference<>(handler);
      adListenerRef = new WeakReference<>(listener);
    }

    boolean isAdListenerNotNull() {
      return adListenerRef != null && adListenerRef.get() != null;
    }

    @Override
    public void onLoadSuccess(MBridgeIds mBridgeIds) {}

    @Override
    public void onVideoLoadSuccess(MBridgeIds mBridgeIds) {
      // Playback starts on video readiness rather than in onLoadSuccess, so load alone leads to
      // display.
      if (handlerRef != null && handlerRef.get() != null) {
        handlerRef.get().show();
      }
    }

    @Override
    public void onVideoLoadFail(MBridgeIds mBridgeIds, String message) {
      // Load and show failures both end in the ad's doError when the ad is still reachable.
      if (adRef != null && adRef.get() != null) {
        adRef.get().doError(message);
      }
    }

    @Override
    public void onAdShow(MBridgeIds mBridgeIds) {
      if (isAdListenerNotNull()) {
        adListenerRef.get().onShowed();
      }
    }

    @Override
    public void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
      if (isAdListenerNotNull()) {
        adListenerRef.get().onClosed();
      }
    }

    @Override
    public void onShowFail(MBridgeIds mBridgeIds, String message) {
      if (adRef != null && adRef.get() != null) {
        adRef.get().doError(message);
      }
    }

    @Override
    public void onVideoAdClicked(MBridgeIds mBridgeIds) {
      // A click is reported only while both the listener and the ad are reachable, since the ad's
      // adId is passed along.
      if (isAdListenerNotNull()) {
        if (adRef != null && adRef.get() != null) {
          adListenerRef.get().onClick(adRef.get().adId);
        }
      }
    }

    @Override
    public void onVideoComplete(MBridgeIds mBridgeIds) {
      if (isAdListenerNotNull()) {
        adListenerRef.get().onPlayComplete();
      }
    }

    @Override
    public void onEndcardShow(MBridgeIds mBridgeIds) {}
  }
}
