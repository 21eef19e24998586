/*
 * Recognizes the trending movies and shows feed URL on YouTube or Invidious hosts and maps it to a
 * fixed id and a fixed canonical YouTube URL.
 */
package org.schabi.newpipe.extractor.services.youtube.linkHandler;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.schabi.newpipe.extractor.linkhandler.ListLinkHandlerFactory;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.utils.Utils;

/**
 * Link handler to get the page for trending movies & shows
 */
public class YoutubeMoviesLinkHandlerFactory extends ListLinkHandlerFactory {

    @Override
    public boolean onAcceptUrl(String url) {
        boolean accepted = false;

        URL url1;
        try {
            // A malformed string is reported as not accepted instead of raising the exception.
            url1 = Utils.stringToURL(url);
        } catch (MalformedURLException e) {
            return accepted;
        }

        String path = url1.getPath();

        // The path comparison is exact, so "/feed/trending/movies/" with a trailing slash is
        // rejected, while a query string does not change the outcome.
        if (Utils.isHTTP(url1) && (YoutubeParsingHelper.isYoutubeURL(url1) || YoutubeParsingHelper.isInvidioURL(url1)) && path.equals("/feed/trending/movies")) {
            accepted = true;
        }

        return accepted;
    }

    @Override
    public String getId(String url) {
        return "Movies";
    }

    @Override
    public String getUrl(String id, List<String> contentFilters, String searchFilter) {
        // The id and both filter arguments have no effect on the returned URL.
        return "https://www.youtube.com/feed/trending/movies";
    }
}
