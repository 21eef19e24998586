/* Stand-in for NewPipe Extractor (not served here): only the members this app calls, written from its callers. */
package org.schabi.newpipe.extractor.stream;

import java.io.Serializable;

/** One way to get a video's media: here always a direct URL. */
public abstract class Stream implements Serializable {
    private final String id;
    private final String content;
    private final boolean isUrl;

    public Stream(final String id, final String content, final boolean isUrl) {
        this.id = id;
        this.content = content;
        this.isUrl = isUrl;
    }

    public String getId() {
        return id;
    }

    /** The URL, or the manifest text for a stream that is not a URL. */
    public String getContent() {
        return content;
    }

    public boolean isUrl() {
        return isUrl;
    }

    /** The content if it is a URL, else null. */
    public String getUrl() {
        return isUrl ? content : null;
    }
}
