/*
 * Decides whether to pop the sign-in dialog and records each showing through SpDataStoreUtils.
 * show skips review mode, guests and users who have already signed, then allows at most one
 * showing per day and three in total, since this class never resets the count. handleWithdrawBack
 * retries show once after setIsGoWithdraw(true).
 */
package com.obravex.video.helper.sign30Day;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.config.SystemConfigUtils;
import com.qr.common.util.SpDataStoreUtils;
import com.qr.common.util.TimeUtils;

public class Sign30DayUtil {

    private static final int MAX_COUNT = 3;
    private static final String KEY_DATE = "sign30dayutil_date";
    private static final String KEY_COUNT = "sign30dayutil_count";
    private static boolean isGoWithdraw;

    public static void setIsGoWithdraw(boolean isGoWithdraw) {
        Sign30DayUtil.isGoWithdraw = isGoWithdraw;
    }

    public static boolean show(Context context) {
        if (SystemConfigUtils.isReviewMode() || UserInfoHelper.isGuestLogin() || UserInfoHelper.isSign()) {
            return false;
        }
        String today = TimeUtils.getToday();
        String date = SpDataStoreUtils.get().getString(KEY_DATE, "");
        if (today.equals(date)) {
            return false;
        }
        int count = SpDataStoreUtils.get().getInt(KEY_COUNT, 0);
        if (count >= MAX_COUNT) {
            return false;
        }
        // Count and date are stored before the dialog opens: with count 2 on a new day the count
        // becomes 3 and the dialog shows, and every later call stops at the MAX_COUNT check.
        SpDataStoreUtils.get().putInt(KEY_COUNT, count + 1);
        SpDataStoreUtils.get().putString(KEY_DATE, today);
        // The cast requires context to be a FragmentActivity; any other Context throws
        // ClassCastException.
        Sign30DayDialog.buildAndShow((FragmentActivity) context);
        return true;
    }

    public static void handleWithdrawBack(Context context) {
        if (!isGoWithdraw) {
            return;
        }
        // Cleared before show, so setting the flag once gives at most one retry.
        isGoWithdraw = false;
        show(context);
    }
}
