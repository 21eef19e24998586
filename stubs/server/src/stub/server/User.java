/* Backend stand-in for tests (not the real server): one user's state, public so tests can read and arrange it. */
package stub.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class User {
    public int uid;
    public String token;
    /** Device id from mt-uuid at creation. */
    public String uuid = "";
    public int isGuest = 1;
    public String nickname = "";
    public String avatar = "";
    public int sex = 1;
    public String about = "";
    /** Region/language id (0 other, 15 China: withdraw disabled in the app). */
    public int language;
    /** Inviter uid, 0 if none. */
    public int rId;
    public int isInviteCode;
    /** 1 active, 2 banned. */
    public int status = 1;
    public String userLayey = "default";
    public long created;
    public String timezone = "";
    public int isInstall;
    public int installReports;
    public String googleId, facebookId, mobile, passHash;
    /** 1 while the new-user gift is unclaimed. */
    public int newGift;
    public int coupon;
    public long vipUntil;
    /** Watch time in seconds (tj/report_use_video_time). */
    public int userTime;
    public String pushToken = "";

    /** Coin ledger: the balance is the sum of the amounts. */
    public final List<Entry> ledger = new ArrayList<>();
    /** Per-day counters, keyed "yyyy-MM-dd|name" (user-local day). */
    public final Map<String, Integer> daily = new HashMap<>();
    /** One-time claims ("task:ID", "gift", ...). */
    public final Set<String> claimed = new HashSet<>();
    public final Map<String, Long> downloadStart = new HashMap<>();
    public int signStreak;
    public String lastSignDay = "";
    public int signDaysTotal;
    /** Unopened chests, and when the chest countdown last (re)started. */
    public int chests;
    public long chestMark;
    public final List<Bubble> bubbles = new ArrayList<>();
    public long bubblesAt;
    public final List<Integer> invitees = new ArrayList<>();
    /** Video id -> 0 like / 1 dislike. */
    public final Map<Integer, Integer> reactions = new HashMap<>();
    /** Saved payout account per payment_type (keys code, payee, payee_document_id, email). */
    public final Map<Integer, Map<String, String>> accounts = new HashMap<>();
    public long lastVideoBeat;
    public int giftBagsEarned, giftBagsClaimed, scratchTotal;
    /** Current turntable activity id, 0 if none. */
    public int powerId;
    public String rankRewardDay = "";

    public int coins() {
        int sum = 0;
        for (Entry e : ledger) sum += e.amount;
        return sum;
    }

    public boolean signedOn(String day) {
        return day.equals(lastSignDay);
    }

    public static final class Entry {
        public final long ts;
        public final int amount;
        public final String kind;
        public final String title;

        Entry(long ts, int amount, String kind, String title) {
            this.ts = ts;
            this.amount = amount;
            this.kind = kind;
            this.title = title;
        }

        @Override
        public String toString() {
            return kind + ":" + amount;
        }
    }

    public static final class Bubble {
        public int pik;
        public int coins;
        public int type;
        public int status;
    }
}
