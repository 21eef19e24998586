/*
 * Robolectric tests that tap the chest cell in the earn tab's box grid and then check StubServer's
 * recorded requests, the user's coins and chest count, and which dialogs the fragment manager
 * holds. Setup and teardown reuse EarnTasksTest's install and quiet, and its static helpers supply
 * the member, the page and dialog lookups. The private helpers find the box row in the outer list,
 * scroll it into view, pick the chest (box type 2) and click its cell in the inner grid. Dialog
 * countdowns are passed by moving the main looper's clock with ShadowLooper.
 */
package com.obravex.video.module.wallet;

import static com.obravex.video.module.wallet.EarnTasksTest.awaitDialog;
import static com.obravex.video.module.wallet.EarnTasksTest.earnTab;
import static com.obravex.video.module.wallet.EarnTasksTest.find;
import static com.obravex.video.module.wallet.EarnTasksTest.fragment;
import static com.obravex.video.module.wallet.EarnTasksTest.member;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obravex.video.Backend;
import com.obravex.video.R;
import com.obravex.video.module.MainActivity;
import com.obravex.video.module.launch.StartActivityTest;
import com.obravex.video.module.user.LoginActivity;
import com.obravex.video.module.wallet.entity.ProviderMultiEntity;
import com.obravex.video.module.wallet.entity.WalletTypeBoxInfo;
import com.qr.common.util.SpDataStoreUtils;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stub.server.State;
import stub.server.StubServer;
import stub.server.User;

/** The treasure chest of the earn tab's box grid. */
@RunWith(RobolectricTestRunner.class)
public class TreasureBoxTest {
    /**
     * Chest-open endpoint; its recorded status is 1 when a chest was paid out and 0 when the open
     * was refused, as the two tests assert.
     */
    private static final String OPEN = "chest/get_chest_rewards";

    /**
     * Calls Backend.server() once before any test in the class, ahead of any activity being built.
     */
    @BeforeClass
    public static void server() {
        Backend.server();
    }

    @Before
    public void install() throws Exception {
        // Borrows EarnTasksTest's per-test setup through a throwaway instance, so both suites
        // start each test the same way.
        new EarnTasksTest().install();
    }

    @After
    public void quiet() throws Exception {
        // Same sharing for teardown: EarnTasksTest's quiet runs after every test here.
        new EarnTasksTest().quiet();
    }

