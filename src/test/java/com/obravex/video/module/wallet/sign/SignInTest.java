/*
 * Robolectric tests of the daily sign-in page, opened as the wallet's sign strip opens it:
 * ProviderItemSign's click starts an intent, and SignActivity is built from that intent. They
 * check the order of server requests, the user's coins and sign streak, the hint text, and which
 * dialog fragments are present. The public helpers sign a member in through
 * LoginViewModel.googleLogin with a locally built ID token, then poll until the profile fetch has
 * ended. Every page built is tracked and destroyed after each test, and the click throttle's
 * static time is reset around every test.
 */
package com.obravex.video.module.wallet.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.obravex.video.Backend;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.config.SystemConfigUtils;
import com.obravex.video.helper.newUserGift.NewUserGiftUtil;
import com.obravex.video.module.mine.MeInfoBean;
import com.obravex.video.module.user.LoginActivity;
import com.obravex.video.module.user.LoginViewModel;
import com.obravex.video.module.wallet.entity.ProviderItemSign;
import com.qr.common.interfaces.OnResultListener;
import com.qr.common.util.OnClickUtils;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import java.util.concurrent.TimeUnit;
import androidx.fragment.app.DialogFragment;
import com.google.gson.JsonParser;
import com.qr.common.ad.util.AdPoolUtil;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import stub.server.Recorded;
import stub.server.State;
import stub.server.StubServer;
import stub.server.User;

