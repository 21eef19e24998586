/* Stand-in for NewPipe Extractor (not served here): only the members this app calls, written from its callers. */
package org.schabi.newpipe.extractor;

import java.io.Serializable;

public abstract class Info implements Serializable {
    private final int serviceId;
    private final String id;
    private final String url;
    private final String originalUrl;
    private final String name;

    public Info(final int serviceId, final String id, final String url, final String originalUrl,
                final String name) {
        this.serviceId = serviceId;
        this.id = id;
        this.url = url;
        this.originalUrl = originalUrl;
        this.name = name;
    }

    public int getServiceId() {
        return serviceId;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        // The original URL never appears here; NewPipe Extractor's Info adds it when it differs
        // from the URL.
        return getClass().getSimpleName() + "[url=\"" + url + "\", name=\"" + name + "\"]";
    }
}
