/*
 * Checks the two ways the app returns to a guest account against the stub server. One is a banned
 * account found when MainActivity refreshes the profile; the other is logging out from Settings.
 * Both wait for a new guest token from a GET to login/guest and for that token to be stored.
 */
package com.obravex.video.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.obravex.video.Backend;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.module.MainActivity;
import com.obravex.video.module.mine.settings.SettingActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.Recorded;
import stub.server.StubServer;
import stub.server.User;

/**
 * Back to a guest (A4, A5): a banned account and log out. Both sign out of Google first, which needs the manifest's
 * com.google.android.gms.version meta-data (a Gradle build merges it in from play-services-basement).
 */
@RunWith(RobolectricTestRunner.class)
public class GuestFallbackTest {

    @BeforeClass
    public static void server() {
        Backend.server();
    }

    @After
    public void clickGuard() throws ReflectiveOperationException {
        // Resets the shared click guard after each test so that a later test's first tap is not
        // ignored.
        UserAccountTest.resetClickGuard();
    }

    @Test
    public void bannedAccountFallsBackToANewGuest() throws Exception {
        StubServer server = Backend.server();
        UserAccountTest.newGuest();
        String banned = UserInfoHelper.getAuthToken();
        synchronized (server.state()) {
            // Status 2 on the stub user is the banned state this test relies on.
            server.user(banned).status = 2;
        }
        // Counting first lets the test prove that exactly one new guest login happened.
        int guests = server.requests("login/guest").size();

        Robolectric.buildActivity(MainActivity.class).setup(); // onResume refreshes the profile
        Backend.await(() -> !banned.equals(UserInfoHelper.getAuthToken()));
        Recorded fallback = server.last("login/guest");
        assertEquals(guests + 1, server.requests("login/guest").size());
        assertEquals("GET", fallback.method);
        String token = UserInfoHelper.getAuthToken();
        User guest = server.user(token);
        assertEquals(1, guest.isGuest);
        // The fallback creates a new account rather than reviving the banned uid.
        assertNotEquals(server.user(banned).uid, guest.uid);
        // The stored copy can lag behind the helper's token, so it is awaited separately.
        Backend.await(() -> token.equals(UserAccountTest.stored().token));
    }

    @Test
    public void logOutFromSettingsLeavesAGuest() throws Exception {
        StubServer server = Backend.server();
        UserAccountTest.newGuest();
        UserAccountTest.phoneLogin("5550202", "pw");
        String member = UserInfoHelper.getAuthToken();
        // An isGuest of 0 confirms that the phone login produced a member before the log out.
        assertEquals(0, server.user(member).isGuest);

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        UserAccountTest.clickText(settings, R.string.set_activity_login_out);
        Backend.await(settings::isFinishing);
        assertEquals("GET", server.last("login/guest").method);
        String token = UserInfoHelper.getAuthToken();
        assertNotEquals(member, token);
        assertEquals(1, server.user(token).isGuest);
        // Both the stored token and its guest flag must follow the new guest.
        Backend.await(() -> token.equals(UserAccountTest.stored().token) && UserAccountTest.stored().is_guest == 1);
    }
}
