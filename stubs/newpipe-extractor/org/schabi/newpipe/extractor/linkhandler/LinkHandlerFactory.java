/* Stand-in for NewPipe Extractor (not served here): only the members this app calls, written from its callers. */
package org.schabi.newpipe.extractor.linkhandler;

import org.schabi.newpipe.extractor.exceptions.ParsingException;

/** Reads ids from URLs of one kind and builds the canonical URL of an id. */
public abstract class LinkHandlerFactory {

    public abstract String getId(String url) throws ParsingException;

    public abstract String getUrl(String id) throws ParsingException;

    public abstract boolean onAcceptUrl(String url) throws ParsingException;

    public LinkHandler fromUrl(final String url) throws ParsingException {
        if (url == null) {
            throw new IllegalArgumentException("url can not be null");
        }
        if (!acceptUrl(url)) {
            throw new ParsingException("URL not accepted: " + url);
        }
        final String id = getId(url);
        return new LinkHandler(url, getUrl(id), id);
    }

    public LinkHandler fromId(final String id) throws ParsingException {
        if (id == null) {
            throw new IllegalArgumentException("id can not be null");
        }
        final String url = getUrl(id);
        return new LinkHandler(url, url, id);
    }

    public boolean acceptUrl(final String url) throws ParsingException {
        return onAcceptUrl(url);
    }
}
