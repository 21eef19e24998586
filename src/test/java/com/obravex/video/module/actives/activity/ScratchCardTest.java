/*
 * Robolectric tests that walk the scratch-card flow against the StubServer from Backend.server():
 * a banner click with page_type 17 starts the list screen, a row click starts the detail screen,
 * and the detail's scratch-done listener is fired directly. The tests then check the requests the
 * server recorded, its card and coin state, and the dialogs shown. Every screen the helpers open
 * goes into the static OPENED list, which the @After method tears down before letting late answers
 * settle. The started() helper reads Intents from the shadow application's queue, so a click must
 * come before started() for its screen.
 */
package com.obravex.video.module.actives.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obravex.video.Backend;
import com.obravex.video.R;
import com.obravex.video.module.launch.StartActivityTest;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.helper.slide.SlideHelper;
import com.obravex.video.helper.slide.SlideInfo;
import com.obravex.video.module.actives.view.ScratchCardView;
import com.obravex.video.module.actives.viewmodel.ScratchCardViewModel;
import com.obravex.video.module.actives.bean.ScratchCardRewardBean;
import com.obravex.video.module.actives.viewmodel.ScratchCardDetailViewModel;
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
import stub.server.State;
import stub.server.StubServer;
import stub.server.User;

/** Scratch cards against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ScratchCardTest {

    @BeforeClass
    public static void server() {
        // Reached once before any test; each test calls Backend.server() again to read requests
        // and state.
        Backend.server();
    }

    /** MainActivity, which is always under this screen, sets up the shared animation parser. */
    @Before
    public void svga() {
        // Robolectric gives each test a fresh Application, so the parser is given the current one
        // before every test.
        com.opensource.svgaplayer.SVGAParser.Companion.shareParser().init(RuntimeEnvironment.getApplication());
    }

    /** Ends the screens a test opened and lets their last answers arrive. */
    @After
    public void quiet() throws InterruptedException {
        // Destroyed newest first: detail screens go before the list, and the list goes before the
        // FragmentActivity that hosted the banner click.
        for (int i = OPENED.size() - 1; i >= 0; i--) OPENED.get(i).pause().stop().destroy();
        // OPENED is static, so clearing it keeps one test's controllers out of the next test's
        // teardown.
        OPENED.clear();
        StartActivityTest.settle();
    }

    /**
     * Runs both before and after each test, so a click left over from one test never meets the
     * guard in the next.
     */
    @Before
    @After
    public void resetFastClickGuard() throws Exception {
        // The field is private and static, so it is made accessible and then written with a null
        // receiver.
        Field last = OnClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // -500 overwrites whatever click time an earlier test left behind.
        last.setLong(null, -500);
    }

    /** The banner (page_type 17) → list → a card → its detail; scratching it draws the server's prize. */
    @Test
    public void aCardFromTheListIsScratchedForTheServersPrize() throws Exception {
        StubServer server = Backend.server();
        Backend.login();
        User u = server.user(UserInfoHelper.getAuthToken());
        ScratchCardActivity list = openList();
        // A fresh login starts with the full 20 cards.
        assertEquals("Cards left: 20/20", text(list, R.id.txt_card_remainder_count));
        // Baseline count of list requests; the check at the end of this test waits for one more,
        // which proves the list reloads after the scratch.
        int lists = server.requests("scratch/card_list").size();

        ScratchCardDetailActivity detail = openCard(list, 3); // card id 4
        assertEquals("4", server.last("scratch/get_card_info").param("card_id"));
        // Captured before the scratch, while the card is still open (status 0), so its id and
        // prize can be compared afterwards.
        State.Card card = card(u);
        int coins = u.coins();
        scratchAll(detail);
        // Each poll idles the main looper one second, so delayed work that leads to the reward
        // dialog runs between checks.
        Backend.await(() -> { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); return shown(detail, "ActivesRewardDialog") != null; });
        assertEquals(String.valueOf(card.id), server.last("scratch/scratch").param("id"));
        // The server marks the card scratched by setting status 1.
        assertEquals(1, card.status);
        // Coins rise by exactly this card's prize, neither more nor less.
        assertEquals(coins + card.prize, u.coins());
        assertEquals(String.valueOf(card.prize), text(shown(detail, "ActivesRewardDialog"), R.id.txt_reward_coin));
        Backend.await(() -> server.requests("scratch/card_list").size() > lists); // the list reloads
        // One card used: 20/20 becomes 19/20 once the reloaded list is shown.
        Backend.await(() -> "Cards left: 19/20".equals(text(list, R.id.txt_card_remainder_count)));
    }

    /** Rules: every gift_space_count-th card earns one gift bag, claimed back on the list once; a second claim is refused. */
    @Test
    public void everyFifthCardEarnsOneGiftBag() throws Exception {
        StubServer server = Backend.server();
        Backend.login();
        User u = server.user(UserInfoHelper.getAuthToken());
        // The server's state is locked while it is changed, because its request handling reads the
        // same object.
        synchronized (server.state()) {
            // With 3 earlier scratches, the loop's two cards are the 4th and 5th; per this test's
            // name, the 5th earns the bag.
            u.scratchTotal = 3; // cards from earlier days
        }
        ActivityController<ScratchCardActivity> c = listController();
        ScratchCardActivity list = c.get();
        // Baseline for gift-bag claims; coins is set after each card so the bag's own reward can
        // be isolated later.
        int bags = server.requests("scratch/receive_gift_bag").size(), coins = 0;
        for (int n = 4; n <= 5; n++) {
            // The list is paused and stopped as it would be when the detail screen covers it.
            c.pause().stop();
            ScratchCardDetailActivity detail = openCard(list, 3);
            int scratches = server.requests("scratch/scratch").size();
            scratchAll(detail);
            // Exactly one new scratch request per card, counted from the baseline taken just
            // before.
            Backend.await(() -> server.requests("scratch/scratch").size() == scratches + 1);
            Backend.await(() -> shown(detail, "ActivesRewardDialog") != null);
            click(shown(detail, "ActivesRewardDialog").findViewById(R.id.img_dialog_close));
            assertTrue(detail.isFinishing()); // gift_prob_pik 1: the bag is the list's, not the card's
            // Taken after the card's prize is paid, so the later coin check measures only the gift
            // bag.
            coins = u.coins();
            c.restart().resume(); // back on the list: the ad guide (an animation) leads to the bag on the 5th card
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // After the 4th card no claim has been made; the 5th card's return is what triggers
            // it.
            if (n == 4) assertEquals(0, server.requests("scratch/receive_gift_bag").size() - bags);
        }
        // Exactly one claim after both cards.
        Backend.await(() -> server.requests("scratch/receive_gift_bag").size() == bags + 1);
        assertEquals(1, u.giftBagsEarned);
        Backend.await(() -> { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); return shown(list, "ActivesRewardDialog") != null; });
        Recorded bag = server.last("scratch/receive_gift_bag");
        // The coin amount is read from the server's own recorded response, under data.reward_coin,
        // rather than assumed.
        String won = json(bag).getAsJsonObject("data").get("reward_coin").getAsString();
        assertEquals(coins + Integer.parseInt(won), u.coins());
        assertEquals(1, u.giftBagsClaimed);

        // Claims again directly through the list's view model, without any UI step.
        new ViewModelProvider(list).get(ScratchCardViewModel.class).doReceiveGiftBagData(); // once more
        Backend.await(() -> server.requests("scratch/receive_gift_bag").size() == bags + 2);
        // The repeat is refused with errCode 400 and pays nothing more.
        assertEquals(400, json(server.last("scratch/receive_gift_bag")).get("errCode").getAsInt());
        assertEquals(coins + Integer.parseInt(won), u.coins());
    }

    /** On the dialog's double turn the button plays a rewarded video; scratch/scratch_reward_product pays the prize again. */
    @Test
    public void aScratchPrizeIsDoubledThroughAVideoOnce() throws Exception {
        StubServer server = Backend.server();
        Backend.login();
        User u = server.user(UserInfoHelper.getAuthToken());
        AdPoolUtil.requestAdPool(); // as the start screen does
        // The double plays a rewarded video, which needs the ad pools loaded first.
        Backend.await(() -> !AdPoolUtil.AD_POOLS.isEmpty());
        SpDataStoreUtils.get().putInt("SP_SCRATCH_NUM", 1); // the next dialog is the 2nd: product_space_count 2 offers the double
        // Waited on until the stored count reads back as 1, before the list is opened.
        Backend.await(() -> SpDataStoreUtils.get().getInt("SP_SCRATCH_NUM") == 1);
        ScratchCardDetailActivity detail = openCard(openList(), 3);
        State.Card card = card(u);
        scratchAll(detail);
        Backend.await(() -> { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); return shown(detail, "ActivesRewardDialog") != null; });
        // Baselines taken after the first prize is paid; me/get_user_video is the video request
        // counted below.
        int coins = u.coins(), quota = server.requests("me/get_user_video").size();
        // The reward shown in the dialog; its reward_cbid must come back in the double request.
        ScratchCardRewardBean won = new ViewModelProvider(detail).get(ScratchCardDetailViewModel.class).getScratchCardRewardLiveData().getValue();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // the button's countdown
        Dialog dialog = shown(detail, "ActivesRewardDialog");
        assertEquals(detail.getString(R.string.common_dialog_double), text(dialog, R.id.txt_dialog_ok));
        click(dialog.findViewById(R.id.container_ok_btn_area));
        Backend.await(() -> server.requests("scratch/scratch_reward_product").size() == 1);
        // Playing the video makes exactly one more me/get_user_video request.
        assertEquals(quota + 1, server.requests("me/get_user_video").size());
        Recorded dbl = server.last("scratch/scratch_reward_product");
        // The double request is recorded with status 1.
        assertEquals(1, dbl.status);
        assertEquals(won.reward_cbid, dbl.param("reward_cbid"));
        // Coins were measured after the first payout, so coins plus one more prize means the prize
        // was paid twice in total.
        assertEquals(coins + card.prize, u.coins());
        Backend.await(() -> !detail.getString(R.string.common_dialog_double).equals(text(dialog, R.id.txt_dialog_ok))); // the dialog shows the extra, no second double
        assertEquals(String.valueOf(card.prize), text(dialog, R.id.txt_reward_coin));
    }

    // ---- helpers ----

    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /**
     * setup() takes the screen through create, start and resume; the controller is kept for
     * teardown.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(c);
        return c.get();
    }

    /**
     * A bare FragmentActivity hosts the banner click. The list screen is built from the Intent
     * that click started, as its own controller so tests can pause and restart it. The helper
     * returns only once the list adapter has at least one row.
     */
    private static ActivityController<ScratchCardActivity> listController() throws Exception {
        SlideInfo slide = new SlideInfo();
        slide.page_type = 17;
        SlideHelper.clickBanner(open(FragmentActivity.class, new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class)), slide);
        ActivityController<ScratchCardActivity> c = Robolectric.buildActivity(ScratchCardActivity.class, started(ScratchCardActivity.class)).setup();
        OPENED.add(c);
        Backend.await(() -> rows(c.get()).getAdapter().getItemCount() > 0);
        return c;
    }

    private static ScratchCardActivity openList() throws Exception {
        // For tests that never drive the list's lifecycle.
        return listController().get();
    }

    /**
     * Clicks the row, opens the detail from the Intent that click started, and waits until a
     * card-info request is recorded and the detail view model holds the card.
     */
    private static ScratchCardDetailActivity openCard(ScratchCardActivity list, int position) throws Exception {
        click(row(rows(list), position));
        Intent i = started(ScratchCardDetailActivity.class);
        ScratchCardDetailActivity d = open(ScratchCardDetailActivity.class, i);
        Backend.await(() -> Backend.server().last("scratch/get_card_info") != null
                && new androidx.lifecycle.ViewModelProvider(d).get(com.obravex.video.module.actives.viewmodel.ScratchCardDetailViewModel.class)
                .getScratchCardLiveData().getValue() != null);
        return d;
    }

    /**
     * The finger has wiped the coating away: the card view tells its listener (the detail screen) the scratch is done.
     * (Robolectric's legacy graphics keep no pixels, and its native graphics have no Linux Arm build, so the mask's own
     * wipe test cannot run here.)
     */
    private static void scratchAll(Activity detail) throws Exception {
        // The listener is read from the view's private field and onEnd() is called on it, as the
        // view does when the coating is wiped.
        View card = detail.findViewById(R.id.view_scratch_card);
        assertTrue("the coating takes touches once the card is dealt", detail.findViewById(R.id.view_scratch_touch).isEnabled());
        Field f = card.getClass().getDeclaredField("onScratchCardListener");
        f.setAccessible(true);
        ((ScratchCardView.OnScratchCardListener) f.get(card)).onEnd();
        // Runs what onEnd() posted to the main thread.
        ShadowLooper.idleMainLooper();
    }

    private static State.Card card(User u) {
        // The first open card (status 0) of this user in server order; the lookup fails if the
        // user has none.
        for (State.Card c : Backend.server().state().cards) if (c.uid == u.uid && c.status == 0) return c;
        throw new AssertionError("no open card");
    }

    private static RecyclerView rows(Activity a) {
        return a.findViewById(R.id.rv_scratch_card);
    }

    private static View row(RecyclerView rv, int position) {
        // Measured at 1080 px wide and up to 4000 px high, then laid out, so holders are bound for
        // visible positions; a position outside the laid-out rows fails the assert.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not laid out", holder);
        return holder.itemView;
    }

    private static Intent started(Class<?> type) {
        Application app = RuntimeEnvironment.getApplication();
        // Drains the started-activity queue; Intents for other screens are consumed and skipped,
        // and the lookup fails if the queue runs out.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) return i;
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    private static Dialog shown(FragmentActivity activity, String tag) {
        // Idles first so a pending fragment transaction commits before the lookup.
        ShadowLooper.idleMainLooper();
        DialogFragment f = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // Null if the fragment is absent, its dialog is not built yet, or the dialog is hidden, so
        // the helper works as an await condition.
        return f == null || f.getDialog() == null || !f.getDialog().isShowing() ? null : f.getDialog();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private static JsonObject json(Recorded r) {
        // Parses the response body the server recorded for that request.
        return JsonParser.parseString(r.response).getAsJsonObject();
    }

    private static void click(View view) {
        // Moves the clock a second ahead before each click, so click guards never see two clicks
        // at the same instant.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        assertNotNull(view);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
