/* Backend stand-in for tests (not the real server): the lucky turntable (powerdraw) and scratch cards. */
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class ActivityApi {
    private ActivityApi() {
    }

    static void register(Map<String, StubServer.Handler> r) {
        r.put("powerdraw/first_data", ActivityApi::firstData);
        r.put("powerdraw/initial_data", ActivityApi::initialData);
        r.put("powerdraw/get_activity_data", q -> panel(q, mine(q)));
        r.put("powerdraw/lottery", ActivityApi::lottery);
        r.put("powerdraw/get_user_help", q -> helps(q, mine(q)));
        r.put("powerdraw/receive_draw_num", q -> {
            State.Power p = mine(q);
            for (int[] h : p.helps) {
                if (h[1] == 0) {
                    h[1] = 1;
                    p.helpDraws++;
                }
            }
            return helps(q, p);
        });
        r.put("powerdraw/user_help", ActivityApi::userHelp);
        r.put("powerdraw/get_receive_record", ActivityApi::receiveRecord);
        r.put("powerdraw/get_lottery_record", q -> {
            State.Power p = mine(q);
            List<Object> rows = new ArrayList<>();
            for (int i = p.draws.size() - 1; i >= 0; i--) rows.add(draw(q.st, q.known, p, i));
            return J.record(J.page(rows, q.i("page", 1), q.st.rule("page_size", 20)));
        });
        r.put("powerdraw/get_help_record", q -> {
            State.Power p = mine(q);
            List<Object> rows = new ArrayList<>();
            for (int i = p.helps.size() - 1; i >= 0; i--) rows.add(helper(q.st, q.known, p, i));
            return J.record(J.page(rows, q.i("page", 1), q.st.rule("page_size", 20)));
        });
        r.put("powerdraw/share_tj", q -> {
            q.st.stat("powerdraw/share_tj");
            return "";
        });
        r.put("powerdraw/receive_reward", ActivityApi::receiveReward);
        r.put("powerdraw/tj_error", q -> {
            User u = q.user();
            State.Power p = current(q.st, u);
            if (p != null && (q.st.now() >= p.end || p.isComplete == 2)) {
                p.reset = true;
                u.powerId = 0;
            }
            return "";
        });
        r.put("scratch/card_list", ActivityApi::cardList);
        r.put("scratch/get_card_info", ActivityApi::cardInfo);
        r.put("scratch/scratch", ActivityApi::scratch);
        r.put("scratch/scratch_reward_product", q -> TaskApi.product(q, "scratch:" + q.i("type", 0)));
        r.put("scratch/receive_gift_bag", ActivityApi::giftBag);
    }

    // ---- turntable ----

    private static JsonObject pd(State st) {
        return st.cfg("powerdraw");
    }

    private static State.Power current(State st, User u) {
        for (State.Power p : st.powers) if (p.id == u.powerId && !p.reset) return p;
        return null;
    }

    private static State.Power mine(Req q) {
        User u = q.user();
        for (State.Power p : q.st.powers) if (p.id == q.i("power_id", -1) && p.uid == u.uid) return p;
        throw new Fail(-10000, "Activity not found");
    }

    private static boolean running(State st, State.Power p) {
        return !p.reset && st.now() < p.end && p.isComplete == 0;
    }

    private static int countdown(State st, State.Power p) {
        return (int) Math.max(0, (p.end - st.now()) / 1000);
    }

    private static Object initBean(State st, State.Power p) {
        return J.o("power_id", p == null ? 0 : p.id, "is_complete", p == null ? 0 : p.isComplete,
                "complete_coin", String.valueOf(p == null ? J.i(pd(st), "complete_coin", 0) : p.target),
                "coins", String.valueOf(p == null ? 0 : p.pool), "countdown_time", p == null ? 0 : countdown(st, p),
                "login_switch", J.i(pd(st), "login_switch", 0));
    }

    private static Object firstData(Req q) {
        User u = q.user();
        if (J.i(pd(q.st), "open", 1) != 1) throw new Fail(584, "The activity has ended");
        return initBean(q.st, current(q.st, u));
    }

    private static Object initialData(Req q) {
        State st = q.st;
        User u = q.user();
        JsonObject c = pd(st);
        if (J.i(c, "open", 1) != 1) throw new Fail(584, "The activity has ended");
        State.Power p = current(st, u);
        if (p != null && (st.now() < p.end || p.isComplete == 1)) return initBean(st, p);
        p = new State.Power();
        p.id = st.nextId();
        p.uid = u.uid;
        p.pool = J.i(c, "start_coins", 0);
        p.target = J.i(c, "complete_coin", 10000);
        p.start = st.now();
        p.end = p.start + J.i(c, "hours", 72) * 3600_000L;
        p.h = UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        st.powers.add(p);
        u.powerId = p.id;
        return initBean(st, p);
    }

    private static int freeLeft(State st, User u, State.Power p) {
        return running(st, p) ? Math.max(0, J.i(pd(st), "free_per_day", 1) - st.daily(u, "free_draw")) : 0;
    }

    private static Object panel(Req q, State.Power p) {
        State st = q.st;
        User u = q.user();
        JsonObject c = pd(st);
        int free = freeLeft(st, u, p), all = free + (running(st, p) ? p.helpDraws : 0);
        List<String> roll = new ArrayList<>();
        J.arr(c, "roll").forEach(e -> roll.add(e.getAsString()));
        JsonObject share = J.obj(c, "share").deepCopy();
        share.addProperty("share_url", J.s(share, "share_url", "") + p.h);
        List<Object> slots = new ArrayList<>();
        for (JsonObject s : J.objs(J.arr(c, "slots"))) {
            slots.add(J.o("pik", J.i(s, "pik", 0), "type", J.i(s, "type", 1), "title", J.s(s, "title", ""),
                    "reward_coin", J.i(s, "min", 0) + "-" + J.i(s, "max", 0), "prob", String.valueOf(J.i(s, "weight", 0))));
        }
        int diff = Math.max(0, p.target - p.pool);
        return J.o("power_id", p.id, "is_complete", p.isComplete, "countdown_time", countdown(st, p),
                "login_switch", J.i(c, "login_switch", 0), "lottery_num", all, "lottery_num_free", free,
                "lottery_num_text", "Draws left: " + all, "ad_space_count", J.i(c, "ad_space_count", 0),
                "user_coins", String.valueOf(p.pool), "arr_text_roll", roll, "coinst_to_cash_text", st.money(p.pool, u.language),
                "diff_coins", String.valueOf(diff), "diff_coins_text", "Only " + diff + " more coins to cash out",
                "complete_coin", String.valueOf(p.target), "invite_coin", J.s(c, "invite_coin", ""),
                "invite_text_arr", J.o("text", J.s(c, "invite_text", ""), "gold_text", J.s(c, "invite_gold_text", "")),
                "share_array", share, "slides", c.get("slide"), "lottery_data", slots);
    }

    private static Object lottery(Req q) {
        State st = q.st;
        State.Power p = mine(q);
        User u = q.known;
        if (!running(st, p)) throw new Fail(400, "The activity is over");
        if (freeLeft(st, u, p) > 0) st.incDaily(u, "free_draw");
        else if (p.helpDraws > 0) p.helpDraws--;
        else throw new Fail(400, "No draws left. Invite friends to get more");
        List<JsonObject> slots = J.objs(J.arr(pd(st), "slots"));
        int total = 0;
        for (JsonObject s : slots) total += J.i(s, "weight", 0);
        int roll = st.rnd(1, Math.max(1, total));
        JsonObject slot = slots.get(slots.size() - 1);
        for (JsonObject s : slots) {
            roll -= J.i(s, "weight", 0);
            if (roll <= 0) {
                slot = s;
                break;
            }
        }
        int coins = Math.max(1, Math.min(st.rnd(J.i(slot, "min", 1), J.i(slot, "max", 1)), p.target - p.pool));
        p.pool += coins;
        if (p.pool >= p.target) p.isComplete = 1;
        p.draws.add(new int[]{J.i(slot, "type", 1), coins, J.i(slot, "pik", 0)});
        p.drawTimes.add(st.now());
        st.incDaily(u, "lottery");
        return J.o("reward_coin", String.valueOf(coins), "type", J.i(slot, "type", 1), "pik", J.i(slot, "pik", 0),
                "title", J.s(slot, "title", ""), "prob", String.valueOf(J.i(slot, "weight", 0)));
    }

    private static Object helps(Req q, State.Power p) {
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < p.helps.size(); i++) if (p.helps.get(i)[1] == 0) rows.add(helper(q.st, q.known, p, i));
        return J.o("num", rows.size(), "user_list", rows);
    }

    private static Map<String, Object> helper(State st, User viewer, State.Power p, int i) {
        User h = st.userByUid(p.helps.get(i)[0]);
        return J.o("id", i + 1, "uid", h.uid, "avatar", h.avatar, "nick", h.nickname, "num", "1", "type", 0,
                "text", h.nickname + " helped you", "create_date", st.time(viewer, p.helpTimes.get(i)), "power_id", p.id);
    }

    private static Map<String, Object> draw(State st, User viewer, State.Power p, int i) {
        User o = st.userByUid(p.uid);
        int[] d = p.draws.get(i);
        return J.o("id", i + 1, "uid", o.uid, "avatar", o.avatar, "nick", o.nickname, "num", String.valueOf(d[1]), "type", d[0],
                "text", (d[0] == 2 ? "Lucky bag: " : "Won ") + d[1] + " coins", "create_date", st.time(viewer, p.drawTimes.get(i)),
                "power_id", p.id);
    }

    private static Object userHelp(Req q) {
        State st = q.st;
        User u = q.user();
        State.Power p = null;
        for (State.Power x : st.powers) if (x.h.equals(q.p("h"))) p = x;
        if (p == null) return J.o("is_show", false, "code", 0, "avatar", "");
        String avatar = st.userByUid(p.uid).avatar;
        if (p.uid == u.uid) return J.o("is_show", true, "code", 582, "avatar", avatar);
        boolean helped = false;
        for (int[] h : p.helps) helped |= h[0] == u.uid;
        if (helped || !running(st, p)) return J.o("is_show", true, "code", 581, "avatar", avatar);
        p.helps.add(new int[]{u.uid, 0});
        p.helpTimes.add(st.now());
        return J.o("is_show", true, "code", 1, "avatar", avatar);
    }

    private static Object receiveRecord(Req q) {
        State st = q.st;
        State.Power p = mine(q);
        List<Object> total = new ArrayList<>(), own = new ArrayList<>(), friends = new ArrayList<>();
        for (State.Power x : st.powers) {
            for (int i = x.draws.size() - 1; i >= 0 && total.size() < 20; i--) total.add(draw(st, q.known, x, i));
        }
        for (int i = p.draws.size() - 1; i >= 0 && own.size() < 20; i--) own.add(draw(st, q.known, p, i));
        for (int i = p.helps.size() - 1; i >= 0 && friends.size() < 20; i--) friends.add(helper(st, q.known, p, i));
        return J.o("user_list_total", total, "user_list", own, "user_list_friends", friends);
    }

    private static Object receiveReward(Req q) {
        State st = q.st;
        State.Power p = mine(q);
        if (p.isComplete == 2) throw new Fail(400, "Reward already received");
        if (p.isComplete != 1) throw new Fail(400, "The target has not been reached yet");
        p.isComplete = 2;
        st.credit(q.known, p.target, "turntable", "Lucky turntable");
        return TaskApi.reward(st, q.known, "turntable", p.target, false, false);
    }

    // ---- scratch cards ----

    private static JsonObject sc(State st) {
        return st.cfg("scratch");
    }

    /** Start hour of the current card batch (user-local). */
    private static int batchHour(State st, User u) {
        int hour = LocalDateTime.ofInstant(Instant.ofEpochMilli(st.now()), st.zone(u, null)).getHour(), cur = 0;
        for (JsonElement h : J.arr(sc(st), "batch_hours")) if (h.getAsInt() <= hour) cur = Math.max(cur, h.getAsInt());
        return cur;
    }

    private static String batch(State st, User u) {
        return st.day(u) + String.format(" %02d:00", batchHour(st, u));
    }

    private static JsonObject kind(State st, int id) {
        for (JsonObject c : J.objs(J.arr(sc(st), "cards"))) if (J.i(c, "id", -1) == id) return c;
        return null;
    }

    private static int batchUsed(State st, User u, int kindId) {
        return u.daily.getOrDefault(batch(st, u) + "|scratch:" + kindId, 0);
    }

    private static Object cardList(Req q) {
        State st = q.st;
        User u = q.user();
        JsonObject c = sc(st);
        List<Object> cards = new ArrayList<>();
        for (JsonObject k : J.objs(J.arr(c, "cards"))) {
            int used = batchUsed(st, u, J.i(k, "id", 0)), max = J.i(k, "card_num", 1);
            cards.add(J.o("id", J.i(k, "id", 0), "type", J.i(k, "type", 0), "card_num", max, "user_num", used,
                    "user_num_the", used, "user_num_text", used + "/" + max, "cash", J.s(k, "cash", ""),
                    "cash_text", J.s(k, "cash_text", ""), "title", J.s(k, "title", ""), "img_url", J.s(k, "img_url", "")));
        }
        int secToday = st.secondsLeftToday(u), nowSec = 24 * 3600 - secToday, next = secToday;
        List<Object> downs = new ArrayList<>();
        for (JsonElement h : J.arr(c, "batch_hours")) {
            int at = h.getAsInt() * 3600 - nowSec;
            if (at > 0) {
                downs.add(J.o("countdown_time", at, "time", String.format("%02d:00", h.getAsInt())));
                next = Math.min(next, at);
            }
        }
        return J.o("user_card_num", st.daily(u, "scratch"), "total_card_num", J.i(c, "total_card_num", 0),
                "total_user_card_num", u.scratchTotal, "list_card", cards, "is_video", J.i(c, "is_video", 0),
                "countdown_time", next, "ad_space_count", J.i(c, "ad_space_count", 0), "gift_space_count", J.i(c, "gift_space_count", 0),
                "product_space_count", J.i(c, "product_space_count", 0), "curr_card_time", batch(st, u),
                "send_card_time_down_list", downs, "login_switch", J.i(c, "login_switch", 0));
    }

    private static Object cardInfo(Req q) {
        State st = q.st;
        User u = q.user();
        JsonObject k = kind(st, q.i("card_id", -1));
        if (k == null) throw new Fail(404, "No such card");
        List<Integer> prizes = new ArrayList<>();
        J.arr(k, "prizes").forEach(e -> prizes.add(e.getAsInt()));
        State.Card card = null;
        for (State.Card x : st.cards) if (x.uid == u.uid && x.cardId == J.i(k, "id", 0) && x.status == 0) card = x;
        if (card == null) {
            if (st.daily(u, "scratch") >= J.i(sc(st), "total_card_num", 0)) throw new Fail(400, "No cards left today");
            if (batchUsed(st, u, J.i(k, "id", 0)) >= J.i(k, "card_num", 1)) throw new Fail(400, "No cards of this kind left. Wait for the next batch");
            List<Integer> weights = new ArrayList<>();
            J.arr(k, "weights").forEach(e -> weights.add(e.getAsInt()));
            int total = 0;
            for (int w : weights) total += w;
            int roll = st.rnd(1, Math.max(1, total)), winn = prizes.size();
            for (int i = 0; i < weights.size(); i++) {
                roll -= weights.get(i);
                if (roll <= 0) {
                    winn = i + 1;
                    break;
                }
            }
            card = new State.Card();
            card.id = st.nextId();
            card.uid = u.uid;
            card.cardId = J.i(k, "id", 0);
            card.cardType = J.i(k, "type", 0);
            card.winnNum = winn;
            card.prize = prizes.get(winn - 1);
            card.day = batch(st, u);
            card.ts = st.now();
            st.cards.add(card);
        }
        List<Object> prob = new ArrayList<>();
        for (int i = 0; i < prizes.size(); i++) prob.add(J.o("coins", String.valueOf(prizes.get(i)), "pik", i + 1));
        return J.o("card_info", J.o("id", card.id, "card_id", card.cardId, "status", card.status, "cash_text", J.s(k, "cash_text", ""),
                "winn_num", card.winnNum, "card_type", card.cardType, "last_send_time", card.day), "prob_item", prob);
    }

    private static Object scratch(Req q) {
        State st = q.st;
        User u = q.user();
        State.Card card = null;
        for (State.Card x : st.cards) if (x.id == q.i("id", -1) && x.uid == u.uid) card = x;
        if (card == null) throw new Fail(404, "Card not found");
        if (card.status != 0) throw new Fail(400, "This card has already been scratched");
        card.status = 1;
        st.credit(u, card.prize, "scratch", "Scratch card");
        st.incDaily(u, "scratch");
        u.daily.merge(card.day + "|scratch:" + card.cardId, 1, Integer::sum);
        u.scratchTotal++;
        JsonObject c = sc(st);
        int gsc = J.i(c, "gift_space_count", 0);
        if (gsc > 0 && u.scratchTotal % gsc == 0 && card.cardType != 3) u.giftBagsEarned++;
        Map<String, Object> m = TaskApi.reward(st, u, "scratch:0", card.prize, true, false);
        m.put("winn_num", card.winnNum);
        m.put("gift_space_count", gsc);
        m.put("total_user_card_num", u.scratchTotal);
        m.put("gift_prob_pik", J.i(c, "gift_prob_pik", 1));
        m.put("product_space_count", J.i(c, "product_space_count", 0));
        return m;
    }

    private static Object giftBag(Req q) {
        State st = q.st;
        User u = q.user();
        if (u.giftBagsClaimed >= u.giftBagsEarned) throw new Fail(400, "No gift bag to receive");
        u.giftBagsClaimed++;
        JsonObject g = J.obj(sc(st), "gift_bag");
        int coins = st.rnd(J.i(g, "min", 0), J.i(g, "max", 0));
        st.credit(u, coins, "scratch", "Scratch gift bag");
        return TaskApi.reward(st, u, "scratch:1", coins, true, false);
    }
}
