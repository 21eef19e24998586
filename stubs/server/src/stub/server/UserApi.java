/* Backend stand-in for tests (not the real server): login, profile, invite code, new-user gift, rank tip, messages. */
package stub.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

final class UserApi {
    private UserApi() {
    }

    static void register(Map<String, StubServer.Handler> r) {
        r.put("login/guest", UserApi::guest);
        r.put("login/google", q -> google(q));
        r.put("login/facebook", q -> {
            if (!q.has("access_token")) throw new Fail(400, "access_token is required");
            return social(q, "facebook", "fb" + State.sha(q.p("access_token")).substring(0, 16), "", "");
        });
        r.put("login/mobile", UserApi::mobile);
        r.put("login/syc_channel", q -> {
            attribute(q.st, q.user(), q.p("r_id"));
            return "";
        });
        r.put("test/get_token", q -> {
            User u = q.st.userByUid(q.i("uid", 0));
            if (u == null) throw new Fail(404, "No such user");
            return login(q.st, u, 0, 0, 0);
        });
        r.put("me/info", UserApi::meInfo);
        r.put("me/get_user_account_list", q -> {
            User u = q.user();
            List<Object> rows = new ArrayList<>();
            rows.add(J.o("account_name", "Google", "is_bind", u.googleId != null ? 1 : 0, "nickname", u.googleId != null ? u.nickname : ""));
            rows.add(J.o("account_name", "Facebook", "is_bind", u.facebookId != null ? 1 : 0, "nickname", u.facebookId != null ? u.nickname : ""));
            rows.add(J.o("account_name", "Phone", "is_bind", u.mobile != null ? 1 : 0, "nickname", u.mobile != null ? u.mobile : ""));
            return J.record(rows);
        });
        r.put("user/save_user", UserApi::saveUser);
        r.put("user/invite_code", UserApi::inviteCode);
        r.put("user/receive_new_gift", UserApi::newGift);
        r.put("user/show_invite_rank_reward", UserApi::rankTip);
        r.put("me/message", UserApi::messages);
        r.put("me/message_info", q -> {
            User u = q.user();
            for (State.Msg m : q.st.messages) {
                if (m.uid == u.uid && m.id == q.i("id", -1)) {
                    m.hasSee = 1;
                    return msg(q.st, u, m);
                }
            }
            throw new Fail(404, "Message not found");
        });
        r.put("me/message_has_see", q -> {
            User u = q.user();
            int type = q.i("type", -1);
            for (State.Msg m : q.st.messages) if (m.uid == u.uid && (type < 0 || m.type == type)) m.hasSee = 1;
            return "";
        });
        r.put("me/get_mess_chest_num", q -> {
            User u = q.user();
            return J.o("chest_num", u.chests, "mess_num", unread(q.st, u));
        });
    }

    // ---- login ----

    private static Object guest(Req q) {
        String uuid = q.header("mt-uuid");
        User u = null;
        // A reinstall on the same device (is_install=0, no stored token) gets its guest account back.
        if ("POST".equals(q.method) && q.i("is_install", 1) == 0 && !uuid.isEmpty()) {
            for (User o : q.st.users) if (o.uuid.equals(uuid) && o.isGuest == 1 && o.status == 1) u = o;
        }
        if (u != null) return login(q.st, u, 0, 0, 0);
        u = create(q);
        return login(q.st, u, 1, 0, 1);
    }

    private static User create(Req q) {
        State st = q.st;
        User u = st.newUser(q.header("mt-uuid"));
        u.sex = q.i("sex", J.toInt(q.header("mt-sex"), 1));
        u.isInstall = q.i("is_install", 0);
        u.timezone = q.header("mt-timezone");
        u.language = language(q);
        u.newGift = J.obj(st.cfg("system_config"), "newer_user_gift").size() > 0 ? 1 : 0;
        attribute(st, u, q.p("r_id"));
        for (JsonObject m : J.objs(st.list("messages"))) {
            State.Msg msg = st.message(u, J.i(m, "type", 0), J.s(m, "title", ""), J.s(m, "content", ""));
            msg.pageType = J.i(m, "page_type", 0);
            msg.url = J.s(m, "url", "");
            msg.iconUrl = J.s(m, "icon_url", "");
            msg.vid = J.i(m, "vid", 0);
        }
        int bonus = st.rule("signup_coins", 0);
        if (bonus > 0) st.credit(u, bonus, "signup", "Welcome bonus");
        return u;
    }

    /** Region id from the IP info header (Base64 ip-api JSON), else the device region, by regions.json. */
    static int language(Req q) {
        String cc = "";
        try {
            if (!q.header("mt-ipinfo").isEmpty()) {
                String json = new String(Base64.getMimeDecoder().decode(q.header("mt-ipinfo")), StandardCharsets.UTF_8);
                cc = J.s(JsonParser.parseString(json).getAsJsonObject(), "countryCode", "");
            }
        } catch (RuntimeException ignored) {
        }
        if (cc.isEmpty()) cc = q.header("mt-system-region");
        JsonObject regions = q.st.cfg("regions");
        return regions.has(cc.toUpperCase()) ? J.i(regions, cc.toUpperCase(), 0) : q.st.rule("default_language", 1);
    }

