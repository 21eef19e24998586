/*
 * Loads one Mintegral interstitial video and shows it as soon as its video is ready, passing show,
 * close, click and completion events to the QxADListener. adId packs an app id and an app key
 * separated by a comma. load splits that value, builds the handler from the two parts, attaches
 * the listener and starts the load. Failures to parse the id, to load the video or to show it all
 * go to doError. destroy drops the handler reference before the base cleanup.
 */
package com.qr.common.ad.mintegral;

import android.app.Activity;
import android.text.TextUtils;

import com.mbridge.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.orhanobut.logger.Logger;
import com.qr.common.ad.base.AdImplBase;
import com.qr.common.ad.base.QxADListener;

public class MintegralInterstitialVideoAdAd extends AdImplBase {
    private static final String TAG = "MintegralInterstitialVideoAdAd";
    /**
     * Created anew on each load; null before the first load and after destroy.
     */
    private MBInterstitialVideoHandler mMBRewardVideoHandler;

    public MintegralInterstitialVideoAdAd(Activity ctx, String adId_, QxADListener listener_) {
        super(ctx, adId_, listener_);
    }

    public void load() {
        // A value without a comma fails here. For "a,b,c", only "a" and "b" are used, as app id
        // and app key.
        if (TextUtils.isEmpty(adId) || !adId.contains(",")) {
            doError("mintegral adId is error");
            return;
        }

        String[] adIds = adId.split(",");
        // split drops trailing empty strings, so "abc," passes the comma check but yields a single
        // element and fails here.
        if (adIds.length < 2) {
            doError("mintegral adId length is error");
            return;
        }
        String appId = adIds[0];
        String appKey = adIds[1];
        mMBRewardVideoHandler = new MBInterstitialVideoHandler(context, appId, appKey);
        mMBRewardVideoHandler.setInterstitialVideoListener(new InterstitialVideoListener() {
            @Override
            public void onLoadSuccess(MBridgeIds mBridgeIds) {
                // Nothing is shown at this stage; showing waits for onVideoLoadSuccess.
                Logger.t(TAG).e("onLoadSuccess");
            }

            @Override
            public void onVideoLoadSuccess(MBridgeIds mBridgeIds) {
                Logger.t(TAG).e("onVideoLoadSuccess");
                // The null check covers a load result that arrives after destroy has cleared the
                // handler.
                if (mMBRewardVideoHandler != null && mMBRewardVideoHandler.isReady()) {
                    mMBRewardVideoHandler.show();
                }
            }

            @Override
            public void onVideoLoadFail(MBridgeIds mBridgeIds, String s) {
                Logger.t(TAG).e("onVideoLoadFail");
                // doError receives the fixed text, not the SDK's reason string s.
                doError("onVideoLoadFail");
            }

            @Override
            public void onAdShow(MBridgeIds mBridgeIds) {
                Logger.t(TAG).e("onAdShow");
                if (listener != null) {
                    listener.onShowed();
                }
            }

            @Override
            public void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
                // This is the only close callback that reaches the listener; onAdCloseWithIVReward
                // does nothing.
                Logger.t(TAG).e("onAdClose");
                if (listener != null) {
                    listener.onClosed();
                }
            }

            @Override
            public void onShowFail(MBridgeIds mBridgeIds, String s) {
                Logger.t(TAG).e("onShowFail");
                doError(s);
            }

            @Override
            public void onVideoAdClicked(MBridgeIds mBridgeIds) {
                Logger.t(TAG).e("onVideoAdClicked");
                if (listener != null) {
                    listener.onClick(adId);
                }
            }

            @Override
            public void onVideoComplete(MBridgeIds mBridgeIds) {
                Logger.t(TAG).e("onVideoComplete");
                if (listener != null) {
                    listener.onPlayComplete();
                }
            }

            @Override
            public void onEndcardShow(MBridgeIds mBridgeIds) {
                Logger.t(TAG).e("onEndcardShow");
            }

            @Override
            public void onAdCloseWithIVReward(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {

            }
        });
        mMBRewardVideoHandler.load();
    }

    @Override
    public void destroy() {
        if (mMBRewardVideoHandler != null) {
            // Only the reference is cleared; no SDK call is made on the handler.
            mMBRewardVideoHandler = null;
        }
        super.destroy();
    }
}
