/* Stand-in for NewPipe Extractor (not served here): only the members this app calls, written from its callers. */
package org.schabi.newpipe.extractor.linkhandler;

import java.util.Collections;
import java.util.List;

public class ListLinkHandler extends LinkHandler {
    protected final List<String> contentFilters;
    protected final String sortFilter;

    public ListLinkHandler(final String originalUrl, final String url, final String id,
                           final List<String> contentFilters, final String sortFilter) {
        super(originalUrl, url, id);
        this.contentFilters = contentFilters == null
                ? Collections.<String>emptyList() : Collections.unmodifiableList(contentFilters);
        this.sortFilter = sortFilter == null ? "" : sortFilter;
    }

    public List<String> getContentFilters() {
        return contentFilters;
    }

    public String getSortFilter() {
        return sortFilter;
    }
}
