/* Stand-in for NewPipe Extractor (not served here): only the members this app calls, written from its callers. */
package org.schabi.newpipe.extractor.kiosk;

import org.schabi.newpipe.extractor.ListExtractor.InfoItemsPage;
import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

import java.io.IOException;

public final class KioskInfo extends ListInfo<StreamInfoItem> {

    private KioskInfo(final int serviceId, final ListLinkHandler linkHandler, final String name) {
        super(serviceId, linkHandler, name);
    }

    public static KioskInfo getInfo(final StreamingService service, final String url)
            throws IOException, ExtractionException {
        final KioskExtractor extractor = service.getKioskList().getExtractorByUrl(url);
        extractor.fetchPage();
        return getInfo(extractor);
    }

    public static KioskInfo getInfo(final KioskExtractor extractor) throws ExtractionException {
        final KioskInfo info = new KioskInfo(extractor.getServiceId(), extractor.getLinkHandler(),
                extractor.getName());
        // Unlike the library, where a failure to read the first page is recorded as an error on
        // the info and an empty page is used, this stub lets the failure escape, turning an
        // IOException into an ExtractionException.
        try {
            final InfoItemsPage<StreamInfoItem> page = extractor.getInitialPage();
            info.setRelatedItems(page.getItems());
            info.setNextPage(page.getNextPage());
        } catch (final IOException e) {
            throw new ExtractionException(e);
        }
        return info;
    }

    public static InfoItemsPage<StreamInfoItem> getMoreItems(final StreamingService service,
                                                             final String url,
                                                             final Page page)
            throws IOException, ExtractionException {
        return service.getKioskList().getExtractorByUrl(url).getPage(page);
    }
}