    /** Records the inviter once: an existing, earlier user other than the user. */
    static void attribute(State st, User u, String rid) {
        User inv = st.userByUid(J.toInt(rid, 0));
        if (inv == null || inv == u || u.rId != 0 || inv.uid > u.uid) return;
        u.rId = inv.uid;
        if (!inv.invitees.contains(u.uid)) inv.invitees.add(u.uid);
    }

    static Map<String, Object> login(State st, User u, int isNew, int switchAccount, int isPopup) {
        return J.o("token", u.token, "uid", u.uid, "is_guest", u.isGuest, "is_new", isNew,
                "coin", String.valueOf(u.coins()), "avatar", u.avatar, "is_sign", u.signedOn(st.day(u)) ? 1 : 0,
                "switch_account", switchAccount, "give_coin", 0, "language", u.language, "is_popup", isPopup,
                "read_time", u.userTime);
    }

    private static Object google(Req q) {
        String tok = q.p("id_token");
        if (tok.isEmpty()) throw new Fail(400, "id_token is required");
        String sub = null, name = "", picture = "";
        String[] parts = tok.split("\\.");
        if (parts.length == 3) {
            try {
                JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
                sub = J.s(claims, "sub", null);
                name = J.s(claims, "name", "");
                picture = J.s(claims, "picture", "");
            } catch (RuntimeException ignored) {
            }
        }
        return social(q, "google", sub != null ? "g" + sub : "g" + State.sha(tok).substring(0, 16), name, picture);
    }

    private static Object mobile(Req q) {
        if (!q.has("mobile") || !q.has("passwd")) throw new Fail(400, "Please enter your phone number and password");
        for (User o : q.st.users) {
            if (q.p("mobile").equals(o.mobile) && !State.sha(q.p("passwd")).equals(o.passHash)) {
                throw new Fail(400, "Wrong password");
            }
        }
        return social(q, "mobile", q.p("mobile"), "", "");
    }

    /** Signs in with an identity: its owner (switch_account if another user is signed in), else bound to the current guest or a new user. */
    private static Object social(Req q, String kind, String id, String name, String picture) {
        State st = q.st;
        User cur = q.known != null && q.known.status == 1 ? q.known : null;
        for (User o : st.users) {
            if (id.equals(identity(o, kind))) {
                if (o.status != 1) throw new Fail(401, "Account disabled");
                return login(st, o, 0, cur != null && cur != o ? 1 : 0, 0);
            }
        }
        User u;
        int switchAccount = 0;
        if (cur != null && cur.isGuest == 1) {
            u = cur;
        } else {
            u = create(q);
            switchAccount = cur != null ? 1 : 0;
        }
        if (kind.equals("google")) u.googleId = id;
        else if (kind.equals("facebook")) u.facebookId = id;
        else {
            u.mobile = id;
            u.passHash = State.sha(q.p("passwd"));
        }
        u.isGuest = 0;
        u.nickname = !name.isEmpty() ? name : "User" + u.uid;
        if (!picture.isEmpty()) u.avatar = picture;
        attribute(st, u, q.p("r_id"));
        return login(st, u, 1, switchAccount, 0);
    }

    private static String identity(User u, String kind) {
        return kind.equals("google") ? u.googleId : kind.equals("facebook") ? u.facebookId : u.mobile;
    }

    // ---- profile ----

    private static Object meInfo(Req q) {
        State st = q.st;
        User u = q.known;
        if (u == null || u.status != 1) {
            // Unknown token or banned account: status 2 makes the app drop it and sign in as a new guest.
            return J.o("uid", u == null ? 0 : u.uid, "status", 2, "is_guest", 1, "coin", "0", "phone_fragment", "0",
                    "nickname", "", "avatar", "", "user_layey", "default");
        }
        User inv = st.userByUid(u.rId);
        JsonObject sys = st.cfg("system_config");
        return J.o("uid", u.uid, "nickname", u.nickname, "avatar", u.avatar, "is_guest", u.isGuest,
                "coin", String.valueOf(u.coins()), "cash_coupon_balance", u.coupon, "is_sign", u.signedOn(st.day(u)) ? 1 : 0,
                "is_vip", u.vipUntil > st.now() ? 1 : 0, "vip_expiration", u.vipUntil > 0 ? st.time(u, u.vipUntil) : "",
                "vip_expiration_idr", u.vipUntil > 0 ? st.day(u, u.vipUntil) : "", "sex", u.sex, "user_time", u.userTime,
                "about", u.about, "video_cid_str", "", "is_popup_new_gift", u.newGift, "r_id", u.rId,
                "r_avatar", inv == null ? "" : inv.avatar, "is_invite_code", u.isInviteCode, "is_chest_to_coin", 0,
                "phone_fragment", "0", "language", u.language, "user_layey", u.userLayey,
                "cash_coupon_url", J.s(sys, "cash_coupon_url", ""), "is_show_cash_coupon", st.rule("show_cash_coupon", 0),
                "status", u.status);
    }

