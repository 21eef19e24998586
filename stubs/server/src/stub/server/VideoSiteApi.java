/* Backend stand-in for tests (not the real server): the outside video site's replacement, served under /site/ from
 * data/site_videos.json: kiosk feeds, search by title words and one video's info, paged by page number.
 *   GET /site/kiosk?id=KIOSK&page=N  -> {"id","name","page","items":[ITEM...],"next_page":N+1|null}
 *   GET /site/search?q=WORDS&page=N  -> {"query","page","items":[ITEM...],"next_page":N+1|null}
 *   GET /site/video?id=ID            -> ITEM + {"like_count","dislike_count","streams":[{"resolution","url","format","video_only"}],"related":[ITEM...]}
 *   ITEM = {"id","title","uploader","uploader_avatar","thumbnail","duration","view_count","upload_date","stream_type"}
 * An unknown kiosk or video is HTTP 404 {"error": "..."}. Pages hold "page_size" items. */
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class VideoSiteApi {
    private static final String[] ITEM_KEYS = {"id", "title", "uploader", "uploader_avatar", "thumbnail", "duration",
            "view_count", "upload_date", "stream_type"};

    private VideoSiteApi() {
    }

    static void register(Map<String, StubServer.Handler> r) {
        r.put("/site/kiosk", VideoSiteApi::kiosk);
        r.put("/site/search", VideoSiteApi::search);
        r.put("/site/video", VideoSiteApi::video);
    }

    private static Object kiosk(Req q) {
        JsonObject kiosk = null;
        for (JsonObject k : J.objs(J.arr(site(q), "kiosks"))) if (J.s(k, "id", "").equals(q.p("id"))) kiosk = k;
        if (kiosk == null) throw new Fail(404, "No kiosk " + q.p("id"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject v : videos(q)) {
            for (JsonElement k : J.arr(v, "kiosks")) if (k.getAsString().equals(q.p("id"))) found.add(v);
        }
        Map<String, Object> out = J.o("id", q.p("id"), "name", J.s(kiosk, "name", q.p("id")));
        return paged(q, found, out);
    }

    private static Object search(Req q) {
        String[] words = q.p("q").toLowerCase(Locale.ROOT).trim().split("\\s+");
        List<JsonObject> found = new ArrayList<>();
        if (!q.p("q").trim().isEmpty()) {
            for (JsonObject v : videos(q)) {
                String title = J.s(v, "title", "").toLowerCase(Locale.ROOT);
                boolean all = true;
                for (String w : words) all &= title.contains(w);
                if (all) found.add(v);
            }
        }
        return paged(q, found, J.o("query", q.p("q")));
    }

    private static Object video(Req q) {
        JsonObject v = find(q, q.p("id"));
        if (v == null) throw new Fail(404, "No video " + q.p("id"));
        Map<String, Object> out = item(v);
        out.put("like_count", v.get("like_count"));
        out.put("dislike_count", v.get("dislike_count"));
        out.put("streams", J.arr(v, "streams"));
        List<Object> related = new ArrayList<>();
        for (JsonElement id : J.arr(v, "related")) {
            JsonObject o = find(q, id.getAsString());
            if (o != null) related.add(item(o));
        }
        out.put("related", related);
        return out;
    }

    /** Page "page" (1-based) of the list into out, with "next_page" null on the last one. */
    private static Object paged(Req q, List<JsonObject> all, Map<String, Object> out) {
        int size = Math.max(1, J.i(site(q), "page_size", 5));
        int page = Math.max(1, q.i("page", 1));
        List<Object> items = new ArrayList<>();
        for (JsonObject v : J.page(all, page, size)) items.add(item(v));
        out.put("page", page);
        out.put("items", items);
        out.put("next_page", page * size < all.size() ? Integer.valueOf(page + 1) : null);
        return out;
    }

    private static Map<String, Object> item(JsonObject v) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : ITEM_KEYS) m.put(k, v.get(k));
        return m;
    }

    private static JsonObject find(Req q, String id) {
        for (JsonObject v : videos(q)) if (J.s(v, "id", "").equals(id)) return v;
        return null;
    }

    private static List<JsonObject> videos(Req q) {
        return J.objs(J.arr(site(q), "videos"));
    }

    private static JsonObject site(Req q) {
        return q.st.cfg("site_videos");
    }
}
