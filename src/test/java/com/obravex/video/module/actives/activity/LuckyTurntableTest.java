/*
 * Drives LuckyTurntableActivity under Robolectric against the server that Backend provides. It
 * covers opening from a banner or a share link, spins, a friend's help, claiming the target
 * reward, expiry, the activity's end, sharing and the paged draw record. Every screen goes through
 * open, which records its controller in OPENED so teardown can destroy them newest first. shown
 * finds dialogs by fragment tag and returns one only while it is showing, and click moves the
 * clock forward a second before each tap. Tests compare screens and requests with the server's
 * State and also edit its fields directly while holding its monitor.
 */
package com.obravex.video.module.actives.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.obravex.video.Backend;
import com.obravex.video.R;
import com.obravex.video.module.launch.StartActivityTest;
import com.obravex.video.module.user.UserInfoBean;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.helper.slide.SlideHelper;
import com.obravex.video.module.actives.viewmodel.LuckyTurntableViewModel;
import com.obravex.video.thrid.deepLink.DeepLinkManager;
import com.obravex.video.helper.slide.SlideInfo;
import com.qr.common.util.OnClickUtils;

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

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import stub.server.Recorded;
import stub.server.State;
import stub.server.StubServer;
import stub.server.User;

/** The lucky turntable against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LuckyTurntableTest {

    @BeforeClass
    public static void server() {
        Backend.server();
    }

    /** MainActivity, which is always under this screen, sets up the shared animation parser. */
    @Before
    public void svga() {
        com.opensource.svgaplayer.SVGAParser.Companion.shareParser().init(RuntimeEnvironment.getApplication());
    }

    /** Ends the screens a test opened and lets their last answers arrive. */
    @After
    public void quiet() throws InterruptedException {
        // Controllers are ended in reverse order of opening, so a screen opened over another is
        // destroyed first.
        for (int i = OPENED.size() - 1; i >= 0; i--) OPENED.get(i).pause().stop().destroy();
        OPENED.clear();
        // settle lets the answers to requests these screens sent arrive before the next test
        // begins.
        StartActivityTest.settle();
    }

    @Before
    @After
    public void resetFastClickGuard() throws Exception {
        Field last = OnClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -500);
    }

    /** The banner (page_type 16) → guide → initial_data → coin dialog → panel; a free spin adds coins to the pool. */
    @Test
    public void bannerOpensTheGuideThenThePanelAndASpinDraws() throws Exception {
        StubServer server = Backend.server();
        Backend.login();
        User u = server.user(UserInfoHelper.getAuthToken());
        // Counted before opening, so the assertion below checks that exactly one initial_data
        // request was made on the way to the panel.
        int inits = server.requests("powerdraw/initial_data").size();
        LuckyTurntableActivity a = openPanel(); // a new one: through the guide's OK, which alone asks initial_data
        // The user's powerId is read only after openPanel, because the turntable is created while
        // opening.
        int id = u.powerId;
        assertEquals(inits + 1, server.requests("powerdraw/initial_data").size());
        assertEquals(String.valueOf(id), server.last("powerdraw/get_receive_record").param("power_id"));
        assertEquals(String.valueOf(id), server.last("powerdraw/get_activity_data").param("power_id"));
        assertEquals(String.valueOf(id), server.last("powerdraw/get_user_help").param("power_id"));

        // The pool, the panel request count and the spin count are taken before the spin so each
        // can be compared afterwards.
        int pool = pool(u), panels = server.requests("powerdraw/get_activity_data").size(), spins = server.requests("powerdraw/lottery").size();
        click(a.findViewById(R.id.ll_start_luck_draw));
        Backend.await(() -> server.requests("powerdraw/lottery").size() == spins + 1);
        assertEquals(String.valueOf(id), server.last("powerdraw/lottery").param("power_id"));
        String won = json(server.last("powerdraw/lottery")).getAsJsonObject("data").get("reward_coin").getAsString();
        // The pool grows by exactly the reward_coin in the lottery answer. For example, pool 100
        // and a reward of 7 leave 107.
        assertEquals(pool + Integer.parseInt(won), pool(u));
        // Each try advances the main looper by two seconds, letting the spin's delayed steps run
        // before the reward dialog is looked for.
        Backend.await(() -> { ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); return shown(a, "ActivesRewardDialog") != null; });
        Dialog reward = shown(a, "ActivesRewardDialog");
        assertEquals(won, ((TextView) reward.findViewById(R.id.txt_reward_coin)).getText().toString());
        click(reward.findViewById(R.id.img_dialog_close));
        // Closing the reward dialog reloads the panel, which shows up as one more
        // get_activity_data request.
        Backend.await(() -> server.requests("powerdraw/get_activity_data").size() == panels + 1);
    }


    /** Rules: a friend's help counts once (581 the second time), one's own link never (582); the owner claims it as a draw. */
    @Test
    public void aFriendHelpsOnceAndNeverOneself() throws Exception {
        StubServer server = Backend.server();
        Backend.login();
        String ownerToken = UserInfoHelper.getAuthToken();
        User owner = server.user(ownerToken);
        // Opening the panel once creates the owner's turntable. The screen is finished at once
        // because only its server state is needed.
        openPanel().finish();
        State.Power p = power(owner);

        // The owner opening their own link must get code 582 with no help recorded.
        LuckyTurntableActivity self = openLink(p.h);
        Backend.await(() -> shown(self, "LuckyTurntableHelpFailDialog") != null);
        assertEquals(582, json(server.last("powerdraw/user_help")).getAsJsonObject("data").get("code").getAsInt());
        assertTrue(p.helps.isEmpty());
        self.finish();

        Backend.login(); // a friend
        int friend = server.user(UserInfoHelper.getAuthToken()).uid;
        LuckyTurntableActivity first = openLink(p.h);
        Backend.await(() -> shown(first, "LuckyTurntableHelpSusDialog") != null);
        assertEquals(p.h, server.last("powerdraw/user_help").param("h"));
        assertEquals(1, p.helps.size());
        // Each help entry is an int array whose first element is the helper's uid.
        assertEquals(friend, p.helps.get(0)[0]);
        first.finish();
        LuckyTurntableActivity again = openLink(p.h);
        Backend.await(() -> shown(again, "LuckyTurntableHelpFailDialog") != null);
        assertEquals(581, json(server.last("powerdraw/user_help")).getAsJsonObject("data").get("code").getAsInt());
        assertEquals(1, p.helps.size());
        again.finish();

        // Storing the owner's token again makes the following requests the owner's.
        signInAs(ownerToken);
        LuckyTurntableActivity a = openPanel();
        Backend.await(() -> shown(a, "LuckyTurntableHelpDialog") != null);
        assertEquals("1", text(shown(a, "LuckyTurntableHelpDialog"), R.id.txt_help_count));
        // The claim must send receive_draw_num with the turntable's id and raise helpDraws to 1,
        // after which the remaining-spins text reads "2 spins left".
        click(shown(a, "LuckyTurntableHelpDialog").findViewById(R.id.txt_receive_btn));
        Backend.await(() -> server.last("powerdraw/receive_draw_num") != null);
        assertEquals(String.valueOf(p.id), server.last("powerdraw/receive_draw_num").param("power_id"));
        assertEquals(1, p.helpDraws);
        Backend.await(() -> "2 spins left".equals(text(a, R.id.txt_lucky_turntable_remaining_count)));
    }

    /** Ends: reaching the target claims the reward once; an expired turntable resets through tj_error; 584 shows the end dialog. */
    @Test
    public void theTargetRewardIsClaimedOnceAndExpiredOrEndedActivitiesClose() throws Exception {
        StubServer server = Backend.server();
        Backend.login();
        User u = server.user(UserInfoHelper.getAuthToken());
        LuckyTurntableActivity a = openPanel();
        State.Power p = power(u);
        synchronized (server.state()) {
            // This is edited while holding the state's monitor, as every direct edit of server
            // state here is.
            p.pool = p.target - 1; // the next spin reaches the target
        }
        // Coins are read before the spin, so the claim can be checked as adding exactly the
        // target.
        int coins = u.coins();
        click(a.findViewById(R.id.ll_start_luck_draw));
        Backend.await(() -> { ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); return shown(a, "ActivesRewardDialog") != null; });
        click(shown(a, "ActivesRewardDialog").findViewById(R.id.img_dialog_close));
        // The test waits for isComplete to be 2 and then expects coins up by exactly target. For
        // example, 500 coins and a target of 1000 give 1500.
        Backend.await(() -> p.isComplete == 2);
        assertEquals(coins + p.target, u.coins());
        Backend.await(() -> shown(a, "LuckyTurntableReceiveDialog") != null);
        int claims = server.requests("powerdraw/receive_reward").size();
        // A second claim through the view model must get errCode 400 and leave the coins
        // unchanged.
        vm(a).doReceiveReward(); // a second claim
        Backend.await(() -> server.requests("powerdraw/receive_reward").size() == claims + 1);
        assertEquals(400, json(server.last("powerdraw/receive_reward")).get("errCode").getAsInt());
        assertEquals(coins + p.target, u.coins());
        a.finish();

        // A second new user gets a turntable of its own for the expiry case.
        Backend.login();
        User late = server.user(UserInfoHelper.getAuthToken());
        openPanel().finish();
        State.Power old = power(late);
        synchronized (server.state()) {
            old.end = server.state().now() - 1; // the 72 hours are over
        }
        LuckyTurntableActivity expired = openBanner();
        Backend.await(() -> shown(expired, "LuckyTurntableInvalidDialog") != null);
        // After the invalid dialog's button, the server must have marked the old turntable reset
        // and cleared the user's powerId, which is why the guide appears again.
        click(shown(expired, "LuckyTurntableInvalidDialog").findViewById(R.id.txt_receive_btn));
        Backend.await(() -> shown(expired, "LuckyTurntableGuideDialog") != null); // tj_error reset it: a new one can start
        assertTrue(old.reset);
        assertEquals(0, late.powerId);
        expired.finish();

        JsonObject cfg = server.state().cfg("powerdraw");
        synchronized (server.state()) {
            // Turning powerdraw's open flag off makes first_data answer errCode 584. The finally
            // block turns it back on so later tests find the activity open.
            cfg.addProperty("open", 0);
        }
        try {
            LuckyTurntableActivity ended = openBanner();
            Backend.await(() -> shown(ended, "LuckyTurntableEndDialog") != null);
            assertEquals(584, json(server.last("powerdraw/first_data")).get("errCode").getAsInt());
            click(shown(ended, "LuckyTurntableEndDialog").findViewById(R.id.txt_dialog_ok));
            // OK on the end dialog must finish the activity.
            assertTrue(ended.isFinishing());
        } finally {
            synchronized (server.state()) {
                cfg.addProperty("open", 1);
            }
        }
    }

    /** Sharing the help link (copy) reports share_tj and copies the link with the user's h; the draw records come in pages of 20. */
    @Test
    public void theInviteLinkIsSharedAndTheDrawRecordsArePaged() throws Exception {
        StubServer server = Backend.server();
        Backend.login();
        User u = server.user(UserInfoHelper.getAuthToken());
        LuckyTurntableActivity a = openPanel();
        State.Power p = power(u);
        int shares = server.requests("powerdraw/share_tj").size();
        click(a.findViewById(R.id.btn_invite));
        Backend.await(() -> shown(a, "InviteHelpDialog") != null);
        click(shown(a, "InviteHelpDialog").findViewById(R.id.img_share_copy));
        Backend.await(() -> server.requests("powerdraw/share_tj").size() == shares + 1);
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link must end with page_type=16 and the user's h, the same form openLink
        // feeds in.
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().endsWith("page_type=16&h=" + p.h));

        synchronized (server.state()) {
            // 21 draws is one more than a page. Each is stamped with the server's current time, in
            // the int-array form State.Power.draws holds.
            for (int i = 0; i < 21; i++) { // earlier draws
                p.draws.add(new int[]{1, 10 + i, 0});
                p.drawTimes.add(server.state().now());
            }
        }
        // onClickRecord is called directly, and the view passed is only its argument.
        a.onClickRecord(a.findViewById(R.id.btn_invite));
        Backend.await(() -> shown(a, "LuckyTurntableRecordDialog") != null);
        RecyclerView rows = shown(a, "LuckyTurntableRecordDialog").findViewById(R.id.rv_record);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        // The first page must hold 20 rows and be requested as page 1.
        Backend.await(() -> adapter.getData().size() == 20);
        assertEquals("1", server.last("powerdraw/get_lottery_record").param("page"));
        assertEquals(String.valueOf(p.id), server.last("powerdraw/get_lottery_record").param("power_id"));
        // Triggering the load-more module fetches page 2, which adds the last row for 21 in all.
        adapter.getLoadMoreModule().loadMoreToLoading();
        Backend.await(() -> adapter.getData().size() == 21);
        assertEquals("2", server.last("powerdraw/get_lottery_record").param("page"));
    }

    // ---- helpers ----

    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /**
     * Every opened screen is recorded so quiet can tear it down.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(c);
        return c.get();
    }

    /** Opens the turntable from a page_type 16 banner. */
    private static LuckyTurntableActivity openBanner() {
        SlideInfo slide = new SlideInfo();
        slide.page_type = 16;
        // clickBanner needs a host activity, and a plain FragmentActivity serves. The turntable
        // intent it starts is then taken from the application's started-activity queue.
        SlideHelper.clickBanner(open(FragmentActivity.class, new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class)), slide);
        return open(LuckyTurntableActivity.class, started(LuckyTurntableActivity.class));
    }

    /** Opens it from the banner, through the guide and coin dialogs when it is new, and waits for the panel. */
    private static LuckyTurntableActivity openPanel() throws Exception {
        LuckyTurntableActivity a = openBanner();
        // A new turntable shows the guide, while an existing one fills the panel's live data
        // directly, so the wait accepts either.
        Backend.await(() -> shown(a, "LuckyTurntableGuideDialog") != null || vm(a).getLuckyTurntableLiveData().getValue() != null);
        if (shown(a, "LuckyTurntableGuideDialog") != null) {
            // The guide's OK and then the initial coin dialog's button are what create a new
            // turntable.
            click(shown(a, "LuckyTurntableGuideDialog").findViewById(R.id.btn_receive));
            Backend.await(() -> shown(a, "LuckyTurntableInitCoinDialog") != null);
            click(shown(a, "LuckyTurntableInitCoinDialog").findViewById(R.id.txt_receive_btn));
        }
        // The panel counts as ready only once the turntable, friend and help-record live data all
        // hold values.
        Backend.await(() -> vm(a).getLuckyTurntableLiveData().getValue() != null
                && vm(a).getUserFriendLiveData().getValue() != null && vm(a).getUserHelpRecordLiveData().getValue() != null);
        return a;
    }

    /** A friend's share link (page_type=16&h=...) as the deep-link manager hands it to the main screen. */
    private static LuckyTurntableActivity openLink(String h) {
        // fillData takes the share URI and autoSkip routes it from a host activity. The started
        // intent must carry h as param_h.
        DeepLinkManager.getInstance().fillData(Uri.parse("https://www.videoapp.example/share/turntable?page_type=16&h=" + h));
        DeepLinkManager.getInstance().autoSkip(open(FragmentActivity.class, new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class)));
        Intent i = started(LuckyTurntableActivity.class);
        assertEquals(h, i.getStringExtra("param_h"));
        return open(LuckyTurntableActivity.class, i);
    }

    /** Back to an earlier account (its token as stored after login). */
    private static void signInAs(String token) {
        // The stored user info is reused with only its token swapped, then saved back.
        UserInfoBean bean = UserInfoHelper.getUserInfoBean();
        bean.token = token;
        UserInfoHelper.saveUserInfo(bean);
    }

    private static LuckyTurntableViewModel vm(LuckyTurntableActivity a) {
        return new ViewModelProvider(a).get(LuckyTurntableViewModel.class);
    }

    private static State.Power power(User u) {
        // The user's turntable is the state entry whose id equals the user's powerId, and the test
        // fails if none matches.
        for (State.Power p : Backend.server().state().powers) if (p.id == u.powerId) return p;
        throw new AssertionError("no turntable for " + u.uid);
    }

    private static int pool(User u) {
        return power(u).pool;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private static JsonObject json(Recorded r) {
        return JsonParser.parseString(r.response).getAsJsonObject();
    }

    private static Intent started(Class<?> type) {
        Application app = RuntimeEnvironment.getApplication();
        // Pops started intents until one names the wanted class. Earlier ones are discarded, so a
        // later call cannot see them again.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) return i;
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    private static Dialog shown(FragmentActivity activity, String tag) {
        ShadowLooper.idleMainLooper();
        DialogFragment f = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // Null stands for not showing: no fragment with the tag, no dialog yet, or a dialog
        // already dismissed.
        return f == null || f.getDialog() == null || !f.getDialog().isShowing() ? null : f.getDialog();
    }

    private static void click(View view) {
        // Moving the clock a second before each tap keeps back-to-back taps apart in time. The
        // looper is idled afterwards so the tap's results are on screen.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        assertNotNull(view);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
