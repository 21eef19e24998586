/* Stand-in for the Mintegral SDK (not served here): only the members this app calls, written from its callers. */
package com.mbridge.msdk.interstitialvideo.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

/**
 * Nothing is fetched or played. A load reports the campaign and then the video as loaded, after
 * which the ad is ready; a show reports shown, video complete, then closed. All on the main looper.
 */
public class MBInterstitialVideoHandler {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final MBridgeIds ids;
    private InterstitialVideoListener listener;
    private boolean ready;

    public MBInterstitialVideoHandler(Context context, String placementId, String unitId) {
        this.ids = new MBridgeIds(placementId, unitId);
    }

    public void setInterstitialVideoListener(InterstitialVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        main.post(() -> {
            ready = true;
            InterstitialVideoListener l = listener;
            if (l == null) return;
            l.onLoadSuccess(ids);
            l.onVideoLoadSuccess(ids);
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        if (!ready) return;
        ready = false;
        main.post(() -> {
            InterstitialVideoListener l = listener;
            if (l == null) return;
            l.onAdShow(ids);
            l.onVideoComplete(ids);
            l.onAdClose(ids, new RewardInfo(true));
        });
    }
}
