package com.qr.common.util;

import android.content.res.Resources;

/**
 * Unit conversions with the system display metrics, so no context is needed.
 */
public class DensityUtil {

    private DensityUtil() {
        throw new AssertionError();
    }

    /**
     * dp to pixels, rounded.
     */
    public static int dp2px(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Pixels to dp.
     */
    public static float px2dp(int px) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return px / density;
    }

    /**
     * sp to pixels, rounded; follows the user's font scale.
     */
    public static int sp2px(int sp) {
        float scaledDensity = Resources.getSystem().getDisplayMetrics().scaledDensity;
        return (int) (sp * scaledDensity + 0.5f);
    }
}
