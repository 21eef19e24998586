/* Stand-in for RxHttp (not served here): only the members this app calls, written from its callers. */
package rxhttp.wrapper.cookie;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

/**
 * A CookieJar that keeps the cookies servers set and replays them on matching requests. They are
 * saved to the given file (one Set-Cookie line each) and read back from it on first use, so they
 * outlive the process. A file that can't be read or written is ignored.
 */
public class CookieStore implements CookieJar {

    private final File file;
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();
    private boolean loaded;

    public CookieStore(File file) {
        this.file = file;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
        load();
        for (Cookie cookie : list) {
            cookies.put(cookie.name() + "|" + cookie.domain() + "|" + cookie.path(), cookie);
        }
        removeExpired();
        save();
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        load();
        removeExpired();
        List<Cookie> result = new ArrayList<>();
        for (Cookie cookie : cookies.values()) {
            if (cookie.matches(url)) result.add(cookie);
        }
        return result;
    }

    private void removeExpired() {
        long now = System.currentTimeMillis();
        Iterator<Cookie> it = cookies.values().iterator();
        while (it.hasNext()) {
            if (it.next().expiresAt() < now) it.remove();
        }
    }

    private void load() {
        if (loaded) return;
        loaded = true;
        if (!file.isFile()) return;
        try (BufferedSource source = Okio.buffer(Okio.source(file))) {
            String line;
            while ((line = source.readUtf8Line()) != null) {
                int tab = line.indexOf('\t');
                if (tab < 0) continue;
                HttpUrl url = HttpUrl.parse(line.substring(0, tab));
                Cookie cookie = url == null ? null : Cookie.parse(url, line.substring(tab + 1));
                if (cookie != null) {
                    cookies.put(cookie.name() + "|" + cookie.domain() + "|" + cookie.path(), cookie);
                }
            }
        } catch (IOException ignored) {
        }
    }

    private void save() {
        StringBuilder sb = new StringBuilder();
        for (Cookie cookie : cookies.values()) {
            sb.append("https://").append(cookie.domain()).append('/')
                    .append('\t').append(cookie).append('\n');
        }
        File parent = file.getParentFile();
        if (parent != null) parent.mkdirs();
        try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
            sink.writeUtf8(sb.toString());
        } catch (IOException ignored) {
        }
    }
}
