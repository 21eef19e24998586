/* Stand-in for NewPipe Extractor (not served here): only the members this app calls, written from its callers. */
package org.schabi.newpipe.extractor;

import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;

import java.io.IOException;
import java.util.List;

public abstract class ListExtractor<R extends InfoItem> extends Extractor {

    public ListExtractor(final StreamingService service, final ListLinkHandler linkHandler) {
        super(service, linkHandler);
    }

    /** The first page; needs fetchPage() first. */
    public abstract InfoItemsPage<R> getInitialPage() throws IOException, ExtractionException;

    /** A later page, from the Page handed out with the previous one. */
    public abstract InfoItemsPage<R> getPage(Page page) throws IOException, ExtractionException;

    @Override
    public ListLinkHandler getLinkHandler() {
        return (ListLinkHandler) super.getLinkHandler();
    }

    public static class InfoItemsPage<T extends InfoItem> {
        private final List<T> itemsList;
        private final Page nextPage;

        public InfoItemsPage(final List<T> itemsList, final Page nextPage) {
            this.itemsList = itemsList;
            this.nextPage = nextPage;
        }

        public boolean hasNextPage() {
            return Page.isValid(nextPage);
        }

        public List<T> getItems() {
            return itemsList;
        }

        public Page getNextPage() {
            return nextPage;
        }
    }
}
