/* Backend stand-in for tests (not the real server): withdrawal page and requests, coin and withdrawal records. */
package stub.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class WalletApi {
    private WalletApi() {
    }

    static void register(Map<String, StubServer.Handler> r) {
        r.put("userwithdraw/gold_withdrawal", WalletApi::page);
        r.put("userwithdraw/apply_withdrawal", WalletApi::apply);
        r.put("userwithdraw/get_withdrawal_ad", q -> {
            User u = q.user();
            boolean ok = q.st.daily(u, "withdraw_ad") < q.st.rule("withdraw_ad_per_day", 3);
            if (ok) q.st.incDaily(u, "withdraw_ad");
            return J.o("success", ok ? 1 : 0, "msg", ok ? "" : "No more today");
        });
        r.put("user/withdrawal_notice", WalletApi::notice);
        r.put("me/account_log", WalletApi::accountLog);
        r.put("me/coin_total", WalletApi::coinTotal);
    }

    private static List<JsonObject> tabs(State st) {
        return J.objs(J.arr(st.cfg("withdraw"), "tabs"));
    }

    /** Progress of a withdrawal condition: {have, need}. */
    private static int[] condition(State st, User u, JsonObject c) {
        String kind = J.s(c, "kind", "");
        int have = 0;
        if (kind.equals("sign_days")) have = u.signDaysTotal;
        else if (kind.equals("invites")) have = u.invitees.size();
        else if (kind.equals("videos")) {
            for (Map.Entry<String, Integer> e : u.daily.entrySet()) if (e.getKey().endsWith("|rewarded_video")) have += e.getValue();
        }
        return new int[]{have, J.i(c, "need", 1)};
    }

    private static boolean used(State st, User u, int itemId) {
        for (State.Withdrawal w : st.withdrawals) if (w.uid == u.uid && w.itemId == itemId && w.status != 3) return true;
        return false;
    }

    private static Object page(Req q) {
        State st = q.st;
        User u = q.user();
        List<Object> tabs = new ArrayList<>();
        for (JsonObject tab : tabs(st)) {
            List<Object> items = new ArrayList<>();
            for (JsonObject it : J.objs(J.arr(tab, "items"))) {
                List<Object> conds = new ArrayList<>();
                boolean unmet = false;
                for (JsonObject c : J.objs(J.arr(it, "conditions"))) {
                    int[] p = condition(st, u, c);
                    boolean fin = p[0] >= p[1];
                    unmet |= !fin;
                    conds.add(J.o("finish", fin ? 1 : 0, "type", c.has("slide") ? 1 : 0, "remark", J.s(c, "remark", ""),
                            "complete_text", Math.min(p[0], p[1]) + "/" + p[1], "slide", c.get("slide"), "btn_text", J.s(c, "btn_text", "")));
                }
                int coupons = J.i(it, "cash_coupon_num", 0);
                items.add(J.o("item_id", J.i(it, "item_id", 0), "title", J.s(it, "title", ""), "coins", J.s(it, "coins", "0"),
                        "cash", J.s(it, "cash", ""), "cash_text", J.s(it, "cash_text", ""), "corner_mark", J.s(it, "corner_mark", ""),
                        "cash_coupon_num", coupons, "cash_coupon_text", coupons > 0 ? coupons + " coupons" : "",
                        "is_operat", J.i(it, "one_time", 0) == 1 && used(st, u, J.i(it, "item_id", 0)) ? 1 : 0,
                        "is_withdraw", unmet ? 1 : 0, "error", unmet ? "Complete the tasks below first" : "", "error_list", conds));
            }
            Map<String, String> acc = u.accounts.get(J.i(tab, "payment_type", 0));
            tabs.add(J.o("name", J.s(tab, "name", ""), "payment_type", J.i(tab, "payment_type", 0), "img_url", J.s(tab, "img_url", ""),
                    "list", items, "bank_list", J.arr(tab, "bank_list"), "style", J.arr(tab, "style"),
                    "record", acc == null ? null : J.o("code", acc.get("code"), "text", acc.get("text"), "uid", u.uid,
                            "payee", acc.get("payee"), "payee_document_id", acc.get("payee_document_id"), "email", acc.get("email"),
                            "payment_type", J.i(tab, "payment_type", 0))));
        }
        if (tabs.isEmpty()) throw new Fail(-10000, "Withdrawal is not available");
        return J.o("coins", String.valueOf(u.coins()), "cash_idr_text", st.money(u.coins(), u.language),
                "cash_coupon_balance", u.coupon, "tab_list", tabs);
    }

    private static Object apply(Req q) {
        State st = q.st;
        User u = q.member();
        JsonObject tab = null, item = null;
        for (JsonObject t : tabs(st)) {
            if (J.i(t, "payment_type", -1) != q.i("type", -2)) continue;
            tab = t;
            for (JsonObject it : J.objs(J.arr(t, "items"))) if (J.i(it, "item_id", -1) == q.i("item_id", -2)) item = it;
        }
        if (item == null) throw new Fail(400, "Invalid withdrawal option");
        if (!J.s(item, "cash", "").equals(q.p("cash"))) throw new Fail(400, "Invalid amount");
        if (!q.has("email")) throw new Fail(400, "Please enter your account");
        String[] needed = {"", "email", "payee", "bank_str", "payee_document_id"};
        for (JsonObject s : J.objs(J.arr(tab, "style"))) {
            int k = J.i(s, "key", 0);
            if (k > 0 && k < needed.length && !q.has(needed[k])) throw new Fail(400, "Please fill in " + J.s(s, "prompt", needed[k]));
        }
        int coins = J.toInt(J.s(item, "coins", "0"), 0), coupons = J.i(item, "cash_coupon_num", 0);
        if (J.i(item, "one_time", 0) == 1 && used(st, u, J.i(item, "item_id", 0))) throw new Fail(601, "You have already withdrawn this amount");
        for (JsonObject c : J.objs(J.arr(item, "conditions"))) {
            int[] p = condition(st, u, c);
            if (p[0] < p[1]) throw new Fail(400, J.s(c, "remark", "Conditions not met"));
        }
        if (u.coins() < coins) throw new Fail(601, "Not enough coins");
        if (u.coupon < coupons) throw new Fail(601, "Not enough coupons");
        st.credit(u, -coins, "withdraw", "Withdraw " + J.s(item, "title", ""));
        u.coupon -= coupons;
        State.Withdrawal w = new State.Withdrawal();
        w.id = st.nextId();
        w.uid = u.uid;
        w.itemId = J.i(item, "item_id", 0);
        w.paymentType = J.i(tab, "payment_type", 0);
        w.coins = coins;
        w.coupons = coupons;
        w.cash = q.p("cash");
        w.title = J.s(item, "title", "");
        w.email = q.p("email");
        w.payee = q.p("payee");
        w.bankStr = q.p("bank_str");
        w.document = q.p("payee_document_id");
        w.ts = st.now();
        st.withdrawals.add(w);
        String bankText = "";
        for (JsonObject b : J.objs(J.arr(tab, "bank_list"))) if (J.s(b, "code", "").equals(w.bankStr)) bankText = J.s(b, "text", "");
        Map<String, String> acc = new LinkedHashMap<>();
        acc.put("code", w.bankStr);
        acc.put("text", bankText);
        acc.put("payee", w.payee);
        acc.put("payee_document_id", w.document);
        acc.put("email", w.email);
        u.accounts.put(w.paymentType, acc);
        st.message(u, 1, "Withdrawal submitted", "Your withdrawal of " + w.title + " is under review.");
        return J.o("status", 1, "msg", "Your withdrawal request has been submitted");
    }

    private static Object notice(Req q) {
        State st = q.st;
        for (int i = st.withdrawals.size() - 1; i >= 0; i--) {
            State.Withdrawal w = st.withdrawals.get(i);
            if (w.status != 3) {
                return J.o("content", "User " + w.uid + " withdrew " + w.title + " ", "more_text", "View records");
            }
        }
        return J.o("content", "Watch videos and earn coins to withdraw ", "more_text", "View records");
    }

    private static Object accountLog(Req q) {
        State st = q.st;
        User u = q.user();
        int size = st.rule("page_size", 20);
        List<Object> rows = new ArrayList<>();
        if (q.i("type", 1) == 2) {
            List<State.Withdrawal> mine = new ArrayList<>();
            for (State.Withdrawal w : st.withdrawals) if (w.uid == u.uid) mine.add(0, w);
            String[] texts = {"", "Under review", "Paid", "Failed"};
            for (State.Withdrawal w : J.page(mine, q.i("page", 1), size)) {
                rows.add(J.o("title", "Withdraw " + w.title, "create_date", st.time(u, w.ts), "sub", w.title, "status", w.status,
                        "status_text", texts[w.status], "type", 2, "error_code", 0, "error", w.status == 3 ? w.reason : "", "url", ""));
            }
            return rows;
        }
        List<User.Entry> mine = new ArrayList<>();
        for (User.Entry e : u.ledger) if (!q.has("day") || st.day(u, e.ts).equals(q.p("day"))) mine.add(0, e);
        for (User.Entry e : J.page(mine, q.i("page", 1), size)) {
            rows.add(J.o("title", e.title, "create_date", st.time(u, e.ts), "sub", (e.amount >= 0 ? "+" : "") + e.amount,
                    "status", e.amount >= 0 ? 1 : -1, "type", 1, "status_text", "", "error_code", 0, "error", "", "url", ""));
        }
        return rows;
    }

    private static Object coinTotal(Req q) {
        State st = q.st;
        User u = q.user();
        Map<String, Map<String, Integer>> days = new LinkedHashMap<>();
        for (int i = u.ledger.size() - 1; i >= 0; i--) {
            User.Entry e = u.ledger.get(i);
            if (e.amount <= 0) continue;
            days.computeIfAbsent(st.day(u, e.ts), k -> new LinkedHashMap<>()).merge(e.title, e.amount, Integer::sum);
        }
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<String, Map<String, Integer>> d : days.entrySet()) {
            int total = 0;
            List<Object> detail = new ArrayList<>();
            for (Map.Entry<String, Integer> t : d.getValue().entrySet()) {
                total += t.getValue();
                detail.add(J.o("coin", String.valueOf(t.getValue()), "title", t.getKey()));
            }
            rows.add(J.o("day", d.getKey(), "total_coin", String.valueOf(total), "detail", detail));
        }
        return rows;
    }
}
