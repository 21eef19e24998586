package com.obravex.video.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.internal.FacebookInitProvider;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.obravex.video.Backend;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.module.launch.StartActivityTest;

import java.util.Collections;
import java.util.Date;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stub.server.Recorded;
import stub.server.StubServer;
import stub.server.User;

/**
 * Facebook login on the login screen. The button starts the SDK's FacebookActivity; the test hands back the
 * result that activity would return, so the SDK's own callback reaches the app, which exchanges the token.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialLoginTest {

    @BeforeClass
    public static void server() {
        Backend.server();
    }

    /** Lets the answers still on their way arrive: UserInfoHelper's fetch-in-flight flag outlives a test. */
    @After
    public void quiet() throws Exception {
        StartActivityTest.settle();
        UserAccountTest.resetClickGuard();
    }

    /** A Facebook token goes to login/facebook, which binds the identity to the guest; the screen closes. */
    @Test
    public void facebookLoginBindsTheIdentityToTheGuest() throws Exception {
        StubServer server = Backend.server();
        UserAccountTest.newGuest();
        String guest = UserInfoHelper.getAuthToken();
        int uid = UserInfoHelper.getUserInfoBean().uid;

        LoginActivity login = facebookLogin("fb-a3-" + System.nanoTime());
        Backend.await(login::isFinishing);
        Recorded sent = server.last("login/facebook");
        assertTrue(sent.param("access_token").startsWith("fb-a3-"));
        User u = server.user(UserInfoHelper.getAuthToken());
        assertEquals(uid, u.uid); // the guest's account, now with the identity
        assertEquals(guest, UserInfoHelper.getAuthToken());
        assertNotNull(u.facebookId);
        assertEquals(0, u.isGuest);
        awaitProfile();
        assertEquals(0, UserInfoHelper.getUserInfoBean().is_guest);
    }

    /** An identity that belongs to another account: the app asks first; confirming switches to that account. */
    @Test
    public void anotherAccountsIdentityAsksBeforeSwitching() throws Exception {
        StubServer server = Backend.server();
        String fb = "fb-switch-" + System.nanoTime();
        UserAccountTest.newGuest();
        Backend.await(facebookLogin(fb)::isFinishing);
        int owner = UserInfoHelper.getUserInfoBean().uid;
        awaitProfile();

        UserAccountTest.newGuest();
        String guest = UserInfoHelper.getAuthToken();
        LoginActivity login = facebookLogin(fb);
        Backend.await(() -> login.getSupportFragmentManager().findFragmentByTag("PromptDialog") != null);
        ShadowLooper.idleMainLooper();
        DialogFragment prompt = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("PromptDialog");
        assertEquals(login.getString(R.string.change_account_content),
                ((TextView) prompt.getDialog().findViewById(R.id.txt_dialog_prompt_content)).getText().toString());
        assertEquals(guest, UserInfoHelper.getAuthToken()); // nothing saved before the answer
        assertFalse(login.isFinishing());

        UserAccountTest.pastClickGuard();
        prompt.getDialog().findViewById(R.id.btn_dialog_prompt_ok).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(login.isFinishing());
        assertEquals(owner, server.user(UserInfoHelper.getAuthToken()).uid);
        awaitProfile();
        assertEquals(owner, UserInfoHelper.getUserInfoBean().uid);
    }

    /** Mistakes: a cancelled or failed Facebook sign-in, or a backed-out Google one, sends nothing; failures are shown; the guest stays. */
    @Test
    public void cancelledOrFailedSignInSendsNothing() throws Exception {
        StubServer server = Backend.server();
        UserAccountTest.newGuest();
        String guest = UserInfoHelper.getAuthToken();
        int sent = server.requests("login/facebook").size();

        LoginActivity login = open();
        ShadowActivity.IntentForResult started = startFacebook(login);
        finishFacebook(login, started, LoginClient.Result.createCancelResult(request(started), "User cancelled"));
        ShadowLooper.idleMainLooper();
        assertFalse(login.isFinishing());

        started = startFacebook(login);
        finishFacebook(login, started, LoginClient.Result.createErrorResult(request(started), "Login failed", "Network down"));
        ShadowLooper.idleMainLooper();
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).contains("Network down"));
        assertFalse(login.isFinishing());
        assertEquals(sent, server.requests("login/facebook").size());

        int google = server.requests("login/google").size();
        UserAccountTest.clickText(login, R.string.login_activity_google);
        ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(1, signIn.requestCode);
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null); // Google sign-in backed out
        ShadowLooper.idleMainLooper();
        assertEquals(login.getString(R.string.login_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(google, server.requests("login/google").size());
        assertFalse(login.isFinishing());
        assertEquals(guest, UserInfoHelper.getAuthToken());
    }

    // ---- helpers ----

    /** Opens the login screen with the Facebook SDK set up as its init provider does on a device. */
    private static LoginActivity open() {
        Robolectric.setupContentProvider(FacebookInitProvider.class,
                RuntimeEnvironment.getApplication().getPackageName() + ".FacebookInitProvider");
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Taps "Facebook" and returns the Facebook activity it started for a result. */
    private static ShadowActivity.IntentForResult startFacebook(LoginActivity login) {
        UserAccountTest.clickText(login, R.string.login_activity_facebook);
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        assertNotNull("Facebook login not started", started);
        assertEquals(FacebookActivity.class.getName(), started.intent.getComponent().getClassName());
        return started;
    }

    private static LoginClient.Request request(ShadowActivity.IntentForResult started) {
        return started.intent.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable("request");
    }

    /** Returns what FacebookActivity returns to its caller. */
    private static void finishFacebook(LoginActivity login, ShadowActivity.IntentForResult started, LoginClient.Result result) {
        Intent data = new Intent().putExtra(LoginFragment.RESULT_KEY, result);
        int code = result.code == LoginClient.Result.Code.CANCEL ? Activity.RESULT_CANCELED : Activity.RESULT_OK;
        shadowOf(login).receiveResult(started.intent, code, data);
    }

    /** Signs in with Facebook as the user {@code token} belongs to: the SDK returns that access token. */
    private static LoginActivity facebookLogin(String token) {
        LoginActivity login = open();
        ShadowActivity.IntentForResult started = startFacebook(login);
        LoginClient.Request request = request(started);
        AccessToken access = new AccessToken(token, request.getApplicationId(), "u" + token,
                Collections.singleton("public_profile"), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB,
                new Date(System.currentTimeMillis() + 3_600_000), new Date(), null);
        finishFacebook(login, started, LoginClient.Result.createTokenResult(request, access));
        return login;
    }

    /** Waits until the profile fetch the login started has answered for the new token. */
    private static void awaitProfile() throws InterruptedException {
        StubServer server = Backend.server();
        String token = UserInfoHelper.getAuthToken();
        Backend.await(() -> {
            Recorded me = server.last("me/info");
            return me != null && token.equals(me.header("mt-token"))
                    && !UserInfoHelper.getUserInfoBean().nickname.isEmpty();
        });
    }
}
