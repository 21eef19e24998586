/* Stand-in for NewPipe Extractor (not served here): only the members this app calls, written from its callers. */
package org.schabi.newpipe.extractor.stream;

import org.schabi.newpipe.extractor.Extractor;
import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.LinkHandler;
import org.schabi.newpipe.extractor.localization.DateWrapper;

import java.io.IOException;
import java.util.List;

/** Reads one video's page: its data, its streams and the videos related to it. */
public abstract class StreamExtractor extends Extractor {

    public StreamExtractor(final StreamingService service, final LinkHandler linkHandler) {
        super(service, linkHandler);
    }

    public abstract String getThumbnailUrl() throws ParsingException;

    /** null if unknown. */
    public abstract DateWrapper getUploadDate() throws ParsingException;

    /** In seconds. */
    public abstract long getLength() throws ParsingException;

    public abstract long getViewCount() throws ParsingException;

    /** -1 if unknown. */
    public abstract long getLikeCount() throws ParsingException;

    /** -1 if unknown. */
    public abstract long getDislikeCount() throws ParsingException;

    public abstract String getUploaderName() throws ParsingException;

    public abstract String getUploaderAvatarUrl() throws ParsingException;

    public abstract StreamType getStreamType() throws ParsingException;

    public abstract List<VideoStream> getVideoStreams() throws IOException, ExtractionException;

    public abstract List<InfoItem> getRelatedItems() throws IOException, ExtractionException;
}
