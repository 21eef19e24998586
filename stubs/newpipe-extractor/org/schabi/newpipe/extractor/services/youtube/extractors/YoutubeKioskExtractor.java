/* Stand-in for NewPipe Extractor (not served here): only the members this app calls, written from its callers. */
package org.schabi.newpipe.extractor.services.youtube.extractors;

import static org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper.encodeUrlUtf8;
import static org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper.getNextPage;
import static org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper.getSiteJson;
import static org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper.getSiteUrl;
import static org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper.getStreamItems;
import static org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper.getString;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.kiosk.KioskExtractor;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

import java.io.IOException;

/** A kiosk feed of the site: GET kiosk?id=KIOSK&page=N. */
public class YoutubeKioskExtractor extends KioskExtractor {
    /**
     * Unlike the library's YouTube kiosk extractors, which read YouTube's own pages, this one
     * reads a JSON feed from the configured site, keeping page 1 here after fetchPage and
     * requesting later pages by URL.
     */
    private JsonObject initialData;

    public YoutubeKioskExtractor(final StreamingService service, final ListLinkHandler linkHandler,
                                 final String kioskId) {
        super(service, linkHandler, kioskId);
    }

    private String path() {
        return "kiosk?id=" + encodeUrlUtf8(getId());
    }

    @Override
    public void onFetchPage() throws IOException, ExtractionException {
        initialData = getSiteJson(getSiteUrl(path() + "&page=1"));
    }

    @Override
    public String getName() {
        assertPageFetched();
        final String name = getString(initialData, "name");
        return name == null ? getId() : name;
    }

    @Override
    public InfoItemsPage<StreamInfoItem> getInitialPage() throws ExtractionException {
        assertPageFetched();
        return page(initialData);
    }

    @Override
    public InfoItemsPage<StreamInfoItem> getPage(final Page page)
            throws IOException, ExtractionException {
        if (!Page.isValid(page)) {
            throw new IllegalArgumentException("Page doesn't contain an URL");
        }
        return page(getSiteJson(page.getUrl()));
    }

    private InfoItemsPage<StreamInfoItem> page(final JsonObject answer) throws ExtractionException {
        final JsonArray items = answer.has("items") && answer.get("items").isJsonArray()
                ? answer.getAsJsonArray("items") : null;
        return new InfoItemsPage<>(getStreamItems(getServiceId(), items),
                getNextPage(answer, path()));
    }
}
