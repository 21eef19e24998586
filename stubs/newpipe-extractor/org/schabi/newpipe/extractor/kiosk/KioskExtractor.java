/* Stand-in for NewPipe Extractor (not served here): only the members this app calls, written from its callers. */
package org.schabi.newpipe.extractor.kiosk;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

/** Reads one kiosk (a fixed feed such as the home page) of a service. */
public abstract class KioskExtractor extends ListExtractor<StreamInfoItem> {
    private final String id;

    public KioskExtractor(final StreamingService streamingService,
                          final ListLinkHandler linkHandler,
                          final String kioskId) {
        super(streamingService, linkHandler);
        this.id = kioskId;
    }

    @Override
    public String getId() {
        return id;
    }
}
