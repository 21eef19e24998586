/* Backend stand-in for tests (not the real server): the app's own video catalogue, likes, feedback and the statistics (tj) reports. */
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class VideoApi {
    private VideoApi() {
    }

    static void register(Map<String, StubServer.Handler> r) {
        r.put("video/get_cate", q -> J.record(J.objs(J.arr(q.st.cfg("videos"), "categories"))));
        r.put("video/list_video", VideoApi::list);
        r.put("video/video_info", VideoApi::info);
        r.put("video/video_like", VideoApi::like);
        r.put("feedback/get_report_list", q -> J.record(J.objs(J.arr(q.st.cfg("feedback"), q.has("type") ? q.p("type") : "1"))));
        r.put("feedback/submit_report", VideoApi::submitReport);
        r.put("tj/ad_report", q -> {
            JsonElement data;
            try {
                data = JsonParser.parseString(q.p("json_data"));
            } catch (RuntimeException e) {
                throw new Fail(400, "json_data is not JSON");
            }
            if (!data.isJsonArray()) throw new Fail(400, "json_data must be an array");
            for (JsonObject o : J.objs(data.getAsJsonArray())) q.st.stat("tj/ad_report:" + J.s(o, "code", "") + ":" + J.s(o, "type", ""));
            return "";
        });
        r.put("tj/video_adv_report", q -> {
            q.st.stat("tj/video_adv_report:" + q.p("key"));
            return "";
        });
        r.put("tj/report_video", q -> {
            User u = q.user();
            q.st.incDaily(u, "rewarded_video");
            q.st.stat("tj/report_video:" + q.p("key"));
            return "";
        });
        r.put("tj/slide_active_tj", q -> {
            q.st.stat("tj/slide_active_tj:" + q.p("id") + ":" + q.p("show"));
            return "";
        });
        r.put("tj/report_use_video_time", VideoApi::useTime);
        r.put("tj/video_report", VideoApi::videoReport);
        r.put("tj/report_video_plaque", q -> {
            User u = q.user();
            q.st.incDaily(u, "plaque_shown");
            return J.o("num", q.st.daily(u, "plaque_shown"));
        });
    }

    private static JsonObject find(State st, int vid) {
        for (JsonObject v : st.videos) if (J.i(v, "id", 0) == vid) return v;
        return null;
    }

    /** A catalogue entry with the caller's reaction and the live counters. */
    private static JsonObject out(State st, User u, JsonObject v) {
        JsonObject o = v.deepCopy();
        Integer react = u == null ? null : u.reactions.get(J.i(v, "id", 0));
        o.addProperty("is_like", react != null && react == 0 ? 1 : 0);
        o.addProperty("is_step_on", react != null && react == 1 ? 1 : 0);
        o.addProperty("text_desc", J.i(v, "play_num", 0) + " views");
        return o;
    }

    private static Object list(Req q) {
        int cid = q.i("cid", 0);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject v : q.st.videos) if (cid == 0 || J.i(v, "cid", 0) == cid) all.add(v);
        List<Object> rows = new ArrayList<>();
        for (JsonObject v : J.page(all, q.i("page", 1), q.st.rule("page_size", 20))) rows.add(out(q.st, q.known, v));
        return J.record(rows);
    }

    private static Object info(Req q) {
        State st = q.st;
        JsonObject v = find(st, q.i("vid", 0));
        if (v == null) throw new Fail(404, "Video not found");
        List<Object> rec = new ArrayList<>();
        for (JsonObject o : st.videos) {
            if (o != v && rec.size() < st.rule("recommend_count", 10)) rec.add(out(st, q.known, o));
        }
        JsonObject share = J.obj(st.cfg("system_config"), "share_data").deepCopy();
        share.addProperty("title", J.s(v, "title", ""));
        String link = J.s(share, "share_url", "");
        if (q.known != null && !link.isEmpty()) share.addProperty("share_url", link + q.known.uid); // the sharer as inviter
        return J.o("video_info", out(st, q.known, v), "recommend_list", rec, "share_data", share);
    }

    private static Object like(Req q) {
        User u = q.user();
        JsonObject v = find(q.st, q.i("vid", 0));
        if (v == null) throw new Fail(404, "Video not found");
        int type = q.i("type", -1);
        if (type != 0 && type != 1) throw new Fail(400, "Unknown type");
        Integer prev = u.reactions.get(J.i(v, "id", 0));
        if (prev != null && prev == type) throw new Fail(400, type == 0 ? "You already liked this video" : "You already disliked this video");
        if (prev != null) bump(v, prev == 0 ? "like_count" : "step_on_num", -1);
        bump(v, type == 0 ? "like_count" : "step_on_num", 1);
        u.reactions.put(J.i(v, "id", 0), type);
        return J.o("success", 1, "msg", type == 0 ? "Liked" : "Disliked");
    }

    private static void bump(JsonObject v, String key, int by) {
        v.addProperty(key, Math.max(0, J.i(v, key, 0) + by));
    }

    private static Object submitReport(Req q) {
        User u = q.user();
        String type = q.has("type") ? q.p("type") : "1";
        boolean known = false;
        for (JsonObject o : J.objs(J.arr(q.st.cfg("feedback"), type))) if (J.s(o, "id", "").equals(q.p("type_sys"))) known = true;
        if (!known) throw new Fail(400, "Please choose a reason");
        if (q.p("problem").length() > 500) throw new Fail(400, "At most 500 characters");
        Map<String, String> rep = new java.util.LinkedHashMap<>(q.params);
        rep.put("uid", String.valueOf(u.uid));
        q.st.reports.add(rep);
        return J.o("status", 1, "msg", "Submitted");
    }

    private static Object useTime(Req q) {
        State st = q.st;
        User u = q.user();
        long step = st.now() - u.lastVideoBeat;
        if (u.lastVideoBeat > 0 && step <= st.rule("use_video_time_max_step", 60) * 1000L) u.userTime += (int) (step / 1000);
        u.lastVideoBeat = st.now();
        return J.o("use_time", u.userTime);
    }

    private static Object videoReport(Req q) {
        State st = q.st;
        int type = q.i("type", 0);
        JsonObject v = find(st, q.i("vid", 0));
        if (type == 2 && v != null) bump(v, "play_num", 1);
        if (q.known != null && (type == 2 || type == 3)) st.incDaily(q.known, type == 2 ? "video_start" : "video_done");
        st.stat("tj/video_report:" + type);
        return "";
    }
}
