/*
 * Checks coin bubbles on MainActivity against the StubServer's recorded bubble and report requests
 * and its coin totals. member signs a new Google account in through LoginViewModel and returns the
 * server's User, whose bubbles and coins the tests compare with the screen. The tests then open
 * Main with openMain and tap bubble views through click. Coin bubbles pay once, video bubbles pay
 * after their rewarded video and can be doubled once through bubble/bubble_reward_product, and a
 * list longer than the slots loads without a crash. shown finds the CommonRewardDialog only while
 * it is showing; member, openMain, shown and click are static and package-private.
 */
package com.obravex.video.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.startup.InitializationProvider;

import com.google.gson.JsonParser;
import com.obravex.video.Backend;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.module.launch.StartActivityTest;
import com.obravex.video.module.user.LoginActivity;
import com.obravex.video.module.user.LoginViewModel;
import com.obravex.video.module.actives.coinBubble.CoinBubbleUtils;
import com.qr.common.ad.util.AdPoolUtil;
import com.qr.common.util.OnClickUtils;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import stub.server.Recorded;
import stub.server.StubServer;
import stub.server.User;

/** Coin bubbles over the main screen against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CoinBubbleTest {

    @BeforeClass
    public static void server() {
        Backend.server();
    }

    /**
     * Runs both before and after each test, so the guard is also clear for whatever runs next.
     */
    @Before
    @After
    public void resetFastClickGuard() throws Exception {
        Field last = OnClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -500);
    }

    @After
    public void quiet() throws InterruptedException {
        // Runs StartActivityTest.close after the guard reset.
        StartActivityTest.close();
    }

    /** A member's bubbles show on the display_position tab only; tapping a coin bubble pays the server's value once. */
    @Test
    public void bubblesShowOnTheirTabAndPayTheServersCoinsOnce() throws Exception {
        StubServer server = Backend.server();
        // Each test signs in a new member, and the bubbles and coin total are read from the
        // server's record for that member.
        User u = member();
        // Counted before Main opens, so the await sees the list request that Main makes.
        int lists = server.requests("bubble/bubble_list").size();
        MainActivity main = openMain();
        Backend.await(() -> server.requests("bubble/bubble_list").size() > lists);
        ViewGroup bubbles = main.findViewById(R.id.view_coin_bubble);
        // One view per bubble, three for this user, visible on the video tab.
        Backend.await(() -> bubbles.getChildCount() == 3 && bubbles.getVisibility() == View.VISIBLE); // tab 0
        // Switching to the wallet tab hides the bubble layer, and switching back to the video tab
        // shows it again.
        click(main.findViewById(R.id.rad_wallet));
        assertEquals(View.GONE, bubbles.getVisibility());
        click(main.findViewById(R.id.rad_video));
        assertEquals(View.VISIBLE, bubbles.getVisibility());

        User.Bubble coin = null;
        // Picks the last bubble of type 0, the kind that pays coins directly.
        for (User.Bubble b : u.bubbles) if (b.type == 0) coin = b;
        View view = null;
        // The coin bubble's view is found by its text, which shows the bubble's coins.
        for (int i = 0; i < bubbles.getChildCount(); i++) {
            if (String.valueOf(coin.coins).equals(((TextView) bubbles.getChildAt(i)).getText().toString())) view = bubbles.getChildAt(i);
        }
        int coins = u.coins(), claims = server.requests("bubble/get_bubble_rewards").size();
        click(view);
        // The tap claims the bubble and opens the reward dialog.
        Backend.await(() -> shown(main, "CommonRewardDialog") != null);
        Recorded claim = server.last("bubble/get_bubble_rewards");
        // The claim must send the bubble's pik and coins with type 0, and the server must credit
        // exactly those coins.
        assertEquals(String.valueOf(coin.pik), claim.param("pik"));
        assertEquals(String.valueOf(coin.coins), claim.param("coins"));
        assertEquals("0", claim.param("type"));
        assertEquals(coins + coin.coins, u.coins());
        assertEquals(String.valueOf(coin.coins), ((TextView) shown(main, "CommonRewardDialog").findViewById(R.id.txt_reward_coin)).getText().toString());
        shown(main, "CommonRewardDialog").dismiss();

        // A second tap still sends a claim, so the count reaches claims + 2, but the server
        // answers with the gone message and the total does not change.
        click(view); // the same bubble again
        Backend.await(() -> server.requests("bubble/get_bubble_rewards").size() == claims + 2);
        Backend.await(() -> "This bubble is gone".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(coins + coin.coins, u.coins());
    }

    /** A video bubble pays once its rewarded video has played; the dialog's double plays another and bubble/bubble_reward_product pays again, once. */
    @Test
    public void aVideoBubblePaysAfterItsVideoAndIsDoubledOnce() throws Exception {
        StubServer server = Backend.server();
        User u = member();
        AdPoolUtil.requestAdPool(); // as the start screen does
        // The ad pool must be loaded first, because a video bubble pays only after its rewarded
        // video has played.
        Backend.await(() -> !AdPoolUtil.AD_POOLS.isEmpty());
        MainActivity main = openMain();
        ViewGroup bubbles = main.findViewById(R.id.view_coin_bubble);
        Backend.await(() -> bubbles.getChildCount() == 3 && bubbles.getVisibility() == View.VISIBLE);
        User.Bubble video = u.bubbles.get(1); // shown in the server's order
        assertEquals(1, video.type);
        int coins = u.coins(), reports = server.requests("tj/report_video").size(), products = server.requests("bubble/bubble_reward_product").size();
        // Tapping the video bubble plays the video, reports it once through tj/report_video, then
        // claims it with type 1.
        click(bubbles.getChildAt(1));
        Backend.await(() -> shown(main, "CommonRewardDialog") != null && server.requests("tj/report_video").size() > reports);
        assertEquals(reports + 1, server.requests("tj/report_video").size());
        Recorded claim = server.last("bubble/get_bubble_rewards");
        assertEquals("1", claim.param("type"));
        assertEquals(coins + video.coins, u.coins());

        Dialog first = shown(main, "CommonRewardDialog");
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // the button's countdown
        // After the countdown, the OK area plays another video and asks
        // bubble/bubble_reward_product for the double.
        click(first.findViewById(R.id.layout_dialog_ok_area));
        Backend.await(() -> server.requests("bubble/bubble_reward_product").size() == products + 1);
        Recorded dbl = server.last("bubble/bubble_reward_product");
        // reward_cbid is read from the data object of the first claim's response; the doubling
        // request must send it back.
        String cbid = JsonParser.parseString(claim.response).getAsJsonObject().getAsJsonObject("data").get("reward_cbid").getAsString();
        assertEquals(1, dbl.status);
        assertEquals(cbid, dbl.param("reward_cbid"));
        // The double pays the bubble's coins a second time: a 20-coin bubble on a total of 100
        // leaves 140.
        assertEquals(coins + 2 * video.coins, u.coins());
        // A new reward dialog replaces the first and shows the amount just added, which equals the
        // bubble's coins.
        Backend.await(() -> shown(main, "CommonRewardDialog") != null && shown(main, "CommonRewardDialog") != first);
        assertEquals(String.valueOf(video.coins), ((TextView) shown(main, "CommonRewardDialog").findViewById(R.id.txt_reward_coin)).getText().toString());

        // Sending the same reward_cbid again gets a request through, but the server answers
        // "Reward already received" and pays nothing.
        CoinBubbleUtils.getInstance().requestBubbleRewardProduct(cbid); // the same reward_cbid again
        Backend.await(() -> server.requests("bubble/bubble_reward_product").size() == products + 2);
        Backend.await(() -> "Reward already received".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(coins + 2 * video.coins, u.coins());
    }

    /** A list longer than the four bubble slots fills every slot and leaves the rest out. */
    @Test
    public void moreBubblesThanSlotsFillEverySlot() throws Exception {
        StubServer server = Backend.server();
        User u = member();
        // The server's state is locked while the user's list is changed, so no request is answered
        // from a half-built list.
        synchronized (server.state()) {
            u.bubblesAt = server.state().now();
            // Five bubbles with pik 900 to 904 and coins 10 to 14 are added to the user's list,
            // more than the four slots.
            for (int i = 0; i < 5; i++) {
                User.Bubble b = new User.Bubble();
                b.pik = 900 + i;
                b.coins = 10 + i;
                u.bubbles.add(b);
            }
        }
        int lists = server.requests("bubble/bubble_list").size();
        // Wrapped in withoutCrash; Main must fill exactly four slots and leave the rest out.
        Backend.withoutCrash(() -> {
            MainActivity main = openMain();
            Backend.await(() -> server.requests("bubble/bubble_list").size() > lists);
            ViewGroup bubbles = main.findViewById(R.id.view_coin_bubble);
            Backend.await(() -> bubbles.getChildCount() == 4);
            StartActivityTest.settle();
        });
    }

    // ---- helpers ----

    /** A member signed in with Google (bubbles are never for guests). */
    static User member() throws Exception {
        StartActivityTest.freshInstall();
        Backend.login();
        Application app = RuntimeEnvironment.getApplication();
        // System.nanoTime in the subject makes each call a new account on the server.
        String claims = "{\"sub\":\"d3" + System.nanoTime() + "\",\"name\":\"Tester\"}";
        // The token has three dot-separated parts, with the claims as unpadded URL-safe Base64 in
        // the middle.
        String idToken = "h." + Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP) + ".s";
        LoginActivity login = StartActivityTest.open(LoginActivity.class, new Intent(app, LoginActivity.class));
        // googleLogin is called on the LoginViewModel scoped to LoginActivity, so no Google
        // sign-in screen is involved; LoginActivity finishes once the login completes.
        new ViewModelProvider(login, ViewModelProvider.AndroidViewModelFactory.getInstance(app)).get(LoginViewModel.class).googleLogin(idToken);
        Backend.await(login::isFinishing);
        assertFalse(UserInfoHelper.isGuestLogin());
        StartActivityTest.settle();
        // Looks up the server's User for the auth token the login just saved.
        return Backend.server().user(UserInfoHelper.getAuthToken());
    }

    static MainActivity openMain() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric creates none of the manifest's providers; the device would create this one.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        return StartActivityTest.open(MainActivity.class, new Intent(app, MainActivity.class));
    }

    /**
     * Runs the main looper, then returns the tagged fragment's dialog only if it exists and is
     * showing, else null, so callers can poll it with Backend.await.
     */
    static Dialog shown(FragmentActivity activity, String tag) {
        ShadowLooper.idleMainLooper();
        DialogFragment f = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        return f == null || f.getDialog() == null || !f.getDialog().isShowing() ? null : f.getDialog();
    }

    /**
     * One second forward clears the fast-click guard, the view must exist, and the looper then
     * runs what the click posted.
     */
    static void click(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        assertNotNull(view);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
