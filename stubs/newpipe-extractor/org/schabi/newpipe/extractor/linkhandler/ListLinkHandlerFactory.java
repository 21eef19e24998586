/* Stand-in for NewPipe Extractor (not served here): only the members this app calls, written from its callers. */
package org.schabi.newpipe.extractor.linkhandler;

import org.schabi.newpipe.extractor.exceptions.ParsingException;

import java.util.ArrayList;
import java.util.List;

/** A LinkHandlerFactory for lists (kiosks, searches), whose URL may also carry filters. */
public abstract class ListLinkHandlerFactory extends LinkHandlerFactory {

    public abstract String getUrl(String id, List<String> contentFilter, String sortFilter)
            throws ParsingException;

    @Override
    public String getUrl(final String id) throws ParsingException {
        return getUrl(id, new ArrayList<String>(), "");
    }

    @Override
    public ListLinkHandler fromUrl(final String url) throws ParsingException {
        final LinkHandler linkHandler = super.fromUrl(url);
        return new ListLinkHandler(linkHandler.getOriginalUrl(), linkHandler.getUrl(),
                linkHandler.getId(), new ArrayList<String>(), "");
    }

    @Override
    public ListLinkHandler fromId(final String id) throws ParsingException {
        return fromQuery(id, new ArrayList<String>(), "");
    }

    public ListLinkHandler fromQuery(final String id, final List<String> contentFilters,
                                     final String sortFilter) throws ParsingException {
        final String url = getUrl(id, contentFilters, sortFilter);
        return new ListLinkHandler(url, url, id, contentFilters, sortFilter);
    }
}
