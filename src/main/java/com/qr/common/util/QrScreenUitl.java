/*
 * Reports the display size in pixels, from a context's window service or from a window. From
 * KitKat the real display metrics are used, which include areas taken by system bars; older
 * versions use the metrics that exclude them. Both overloads return a two-element array with width
 * first and height second.
 */
package com.qr.common.util;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

public class QrScreenUitl {

    /**
     * 获得屏幕宽度
     *
     * @return 屏幕宽度
     */
    public static int getDisplayWidth(Context context) {
        return getWidthAndHeight(context)[0];
    }

    /**
     * 获得屏幕高度
     *
     * @return 屏幕高度
     */
    public static int getDisplayHeight(Context context) {
        return getWidthAndHeight(context)[1];
    }


    /**
     * 获得屏幕宽高
     */
    public static Integer[] getWidthAndHeight(Context context) {
        // Both entries stay null when the context is null or gives no window manager, so callers
        // get null rather than zero.
        Integer[] ints = new Integer[2];
        if (context == null) return ints;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
            } else {
                windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            }
            ints[0] = displayMetrics.widthPixels;
            ints[1] = displayMetrics.heightPixels;
        }
        return ints;
    }

    /**
     * 获取当前屏幕宽高
     */
    public static Integer[] getWidthAndHeight(Window window) {
        // Unlike the context overload, this one uses the window without a null check and always
        // fills both entries.
        Integer[] ints = new Integer[2];
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        } else {
            window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }
        ints[0] = displayMetrics.widthPixels;
        ints[1] = displayMetrics.heightPixels;
        return ints;
    }


}
