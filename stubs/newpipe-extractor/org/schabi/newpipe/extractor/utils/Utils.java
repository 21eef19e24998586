/* Stand-in for NewPipe Extractor (not served here): only the members this app calls, written from its callers. */
package org.schabi.newpipe.extractor.utils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collection;

public final class Utils {
    private Utils() {
    }

    /** Like new URL(url), but a URL given without a protocol is read as https. */
    public static URL stringToURL(final String url) throws MalformedURLException {
        try {
            return new URL(url);
        } catch (final MalformedURLException e) {
            if (url != null && !url.contains("://")) {
                return new URL("https://" + url);
            }
            throw e;
        }
    }

    public static boolean isHTTP(final URL url) {
        final String protocol = url.getProtocol();
        return "http".equals(protocol) || "https".equals(protocol);
    }

    public static boolean isNullOrEmpty(final String str) {
        return str == null || str.isEmpty();
    }

    public static boolean isNullOrEmpty(final Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
