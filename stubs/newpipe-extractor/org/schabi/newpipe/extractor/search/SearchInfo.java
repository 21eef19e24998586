/* Stand-in for NewPipe Extractor (not served here): only the members this app calls, written from its callers. */
package org.schabi.newpipe.extractor.search;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ListExtractor.InfoItemsPage;
import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;

import java.io.IOException;

public class SearchInfo extends ListInfo<InfoItem> {
    private final String searchString;

    public SearchInfo(final int serviceId, final ListLinkHandler query, final String searchString) {
        super(serviceId, query, "Search");
        this.searchString = searchString;
    }

    public static SearchInfo getInfo(final StreamingService service,
                                     final ListLinkHandler searchQuery)
            throws ExtractionException, IOException {
        final SearchExtractor extractor = service.getSearchExtractor(searchQuery);
        extractor.fetchPage();
        final SearchInfo info = new SearchInfo(service.getServiceId(),
                extractor.getLinkHandler(), extractor.getSearchString());
        // Unlike the library, where a failure to read the first page is recorded as an error on
        // the info, this stub lets it escape, and it never reads a search suggestion or
        // corrected-search flag.
        final InfoItemsPage<InfoItem> page = extractor.getInitialPage();
        info.setRelatedItems(page.getItems());
        info.setNextPage(page.getNextPage());
        return info;
    }

    public static InfoItemsPage<InfoItem> getMoreItems(final StreamingService service,
                                                       final ListLinkHandler query,
                                                       final Page page)
            throws IOException, ExtractionException {
        return service.getSearchExtractor(query).getPage(page);
    }

    public String getSearchString() {
        return searchString;
    }
}
