/* Stand-in for the Pangle SDK (not served here): only the members this app calls, written from its callers. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * A feed ad in video mode whose "video" view is a plain placeholder saying "Ad".
 */
public class TTFeedAd extends TTNativeAd {
    /** Pangle's image mode for a video feed ad. */
    private static final int IMAGE_MODE_VIDEO = 5;

    private final Context context;
    private View adView;

    TTFeedAd(Context context) {
        this.context = context;
    }

    public int getImageMode() {
        return IMAGE_MODE_VIDEO;
    }

    /** Nothing plays, so the listener is never called. */
    public void setVideoAdListener(VideoAdListener listener) {
    }

    public View getAdView() {
        if (adView == null && context != null) {
            TextView placeholder = new TextView(context);
            placeholder.setText("Ad");
            placeholder.setGravity(Gravity.CENTER);
            adView = placeholder;
        }
        return adView;
    }

    public interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay(TTFeedAd ad);

        void onVideoAdPaused(TTFeedAd ad);

        void onVideoAdContinuePlay(TTFeedAd ad);

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete(TTFeedAd ad);
    }
}