/** The daily sign-in page against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * Calls Backend.server() once before any test in the class.
     */
    @BeforeClass
    public static void server() {
        Backend.server();
    }

    @Before
    @After
    public void resetFastClickGuard() throws Exception {
        // Resets OnClickUtils' static lastClickTime through reflection before and after every
        // test, so a click made by an earlier test cannot throttle the first click here.
        Field last = OnClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -500);
    }

    /** The wallet's sign strip opens the page; signing sends user/sign then me/info and shows the sign reward dialog. */
    @Test
    public void signingFromTheWalletStripShowsTheRewardDialog() throws Exception {
        StubServer server = Backend.server();
        User u = member("c9");
        int coins = u.coins();
        SignActivity page = openFromWalletStrip();
        // On day one of a streak the page promises 10 coins, and the test later checks exactly
        // that gain.
        assertEquals("Sign in today to get 10 coins", text(page, R.id.txt_sign_hint1));

        List<Recorded> all = server.requests();
        // from marks the request log's size, so only requests caused by the sign tap are examined.
        int from = all.size();
        click(page.findViewById(R.id.txt_sign_btn));
        Backend.await(() -> page.getSupportFragmentManager().findFragmentByTag("SignDialog") != null);
        List<String> after = paths(server.requests().subList(from, server.requests().size()));
        // user/sign must be sent and me/info must come after it; the endpoint list is the failure
        // message.
        assertTrue(after.toString(), after.indexOf("user/sign") >= 0 && after.indexOf("me/info") > after.indexOf("user/sign"));
        assertEquals(coins + 10, u.coins());
        assertEquals(1, u.signStreak);
        Backend.await(() -> text(page, R.id.txt_sign_hint1).startsWith("Signed in today"));
    }

    /** The sign dialog's double button plays MONEY_TYJL_VIDEO_201, then task/reward_product pays the extra once and the doubled dialog shows. */
    @Test
    public void doublingTheSignRewardThroughAVideo() throws Exception {
        StubServer server = Backend.server();
        User u = member("c9-double");
        int pools = server.requests("system/get_ad_config").size();
        AdPoolUtil.AD_POOLS.clear();
        AdPoolUtil.requestAdPool();
        // Clears the ad pools and waits for a fresh system/get_ad_config answer to fill them
        // before the sign dialog's double button is used.
        Backend.await(() -> server.requests("system/get_ad_config").size() > pools && !AdPoolUtil.AD_POOLS.isEmpty());
        SignActivity page = openFromWalletStrip();
        sign(page);
        Backend.await(() -> page.getSupportFragmentManager().findFragmentByTag("SignDialog") != null);
        // The reward_cbid comes from the sign response, and the double's task/reward_product
        // request must echo it back.
        String cbid = JsonParser.parseString(server.last("user/sign").response).getAsJsonObject()
                .getAsJsonObject("data").get("reward_cbid").getAsString();
        DialogFragment first = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("SignDialog");
        View ok = first.getDialog().findViewById(R.id.layout_dialog_ok_area);
        int before = server.requests("task/reward_product").size();
        click(ok); // locked during the 3 s countdown
        assertTrue(first.isAdded());
        assertEquals(before, server.requests("task/reward_product").size());
        // Four seconds outlasts the 3 s countdown, so the next click on ok is accepted.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        int coins = u.coins(), products = server.requests("task/reward_product").size();
        click(ok);
        Backend.await(() -> server.requests("task/reward_product").size() == products + 1);
        Recorded product = server.last("task/reward_product");
        // The sign double is reported with task_id 900. The extra payout matches the day-one
        // reward of 10.
        assertEquals("900", product.param("task_id"));
        assertEquals(cbid, product.param("reward_cbid"));
        // Waits for a different SignDialog instance, the doubled one, to replace the first.
        Backend.await(() -> page.getSupportFragmentManager().findFragmentByTag("SignDialog") != null
                && page.getSupportFragmentManager().findFragmentByTag("SignDialog") != first);
        assertEquals(coins + 10, u.coins());

        // The server's rule (praise_on_double) with the config's guide: closing the doubled dialog asks for a rating.
        SystemConfigUtils.request();
        // The rating prompt also depends on the config's guide being 1, so the test waits for the
        // fetched config.
        Backend.await(() -> SystemConfigUtils.config.guide == 1);
        DialogFragment doubled = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("SignDialog");
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        doubled.getDialog().findViewById(R.id.img_dialog_close).performClick();
        Backend.await(() -> page.getSupportFragmentManager().findFragmentByTag("PraiseDialog") != null);
    }

    /** Rules: guests are sent to login; a second sign the same day is refused; the next day continues the streak; a gift day shows SignGiftDialog. */
    @Test
    public void secondSignRefusedStreakGoesOnAndGiftDayShowsGiftDialog() throws Exception {
        StubServer server = Backend.server();
        Backend.login();
        // Drains previously started intents so the next one read is the one started by the guest's
        // click.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        new ProviderItemSign().onClick(null, new View(RuntimeEnvironment.getApplication()), null, 0);
        assertEquals("guests go to login", LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        User u = member("c9-rules");
        SignActivity page = openFromWalletStrip();
        sign(page);
        Backend.await(() -> page.getSupportFragmentManager().findFragmentByTag("SignDialog") != null);
        int coins = u.coins();
        int signs = server.requests("user/sign").size();
        // A second tap on the same day still reaches the server once more but is refused with a
        // toast and pays nothing.
        sign(page);
        Backend.await(() -> "You have already signed in today".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(signs + 1, server.requests("user/sign").size());
        assertEquals(coins, u.coins());

        State st = server.state();
        // Moves the server's clock one day on; a two-day streak is offered 15 coins.
        st.advance(Duration.ofDays(1));
        SignActivity day2 = openFromWalletStrip();
        assertEquals("Sign in today to get 15 coins", text(day2, R.id.txt_sign_hint1));
        sign(day2);
        Backend.await(() -> server.requests("user/sign").size() == signs + 2); // recorded once the server is done with it
        assertEquals(2, u.signStreak);
        assertEquals(coins + 15, u.coins());

        synchronized (st) { // five more days signed in a row: tomorrow is day 7, a gift day (50 + 100)
            u.signStreak = 6;
        }
        st.advance(Duration.ofDays(1));
        SignActivity day7 = openFromWalletStrip();
        sign(day7);
        Backend.await(() -> day7.getSupportFragmentManager().findFragmentByTag("SignGiftDialog") != null);
        assertNull(day7.getSupportFragmentManager().findFragmentByTag("SignDialog"));
        // Total gain is 15 for day two plus 150 for the gift day, shown in SignGiftDialog instead
        // of SignDialog.
        assertEquals(coins + 15 + 150, u.coins());
    }

    /**
     * Controllers of every page built by openFromWalletStrip, static so the After method can
     * destroy them.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** Pages are destroyed as the system would (they observe app-wide events). */
    @After
    public void destroy() {
        // Runs pause, stop and destroy in lifecycle order, then clears the list so the next test
        // starts empty.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        opened.clear();
    }

    private static void sign(SignActivity page) {
        click(page.findViewById(R.id.txt_sign_btn));
    }

    /**
     * Clicks the sign strip with a bare View, requires that the started intent targets
     * SignActivity, builds the page from that intent, and waits until the hint text is filled,
     * that is, until the page has loaded its data.
     */
    private static SignActivity openFromWalletStrip() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new ProviderItemSign().onClick(null, new View(app), null, 0);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("sign page not started", next);
        assertEquals(SignActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<SignActivity> c = Robolectric.buildActivity(SignActivity.class, next).setup();
        opened.add(c);
        SignActivity page = c.get();
        Backend.await(() -> text(page, R.id.txt_sign_hint1).length() > 0);
        return page;
    }

    /** A member signed in with Google (the sign page is closed to guests), with the profile fetch settled. */
    public static User member(String sub) throws Exception {
        Backend.login();
        NewUserGiftUtil.getInstance().setShow(0); // not a new device: no gift is received on the way
        return signInWithGoogle(sub);
    }

    /** Signs the current guest in with a Google account as LoginActivity does, and waits for the profile. */
    public static User signInWithGoogle(String sub) throws Exception {
        // A profile fetch whose answer was posted to an earlier test's main looper never clears its in-flight flag.
        Field loading = UserInfoHelper.class.getDeclaredField("loadingInfo");
        loading.setAccessible(true);
        // Clearing the static flag lets the requestUserInfo calls in the loop below start a fetch
        // of their own.
        loading.setBoolean(null, false);
        Application app = RuntimeEnvironment.getApplication();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // System.nanoTime is appended so repeated calls with the same sub send distinct subjects.
        String claims = "{\"sub\":\"" + sub + System.nanoTime() + "\",\"name\":\"Tester\"}";
        // The token has three dot-separated parts; the middle one is the claims JSON in URL-safe,
        // unpadded, unwrapped Base64, and the outer ones are fixed short strings.
        String idToken = "h." + Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP) + ".s";
        new ViewModelProvider(login, ViewModelProvider.AndroidViewModelFactory.getInstance(app)).get(LoginViewModel.class).googleLogin(idToken);
        // The login activity finishing marks the end of the Google login flow.
        Backend.await(login::isFinishing);
        assertFalse(UserInfoHelper.isGuestLogin());
        // Bounds the polling to 10 s of wall time; the assertion fails the test once the deadline
        // passes.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            assertTrue("profile fetch never ended", System.currentTimeMillis() < end);
            // One-element arrays let the anonymous listener write results that the loop then
            // reads.
            boolean[] busy = {false};
            MeInfoBean[] me = {null};
            UserInfoHelper.requestUserInfo(new OnResultListener<MeInfoBean>() {
                @Override public void onSuccess(MeInfoBean data) {
                    me[0] = data;
                }

                @Override public void loading() {
                    busy[0] = true;
                }
            });
            // If loading() was called, a fetch was reported as busy, so the loop idles the looper,
            // sleeps 5 ms and asks again; otherwise it waits for onSuccess's profile and stops.
            if (!busy[0]) {
                Backend.await(() -> me[0] != null);
                break;
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        while (shadowOf(app).getNextStartedActivity() != null) { } // drop what the login started
        // Looks up the server-side user by the session's auth token, so tests can read and change
        // its coins, chests and streak.
        return Backend.server().user(UserInfoHelper.getAuthToken());
    }

    /**
     * Keeps only the endpoint names in request order, for the ordering check.
     */
    private static List<String> paths(List<Recorded> rs) {
        List<String> out = new ArrayList<>();
        for (Recorded r : rs) out.add(r.endpoint);
        return out;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(View view) {
        // Moves the Robolectric clock forward one second before each click, so clicks within one
        // test are a second apart.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        assertNotNull(view);
        view.performClick();
        // Idles the main looper so the click's posted work runs before the caller asserts.
        ShadowLooper.idleMainLooper();
    }
}
