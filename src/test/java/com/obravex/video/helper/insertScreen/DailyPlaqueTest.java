/*
 * Drives AppInsertScreenManager's daily insert-ad offer from the Earn tab and the sign page, and
 * the check-in interstitial after a sign reward, against the StubServer. ready() signs a member in
 * and loads the ad pool and plaque config as at app start. openSign() opens the sign page the way
 * the wallet list item does and records its controller so the after-hook destroys it. Each offer
 * starts with task/daily_plaque_start, and the claim carries the gr_cbid that start returned.
 */
package com.obravex.video.helper.insertScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.obravex.video.Backend;
import com.obravex.video.R;
import com.obravex.video.module.MainActivity;
import com.obravex.video.module.wallet.entity.ProviderItemSign;
import com.obravex.video.module.wallet.sign.SignActivity;
import com.obravex.video.module.wallet.sign.SignInTest;
import com.qr.common.ad.util.AdPoolUtil;
import com.qr.common.util.OnClickUtils;
import com.qr.common.util.SpDataStoreUtils;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import stub.server.Recorded;
import stub.server.StubServer;
import stub.server.User;

/** The daily insert-ad reward and the task interstitial after a reward, on the stand-in ad networks. */
@RunWith(RobolectricTestRunner.class)
public class DailyPlaqueTest {
    /**
     * Starts a daily ad offer; its answer carries the gr_cbid that the claim echoes.
     */
    private static final String START = "task/daily_plaque_start";
    /**
     * Claims the reward once the daily ad closes.
     */
    private static final String CLAIM = "task/get_reward_daily_plaque";

    @BeforeClass
    public static void server() {
        Backend.server();
    }

