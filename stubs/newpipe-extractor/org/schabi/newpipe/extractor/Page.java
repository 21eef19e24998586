/* Stand-in for NewPipe Extractor (not served here): only the members this app calls, written from its callers. */
package org.schabi.newpipe.extractor;

import org.schabi.newpipe.extractor.utils.Utils;

import java.io.Serializable;

/**
 * Where the next page of a list is fetched from (here: the full URL of the video site's next page).
 */
public class Page implements Serializable {
    private final String url;

    public Page(final String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public static boolean isValid(final Page page) {
        return page != null && !Utils.isNullOrEmpty(page.getUrl());
    }
}