    private static Object saveUser(Req q) {
        User u = q.user();
        if (q.params.containsKey("nickname")) {
            String n = q.p("nickname").trim();
            if (n.isEmpty() || n.length() > 20) throw new Fail(400, "Nickname must be 1 to 20 characters");
            u.nickname = n;
        } else if (q.params.containsKey("about")) {
            String a = q.p("about").trim();
            if (a.length() > 200) throw new Fail(400, "At most 200 characters");
            u.about = a;
        } else {
            throw new Fail(400, "Nothing to save");
        }
        return J.o("success", 1, "msg", "Saved");
    }

    // ---- invite, gift, rank ----

    private static Object inviteCode(Req q) {
        State st = q.st;
        User u = q.user();
        if (u.isInviteCode == 1) throw new Fail(400, "You have already entered an invite code");
        User inv = st.userByUid(J.toInt(q.p("code"), -1));
        if (inv == null) throw new Fail(400, "Invalid invite code");
        if (inv == u) throw new Fail(400, "You cannot enter your own invite code");
        if (inv.uid > u.uid) throw new Fail(400, "This invite code belongs to a newer account");
        if (u.rId != 0 && u.rId != inv.uid) throw new Fail(400, "You already have an inviter");
        u.rId = inv.uid;
        u.isInviteCode = 1;
        if (!inv.invitees.contains(u.uid)) inv.invitees.add(u.uid);
        JsonObject rule = J.obj(st.cfg("rules"), "invite_code");
        int mine = J.i(rule, "invitee", 0), theirs = J.i(rule, "inviter", 0);
        st.credit(u, mine, "invite", "Invite code reward");
        st.credit(inv, theirs, "invite", "Friend joined with your code");
        st.message(inv, 1, "A friend joined", "User " + u.uid + " entered your invite code. You got " + theirs + " coins.");
        return TaskApi.reward(st, u, "invite_code", mine, false, J.i(rule, "is_plaque", 0) == 1);
    }

    private static Object newGift(Req q) {
        State st = q.st;
        User u = q.member();
        if (u.newGift != 1 || u.claimed.contains("gift")) throw new Fail(400, "The gift has already been received");
        JsonObject gift = J.obj(st.cfg("system_config"), "newer_user_gift");
        int coins = J.toInt(J.s(gift, "reward_coin", "0"), 0);
        u.newGift = 0;
        u.claimed.add("gift");
        st.credit(u, coins, "gift", "New user gift");
        Map<String, Object> m = TaskApi.reward(st, u, "new_gift", coins, false, J.i(gift, "is_plaque", 0) == 1);
        m.put("cash_idr", J.i(gift, "cash_idr", 0));
        m.put("is_withdraw", J.i(gift, "is_withdraw", 0));
        return m;
    }

    private static Object rankTip(Req q) {
        State st = q.st;
        User u = q.member();
        String today = st.day(u);
        if (today.equals(u.rankRewardDay) || u.invitees.isEmpty()) return J.o("text", "", "coins", "0", "rank_num", "");
        int rank = 1;
        for (User o : st.users) if (o.invitees.size() > u.invitees.size()) rank++;
        List<Integer> rewards = new ArrayList<>();
        J.arr(st.cfg("rules"), "rank_rewards").forEach(e -> rewards.add(e.getAsInt()));
        int coins = rank <= rewards.size() ? rewards.get(rank - 1) : 0;
        if (coins <= 0) return J.o("text", "", "coins", "0", "rank_num", String.valueOf(rank));
        u.rankRewardDay = today;
        st.credit(u, coins, "rank", "Invite ranking reward");
        return J.o("text", "You are No." + rank + " in the invite ranking with " + u.invitees.size()
                + " friends. Reward: " + coins + " coins", "coins", String.valueOf(coins), "rank_num", String.valueOf(rank));
    }

    // ---- messages ----

    private static Object messages(Req q) {
        User u = q.user();
        int type = q.i("type", -1);
        List<Object> rows = new ArrayList<>();
        List<State.Msg> mine = new ArrayList<>();
        for (State.Msg m : q.st.messages) if (m.uid == u.uid && (type < 0 || m.type == type)) mine.add(0, m);
        for (State.Msg m : J.page(mine, q.i("page", 1), q.st.rule("page_size", 20))) rows.add(msg(q.st, u, m));
        return J.record(rows);
    }

    private static Map<String, Object> msg(State st, User u, State.Msg m) {
        return J.o("id", m.id, "bid", 0, "uid", u.uid, "title", m.title, "content", m.content, "icon_url", m.iconUrl,
                "date", st.time(u, m.ts), "ctime", m.ts / 1000, "uptime", m.ts / 1000, "has_see", m.hasSee,
                "page_type", m.pageType, "url", m.url, "vid", m.vid, "is_review", 0, "more_text", "");
    }

    static int unread(State st, User u) {
        int n = 0;
        for (State.Msg m : st.messages) if (m.uid == u.uid && m.hasSee == 0) n++;
        return n;
    }
}
