/*
 * Merges cookie header strings into one, splitting each on semicolons and removing duplicates.
 */
package org.schabi.newpipe.util;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public final class CookieUtils {
    private CookieUtils() {
    }

    public static String concatCookies(final Collection<String> cookies) {
        // The HashSet drops repeated cookies but gives the joined result no stable order.
        final Set<String> allCookies = new HashSet<>();
        for (final String cookie : cookies) {
            allCookies.addAll(splitCookies(cookie));
        }
        return TextUtils.join("; ", allCookies).trim();
    }

    public static Set<String> splitCookies(final String cookie) {
        // The pattern splits on ";" followed by zero or more spaces, so "a=1;b=2" and "a=1; b=2"
        // both give two entries.
        return new HashSet<>(Arrays.asList(cookie.split("; *")));
    }
}
