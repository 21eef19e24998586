package com.qr.common.util;

/**
 * Same job as OnClickUtils.isFastClick, kept under this name for its callers.
 */
public class ClickFastUtil {

    private ClickFastUtil() {
        throw new AssertionError();
    }

    public static boolean isFastDoubleClick() {
        return OnClickUtils.isFastClick();
    }
}
