package com.obravex.video.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Short forms of large counts.
 */
public class UnitFormatUtils {

    private static final long THOUSAND = 1000L;
    private static final long MILLION = 1000L * THOUSAND;
    private static final long BILLION = 1000L * MILLION;

    /**
     * Counts below 1000 are shown as they are. Larger ones get one decimal, cut rather than
     * rounded, and an upper-case unit: 1299 gives "1.2K", 2000000 gives "2M", 3450000000 gives
     * "3.4B".
     */
    public static String getCoinUtilStrCapitalize(long count) {
        if (count < THOUSAND) {
            return String.valueOf(count);
        }
        if (count < MILLION) {
            return format(count, THOUSAND) + "K";
        }
        if (count < BILLION) {
            return format(count, MILLION) + "M";
        }
        return format(count, BILLION) + "B";
    }

    private static String format(long count, long unit) {
        // A dot separator whatever the device locale.
        DecimalFormat df = new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.US));
        df.setRoundingMode(RoundingMode.DOWN);
        return df.format((double) count / unit);
    }
}
