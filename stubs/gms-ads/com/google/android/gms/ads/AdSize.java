/* Stand-in for Google Mobile Ads (play-services-ads, not served here): only the members this app calls, written from its callers. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

/** A banner size in dp. */
public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    /**
     * An anchored adaptive banner for the given width: the standard 320x50 shape scaled to the
     * width, kept between 50 dp and the smaller of 90 dp and 15% of the screen's height.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenHeightDp = (int) (metrics.heightPixels / metrics.density);
        int max = Math.max(50, Math.min(90, screenHeightDp * 15 / 100));
        int height = Math.max(50, Math.min(max, Math.round(width * 50f / 320f)));
        return new AdSize(width, height);
    }
}
