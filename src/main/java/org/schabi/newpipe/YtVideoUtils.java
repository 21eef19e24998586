package org.schabi.newpipe;

import android.text.TextUtils;

import org.schabi.newpipe.extractor.ServiceList;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandlerFactory;
import org.schabi.newpipe.extractor.stream.StreamInfo;
import org.schabi.newpipe.extractor.stream.VideoStream;

public final class YtVideoUtils {
    /**
     * The resolution played first (the "Auto" entry of the quality list).
     */
    private static final int DEFAULT_RESOLUTION = 720;

    private YtVideoUtils() {
    }

    /**
     * The stream to play first: among the streams with sound, the one at the default resolution,
     * else the highest one below it, else the lowest one above it. Null if there is none.
     */
    public static VideoStream getDefaultVideoStream(final StreamInfo info) {
        if (info == null || info.getVideoStreams() == null) return null;
        VideoStream best = null;
        int bestHeight = 0;
        for (final VideoStream stream : info.getVideoStreams()) {
            if (stream == null || stream.isVideoOnly() || TextUtils.isEmpty(stream.getUrl())) continue;
            final int height = heightOf(stream.getResolution());
            if (height == DEFAULT_RESOLUTION) return stream;
            if (best == null || isCloser(height, bestHeight)) {
                best = stream;
                bestHeight = height;
            }
        }
        return best;
    }

    private static boolean isCloser(final int height, final int bestHeight) {
        if (height < DEFAULT_RESOLUTION) {
            return bestHeight > DEFAULT_RESOLUTION || height > bestHeight;
        }
        return bestHeight > DEFAULT_RESOLUTION && height < bestHeight;
    }

    /**
     * "720p60" gives 720; no number gives 0.
     */
    private static int heightOf(final String resolution) {
        if (resolution == null) return 0;
        int height = 0;
        for (int i = 0; i < resolution.length() && Character.isDigit(resolution.charAt(i)); i++) {
            height = height * 10 + (resolution.charAt(i) - '0');
        }
        return height;
    }

    /**
     * The URL of the kiosk with this id ("Homepage", "Movies", "Games"), or "" if there is none.
     */
    public static String getHomeKioskUrl(final String kioskId) {
        if (TextUtils.isEmpty(kioskId)) return "";
        try {
            final ListLinkHandlerFactory factory =
                    ServiceList.YouTube.getKioskList().getListLinkHandlerFactoryByType(kioskId);
            return factory == null ? "" : factory.fromId(kioskId).getUrl();
        } catch (final ExtractionException e) {
            return "";
        }
    }
}
