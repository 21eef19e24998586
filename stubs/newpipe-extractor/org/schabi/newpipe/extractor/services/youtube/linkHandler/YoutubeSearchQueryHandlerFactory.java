/* Stand-in for NewPipe Extractor (not served here): only the members this app calls, written from its callers. */
package org.schabi.newpipe.extractor.services.youtube.linkHandler;

import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandlerFactory;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.utils.Utils;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.List;

/** Search links: the id is the search string; the URL is results?search_query=... */
public final class YoutubeSearchQueryHandlerFactory extends ListLinkHandlerFactory {
    private static final YoutubeSearchQueryHandlerFactory INSTANCE =
            new YoutubeSearchQueryHandlerFactory();

    private YoutubeSearchQueryHandlerFactory() {
    }

    public static YoutubeSearchQueryHandlerFactory getInstance() {
        return INSTANCE;
    }

    /**
     * This stub ignores contentFilters and sortFilter and always builds the plain search URL,
     * while NewPipe Extractor adds a filter parameter to the URL for a chosen content filter.
     */
    @Override
    public String getUrl(final String searchString, final List<String> contentFilters,
                         final String sortFilter) {
        return "https://www.youtube.com/results?search_query="
                + YoutubeParsingHelper.encodeUrlUtf8(searchString);
    }

    @Override
    public String getId(final String url) throws ParsingException {
        try {
            final URL u = Utils.stringToURL(url);
            if (u.getQuery() != null) {
                for (final String pair : u.getQuery().split("&")) {
                    if (pair.startsWith("search_query=")) {
                        return URLDecoder.decode(pair.substring(13), "UTF-8");
                    }
                }
            }
        } catch (final MalformedURLException | UnsupportedEncodingException e) {
            throw new ParsingException("Malformed URL: " + url, e);
        }
        throw new ParsingException("The given URL is not a search URL: " + url);
    }

    @Override
    public boolean onAcceptUrl(final String url) {
        try {
            final URL u = Utils.stringToURL(url);
            return YoutubeParsingHelper.isYoutubeURL(u) && u.getPath().equals("/results");
        } catch (final MalformedURLException e) {
            return false;
        }
    }
}
