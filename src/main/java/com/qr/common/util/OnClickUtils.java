package com.qr.common.util;

import android.os.SystemClock;

/**
 * Guards click handlers against repeated taps. ClickFastUtil.isFastDoubleClick uses the same
 * check and the same last-click time.
 */
public class OnClickUtils {

    /**
     * Clicks closer together than this, in milliseconds, count as one.
     */
    private static final long MIN_CLICK_DELAY_TIME = 500;

    /**
     * Time of the last accepted click. It starts one interval back, so the first click is always
     * accepted.
     */
    private static long lastClickTime = -MIN_CLICK_DELAY_TIME;

    private OnClickUtils() {
        throw new AssertionError();
    }

    /**
     * Returns true when the previous accepted click was less than MIN_CLICK_DELAY_TIME ago; the
     * caller then ignores this click. A rejected click does not move the last-click time.
     */
    public static synchronized boolean isFastClick() {
        long time = SystemClock.elapsedRealtime();
        if (time - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
