/* Stand-in for NewPipe Extractor (not served here): only the members this app calls, written from its callers. */
package org.schabi.newpipe.extractor.stream;

public class VideoStream extends Stream {
    private final String resolution;
    private final boolean isVideoOnly;

    public VideoStream(final String id, final String content, final boolean isUrl,
                       final String resolution, final boolean isVideoOnly) {
        super(id, content, isUrl);
        this.resolution = resolution;
        this.isVideoOnly = isVideoOnly;
    }

    /** e.g. "720p". */
    public String getResolution() {
        return resolution;
    }

    /** True for a stream without sound (to be played with a separate audio stream). */
    public boolean isVideoOnly() {
        return isVideoOnly;
    }
}
