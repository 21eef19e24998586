/*
 * Recognizes a bare YouTube or Invidious host URL as the homepage and maps it to a fixed id and a
 * fixed canonical YouTube URL.
 */
package org.schabi.newpipe.extractor.services.youtube.linkHandler;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.schabi.newpipe.extractor.linkhandler.ListLinkHandlerFactory;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.utils.Utils;

/**
 * Link handler to get the homepage
 */
public class YoutubeHomepageLinkHandlerFactory extends ListLinkHandlerFactory {

    @Override
    public boolean onAcceptUrl(String url) {
        boolean accepted = false;

        URL url1;
        try {
            // Input that does not parse as a URL returns false rather than throwing.
            url1 = Utils.stringToURL(url);
        } catch (MalformedURLException e) {
            return accepted;
        }

        String path = url1.getPath();

        // Only an empty path is accepted, so a parsed URL whose path is exactly "/" fails, as does
        // any URL with a path segment.
        if(Utils.isHTTP(url1) && (YoutubeParsingHelper.isYoutubeURL(url1) || YoutubeParsingHelper.isInvidioURL(url1)) && path.isEmpty()) accepted = true;

        return accepted;
    }

    @Override
    public String getId(String url) {
        return "Homepage";
    }

    @Override
    public String getUrl(String id, List<String> contentFilters, String searchFilter) {
        // Id and filters are ignored; every call returns this same address.
        return "https://www.youtube.com";
    }
}
