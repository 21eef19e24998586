/* Stand-in for NewPipe Extractor (not served here): only the members this app calls, written from its callers. */
package org.schabi.newpipe.extractor.services.youtube.extractors;

import static org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper.encodeUrlUtf8;
import static org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper.getDate;
import static org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper.getLong;
import static org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper.getSiteJson;
import static org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper.getSiteUrl;
import static org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper.getStreamItems;
import static org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper.getString;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.LinkHandler;
import org.schabi.newpipe.extractor.localization.DateWrapper;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.stream.StreamExtractor;
import org.schabi.newpipe.extractor.stream.StreamType;
import org.schabi.newpipe.extractor.stream.VideoStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** One video of the site: GET video?id=ID. */
public class YoutubeStreamExtractor extends StreamExtractor {
    private JsonObject video;

    public YoutubeStreamExtractor(final StreamingService service, final LinkHandler linkHandler) {
        super(service, linkHandler);
    }

    @Override
    public void onFetchPage() throws IOException, ExtractionException {
        // Unlike NewPipe Extractor, which queries YouTube's own internal player and page data,
        // this stub reads the whole video from one JSON document fetched from getSiteUrl.
        video = getSiteJson(getSiteUrl("video?id=" + encodeUrlUtf8(getId())));
    }

    @Override
    public String getName() {
        assertPageFetched();
        return getString(video, "title");
    }

    @Override
    public String getThumbnailUrl() {
        assertPageFetched();
        return getString(video, "thumbnail");
    }

    @Override
    public DateWrapper getUploadDate() throws ParsingException {
        assertPageFetched();
        return getDate(getString(video, "upload_date"));
    }

    @Override
    public long getLength() throws ParsingException {
        assertPageFetched();
        return getLong(video, "duration", 0);
    }

    @Override
    public long getViewCount() throws ParsingException {
        assertPageFetched();
        return getLong(video, "view_count", -1);
    }

    @Override
    public long getLikeCount() throws ParsingException {
        assertPageFetched();
        return getLong(video, "like_count", -1);
    }

    @Override
    public long getDislikeCount() throws ParsingException {
        assertPageFetched();
        return getLong(video, "dislike_count", -1);
    }

    @Override
    public String getUploaderName() {
        assertPageFetched();
        return getString(video, "uploader");
    }

    @Override
    public String getUploaderAvatarUrl() {
        assertPageFetched();
        return getString(video, "uploader_avatar");
    }

    @Override
    public StreamType getStreamType() {
        assertPageFetched();
        return YoutubeParsingHelper.getStreamType(getString(video, "stream_type"));
    }

    @Override
    public List<VideoStream> getVideoStreams() {
        assertPageFetched();
        final List<VideoStream> streams = new ArrayList<>();
        final JsonElement list = video.get("streams");
        if (list == null || !list.isJsonArray()) {
            return streams;
        }
        for (final JsonElement e : list.getAsJsonArray()) {
            if (!e.isJsonObject()) {
                continue;
            }
            final JsonObject s = e.getAsJsonObject();
            final String url = getString(s, "url");
            if (url == null) {
                continue;
            }
            final String resolution = getString(s, "resolution");
            final JsonElement videoOnly = s.get("video_only");
            streams.add(new VideoStream(resolution, url, true, resolution,
                    videoOnly != null && !videoOnly.isJsonNull() && videoOnly.getAsBoolean()));
        }
        return streams;
    }

    @Override
    public List<InfoItem> getRelatedItems() throws ParsingException {
        assertPageFetched();
        final JsonArray related = video.has("related") && video.get("related").isJsonArray()
                ? video.getAsJsonArray("related") : null;
        return new ArrayList<InfoItem>(getStreamItems(getServiceId(), related));
    }
}
