/* Backend stand-in for tests (not the real server): wallet page, tasks and their two-step rewards, doubles,
 * interstitial rewards, rewarded-video quota, gold box and chests, coin bubbles, sign-in. */
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class TaskApi {
    private TaskApi() {
    }

    static void register(Map<String, StubServer.Handler> r) {
        r.put("task/wallet_setting", TaskApi::wallet);
        r.put("task/start_show", TaskApi::startShow);
        r.put("task/get_reward", TaskApi::getReward);
        r.put("task/reward_product", q -> product(q, q.p("task_id")));
        r.put("task/download_start_show", TaskApi::downloadStart);
        r.put("task/download_reward", TaskApi::downloadReward);
        r.put("task/interactive_ad", TaskApi::interactiveList);
        r.put("task/interactive_ad_reward", TaskApi::interactiveReward);
        r.put("task/get_reward_plaque", TaskApi::plaqueReward);
        r.put("task/daily_plaque_start", TaskApi::dailyPlaqueStart);
        r.put("task/get_reward_daily_plaque", TaskApi::dailyPlaqueReward);
        r.put("me/get_user_video", TaskApi::userVideo);
        r.put("chest/get_chest_info", TaskApi::chestInfo);
        r.put("chest/receive_chest", TaskApi::receiveChest);
        r.put("chest/get_chest_rewards", TaskApi::chestRewards);
        r.put("chest/chest_pvuv", q -> {
            q.st.stat("chest/chest_pvuv");
            return "";
        });
        r.put("bubble/bubble_list", TaskApi::bubbleList);
        r.put("bubble/get_bubble_rewards", TaskApi::bubbleReward);
        r.put("bubble/bubble_reward_product", q -> product(q, "bubble"));
        r.put("user/sign_data", TaskApi::signData);
        r.put("user/sign", TaskApi::sign);
    }

    /** A RewardBean; with {@code doubleable} a single-use reward_cbid for task/reward_product, with {@code plaque} a gr_cbid for task/get_reward_plaque. */
    static Map<String, Object> reward(State st, User u, String taskId, int coins, boolean doubleable, boolean plaque) {
        int mult = st.rule("double_multiplier", 2);
        boolean dbl = doubleable && mult > 1 && coins > 0;
        return J.o("reward_type", "coin", "reward_coin", String.valueOf(coins), "phone_fragment", "0", "reward_coupon", 0,
                "uid", u.uid, "task_id", taskId,
                "reward_cbid", dbl ? st.grant(u, "reward", taskId, coins).id : "", "reward_product", dbl ? mult : 0,
                "is_plaque", plaque ? 1 : 0, "gr_cbid", plaque ? st.grant(u, "plaque", taskId, 0).id : "",
                "showPraise", 0, "ad_type", 0, "ad_key", "", "ad_interval", 0, "product_space_count", 0);
    }

    /** Doubles a reward: the extra (multiplier - 1) x base, once per reward_cbid. */
    static Object product(Req q, String taskId) {
        User u = q.user();
        State.Grant g = q.st.findGrant(u, q.p("reward_cbid"), "reward", taskId);
        g.used = true;
        int extra = g.amount * (q.st.rule("double_multiplier", 2) - 1);
        q.st.credit(u, extra, "double", "Reward doubled");
        Map<String, Object> r = reward(q.st, u, g.taskId, extra, false, false);
        JsonObject sign = q.st.cfg("sign");
        if (g.taskId.equals(String.valueOf(J.i(sign, "task_id", 0)))) r.put("showPraise", J.i(sign, "praise_on_double", 0));
        return r;
    }

    // ---- task catalogue and state ----

    static JsonObject task(State st, String id) {
        for (JsonObject t : J.objs(J.arr(st.cfg("tasks"), "tasks"))) if (J.s(t, "task_id", "").equals(id)) return t;
        return null;
    }

    private static JsonObject interactive(State st, String id) {
        for (JsonObject t : J.objs(J.arr(st.cfg("tasks"), "interactive"))) if (J.s(t, "task_id", "").equals(id)) return t;
        return null;
    }

    /** {finished (0 open, 2 done unclaimed, 1 claimed), curr_send_num, join_limit_num}. */
    private static int[] taskState(State st, User u, JsonObject t) {
        String id = J.s(t, "task_id", ""), rule = J.s(t, "rule", "once");
        int claimedToday = st.daily(u, "claim:" + id);
        boolean ever = u.claimed.contains("task:" + id);
        switch (rule) {
            case "sign": {
                boolean signed = u.signedOn(st.day(u));
                return new int[]{claimedToday > 0 ? 1 : signed ? 2 : 0, signed ? 1 : 0, 1};
            }
            case "repeat": {
                int limit = J.i(t, "join_limit_num", 1);
                return new int[]{claimedToday >= limit ? 1 : 0, claimedToday, limit};
            }
            case "event": {
                int need = J.i(t, "need", 1), c = st.daily(u, J.s(t, "event", ""));
                return new int[]{claimedToday > 0 ? 1 : c >= need ? 2 : 0, Math.min(c, need), need};
            }
            case "invite_code":
                return new int[]{ever ? 1 : u.isInviteCode == 1 ? 2 : 0, u.isInviteCode, 1};
            case "download": {
                Long start = u.downloadStart.get(id);
                boolean done = start != null && st.now() - start >= J.i(t, "wait_seconds", 10) * 1000L;
                return new int[]{ever ? 1 : done ? 2 : 0, done ? 1 : 0, 1};
            }
            default: // once
                return new int[]{ever ? 1 : 0, ever ? 1 : 0, 1};
        }
    }

    private static boolean claimable(JsonObject t, int finished) {
        String rule = J.s(t, "rule", "once");
        return finished == 2 || (finished == 0 && (rule.equals("repeat") || rule.equals("once")));
    }

    private static void markClaimed(State st, User u, JsonObject t) {
        String id = J.s(t, "task_id", "");
        st.incDaily(u, "claim:" + id);
        if (!J.s(t, "rule", "once").equals("repeat") && !J.s(t, "rule", "").equals("event") && !J.s(t, "rule", "").equals("sign")) {
            u.claimed.add("task:" + id);
        }
    }

    private static Map<String, Object> taskInfo(State st, User u, JsonObject t) {
        int[] s = taskState(st, u, t);
        int type = J.i(t, "type", 100);
        int coin = J.i(t, "reward_coin", 0);
        return J.o("task_id", J.s(t, "task_id", ""), "id", 0, "bid", 0, "vid", 0, "type", type, "page_type", J.i(t, "page_type", 0),
                "title", J.s(t, "title", ""), "desc", J.s(t, "desc", ""), "btn_text", J.s(t, "btn_text", ""),
                "reward_coin", coin, "reward_text", "+" + coin, "reward_coupon", J.i(t, "reward_coupon", 0),
                "reward_coupon_text", J.s(t, "reward_coupon_text", ""),
                "icon", J.s(t, "icon", ""), "icon_fin", J.s(t, "icon", ""), "finished", s[0], "curr_send_num", s[1],
                "join_limit_num", s[2], "down_time", type == 103 ? st.secondsLeftToday(u) : 0,
                "down_time_text", type == 103 ? "Ends today" : "", "task_link", J.s(t, "task_link", ""),
                "switch_login", J.i(t, "switch_login", 0), "audit_show", 1);
    }

    // ---- wallet ----

    private static Object wallet(Req q) {
        State st = q.st;
        User u = q.user();
        JsonObject cfg = st.cfg("tasks");
        List<Object> out = new ArrayList<>();
        int[] sp = signPos(st, u);
        List<Integer> rewards = signRewards(st);
        int next = rewards.get(Math.min(sp[1], rewards.size() - 1));
        out.add(J.o("type", 4, "title", "Sign in", "list", new ArrayList<>(), "sign_data", J.o("sign_day", sp[0] + "/" + rewards.size(),
                "sign_text", (sp[2] == 1 ? "Signed in today: " : "Sign in today to get ") + next + " coins",
                "reward_coins", next, "total_day", rewards.size())));
        List<Object> boxes = new ArrayList<>();
        for (JsonObject b : J.objs(J.arr(cfg, "boxes"))) {
            JsonObject t = task(st, J.s(b, "task_id", ""));
            boxes.add(J.o("type", J.i(b, "type", 1), "badge_num", J.i(b, "type", 1) == 2 ? u.chests : 0,
                    "pic_url", J.s(b, "pic_url", ""), "bg_color", J.s(b, "bg_color", ""), "btn_color", J.s(b, "btn_color", ""),
                    "btn_text_color", J.s(b, "btn_text_color", ""), "btn_text", J.s(b, "btn_text", ""),
                    "task", t == null ? null : taskInfo(st, u, t)));
        }
        out.add(J.o("type", 1, "title", "", "list", boxes));
        for (JsonObject sec : J.objs(J.arr(cfg, "sections"))) {
            List<Object> rows = new ArrayList<>();
            for (JsonElement id : J.arr(sec, "tasks")) {
                JsonObject t = task(st, id.getAsString());
                if (t != null) rows.add(taskInfo(st, u, t));
            }
            out.add(J.o("type", 2, "title", J.s(sec, "title", ""), "list", rows));
        }
        out.add(J.o("type", 3, "title", "", "list", J.arr(st.cfg("slides"), "activity_grid")));
        return out;
    }

    // ---- two-step task rewards ----

    private static Object startShow(Req q) {
        State st = q.st;
        User u = q.user();
        String id = q.p("task_id");
        JsonObject t = task(st, id);
        if (t == null) {
            t = interactive(st, id);
            if (t == null) throw new Fail(404, "No such task");
            if (st.daily(u, "claim:" + id) > 0) throw new Fail(403, "Task already done today");
        } else if (!claimable(t, taskState(st, u, t)[0])) {
            throw new Fail(403, "Task is not available now");
        }
        return J.o("gr_cbid", st.grant(u, "gr", id, J.i(t, "reward_coin", 0)).id);
    }

    private static Object getReward(Req q) {
        State st = q.st;
        User u = q.user();
        JsonObject t = task(st, q.p("task_id"));
        if (t == null) throw new Fail(404, "No such task");
        State.Grant g = st.findGrant(u, q.p("gr_cbid"), "gr", q.p("task_id"));
        if (!claimable(t, taskState(st, u, t)[0])) throw new Fail(403, "Task is not available now");
        g.used = true;
        return claim(st, u, t);
    }

    private static Object claim(State st, User u, JsonObject t) {
        int coins = J.i(t, "reward_coin", 0);
        st.credit(u, coins, "task", J.s(t, "title", "Task reward"));
        markClaimed(st, u, t);
        Map<String, Object> r = reward(st, u, J.s(t, "task_id", ""), coins, true, J.i(t, "is_plaque", 0) == 1);
        int coupons = J.i(t, "reward_coupon", 0); // a task may pay cash coupons too (the client then shows the coupon dialog)
        u.coupon += coupons;
        r.put("reward_coupon", coupons);
        return r;
    }

    private static Object downloadStart(Req q) {
        User u = q.user();
        JsonObject t = task(q.st, q.p("task_id"));
        if (t == null || !J.s(t, "rule", "").equals("download")) throw new Fail(404, "No such task");
        u.downloadStart.putIfAbsent(q.p("task_id"), q.st.now());
        return "";
    }

    private static Object downloadReward(Req q) {
        User u = q.user();
        JsonObject t = task(q.st, q.p("task_id"));
        if (t == null || !J.s(t, "rule", "").equals("download")) throw new Fail(404, "No such task");
        if (taskState(q.st, u, t)[0] != 2) throw new Fail(403, "Try the app a little longer first");
        return claim(q.st, u, t);
    }

    private static Object interactiveList(Req q) {
        User u = q.user();
        List<Object> out = new ArrayList<>();
        for (JsonObject t : J.objs(J.arr(q.st.cfg("tasks"), "interactive"))) {
            JsonObject row = t.deepCopy();
            row.addProperty("finished", q.st.daily(u, "claim:" + J.s(t, "task_id", "")) > 0 ? 1 : 0);
            out.add(row);
        }
        return out;
    }

    private static Object interactiveReward(Req q) {
        State st = q.st;
        User u = q.user();
        JsonObject t = interactive(st, q.p("task_id"));
        if (t == null) throw new Fail(404, "No such task");
        State.Grant g = st.findGrant(u, q.p("gr_cbid"), "gr", q.p("task_id"));
        if (st.daily(u, "claim:" + q.p("task_id")) > 0) throw new Fail(403, "Task already done today");
        int need = J.i(t, "time_limit_num", 0);
        if (st.now() - g.ts < need * 1000L) throw new Fail(403, "Please browse for " + need + " seconds");
        g.used = true;
        int coins = J.i(t, "reward_coin", 0);
        st.credit(u, coins, "task", J.s(t, "title", "Browse reward"));
        st.incDaily(u, "claim:" + q.p("task_id"));
        return reward(st, u, q.p("task_id"), coins, true, false);
    }

    // ---- interstitial rewards ----

    private static Object plaqueReward(Req q) {
        State st = q.st;
        User u = q.user();
        State.Grant g = st.findGrant(u, q.p("gr_cbid"), "plaque", q.p("task_id"));
        g.used = true;
        JsonObject range = J.obj(st.cfg("plaque_config"), "reward");
        int coins = st.rnd(J.i(range, "min", 0), J.i(range, "max", 0));
        st.credit(u, coins, "plaque", "Ad reward");
        return reward(st, u, g.taskId, coins, false, false);
    }

    private static Object dailyPlaqueStart(Req q) {
        State st = q.st;
        User u = q.user();
        String id = q.p("task_id");
        boolean open = false;
        for (Map.Entry<String, JsonElement> e : J.obj(st.cfg("plaque_config"), "daily").entrySet()) {
            JsonObject item = e.getValue().getAsJsonObject();
            if (J.s(item, "task_id", "").equals(id) && J.i(item, "status", 0) == 1) open = true;
        }
        if (!open) throw new Fail(404, "No such task");
        if (st.daily(u, "daily_plaque:" + id) > 0) throw new Fail(601, "Come back tomorrow");
        return J.o("task_id", id, "gr_cbid", st.grant(u, "daily_plaque", id, 0).id, "reward_type", "coin", "reward_coin", "0",
                "reward_cbid", "", "reward_product", 0, "is_plaque", 0);
    }

    private static Object dailyPlaqueReward(Req q) {
        State st = q.st;
        User u = q.user();
        State.Grant g = st.findGrant(u, q.p("gr_cbid"), "daily_plaque", q.p("task_id"));
        if (st.daily(u, "daily_plaque:" + g.taskId) > 0) throw new Fail(601, "Come back tomorrow");
        g.used = true;
        st.incDaily(u, "daily_plaque:" + g.taskId);
        JsonObject range = J.obj(st.cfg("plaque_config"), "daily_reward");
        int coins = st.rnd(J.i(range, "min", 0), J.i(range, "max", 0));
        st.credit(u, coins, "plaque", "Daily ad reward");
        return reward(st, u, g.taskId, coins, false, false);
    }

    // ---- rewarded video quota ----

    private static Object userVideo(Req q) {
        User u = q.user();
        int watched = q.st.daily(u, "rewarded_video"), limit = q.st.rule("video_per_day", 30);
        return J.o("video_num", Math.max(0, limit - watched), "first_num", watched == 0 ? 0 : 1,
                "msg", watched >= limit ? "You have watched all videos for today. Come back tomorrow" : "");
    }

    // ---- gold box and chests ----

    private static Object chestInfo(Req q) {
        State st = q.st;
        User u = q.user();
        JsonObject c = J.obj(st.cfg("rules"), "chest");
        int got = st.daily(u, "chest_received"), max = J.i(c, "per_day", 10);
        if (got >= max) throw new Fail(601, "No more chests today");
        u.chestMark = st.now();
        return J.o("count_down", J.i(c, "count_down", 120), "cur_progress", got, "total", max,
                "time_limit_text", got + "/" + max);
    }

    private static Object receiveChest(Req q) {
        State st = q.st;
        User u = q.user();
        JsonObject c = J.obj(st.cfg("rules"), "chest");
        if (st.daily(u, "chest_received") >= J.i(c, "per_day", 10)) throw new Fail(601, "No more chests today");
        if (u.chestMark == 0 || st.now() - u.chestMark < J.i(c, "count_down", 120) * 1000L) {
            throw new Fail(403, "Keep watching to get the chest");
        }
        u.chests++;
        u.chestMark = st.now();
        st.incDaily(u, "chest_received");
        return J.o("total_chest_num", u.chests, "type", 2);
    }

    private static Object chestRewards(Req q) {
        State st = q.st;
        User u = q.user();
        if (q.i("type", 2) != 2) throw new Fail(400, "Unknown box");
        if (u.chests <= 0) throw new Fail(403, "No chests to open");
        JsonObject c = J.obj(st.cfg("rules"), "chest");
        u.chests--;
        st.incDaily(u, "chest_opened");
        int coins = st.rnd(J.i(c, "min", 20), J.i(c, "max", 80));
        st.credit(u, coins, "chest", "Treasure chest");
        Map<String, Object> m = reward(st, u, "chest", coins, true, false);
        m.put("product_space_count", J.i(c, "product_space_count", 1));
        m.put("ad_type", J.i(c, "ad_type", 0)); // the ad after every ad_interval-th chest dialog
        m.put("ad_key", J.s(c, "ad_key", ""));
        m.put("ad_interval", J.i(c, "ad_interval", 0));
        m.put("whether_pop", u.invitees.isEmpty() ? 1 : 0);
        return m;
    }

    // ---- coin bubbles ----

    private static Object bubbleList(Req q) {
        State st = q.st;
        User u = q.member();
        JsonObject b = J.obj(st.cfg("rules"), "bubble");
        List<Object> open = new ArrayList<>();
        for (User.Bubble x : u.bubbles) if (x.status == 0) open.add(x);
        if (open.isEmpty() && (u.bubblesAt == 0 || st.now() - u.bubblesAt >= J.i(b, "refresh_minutes", 30) * 60000L)) {
            u.bubbles.clear();
            u.bubblesAt = st.now();
            for (int i = 0; i < J.i(b, "count", 3); i++) {
                User.Bubble x = new User.Bubble();
                x.pik = st.nextId();
                x.coins = st.rnd(J.i(b, "min", 10), J.i(b, "max", 50));
                x.type = i % 2;
                u.bubbles.add(x);
            }
        }
        List<Object> rows = new ArrayList<>();
        for (User.Bubble x : u.bubbles) {
            if (x.status == 0) rows.add(J.o("pik", x.pik, "coins", String.valueOf(x.coins), "type", x.type, "status", 0));
        }
        return J.o("bubble_list", rows, "display_position", J.i(b, "display_position", 0));
    }

    private static Object bubbleReward(Req q) {
        State st = q.st;
        User u = q.member();
        User.Bubble hit = null;
        for (User.Bubble x : u.bubbles) if (x.pik == q.i("pik", -1) && x.status == 0) hit = x;
        if (hit == null) throw new Fail(404, "This bubble is gone");
        hit.status = 1;
        st.credit(u, hit.coins, "bubble", "Coin bubble");
        int remain = 0;
        for (User.Bubble x : u.bubbles) if (x.status == 0) remain++;
        Map<String, Object> m = reward(st, u, "bubble", hit.coins, true, false);
        m.put("remain_num", remain);
        return m;
    }

    // ---- sign-in ----

    static List<Integer> signRewards(State st) {
        List<Integer> out = new ArrayList<>();
        J.arr(st.cfg("sign"), "rewards").forEach(e -> out.add(e.getAsInt()));
        if (out.isEmpty()) out.add(0);
        return out;
    }

    /** {days done in the current cycle, index of today's (or the next) reward, signed today 0/1, current streak}. */
    static int[] signPos(State st, User u) {
        int n = signRewards(st).size();
        boolean today = u.signedOn(st.day(u));
        int streak = today || u.lastSignDay.equals(st.yesterday(u)) ? u.signStreak : 0;
        int done = streak == 0 ? 0 : (streak - 1) % n + 1;
        if (!today && done == n) done = 0;
        return new int[]{done, today ? done - 1 : done, today ? 1 : 0, streak};
    }

    private static int giftExtra(State st, int dayNo) {
        return J.i(J.obj(st.cfg("sign"), "gift_days"), String.valueOf(dayNo), 0);
    }

    private static Object signData(Req q) {
        State st = q.st;
        User u = q.user();
        List<Integer> rewards = signRewards(st);
        int[] sp = signPos(st, u);
        java.time.LocalDate start = java.time.LocalDate.parse(st.day(u)).minusDays(sp[2] == 1 ? sp[0] - 1 : sp[0]);
        List<Object> days = new ArrayList<>();
        for (int i = 0; i < rewards.size(); i++) {
            int extra = giftExtra(st, i + 1);
            days.add(J.o("day", String.valueOf(i + 1), "title", "Day " + (i + 1), "reward_num", rewards.get(i),
                    "coin", String.valueOf(rewards.get(i)), "extra_reward", extra, "is_gift", extra > 0 ? 1 : 0,
                    "title_label", extra > 0 ? "Gift" : "", "is_finish", i < sp[0] ? 1 : 0, "is_sign", i < sp[0] ? 1 : 0,
                    "date", start.plusDays(i).toString(), "is_double", 0, "is_repair", 0, "is_sign_repair", 0));
        }
        int idx = Math.min(Math.max(sp[1], 0), rewards.size() - 1);
        String coins = String.valueOf(rewards.get(idx) + giftExtra(st, idx + 1));
        int nextGift = 0;
        for (int d = sp[0] + 1; d <= rewards.size() && nextGift == 0; d++) if (giftExtra(st, d) > 0) nextGift = d - sp[0];
        return J.o("task_id", J.i(st.cfg("sign"), "task_id", 0), "today_is_sign", sp[2],
                "sign_text", (sp[2] == 1 ? "Signed in today: " : "Sign in today to get ") + coins + " coins",
                "sign_text_sub", nextGift > 0 ? nextGift + " more days to the gift" : "Signed in " + sp[3] + " days in a row",
                "reward_coins", coins, "sign_data", days);
    }

    private static Object sign(Req q) {
        State st = q.st;
        User u = q.user();
        String today = st.day(u);
        if (u.signedOn(today)) throw new Fail(400, "You have already signed in today");
        List<Integer> rewards = signRewards(st);
        int streak = u.lastSignDay.equals(st.yesterday(u)) ? u.signStreak + 1 : 1;
        int idx = (streak - 1) % rewards.size();
        int base = rewards.get(idx), extra = giftExtra(st, idx + 1);
        u.signStreak = streak;
        u.lastSignDay = today;
        u.signDaysTotal++;
        st.incDaily(u, "sign");
        st.credit(u, base + extra, "sign", "Daily sign-in");
        JsonObject cfg = st.cfg("sign");
        Map<String, Object> m = reward(st, u, String.valueOf(J.i(cfg, "task_id", 0)), base, true, J.i(cfg, "is_plaque", 0) == 1);
        m.put("reward_coin", String.valueOf(base + extra));
        m.put("video_coins", 0);
        m.put("sign_day", streak);
        m.put("sign_text", extra > 0 ? "Day " + (idx + 1) + " gift: " + (base + extra) + " coins" : "Day " + (idx + 1) + ": " + base + " coins");
        m.put("sign_all_day", rewards.size());
        m.put("is_sign", 1);
        m.put("sign_dat", today);
        m.put("is_gift", extra > 0 ? 1 : 0);
        return m;
    }
}
