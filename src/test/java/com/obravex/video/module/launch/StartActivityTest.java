/*
 * Drives the app's cold start under Robolectric against the stub server, and provides screen
 * helpers that other test classes call. open records each ActivityController in a static list;
 * close tears them down newest first and then settle polls the server's request count until it has
 * been still for a second. freshInstall deletes the stored user data, the first-install flag and
 * the share stamp, then calls UserInfoHelper.init, and it runs before each test here. The tests
 * launch StartActivity, sometimes put a bad value into the server config under the state's lock
 * and restore it in finally, then check that the start screen reaches MainActivity, shows a retry
 * dialog or passes a clipboard invite on.
 */
package com.obravex.video.module.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obravex.video.Backend;
import com.obravex.video.R;
import com.obravex.video.common.AppConstants;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.module.MainActivity;
import com.qr.common.util.SharedPreferencesUtils;
import com.qr.common.util.SpDataStoreUtils;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import stub.server.Recorded;
import stub.server.State;
import stub.server.StubServer;

/** Cold start: the launcher opens the start screen, which looks up the IP, signs in and moves on to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    /**
     * DataStore keys cleared by freshInstall so each launch counts as a first install with no
     * share stamp.
     */
    private static final String FIRST_INSTALL = "KEY_FIRST_INSTALL";
    private static final String SHARE_STAMP = "kv_share_stamp";

    @BeforeClass
    public static void server() {
        Backend.server();
    }

    @Before
    public void install() throws InterruptedException {
        freshInstall();
    }

    /**
     * Static, so open and close also work from other test classes; close empties it.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void quiet() throws InterruptedException {
        close();
    }

    /** Opens a screen; {@link #close} ends it. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        return screen.get();
    }

    /**
     * Ends the screens a test opened and lets the answers still on their way arrive: the app's statics (event bus
     * observers, UserInfoHelper's fetch-in-flight flag) outlive a test.
     */
    public static void close() throws InterruptedException {
        // Destroys the screens in reverse order of opening.
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
        opened.clear();
        settle();
    }

    /** Idles the main looper until the server has had no new request for a second (at most 10 s). */
    public static void settle() throws InterruptedException {
        StubServer server = Backend.server();
        // Deadline is 10 s from now, and quietSince resets whenever the request count changes. If
        // requests keep arriving for 3 s, the loop ends about 1 s after the last one, near 4 s.
        long end = System.currentTimeMillis() + 10_000;
        // -1 never equals a list size, so the first pass always records the count.
        int seen = -1;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            int n = server.requests().size();
            if (n != seen) {
                seen = n;
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 1000) {
                break;
            }
            // The 20 ms sleep gives the server's threads time to answer between polls.
            Thread.sleep(20);
        }
        // One last idle runs callbacks from the final replies.
        ShadowLooper.idleMainLooper();
    }

    /** No stored account, as after installing (the app's statics and DataStore outlive a test). */
    public static void freshInstall() throws InterruptedException {
        SpDataStoreUtils sp = SpDataStoreUtils.get();
        sp.deleteKey(AppConstants.SpData.SP_USER_DATA);
        sp.deleteKey(FIRST_INSTALL);
        sp.deleteKey(SHARE_STAMP);
        // Waits until reads show all three deletions: no user data, the first-install flag falling
        // back to 1, and no stamp.
        Backend.await(() -> sp.getString(AppConstants.SpData.SP_USER_DATA) == null
                && sp.getInt(FIRST_INSTALL, 1) == 1 && sp.getString(SHARE_STAMP) == null);
        // init runs after the store is cleared, so what it reads has no account.
        UserInfoHelper.init();
    }

    /** Opens the launcher's activity and lets its 3 s fallback pass. */
    public static StartActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the package's launcher entry and must name StartActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
        StartActivity start = open(StartActivity.class, launch);
        // Advances the main looper 3 s so work delayed within that window runs.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return start;
    }

    @Test
    public void launcherStartScreenLeadsToMain() throws Exception {
        StartActivity start = launch();
        ShadowActivity shadow = shadowOf(start);
        Backend.await(() -> shadow.peekNextStartedActivity() != null);

        Intent main = shadow.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // A request on the json path must have reached the server during the start.
        assertNotNull(Backend.server().last("json"));
        assertTrue(UserInfoHelper.isLogin());
        assertTrue(start.isFinishing());
        // Opening main as well checks that it builds with the new login; close tears it down
        // afterwards.
        open(MainActivity.class, main); // and the main screen opens
    }

    /** A system config reply the app cannot read is logged; the start screen still leads to main. */
    @Test
    public void unreadableSystemConfigStillLeadsToMain() throws Exception {
        StubServer server = Backend.server();
        State state = server.state();
        JsonObject config = state.cfg("system_config");
        // Counting first lets the wait below see the start's own config request.
        int before = server.requests("system/get_update_config").size();
        JsonElement close;
        // Edits to the shared server state are made while holding its monitor, as is the restore
        // in finally.
        synchronized (state) {
            close = config.get("banner_close");
            // A string where banner_close is expected makes the config reply one the app cannot
            // read.
            config.addProperty("banner_close", "not a number");
        }
        try {
            Backend.withoutCrash(() -> {
                StartActivity start = launch();
                Backend.await(() -> server.requests("system/get_update_config").size() > before);
                settle();
                Backend.await(() -> shadowOf(start).peekNextStartedActivity() != null);
                assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
            });
        } finally {
            synchronized (state) {
                // Restores the saved element even if an assertion failed.
                config.add("banner_close", close);
            }
        }
    }

    /** The guest login fails once (the server slips on a malformed rule); the retry dialog's OK signs in. */
    @Test
    public void failedGuestLoginOffersRetryWhoseOkSignsIn() throws Exception {
        StubServer server = Backend.server();
        State state = server.state();
        int before = server.requests("login/guest").size();
        JsonObject rules = state.cfg("rules");
        JsonElement bonus;
        StartActivity start;
        // A one-element array lets the lambda hand the dialog out.
        DialogFragment[] retry = new DialogFragment[1];
        synchronized (state) {
            bonus = rules.get("signup_coins");
            // A non-numeric signup_coins makes the first guest login come back with status 500.
            rules.addProperty("signup_coins", "not a number");
        }
        try {
            start = launch();
            Backend.await(() -> (retry[0] = (DialogFragment) start.getSupportFragmentManager()
                    .findFragmentByTag("GuestRetryDialog")) != null);
        } finally {
            synchronized (state) {
                // Restored before OK is tapped, so the retried login succeeds.
                rules.add("signup_coins", bonus);
            }
        }
        List<Recorded> logins = server.requests("login/guest");
        // Exactly one login happened, and it got status 500.
        assertEquals(before + 1, logins.size());
        assertEquals(500, logins.get(before).status);
        assertTrue(retry[0].getDialog().isShowing());
        assertFalse(UserInfoHelper.isLogin());
        // No screen may start while the dialog waits.
        assertNull(shadowOf(start).peekNextStartedActivity());

        retry[0].getView().findViewById(R.id.btn_ok).performClick();
        Backend.await(() -> shadowOf(start).peekNextStartedActivity() != null);

        logins = server.requests("login/guest");
        assertEquals(before + 2, logins.size());
        // The retried login is recorded with status 1, and a server user now exists for the stored
        // token.
        assertEquals(1, logins.get(before + 1).status);
        assertNotNull(server.user(UserInfoHelper.getAuthToken()));
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    /** An invite copied to the clipboard before the first start credits the inviter and tags the requests. */
    @Test
    public void clipboardInviteGoesIntoGuestLoginAndRequests() throws Exception {
        StubServer server = Backend.server();
        Application app = RuntimeEnvironment.getApplication();
        // Signs in a first guest whose uid becomes the inviter; freshInstall then drops that
        // account, so the launch makes a second guest.
        Backend.login(); // the inviter, on another device
        String inviter = String.valueOf(UserInfoHelper.getUserInfoBean().uid);
        freshInstall();
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        // The clipboard JSON carries r_id, the inviter's uid, and share_stamp "s".
        clipboard.setPrimaryClip(ClipData.newPlainText("invite", "{\"r_id\":" + inviter + ",\"share_stamp\":\"s\"}"));
        try {
            StartActivity start = launch();
            Backend.await(() -> shadowOf(start).peekNextStartedActivity() != null);
        } finally {
            // Clearing the clipboard even on failure keeps the invite away from later tests.
            clipboard.clearPrimaryClip();
        }

        Recorded login = server.last("login/guest");
        assertEquals(inviter, login.param("r_id"));
        assertEquals(inviter, SharedPreferencesUtils.getParamString(app, AppConstants.SpData.SP_INVITE_RID, ""));
        // The server stores the inviter as the new user's rId.
        assertEquals(Integer.parseInt(inviter), server.user(UserInfoHelper.getAuthToken()).rId);

        Recorded[] next = new Recorded[1];
        Backend.await(() -> {
            List<Recorded> all = server.requests();
            // Looks for the first /v1/ request after this login; its mt-share-stamp header must be
            // the copied stamp.
            for (int i = all.lastIndexOf(login) + 1; i < all.size(); i++) {
                // Storing into next[0] inside the condition yields true, which ends the wait.
                if (all.get(i).path.startsWith("/v1/")) return (next[0] = all.get(i)) != null;
            }
            return false;
        });
        assertEquals("s", next[0].header("mt-share-stamp"));
    }
}
