/* Stand-in for NewPipe Extractor (not served here): only the members this app calls, written from its callers. */
package org.schabi.newpipe.extractor;

import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;

import java.util.ArrayList;
import java.util.List;

public abstract class ListInfo<T extends InfoItem> extends Info {
    private List<T> relatedItems = new ArrayList<>();
    private Page nextPage = null;

    /**
     * The link's content filters and sort filter are not kept, unlike NewPipe Extractor's
     * ListInfo, which stores both.
     */
    public ListInfo(final int serviceId, final ListLinkHandler listLinkHandler, final String name) {
        super(serviceId, listLinkHandler.getId(), listLinkHandler.getUrl(),
                listLinkHandler.getOriginalUrl(), name);
    }

    public List<T> getRelatedItems() {
        return relatedItems;
    }

    public void setRelatedItems(final List<T> relatedItems) {
        this.relatedItems = relatedItems;
    }

    public boolean hasNextPage() {
        return Page.isValid(nextPage);
    }

    public Page getNextPage() {
        return nextPage;
    }

    public void setNextPage(final Page page) {
        this.nextPage = page;
    }
}
