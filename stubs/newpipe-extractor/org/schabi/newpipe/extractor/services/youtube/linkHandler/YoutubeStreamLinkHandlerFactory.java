/* Stand-in for NewPipe Extractor (not served here): only the members this app calls, written from its callers. */
package org.schabi.newpipe.extractor.services.youtube.linkHandler;

import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.LinkHandlerFactory;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.utils.Utils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Pattern;

/** Video URLs: watch?v=ID, /shorts/ID, /embed/ID and youtu.be/ID; canonical form watch?v=ID. */
public final class YoutubeStreamLinkHandlerFactory extends LinkHandlerFactory {
    private static final YoutubeStreamLinkHandlerFactory INSTANCE =
            new YoutubeStreamLinkHandlerFactory();
    private static final Pattern ID_PATTERN = Pattern.compile("[a-zA-Z0-9_-]{11}");

    private YoutubeStreamLinkHandlerFactory() {
    }

    public static YoutubeStreamLinkHandlerFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public String getUrl(final String id) {
        return "https://www.youtube.com/watch?v=" + id;
    }

    @Override
    public String getId(final String url) throws ParsingException {
        final URL u;
        try {
            u = Utils.stringToURL(url);
        } catch (final MalformedURLException e) {
            throw new ParsingException("Malformed URL: " + url, e);
        }
        final String path = u.getPath();
        String id = null;
        // Only youtu.be/ID, /watch?v=ID, /shorts/ID and /embed/ID yield an id in this stub, so
        // other forms NewPipe Extractor accepts, such as /live/ID or /v/ID, fail here and
        // onAcceptUrl returns false for them.
        if ("youtu.be".equalsIgnoreCase(u.getHost())) {
            id = path.length() > 1 ? path.substring(1) : null;
        } else if (YoutubeParsingHelper.isYoutubeURL(u) || YoutubeParsingHelper.isInvidioURL(u)) {
            if (path.equals("/watch") && u.getQuery() != null) {
                for (final String pair : u.getQuery().split("&")) {
                    if (pair.startsWith("v=")) {
                        id = pair.substring(2);
                        break;
                    }
                }
            } else if (path.startsWith("/shorts/") || path.startsWith("/embed/")) {
                id = path.substring(path.indexOf('/', 1) + 1);
            }
        }
        if (id == null || !ID_PATTERN.matcher(id).matches()) {
            throw new ParsingException("The given URL is not a video URL: " + url);
        }
        return id;
    }

    @Override
    public boolean onAcceptUrl(final String url) {
        try {
            getId(url);
            return true;
        } catch (final ParsingException e) {
            return false;
        }
    }
}
