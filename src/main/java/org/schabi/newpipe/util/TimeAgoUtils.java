/*
 * Formats how long ago a millisecond timestamp was, using localized strings, and formats a second
 * count as a colon-separated duration.
 */
package org.schabi.newpipe.util;

import android.content.Context;

import com.qr.common.R;

import java.util.Locale;

public class TimeAgoUtils {
    private static final long SECOND = 1000L;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;
    /**
     * A month counts as 31 days, so a year here is 372 days, not 365.
     */
    private static final long MONTH = 31 * DAY;
    private static final long YEAR = 12 * MONTH;

    public static String getTimeFormatText(Context context, long time) {
        // A timestamp in the future makes diff negative, which falls through to the seconds branch
        // with a negative count.
        long diff = System.currentTimeMillis() - time;
        // Comparisons are strict, so exactly one hour ago reports 60 minutes; 90 minutes reports 1
        // hour, since integer division truncates.
        if (diff > YEAR) {
            long temp = diff / YEAR;
            return String.format(context.getString(R.string.view_years), temp);
        } else if (diff > MONTH) {
            long temp = diff / MONTH;
            return String.format(context.getString(R.string.view_months), temp);
        } else if (diff > DAY) {
            long temp = diff / DAY;
            return String.format(context.getString(R.string.view_days), temp);
        } else if (diff > HOUR) {
            long temp = diff / HOUR;
            return String.format(context.getString(R.string.view_hours), temp);
        } else if (diff > MINUTE) {
            long temp = diff / MINUTE;
            return String.format(context.getString(R.string.view_minutes), temp);
        } else {
            long temp = diff / SECOND;
            return String.format(context.getString(R.string.view_seconds), temp);
        }
    }

    /**
     * Duration is in seconds; for example 90061 gives 1 day, 1 hour, 1 minute and 1 second,
     * formatted "1:01:01:01".
     */
    public static String getDurationString(final long duration) {
        final long days = duration / (24 * 3600);
        long rest = duration % (24 * 3600);
        final long hours = rest / 3600;
        rest = rest % 3600;
        final long minutes = rest / 60;
        final long seconds = duration % 60;

        // Negative durations show "0:00"; below one hour the minutes are unpadded, so 65 becomes
        // "1:05".
        return (duration < 0) ? "0:00" : (days > 0) ? String.format(Locale.US, "%d:%02d:%02d:%02d", days, hours, minutes, seconds) : (hours > 0) ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds) : String.format(Locale.US, "%d:%02d", minutes, seconds);
    }
}