    /**
     * A chest opens with type=2, its dialog closes itself after 2 s, the reward follows, closing it invites friends;
     * every 2nd chest can be doubled (here through the day's third rewarded video); closing every 3rd brings the
     * server's interstitial instead of the invite.
     */
    @Test
    public void chestOpensThroughItsDialogsAndEverySecondDoubles() throws Exception {
        StubServer server = Backend.server();
        User u = member("c6");
        chests(u, 3);
        MainActivity main = earnTab();
        WalletFragment earn = fragment(main);
        assertEquals(3, chest(earn).badge_num);
        // Counters are captured before the tap so the asserts compare deltas, since earlier tests
        // may already have sent these requests.
        int coins = u.coins(), pvuv = server.requests("chest/chest_pvuv").size(), wallets = server.requests("task/wallet_setting").size();

        tapChest(earn);
        // Waits for the latest open to have status 1, not just for any request, so a refused open
        // cannot satisfy the wait.
        Backend.await(() -> server.requests(OPEN).size() > 0 && server.last(OPEN).status == 1);
        assertEquals("2", server.last(OPEN).param("type"));
        assertEquals(pvuv + 1, server.requests("chest/chest_pvuv").size());
        assertEquals(2, u.chests);
        assertTrue(u.coins() > coins);
        awaitDialog(main, "ChestRewardDialog");
        assertNull(find(main.getSupportFragmentManager(), "CommonRewardDialog"));
        // Moves the looper clock 2 s so the chest dialog closes itself and the common reward
        // dialog takes its place, as the asserts on either side check.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        DialogFragment reward = awaitDialog(main, "CommonRewardDialog");
        assertNull(find(main.getSupportFragmentManager(), "ChestRewardDialog"));
        // The coin text must equal the coins just gained; for example, going from 100 to 160 coins
        // must show "60".
        assertEquals(String.valueOf(u.coins() - coins), ((TextView) reward.getDialog().findViewById(R.id.txt_reward_coin)).getText().toString());
        Backend.await(() -> server.requests("task/wallet_setting").size() > wallets); // the page is refreshed

        assertEquals(View.GONE, reward.getDialog().findViewById(R.id.layout_dialog_ok_area).getVisibility()); // product_space_count 2: no double on the 1st
        // Lets 3 s pass before pressing close, as is also done before every later dialog button in
        // these tests.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        reward.getDialog().findViewById(R.id.img_dialog_close).performClick();
        awaitDialog(main, "InviteFriendDialog");

        // The 2nd chest's dialog offers the double: a rewarded video, then task/reward_product pays its coins again.
        Backend.await(() -> chest(earn).badge_num == 2);
        State st = server.state();
        synchronized (st) {
            // The daily counter key is the server's day for this user plus "|rewarded_video";
            // setting it to 2 under the State lock makes the double's video the day's third, which
            // is awaited at the end of this section.
            u.daily.put(st.day(u) + "|rewarded_video", 2); // two rewarded videos watched earlier today
        }
        int before = u.coins(), products = server.requests("task/reward_product").size(), opens = server.requests(OPEN).size();
        tapChest(earn);
        Backend.await(() -> server.requests(OPEN).size() == opens + 1); // recorded once the server is done with it
        assertEquals(1, u.chests);
        // got is this chest's own payout; the double must pay the same amount again, hence the
        // later before + 2 * got.
        int got = u.coins() - before;
        awaitDialog(main, "ChestRewardDialog");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        DialogFragment second = awaitDialog(main, "CommonRewardDialog");
        assertNotSame(reward, second);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // Unlike on the first chest, the ok area is shown here, and pressing it starts the
        // rewarded video that leads to task/reward_product.
        second.getDialog().findViewById(R.id.layout_dialog_ok_area).performClick();
        StartActivityTest.settle();
        assertEquals(products + 1, server.requests("task/reward_product").size());
        assertEquals("chest", server.last("task/reward_product").param("task_id"));
        assertEquals(before + 2 * got, u.coins());
        DialogFragment doubled = awaitDialog(main, "CommonRewardDialog");
        assertNotSame(second, doubled);
        // The doubled dialog shows only the extra payout, equal to got, not the running total.
        assertEquals(String.valueOf(got), ((TextView) doubled.getDialog().findViewById(R.id.txt_reward_coin)).getText().toString());
        Backend.await(() -> st.daily(u, "rewarded_video") == 3); // its report races the double

        // The 3rd chest's dialog (ad_interval 3): its close loads the server's ad_key, GENERAL_INTERSTITIAL, and invites no one.
        doubled.dismissAllowingStateLoss();
        Backend.await(() -> chest(earn).badge_num == 1);
        tapChest(earn);
        Backend.await(() -> u.chests == 0);
        awaitDialog(main, "ChestRewardDialog");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        DialogFragment third = awaitDialog(main, "CommonRewardDialog");
        assertNotSame(doubled, third);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // Records which InviteFriendDialog exists before the close, whether one still open or
        // none, so the final reference check shows that closing the third dialog added no new one.
        DialogFragment invited = find(main.getSupportFragmentManager(), "InviteFriendDialog");
        third.getDialog().findViewById(R.id.img_dialog_close).performClick();
        // The interstitial load counts whether its report is still queued locally under
        // sp_adreportuitl or has already been sent in a tj/ad_report request's json_data.
        Backend.await(() -> SpDataStoreUtils.get().getString("sp_adreportuitl", "").contains("admob-general_interstitial")
                || server.requests("tj/ad_report").stream().anyMatch(r -> r.param("json_data").contains("admob-general_interstitial")));
        assertTrue(find(main.getSupportFragmentManager(), "InviteFriendDialog") == invited);
    }

