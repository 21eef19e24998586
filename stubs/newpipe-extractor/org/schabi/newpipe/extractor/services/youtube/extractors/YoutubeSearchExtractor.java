/* Stand-in for NewPipe Extractor (not served here): only the members this app calls, written from its callers. */
package org.schabi.newpipe.extractor.services.youtube.extractors;

import static org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper.encodeUrlUtf8;
import static org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper.getNextPage;
import static org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper.getSiteJson;
import static org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper.getSiteUrl;
import static org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper.getStreamItems;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.search.SearchExtractor;

import java.io.IOException;
import java.util.ArrayList;

/** A search of the site: GET search?q=WORDS&page=N. */
public class YoutubeSearchExtractor extends SearchExtractor {
    private JsonObject initialData;

    public YoutubeSearchExtractor(final StreamingService service, final ListLinkHandler linkHandler) {
        super(service, linkHandler);
    }

    private String path() {
        return "search?q=" + encodeUrlUtf8(getSearchString());
    }

    @Override
    public void onFetchPage() throws IOException, ExtractionException {
        initialData = getSiteJson(getSiteUrl(path() + "&page=1"));
    }

    @Override
    public InfoItemsPage<InfoItem> getInitialPage() throws ExtractionException {
        assertPageFetched();
        return page(initialData);
    }

    @Override
    public InfoItemsPage<InfoItem> getPage(final Page page) throws IOException, ExtractionException {
        if (!Page.isValid(page)) {
            throw new IllegalArgumentException("Page doesn't contain an URL");
        }
        return page(getSiteJson(page.getUrl()));
    }

    /**
     * This stub builds only stream items from "items", while the library's YouTube search also
     * yields channels and playlists and reads search suggestions.
     */
    private InfoItemsPage<InfoItem> page(final JsonObject answer) throws ExtractionException {
        final JsonArray items = answer.has("items") && answer.get("items").isJsonArray()
                ? answer.getAsJsonArray("items") : null;
        return new InfoItemsPage<>(new ArrayList<InfoItem>(getStreamItems(getServiceId(), items)),
                getNextPage(answer, path()));
    }
}