    /**
     * Clears the fast-click guard, the Earn-tab open count and the sign refusal flag before and
     * after each test, since these persist across tests.
     */
    @Before
    @After
    public void reset() throws Exception {
        Field last = OnClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -500);
        SpDataStoreUtils.get().deleteKey("SP_WALLET_PAGE_NUM");
        SpDataStoreUtils.get().deleteKey("SP_SIGN_NOT_FLAG");
    }

    /** The first Earn-tab open asks for the daily ad; OK on the guide shows TASK_INTERSTITIAL_DAILY, whose close claims the reward. */
    @Test
    public void earnTabOffersTheDailyAdAndItsCloseClaimsTheReward() throws Exception {
        StubServer server = Backend.server();
        User u = ready("c7");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Counted before the tab switch so the await below sees exactly the one new start.
        int starts = server.requests(START).size();
        click(main.findViewById(R.id.rad_wallet));
        Backend.await(() -> server.requests(START).size() == starts + 1);
        assertEquals("daily_welfare", server.last(START).param("task_id"));
        assertEquals(1, SpDataStoreUtils.get().getInt("SP_WALLET_PAGE_NUM"));

        int coins = u.coins();
        // OK on the guide dialog plays the daily ad; its close sends the claim.
        click(dialog(main, "DailyInsertAdDialog").findViewById(R.id.fl_dialog_ok));
        Backend.await(() -> server.requests(CLAIM).size() > 0 && "daily_welfare".equals(server.last(CLAIM).param("task_id")));
        // The claim's gr_cbid must equal the one in the start's answer, which ties the claim to
        // that offer.
        String gr = com.google.gson.JsonParser.parseString(server.last(START).response).getAsJsonObject()
                .getAsJsonObject("data").get("gr_cbid").getAsString();
        assertEquals(gr, server.last(CLAIM).param("gr_cbid"));
        Backend.await(() -> main.getSupportFragmentManager().findFragmentByTag("CommonRewardDialog") != null);
        // Checks a lower bound of 50 coins from the claim.
        assertTrue(u.coins() >= coins + 50);

        // Within the interval (3) further Earn-tab opens ask for nothing.
        click(main.findViewById(R.id.rad_video));
        click(main.findViewById(R.id.rad_wallet));
        ShadowLooper.idleMainLooper();
        // The second open is still counted, but within the interval it asks for no offer.
        assertEquals(2, SpDataStoreUtils.get().getInt("SP_WALLET_PAGE_NUM"));
        assertEquals(starts + 1, server.requests(START).size());
    }

    /** Rules on the sign page: cancel is locked for 5 s, declining lets back leave; after a claim a second start that day is refused and closes the page. */
    @Test
    public void signPageBackDeclineThenClaimThenRefusal() throws Exception {
        StubServer server = Backend.server();
        User u = ready("c7-sign");
        SignActivity page = openSign();
        int starts = server.requests(START).size();
        // On the sign page, back is what asks for the daily offer.
        page.onBackPressed();
        Backend.await(() -> server.requests(START).size() == starts + 1);
        assertEquals("daily_sign", server.last(START).param("task_id"));
        assertFalse("back is held while the ad is offered", page.isFinishing());
        View cancel = dialog(page, "DailyInsertAdDialog").findViewById(R.id.txt_count_down);
        click(cancel); // too early: ignored
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag("DailyInsertAdDialog"));
        // Six seconds of looper time passes the 5 s lock on cancel.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        click(cancel);
        // Cancel after the lock records the refusal, which lets back leave without a new offer.
        assertTrue(AppInsertScreenManager.getInstance().isSignGiveUp());
        page.onBackPressed();
        assertTrue("declined: back leaves", page.isFinishing());
        assertEquals(starts + 1, server.requests(START).size());

        // The next day the config's new daily_time clears the refusal; this time the ad is watched and paid.
        server.state().advance(Duration.ofDays(1));
        AppInsertScreenManager.getInstance().doGetPlaqueConfig();
        Backend.await(() -> !AppInsertScreenManager.getInstance().isSignGiveUp());
        // A new page, since the first one has finished.
        SignActivity second = openSign();
        second.onBackPressed();
        int coins = u.coins();
        click(dialog(second, "DailyInsertAdDialog").findViewById(R.id.fl_dialog_ok));
        Backend.await(() -> u.coins() > coins && server.requests(CLAIM).size() > 0 && "daily_sign".equals(server.last(CLAIM).param("task_id")));

        // Destroys the earlier pages now so only the next page observes the refusal error.
        destroy();
        // A second start the same day: the server refuses it and the page closes (error code 2).
        SignActivity third = openSign();
        int before = server.requests(START).size();
        third.onBackPressed();
        Backend.await(() -> server.requests(START).size() == before + 1);
        // The StubServer's answer to the repeated start carries an error code, and the page then
        // finishes on its own.
        assertEquals(601, com.google.gson.JsonParser.parseString(server.last(START).response).getAsJsonObject().get("errCode").getAsInt());
        Backend.await(third::isFinishing);
    }

    /** A sign reward flagged is_plaque closes into TASK_INTERSTITIAL_CHECKIN_FIRST: show reported, close claims task/get_reward_plaque with its gr_cbid. */
    @Test
    public void signRewardWithPlaqueShowsCheckinInterstitialAndClaimsOnClose() throws Exception {
        StubServer server = Backend.server();
        // The live sign config object, so edits reach the next user/sign answer.
        JsonObject sign = server.state().cfg("sign");
        User u = ready("c8");
        SignActivity page = openSign();
        // is_plaque is set only around the sign click and reset in finally, so later tests get the
        // plain reward.
        sign.addProperty("is_plaque", 1);
        try {
            click(page.findViewById(R.id.txt_sign_btn));
            Backend.await(() -> page.getSupportFragmentManager().findFragmentByTag("SignDialog") != null);
        } finally {
            sign.addProperty("is_plaque", 0);
        }
        String gr = com.google.gson.JsonParser.parseString(server.last("user/sign").response).getAsJsonObject()
                .getAsJsonObject("data").get("gr_cbid").getAsString();
        int reports = server.requests("tj/report_video_plaque").size();
        // Both counts are taken before the close so the awaits can tell the new requests apart.
        int claims = server.requests("task/get_reward_plaque").size();
        DialogFragment signDialog = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("SignDialog");
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS); // the close button appears after 3 s
        int coins = u.coins();
        click(signDialog.getDialog().findViewById(R.id.img_dialog_close));
        // The show report and the claim go out together: wait for both.
        Backend.await(() -> server.requests("task/get_reward_plaque").size() == claims + 1
                && server.requests("tj/report_video_plaque").size() > reports);
        assertEquals(reports + 1, server.requests("tj/report_video_plaque").size());
        Recorded claim = server.last("task/get_reward_plaque");
        assertEquals("900", claim.param("task_id"));
        // The gr_cbid from the user/sign answer is passed on to the interstitial's claim.
        assertEquals(gr, claim.param("gr_cbid"));
        assertEquals(1, claim.status);
        Backend.await(() -> page.getSupportFragmentManager().findFragmentByTag("CommonRewardDialog") != null);
        assertTrue(u.coins() >= coins + 10);
    }

    /** A member with the ad pool and the interstitial config as the app loads them at start. */
    private static User ready(String sub) throws Exception {
        StubServer server = Backend.server();
        User u = SignInTest.member(sub);
        int pools = server.requests("system/get_ad_config").size();
        // Emptying the pool first makes the await wait for the fresh answer.
        AdPoolUtil.AD_POOLS.clear();
        AdPoolUtil.requestAdPool();
        Backend.await(() -> server.requests("system/get_ad_config").size() > pools && !AdPoolUtil.AD_POOLS.isEmpty());
        int cfgs = server.requests("system/get_plaque_config").size();
        AppInsertScreenManager.getInstance().doGetPlaqueConfig();
        // The loaded config must enable sign offers; the sign-page back press in the tests depends
        // on it.
        Backend.await(() -> server.requests("system/get_plaque_config").size() > cfgs && AppInsertScreenManager.getInstance().isSignOpenTask());
        ShadowLooper.idleMainLooper();
        return u;
    }

    /**
     * Controllers of sign pages opened in a test, kept so the after-hook can destroy them.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** Pages are destroyed as the system would after they finish (the error event reaches one observer). */
    @After
    public void destroy() {
        // Pause, stop and destroy, in lifecycle order.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        opened.clear();
    }

    private static SignActivity openSign() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Drains older started intents so the next read is the sign page's intent.
        while (shadowOf(app).getNextStartedActivity() != null) { }
        // The wallet list's sign item starts SignActivity through the shadow application.
        new ProviderItemSign().onClick(null, new View(app), null, 0);
        Intent next = shadowOf(app).getNextStartedActivity();
        ActivityController<SignActivity> c = Robolectric.buildActivity(SignActivity.class, next).setup();
        opened.add(c);
        SignActivity page = c.get();
        // A non-empty hint means the page's sign data has arrived and been shown.
        Backend.await(() -> ((android.widget.TextView) page.findViewById(R.id.txt_sign_hint1)).getText().length() > 0);
        return page;
    }

    private static android.app.Dialog dialog(FragmentActivity activity, String tag) throws Exception {
        // Dialogs appear after network answers, so wait for the fragment before reading it.
        Backend.await(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    private static void click(View view) {
        // A second of clock per click keeps clicks far enough apart for the fast-click guard.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        assertNotNull(view);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