    /** Rules: a guest's tap is counted and sent to login; a badge the server has already used up is refused; no chest left sends the user home. */
    @Test
    public void guestsAndUsedUpChestsAreTurnedAway() throws Exception {
        StubServer server = Backend.server();
        // With only Backend.login() and no member sign-in, the earn tab is opened as a guest.
        Backend.login();
        MainActivity guest = earnTab();
        int pvuv = server.requests("chest/chest_pvuv").size(), opens = server.requests(OPEN).size();
        tapChest(fragment(guest));
        Backend.await(() -> server.requests("chest/chest_pvuv").size() == pvuv + 1);
        // A guest's tap is counted by chest/chest_pvuv, and the next activity started must be
        // LoginActivity.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Tears down the guest's page before the member part builds its own.
        new EarnTasksTest().quiet();

        User u = member("c6-rules");
        chests(u, 1);
        MainActivity main = earnTab();
        WalletFragment earn = fragment(main);
        chests(u, 0); // opened elsewhere meanwhile: the badge on screen is stale
        tapChest(earn);
        Backend.await(() -> server.requests(OPEN).size() == opens + 1);
        StartActivityTest.settle();
        // The refusal comes back with status 0, and its server message is shown unchanged as a
        // toast, with no chest dialog.
        assertEquals(0, server.last(OPEN).status);
        assertEquals("No chests to open", EarnTasksTest.message(server.last(OPEN)));
        assertEquals("No chests to open", ShadowToast.getTextOfLatestToast());
        assertNull(find(main.getSupportFragmentManager(), "ChestRewardDialog"));

        EarnTasksTest.controller.pause().resume(); // back on the page: it reloads
        Backend.await(() -> chest(earn).badge_num == 0);
        EarnTasksTest.nextClick();
        tapChest(earn);
        DialogFragment prompt = awaitDialog(main, "PromptDialog");
        // With no chests left, the tap shows a local prompt instead of sending an open, as the
        // final request count confirms.
        assertEquals(main.getString(R.string.wallet_coin_box_num_empty),
                ((TextView) prompt.getDialog().findViewById(R.id.txt_dialog_prompt_content)).getText().toString());
        prompt.getDialog().findViewById(R.id.btn_dialog_prompt_ok).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // After the prompt's OK, the home video tab (rad_video) is checked.
        assertTrue(((Checkable) main.findViewById(R.id.rad_video)).isChecked());
        assertEquals(opens + 1, server.requests(OPEN).size());
    }

    /**
     * Writes the user's chest count under the State monitor, the same lock held around other
     * user-state edits in these tests.
     */
    private static void chests(User u, int n) {
        State st = Backend.server().state();
        synchronized (st) {
            u.chests = n;
        }
    }

    /**
     * Finds the first TYPE_BOX item and scrolls to it, then idles so the row is laid out.
     * findViewHolderForAdapterPosition only returns rows that have been laid out. It throws if the
     * adapter has no box row.
     */
    private static RecyclerView.ViewHolder boxRow(WalletFragment f) {
        RecyclerView rv = f.getView().findViewById(R.id.recyclerView);
        for (int i = 0; i < EarnTasksTest.adapter(f).getItemCount(); i++) {
            if (EarnTasksTest.adapter(f).getItem(i).type == ProviderMultiEntity.TYPE_BOX) {
                rv.scrollToPosition(i);
                ShadowLooper.idleMainLooper();
                return rv.findViewHolderForAdapterPosition(i);
            }
        }
        throw new AssertionError("no box grid");
    }

    /**
     * Searches every row's boxList on each call and returns the first box of type 2, so waits on
     * badge_num read the adapter's current data after a refresh; it throws if no chest exists.
     */
    private static WalletTypeBoxInfo chest(WalletFragment f) {
        for (ProviderMultiEntity e : EarnTasksTest.adapter(f).getData()) {
            if (e.boxList != null) for (WalletTypeBoxInfo b : e.boxList) if (b.type == 2) return b;
        }
        throw new AssertionError("no chest box");
    }

    /** Taps the chest in the box grid as the user does. */
    private static void tapChest(WalletFragment f) {
        // The inner grid reuses the id recyclerView, so it is looked up from the box row's
        // itemView rather than from the fragment's view.
        RecyclerView grid = boxRow(f).itemView.findViewById(R.id.recyclerView);
        ShadowLooper.idleMainLooper();
        int pos = -1;
        // pos is the chest's index in the last row that has a boxList; if that row lacks the chest
        // it is -1 and the assertNotNull below fails.
        for (ProviderMultiEntity e : EarnTasksTest.adapter(f).getData()) if (e.boxList != null) pos = e.boxList.indexOf(chest(f));
        RecyclerView.ViewHolder h = grid.findViewHolderForAdapterPosition(pos);
        assertNotNull(h);
        h.itemView.performClick();
        // Idles the main looper so work posted by the click handler runs before the caller checks
        // anything.
        ShadowLooper.idleMainLooper();
    }
}
