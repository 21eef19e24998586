/* Backend stand-in for tests (not the real server): the whole in-memory state of one server instance, plus the data files it read at start. */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public final class State {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** Data files by base name ("system_config", "tasks", ...), live: tests may change them. */
    public final Map<String, JsonElement> data = new LinkedHashMap<>();
    /** The server's clock; tests may replace it or {@link #advance} it. */
    public Clock clock = Clock.systemDefaultZone();
    final Random random = new Random(1);

    public final List<User> users = new ArrayList<>();
    private final Map<String, User> byToken = new HashMap<>();
    private final Map<Integer, User> byUid = new HashMap<>();
    private int nextUid = 10001;
    private int nextId = 1;

    public final Map<String, Grant> grants = new HashMap<>();
    public final List<Msg> messages = new ArrayList<>();
    public final List<Withdrawal> withdrawals = new ArrayList<>();
    public final List<Power> powers = new ArrayList<>();
    public final List<Card> cards = new ArrayList<>();
    /** Video catalogue (copied from videos.json; counters change). */
    public final List<JsonObject> videos = new ArrayList<>();
    /** Feedback reports (submit_report). */
    public final List<Map<String, String>> reports = new ArrayList<>();
    /** Counters of statistics calls ("tj/ad_report:CODE:TYPE", "chest/chest_pvuv", ...). */
    public final Map<String, Integer> stats = new LinkedHashMap<>();

    String baseUrl = "";

    State(File dir, String baseUrl) throws IOException {
        this.baseUrl = baseUrl;
        File[] files = dir.listFiles((d, n) -> n.endsWith(".json"));
        if (files == null) throw new IOException("no data directory: " + dir);
        for (File f : files) {
            String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8).replace("{base}", baseUrl);
            data.put(f.getName().substring(0, f.getName().length() - 5), JsonParser.parseString(text));
        }
        for (JsonObject v : J.objs(J.arr(cfg("videos"), "videos"))) videos.add(v.deepCopy());
    }

    // ---- data and rules ----

    public JsonObject cfg(String name) {
        JsonElement e = data.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    public JsonArray list(String name) {
        JsonElement e = data.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    int rule(String key, int def) {
        return J.i(cfg("rules"), key, def);
    }

    // ---- time ----

    public long now() {
        return clock.millis();
    }

    /** Moves the server clock forward (e.g. past a countdown or into the next day). */
    public void advance(Duration d) {
        clock = Clock.offset(clock, d);
    }

    ZoneId zone(User u, String header) {
        String tz = u != null && !u.timezone.isEmpty() ? u.timezone : header;
        try {
            return tz == null || tz.isEmpty() ? ZoneId.systemDefault() : ZoneId.of(tz);
        } catch (Exception e) {
            return ZoneId.systemDefault();
        }
    }

    public String day(User u) {
        return day(u, now());
    }

    String day(User u, long ts) {
        return Instant.ofEpochMilli(ts).atZone(zone(u, null)).format(DAY);
    }

    String yesterday(User u) {
        return LocalDate.parse(day(u), DAY).minusDays(1).format(DAY);
    }

    String time(User u, long ts) {
        return Instant.ofEpochMilli(ts).atZone(zone(u, null)).format(TIME);
    }

    /** Seconds until the user's local midnight. */
    int secondsLeftToday(User u) {
        ZoneId z = zone(u, null);
        long end = LocalDate.parse(day(u), DAY).plusDays(1).atStartOfDay(z).toInstant().toEpochMilli();
        return (int) Math.max(0, (end - now()) / 1000);
    }

    // ---- users ----

    public User user(String token) {
        return token == null ? null : byToken.get(token);
    }

    public User userByUid(int uid) {
        return byUid.get(uid);
    }

    User newUser(String uuid) {
        User u = new User();
        u.uid = nextUid++;
        u.token = UUID.randomUUID().toString().replace("-", "");
        u.uuid = uuid == null ? "" : uuid;
        u.created = now();
        u.nickname = "Guest" + u.uid;
        u.avatar = J.s(cfg("rules"), "default_avatar", "");
        users.add(u);
        byToken.put(u.token, u);
        byUid.put(u.uid, u);
        return u;
    }

    int nextId() {
        return nextId++;
    }

    public int daily(User u, String name) {
        return u.daily.getOrDefault(day(u) + "|" + name, 0);
    }

    void incDaily(User u, String name) {
        u.daily.merge(day(u) + "|" + name, 1, Integer::sum);
    }

    /** Adds a ledger entry (tests may use it to arrange a balance). */
    public void credit(User u, int amount, String kind, String title) {
        u.ledger.add(new User.Entry(now(), amount, kind, title));
    }

    int rnd(int min, int max) {
        return max <= min ? min : min + random.nextInt(max - min + 1);
    }

    void stat(String key) {
        stats.merge(key, 1, Integer::sum);
    }

    // ---- single-use tokens (gr_cbid, reward_cbid, plaque) ----

    Grant grant(User u, String kind, String taskId, int amount) {
        Grant g = new Grant();
        g.id = kind.charAt(0) + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        g.uid = u.uid;
        g.kind = kind;
        g.taskId = taskId;
        g.amount = amount;
        g.ts = now();
        grants.put(g.id, g);
        return g;
    }

    /** The unused grant of this user, kind and task; refused otherwise. Not yet marked used. */
    Grant findGrant(User u, String id, String kind, String taskId) {
        Grant g = id == null ? null : grants.get(id);
        if (g == null || g.uid != u.uid || !g.kind.equals(kind) || (taskId != null && !taskId.equals(g.taskId))) {
            throw new Fail(402, "Invalid reward code");
        }
        if (g.used) throw new Fail(403, "Reward already received");
        return g;
    }

    // ---- messages ----

    public Msg message(User u, int type, String title, String content) {
        Msg m = new Msg();
        m.id = nextId();
        m.uid = u.uid;
        m.type = type;
        m.title = title;
        m.content = content;
        m.ts = now();
        messages.add(m);
        return m;
    }

    // ---- money ----

    /** Coins as money text by the user's language rule in system_config.money_format_list. */
    String money(long coins, int language) {
        JsonObject rule = null;
        for (JsonObject r : J.objs(J.arr(cfg("system_config"), "money_format_list"))) {
            if (J.i(r, "language", -1) == language) rule = r;
        }
        if (rule == null || J.i(rule, "ratios", 0) <= 0) return "***";
        int dec = J.i(rule, "money_decimal", 2);
        java.math.BigDecimal v = java.math.BigDecimal.valueOf(coins)
                .divide(java.math.BigDecimal.valueOf(J.i(rule, "ratios", 1)), dec, java.math.RoundingMode.DOWN);
        String plain = v.toPlainString();
        String intPart = plain.contains(".") ? plain.substring(0, plain.indexOf('.')) : plain;
        String frac = plain.contains(".") ? plain.substring(plain.indexOf('.') + 1) : "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < intPart.length(); i++) {
            if (i > 0 && (intPart.length() - i) % 3 == 0) sb.append(J.s(rule, "thousands_separator", ","));
            sb.append(intPart.charAt(i));
        }
        if (!frac.isEmpty()) sb.append(J.s(rule, "decimal_separator", ".")).append(frac);
        String emoji = J.s(rule, "money_emoji", "");
        return J.i(rule, "currency_location", 0) == 0 ? emoji + sb : sb + emoji;
    }

    static String sha(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- records ----

    public static final class Grant {
        public String id;
        public int uid;
        /** "gr" start token, "reward" double token, "plaque", "daily_plaque". */
        public String kind;
        public String taskId;
        public int amount;
        public long ts;
        public boolean used;
    }

    public static final class Msg {
        public int id, uid, type, pageType, vid, hasSee;
        public String title = "", content = "", iconUrl = "", url = "";
        public long ts;
    }

    public static final class Withdrawal {
        public int id, uid, itemId, paymentType, coins, coupons;
        public String cash = "", title = "", email = "", payee = "", bankStr = "", document = "", reason = "";
        /** 1 reviewing, 2 paid, 3 rejected (coins refunded). */
        public int status = 1;
        public long ts;
    }

    public static final class Power {
        public int id, uid, pool, target, helpDraws, isComplete;
        public long start, end;
        public String h;
        public boolean reset;
        public final List<int[]> draws = new ArrayList<>();      // {type, coins, pik}
        public final List<Long> drawTimes = new ArrayList<>();
        public final List<int[]> helps = new ArrayList<>();      // {helperUid, claimed 0/1}
        public final List<Long> helpTimes = new ArrayList<>();
    }

    public static final class Card {
        public int id, uid, cardId, cardType, winnNum, prize, status;
        public String day;
        public long ts;
    }

    /** Finishes a withdrawal (as an admin would): paid, or rejected with the coins refunded. */
    public void finishWithdrawal(int id, boolean paid, String reason) {
        for (Withdrawal w : withdrawals) {
            if (w.id != id || w.status != 1) continue;
            User u = userByUid(w.uid);
            w.status = paid ? 2 : 3;
            w.reason = reason == null ? "" : reason;
            if (!paid) {
                credit(u, w.coins, "refund", "Withdrawal refund");
                u.coupon += w.coupons;
            }
            message(u, 1, paid ? "Withdrawal paid" : "Withdrawal rejected",
                    paid ? "Your withdrawal of " + w.title + " has been paid." : "Your withdrawal of " + w.title + " was rejected: " + w.reason);
        }
    }
}
