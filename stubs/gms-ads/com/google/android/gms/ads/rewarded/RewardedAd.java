/* Stand-in for Google Mobile Ads (play-services-ads, not served here): only the members this app calls, written from its callers. */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.ResponseInfo;

/**
 * Nothing is fetched or played. A load reports loaded; a show reports, in the documented order,
 * shown, the reward, then dismissed. All on the main looper.
 */
public class RewardedAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private FullScreenContentCallback callback;

    private RewardedAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        MAIN.post(() -> loadCallback.onAdLoaded(new RewardedAd()));
    }

    /** No ad server answered, so there is no response info. */
    public ResponseInfo getResponseInfo() {
        return null;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        final FullScreenContentCallback c = callback;
        MAIN.post(() -> {
            if (c != null) c.onAdShowedFullScreenContent();
            // No reward type is configured for the ad unit, so the item's type is empty.
            if (rewardListener != null) rewardListener.onUserEarnedReward(() -> "");
            if (c != null) c.onAdDismissedFullScreenContent();
        });
    }
}
