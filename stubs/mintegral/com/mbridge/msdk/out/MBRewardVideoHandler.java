/* Stand-in for the Mintegral SDK (not served here): only the members this app calls, written from its callers. */
package com.mbridge.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Nothing is fetched or played. A load reports the campaign and then the video as loaded; a show
 * reports, in Mintegral's order, shown, video complete, then closed with the video watched to the
 * end (the reward). All on the main looper.
 */
public class MBRewardVideoHandler {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final MBridgeIds ids;
    private RewardVideoListener listener;

    public MBRewardVideoHandler(Context context, String placementId, String unitId) {
        this.ids = new MBridgeIds(placementId, unitId);
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        final RewardVideoListener l = listener;
        if (l == null) return;
        main.post(() -> {
            l.onLoadSuccess(ids);
            l.onVideoLoadSuccess(ids);
        });
    }

    public void show() {
        final RewardVideoListener l = listener;
        if (l == null) return;
        main.post(() -> {
            l.onAdShow(ids);
            l.onVideoComplete(ids);
            l.onAdClose(ids, new RewardInfo(true));
        });
    }
}
