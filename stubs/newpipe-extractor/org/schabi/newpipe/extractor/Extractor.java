/* Stand-in for NewPipe Extractor (not served here): only the members this app calls, written from its callers. */
package org.schabi.newpipe.extractor;

import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.LinkHandler;

import java.io.IOException;

/**
 * Reads one page (a kiosk, a search, a video) of a service. fetchPage() loads it once; the getters
 * then read what was loaded.
 */
public abstract class Extractor {
    private final StreamingService service;
    private final LinkHandler linkHandler;
    private boolean pageFetched = false;

    protected Extractor(final StreamingService service, final LinkHandler linkHandler) {
        this.service = service;
        this.linkHandler = linkHandler;
    }

    public void fetchPage() throws IOException, ExtractionException {
        if (pageFetched) {
            return;
        }
        onFetchPage();
        pageFetched = true;
    }

    protected void assertPageFetched() {
        if (!pageFetched) {
            throw new IllegalStateException("Page is not fetched. Make sure you call fetchPage()");
        }
    }

    public abstract void onFetchPage() throws IOException, ExtractionException;

    public LinkHandler getLinkHandler() {
        return linkHandler;
    }

    public String getId() throws ParsingException {
        return linkHandler.getId();
    }

    public abstract String getName() throws ParsingException;

    public String getOriginalUrl() {
        return linkHandler.getOriginalUrl();
    }

    public String getUrl() {
        return linkHandler.getUrl();
    }

    public StreamingService getService() {
        return service;
    }

    public int getServiceId() {
        return service.getServiceId();
    }
}
