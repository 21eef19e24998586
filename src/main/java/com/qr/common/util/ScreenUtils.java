package com.qr.common.util;

import android.content.Context;

public class ScreenUtils {

    private ScreenUtils() {
        throw new AssertionError();
    }

    /**
     * Height of the system status bar in pixels, or 0 if the system does not define it.
     */
    public static int getStatusHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
