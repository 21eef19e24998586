/*
 * Checks under Robolectric when MainViewModel asks user/show_invite_rank_reward for a rank tip and
 * when a prompt results. It also checks that the Mine tab shows user/withdrawal_notice in its tip
 * bar. MainActivity is opened directly through openMain rather than through StartActivity, and
 * requestRankTip is called by hand on the activity's MainViewModel. The preference key
 * rank_tip_date holds the day the tip was last shown, and the rank tests delete it first so an
 * earlier run on the same day cannot suppress the tip. member signs in a new non-guest account
 * whose server-side invitee list a test can then fill.
 */
package com.obravex.video.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.startup.InitializationProvider;

import com.obravex.video.Backend;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.module.launch.StartActivityTest;
import com.obravex.video.module.mine.MeInfoBean;
import com.obravex.video.module.mine.MineFragment;
import com.obravex.video.module.user.LoginActivity;
import com.obravex.video.module.user.LoginViewModel;
import com.qr.common.interfaces.OnResultListener;
import com.qr.common.util.SpDataStoreUtils;
import com.qr.common.util.TimeUtils;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stub.server.State;
import stub.server.StubServer;
import stub.server.User;

/** The daily invite-rank tip on the main screen and the withdrawal notice on the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class RankTipTest {
    /**
     * The endpoint path is used both to count requests and to read the last answer.
     */
    private static final String RANK = "user/show_invite_rank_reward";
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() {
        Backend.server();
    }

    @After
    public void quiet() throws InterruptedException {
        // Closes what StartActivityTest opened, so the next test starts without leftover
        // activities.
        StartActivityTest.close();
    }

    /** A member high in the invite ranking gets the server's text as a prompt on Main, once a day. */
    @Test
    public void memberSeesTheRankTipOnceADay() throws Exception {
        StubServer server = Backend.server();
        User u = member();
        State st = server.state();
        synchronized (st) {
            // The invitees are added while holding the state's monitor. A thousand of them is what
            // makes the answer's text, checked below, begin with "You are No.1".
            for (int i = 0; i < 1000; i++) u.invitees.add(-1 - i); // top of the ranking
        }
        // With no stored date, today counts as not yet shown.
        SpDataStoreUtils.get().deleteKey("rank_tip_date");
        MainActivity main = openMain();
        // The view model comes from the activity's own store, so if MainActivity already created
        // one this is that same instance.
        MainViewModel vm = new ViewModelProvider(main, ViewModelProvider.AndroidViewModelFactory.getInstance(app)).get(MainViewModel.class);
        int calls = server.requests(RANK).size();
        vm.requestRankTip(); // as showDialogs does when no other start-up dialog comes first
        Backend.await(() -> main.getSupportFragmentManager().findFragmentByTag("PromptDialog") != null);
        DialogFragment prompt = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("PromptDialog");
        // Runs pending main-looper work so the dialog's views exist before their text is read.
        ShadowLooper.idleMainLooper();
        // The expected text is the recorded answer's data.text rather than a fixed string, so the
        // test checks that the prompt shows exactly what the server sent.
        String text = com.google.gson.JsonParser.parseString(server.last(RANK).response).getAsJsonObject()
                .getAsJsonObject("data").get("text").getAsString();
        assertTrue(text.startsWith("You are No.1"));
        assertTrue(texts(prompt.getDialog().getWindow().getDecorView()).contains(text));
        // Showing the tip stores TimeUtils.getToday() under rank_tip_date, and that stored day is
        // what stops a second request on the same day.
        assertEquals(TimeUtils.getToday(), SpDataStoreUtils.get().getString("rank_tip_date", ""));

        int after = server.requests(RANK).size();
        assertTrue(after > calls);
        // settle gives any request this call might start time to be recorded, after which the
        // count must be unchanged.
        vm.requestRankTip(); // the same day: no request
        StartActivityTest.settle();
        assertEquals(after, server.requests(RANK).size());
    }

    /** Rules: guests send no request; "0" coins shows nothing and leaves the day open. */
    @Test
    public void guestsAndZeroCoinsGetNoTip() throws Exception {
        StubServer server = Backend.server();
        // Backend.login alone, with no account sign-in, is the guest case here, so requestRankTip
        // must send nothing.
        Backend.login();
        SpDataStoreUtils.get().deleteKey("rank_tip_date");
        MainActivity main = openMain();
        MainViewModel vm = new ViewModelProvider(main, ViewModelProvider.AndroidViewModelFactory.getInstance(app)).get(MainViewModel.class);
        int calls = server.requests(RANK).size();
        vm.requestRankTip();
        StartActivityTest.settle();
        assertEquals(calls, server.requests(RANK).size());

        member(); // no invitees: the server answers coins "0"
        // As a signed-in member the call does reach the server. Afterwards no PromptDialog may
        // exist and rank_tip_date must still be empty, so a later call on the same day can still
        // ask.
        vm.requestRankTip();
        Backend.await(() -> server.requests(RANK).size() > calls);
        StartActivityTest.settle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("PromptDialog"));
        assertEquals("", SpDataStoreUtils.get().getString("rank_tip_date", ""));
    }

    /** Opening the Mine tab shows user/withdrawal_notice's text in the tip bar for 10 s. */
    @Test
    public void mineTabShowsTheWithdrawalNotice() throws Exception {
        StubServer server = Backend.server();
        Backend.login();
        MainActivity main = openMain();
        // Counting before the tap picks out the request caused by the tab switch.
        int calls = server.requests("user/withdrawal_notice").size();
        main.findViewById(R.id.rad_my).performClick();
        Backend.await(() -> server.requests("user/withdrawal_notice").size() > calls);
        // Right after the tap the fragment or its view may not exist yet, so each is checked for
        // null before ll_msg's visibility is read.
        Backend.await(() -> mine(main) != null && mine(main).getView() != null
                && mine(main).getView().findViewById(R.id.ll_msg).getVisibility() == View.VISIBLE);
        com.google.gson.JsonObject notice = com.google.gson.JsonParser.parseString(server.last("user/withdrawal_notice").response)
                .getAsJsonObject().getAsJsonObject("data");
        View bar = mine(main).getView().findViewById(R.id.ll_msg);
        String shown = ((TextView) mine(main).getView().findViewById(R.id.marquee)).getText().toString();
        // The marquee text is eight spaces, the notice's content, one space and its more_text. For
        // example, content "A" and more_text "B" give "        A B".
        assertEquals("        " + notice.get("content").getAsString() + " " + notice.get("more_text").getAsString(), shown);
        // Advancing the main looper's clock by 10 seconds runs the delayed hide, after which the
        // bar must be gone.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(View.GONE, bar.getVisibility());
    }

    private MainActivity openMain() {
        // Robolectric creates no manifest providers, so the androidx startup provider is set up by
        // hand before the activity opens.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        return StartActivityTest.open(MainActivity.class, new Intent(app, MainActivity.class));
    }

    private static MineFragment mine(MainActivity main) {
        // Returns null rather than failing when no Mine fragment is attached, so it can sit inside
        // a wait condition.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MineFragment) return (MineFragment) f;
        return null;
    }

    /**
     * Unlike MainActivityTest's helper, this one also collects text from hidden views. It is
     * applied to the dialog's whole decor view.
     */
    private static java.util.List<String> texts(View v) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) out.addAll(texts(g.getChildAt(i)));
        }
        return out;
    }

    /** A new Google account signed in through LoginActivity, its profile loaded. */
    private User member() throws Exception {
        Backend.login();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();
        // nanoTime in the subject makes every call a different account, so each member starts with
        // no invitees.
        String claims = "{\"sub\":\"f11" + System.nanoTime() + "\",\"name\":\"Tester\"}";
        // The token has three dot-separated parts, with the claims base64url-encoded without
        // padding or line breaks in the middle one. Only the middle part carries data.
        String idToken = "h." + Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP) + ".s";
        new ViewModelProvider(login, ViewModelProvider.AndroidViewModelFactory.getInstance(app)).get(LoginViewModel.class).googleLogin(idToken);
        // The sign-in is treated as done once LoginActivity is finishing.
        Backend.await(login::isFinishing);
        assertFalse(UserInfoHelper.isGuestLogin());
        // When requestUserInfo reports loading(), a fetch is already running. The loop idles the
        // main looper and asks again until a call goes through without that signal, then waits for
        // its onSuccess.
        while (true) { // let the profile fetch the login started finish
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
            if (!busy[0]) {
                Backend.await(() -> me[0] != null);
                break;
            }
            // Idling lets a running fetch deliver its result, and the short sleep gives background
            // work time between tries.
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        // The server user is looked up by the token that the sign-in stored.
        return Backend.server().user(UserInfoHelper.getAuthToken());
    }
}
