/* Stand-in for NewPipe Extractor (not served here): only the members this app calls, written from its callers. */
package org.schabi.newpipe.extractor;

import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.kiosk.KioskList;
import org.schabi.newpipe.extractor.linkhandler.LinkHandler;
import org.schabi.newpipe.extractor.linkhandler.LinkHandlerFactory;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandlerFactory;
import org.schabi.newpipe.extractor.search.SearchExtractor;
import org.schabi.newpipe.extractor.stream.StreamExtractor;

public abstract class StreamingService {
    private final int serviceId;
    private final String name;

    protected StreamingService(final int id, final String name) {
        this.serviceId = id;
        this.name = name;
    }

    public final int getServiceId() {
        return serviceId;
    }

    @Override
    public String toString() {
        return serviceId + ":" + name;
    }

    public abstract LinkHandlerFactory getStreamLHFactory();

    /** Turns a search string into the search's list link (its id is the search string). */
    public abstract ListLinkHandlerFactory getSearchQHFactory();

    public abstract KioskList getKioskList() throws ExtractionException;

    public abstract SearchExtractor getSearchExtractor(ListLinkHandler queryHandler);

    public abstract StreamExtractor getStreamExtractor(LinkHandler linkHandler);

    public StreamExtractor getStreamExtractor(final String url) throws ExtractionException {
        return getStreamExtractor(getStreamLHFactory().fromUrl(url));
    }
}
