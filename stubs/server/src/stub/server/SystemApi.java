/* Backend stand-in for tests (not the real server): configuration, slides, install report, push token and the IP look-up. */
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SystemApi {
    private SystemApi() {
    }

    static void register(Map<String, StubServer.Handler> r) {
        r.put("system/get_update_config", SystemApi::updateConfig);
        r.put("system/get_version_config", q -> J.o("show_our_video", J.i(q.st.cfg("system_config"), "show_our_video", 1)));
        r.put("system/get_ad_config", q -> q.st.list("ad_config"));
        r.put("system/get_plaque_config", q -> dated(q, "plaque_config"));
        r.put("system/get_mandatory_plaque_config", q -> dated(q, "mandatory_plaque_config"));
        r.put("system/active_config", SystemApi::activeConfig);
        r.put("system/active_linkage", q -> slide(q, "linkage", q.p("active_id")));
        r.put("scratch/active_linkage", q -> slide(q, "scratch_linkage", null));
        r.put("system/my_center", q -> J.record(J.objs(J.arr(q.st.cfg("slides"), "my_center"))));
        r.put("system/get_slide_wallet", SystemApi::slideWallet);
        r.put("system/install_report", q -> {
            q.user().installReports++;
            return "";
        });
        r.put("firebase/user_to_token", q -> {
            User u = q.user();
            if (!q.has("token")) throw new Fail(400, "token is required");
            u.pushToken = q.p("token");
            return J.o("uid", String.valueOf(u.uid), "token", u.pushToken, "create_time", q.st.time(u, q.st.now()));
        });
    }

    private static Object updateConfig(Req q) {
        JsonObject c = q.st.cfg("system_config").deepCopy();
        JsonObject up = J.obj(c, "update");
        // An empty update.version means "no update": answer the app's own version (mt-version).
        if (J.s(up, "version", "").isEmpty()) {
            up.addProperty("version", q.header("mt-version").isEmpty() ? "1.0.0" : q.header("mt-version"));
            c.add("update", up);
        }
        return c;
    }

    private static Object dated(Req q, String name) {
        JsonObject c = q.st.cfg(name).deepCopy();
        c.addProperty("daily_time", q.today());
        return c;
    }

    private static Object activeConfig(Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : J.objs(J.arr(q.st.cfg("slides"), "active_config"))) {
            int isLogin = J.i(s, "is_login", 2);
            boolean guest = q.known == null || q.known.isGuest == 1;
            if ((isLogin == 0 && !guest) || (isLogin == 1 && guest)) continue;
            out.add(s);
        }
        return out;
    }

    private static Object slide(Req q, String group, String key) {
        JsonElement e = J.obj(q.st.cfg("slides"), group);
        if (key != null) e = e.getAsJsonObject().get(key);
        if (e == null || !e.isJsonObject() || e.getAsJsonObject().size() == 0) throw new Fail(404, "No activity");
        return e;
    }

    private static Object slideWallet(Req q) {
        User u = q.user();
        JsonObject s = J.obj(q.st.cfg("slides"), "wallet_float").deepCopy();
        if (s.size() == 0) throw new Fail(404, "No activity");
        // The promotion runs until the end of the user's day.
        s.addProperty("down_time", q.st.secondsLeftToday(u));
        return s;
    }

    /** The ip-api style answer: {country, countryCode, region, query}, limited to ?fields= when given. */
    static String ipInfo(State st, Map<String, String> params, String remote) {
        JsonObject ip = st.cfg("ip");
        Map<String, Object> all = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : ip.entrySet()) all.put(e.getKey(), e.getValue().getAsString());
        all.put("query", remote);
        String fields = params.get("fields");
        if (fields == null || fields.isEmpty()) return J.GSON.toJson(all);
        Map<String, Object> out = new LinkedHashMap<>();
        for (String f : fields.split(",")) if (all.containsKey(f.trim())) out.put(f.trim(), all.get(f.trim()));
        return J.GSON.toJson(out);
    }
}
