/* Stand-in for NewPipe Extractor (not served here): only the members this app calls, written from its callers. */
package org.schabi.newpipe.extractor.stream;

import org.schabi.newpipe.extractor.Info;
import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.localization.DateWrapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Everything known about one video. */
public class StreamInfo extends Info {
    private final StreamType streamType;
    private String thumbnailUrl;
    private DateWrapper uploadDate;
    private long duration = -1;
    private long viewCount = -1;
    private long likeCount = -1;
    private long dislikeCount = -1;
    private String uploaderName;
    private String uploaderAvatarUrl;
    private List<VideoStream> videoStreams = new ArrayList<>();
    private List<InfoItem> relatedItems = new ArrayList<>();

    public StreamInfo(final int serviceId, final String url, final String originalUrl,
                      final StreamType streamType, final String id, final String name) {
        super(serviceId, id, url, originalUrl, name);
        this.streamType = streamType;
    }

    public static StreamInfo getInfo(final StreamingService service, final String url)
            throws IOException, ExtractionException {
        final StreamExtractor extractor = service.getStreamExtractor(url);
        extractor.fetchPage();
        return getInfo(extractor);
    }

    public static StreamInfo getInfo(final StreamExtractor extractor)
            throws IOException, ExtractionException {
        // In this stub any exception from any getter ends the whole call, while NewPipe Extractor
        // catches failures of optional data such as the thumbnail, upload date, counts and related
        // items and records them on the info instead.
        final StreamInfo info = new StreamInfo(extractor.getServiceId(), extractor.getUrl(),
                extractor.getOriginalUrl(), extractor.getStreamType(), extractor.getId(),
                extractor.getName());
        info.thumbnailUrl = extractor.getThumbnailUrl();
        info.uploadDate = extractor.getUploadDate();
        info.duration = extractor.getLength();
        info.viewCount = extractor.getViewCount();
        info.likeCount = extractor.getLikeCount();
        info.dislikeCount = extractor.getDislikeCount();
        info.uploaderName = extractor.getUploaderName();
        info.uploaderAvatarUrl = extractor.getUploaderAvatarUrl();
        info.videoStreams = extractor.getVideoStreams();
        info.relatedItems = extractor.getRelatedItems();
        return info;
    }

    public StreamType getStreamType() {
        return streamType;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public DateWrapper getUploadDate() {
        return uploadDate;
    }

    /** In seconds. */
    public long getDuration() {
        return duration;
    }

    public long getViewCount() {
        return viewCount;
    }

    public long getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(final long likeCount) {
        this.likeCount = likeCount;
    }

    public long getDislikeCount() {
        return dislikeCount;
    }

    public void setDislikeCount(final long dislikeCount) {
        this.dislikeCount = dislikeCount;
    }

    public String getUploaderName() {
        return uploaderName;
    }

    public String getUploaderAvatarUrl() {
        return uploaderAvatarUrl;
    }

    public List<VideoStream> getVideoStreams() {
        return videoStreams;
    }

    public List<InfoItem> getRelatedItems() {
        return relatedItems;
    }
}
