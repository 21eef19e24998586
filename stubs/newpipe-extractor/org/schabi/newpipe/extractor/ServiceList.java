/* Stand-in for NewPipe Extractor (not served here): only the members this app calls, written from its callers. */
package org.schabi.newpipe.extractor;

import org.schabi.newpipe.extractor.services.youtube.YoutubeService;

import java.util.Collections;
import java.util.List;

/**
 * The services the app can read. Only YouTube (id 0), which here reads the video site's replacement.
 */
public final class ServiceList {
    private ServiceList() {
    }

    public static final YoutubeService YouTube = new YoutubeService(0);

    private static final List<StreamingService> SERVICES = Collections.singletonList(YouTube);

    public static List<StreamingService> all() {
        return SERVICES;
    }
}
