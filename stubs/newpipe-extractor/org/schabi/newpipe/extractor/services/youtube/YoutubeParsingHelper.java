/* Stand-in for NewPipe Extractor (not served here): only the members this app calls, written from its callers. */
package org.schabi.newpipe.extractor.services.youtube;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.exceptions.ContentNotAvailableException;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.localization.DateWrapper;
import org.schabi.newpipe.extractor.services.youtube.linkHandler.YoutubeStreamLinkHandlerFactory;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.stream.StreamType;
import org.schabi.newpipe.extractor.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * URL checks of the YouTube service, and the access to the video site it reads. Here that site is
 * the replacement served on this machine: its base URL is the system property
 * {@value #SITE_URL_PROPERTY} (e.g. "http://127.0.0.1:8080/site/"), read on every request.
 */
public final class YoutubeParsingHelper {
    public static final String SITE_URL_PROPERTY = "app.videosite.url";

    private static final int TIMEOUT_MILLIS = 15000;

    private static final Set<String> YOUTUBE_HOSTS = new HashSet<>(Arrays.asList(
            "youtube.com", "www.youtube.com", "m.youtube.com", "music.youtube.com"));

    private static final Set<String> INVIDIOUS_HOSTS = new HashSet<>(Arrays.asList(
            "invidio.us", "dev.invidio.us", "www.invidio.us", "redirect.invidious.io",
            "invidious.snopyta.org", "yewtu.be", "vid.puffyan.us"));

    private YoutubeParsingHelper() {
    }

    public static boolean isYoutubeURL(final URL url) {
        return YOUTUBE_HOSTS.contains(url.getHost().toLowerCase(Locale.ROOT));
    }

    /** A URL of a known Invidious instance (a front end that takes YouTube's paths). */
    public static boolean isInvidioURL(final URL url) {
        return INVIDIOUS_HOSTS.contains(url.getHost().toLowerCase(Locale.ROOT));
    }

    // ---- the video site ----

    /** The site's URL of {@code path} (e.g. "video?id=..."). */
    public static String getSiteUrl(final String path) throws ExtractionException {
        String base = System.getProperty(SITE_URL_PROPERTY);
        if (Utils.isNullOrEmpty(base)) {
            throw new ExtractionException("The video site is not set (system property "
                    + SITE_URL_PROPERTY + ")");
        }
        if (!base.endsWith("/")) {
            base += "/";
        }
        return base + path;
    }

    /** GETs a JSON object from the site. A 404 is ContentNotAvailableException. */
    public static JsonObject getSiteJson(final String url) throws IOException, ExtractionException {
        // This stub opens its own HttpURLConnection with 15-second timeouts, where the library
        // sends every request through the Downloader given to NewPipe.init.
        final HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MILLIS);
        connection.setReadTimeout(TIMEOUT_MILLIS);
        connection.setRequestProperty("Accept", "application/json");
        try {
            final int code = connection.getResponseCode();
            final InputStream in = code >= 400
                    ? connection.getErrorStream() : connection.getInputStream();
            final String body = in == null ? "" : readAll(in);
            if (code == 404) {
                throw new ContentNotAvailableException(errorOf(body, "Not found: " + url));
            }
            if (code != 200) {
                throw new IOException("HTTP " + code + " from " + url + ": "
                        + errorOf(body, ""));
            }
            try {
                return JsonParser.parseString(body).getAsJsonObject();
            } catch (final RuntimeException e) {
                throw new ParsingException("Could not parse the answer of " + url, e);
            }
        } finally {
            connection.disconnect();
        }
    }

    /** The next page of a paged answer ("next_page"), or null after the last one. */
    public static Page getNextPage(final JsonObject answer, final String path)
            throws ExtractionException {
        final JsonElement next = answer.get("next_page");
        if (next == null || next.isJsonNull() || next.getAsString().isEmpty()) {
            return null;
        }
        return new Page(getSiteUrl(path + "&page=" + encodeUrlUtf8(next.getAsString())));
    }

    /** The videos of a list ("items", "related") as StreamInfoItems. */
    public static List<StreamInfoItem> getStreamItems(final int serviceId, final JsonArray items)
            throws ParsingException {
        final List<StreamInfoItem> result = new ArrayList<>();
        if (items == null) {
            return result;
        }
        for (final JsonElement e : items) {
            if (!e.isJsonObject()) {
                continue;
            }
            final JsonObject o = e.getAsJsonObject();
            final StreamInfoItem item = new StreamInfoItem(serviceId,
                    YoutubeStreamLinkHandlerFactory.getInstance().getUrl(getString(o, "id")),
                    getString(o, "title"), getStreamType(getString(o, "stream_type")));
            item.setThumbnailUrl(getString(o, "thumbnail"));
            item.setUploaderName(getString(o, "uploader"));
            item.setUploaderAvatarUrl(getString(o, "uploader_avatar"));
            item.setUploadDate(getDate(getString(o, "upload_date")));
            item.setViewCount(getLong(o, "view_count", -1));
            item.setDuration(getLong(o, "duration", -1));
            result.add(item);
        }
        return result;
    }

    public static String getString(final JsonObject o, final String key) {
        final JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    public static long getLong(final JsonObject o, final String key, final long def)
            throws ParsingException {
        final JsonElement e = o == null ? null : o.get(key);
        try {
            return e == null || e.isJsonNull() ? def : e.getAsLong();
        } catch (final RuntimeException ex) {
            throw new ParsingException("Could not read \"" + key + "\"", ex);
        }
    }

    /** An ISO-8601 date with offset (e.g. "2024-03-01T12:00:00Z"), or null. */
    public static DateWrapper getDate(final String text) throws ParsingException {
        if (Utils.isNullOrEmpty(text)) {
            return null;
        }
        try {
            return new DateWrapper(OffsetDateTime.parse(text));
        } catch (final DateTimeParseException e) {
            throw new ParsingException("Could not parse date \"" + text + "\"", e);
        }
    }

    /** "VIDEO_STREAM", "LIVE_STREAM", ...; a missing or unknown type is VIDEO_STREAM. */
    public static StreamType getStreamType(final String text) {
        if (!Utils.isNullOrEmpty(text)) {
            for (final StreamType type : StreamType.values()) {
                if (type.name().equals(text)) {
                    return type;
                }
            }
        }
        return StreamType.VIDEO_STREAM;
    }

    public static String encodeUrlUtf8(final String string) {
        try {
            return URLEncoder.encode(string, "UTF-8");
        } catch (final UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String errorOf(final String body, final String fallback) {
        try {
            final String error = getString(JsonParser.parseString(body).getAsJsonObject(), "error");
            return error == null ? fallback : error;
        } catch (final RuntimeException e) {
            return fallback;
        }
    }

    private static String readAll(final InputStream in) throws IOException {
        try (InputStream input = in) {
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            final byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
