/* Stand-in for NewPipe Extractor (not served here): only the members this app calls, written from its callers. */
package org.schabi.newpipe.extractor.services.youtube;

import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.kiosk.KioskList;
import org.schabi.newpipe.extractor.linkhandler.LinkHandler;
import org.schabi.newpipe.extractor.linkhandler.LinkHandlerFactory;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandlerFactory;
import org.schabi.newpipe.extractor.search.SearchExtractor;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeKioskExtractor;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeSearchExtractor;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamExtractor;
import org.schabi.newpipe.extractor.services.youtube.linkHandler.YoutubeGamesLinkHandlerFactory;
import org.schabi.newpipe.extractor.services.youtube.linkHandler.YoutubeHomepageLinkHandlerFactory;
import org.schabi.newpipe.extractor.services.youtube.linkHandler.YoutubeMoviesLinkHandlerFactory;
import org.schabi.newpipe.extractor.services.youtube.linkHandler.YoutubeSearchQueryHandlerFactory;
import org.schabi.newpipe.extractor.services.youtube.linkHandler.YoutubeStreamLinkHandlerFactory;
import org.schabi.newpipe.extractor.stream.StreamExtractor;

/**
 * The YouTube service. Its kiosks are the app's own Homepage, Movies and Games link handler
 * factories, all read from the video site's kiosk feed of the same id.
 */
public class YoutubeService extends StreamingService {

    public YoutubeService(final int id) {
        super(id, "YouTube");
    }

    @Override
    public LinkHandlerFactory getStreamLHFactory() {
        return YoutubeStreamLinkHandlerFactory.getInstance();
    }

    @Override
    public ListLinkHandlerFactory getSearchQHFactory() {
        return YoutubeSearchQueryHandlerFactory.getInstance();
    }

    @Override
    public StreamExtractor getStreamExtractor(final LinkHandler linkHandler) {
        return new YoutubeStreamExtractor(this, linkHandler);
    }

    @Override
    public SearchExtractor getSearchExtractor(final ListLinkHandler query) {
        return new YoutubeSearchExtractor(this, query);
    }

    @Override
    public KioskList getKioskList() {
        // Unlike the library, which also names a default kiosk after adding its entries, this stub
        // sets no default, and its kiosk ids are the three given here.
        final KioskList list = new KioskList(this);
        addKiosk(list, new YoutubeHomepageLinkHandlerFactory(), "Homepage");
        addKiosk(list, new YoutubeMoviesLinkHandlerFactory(), "Movies");
        addKiosk(list, new YoutubeGamesLinkHandlerFactory(), "Games");
        return list;
    }

    private static void addKiosk(final KioskList list, final ListLinkHandlerFactory h,
                                 final String id) {
        list.addKioskEntry((streamingService, url, kioskId) ->
                new YoutubeKioskExtractor(streamingService, h.fromUrl(url), kioskId), h, id);
    }
}
