/*
 * Drives the new-user gift through Robolectric against the backend from Backend.server().
 * coldStart does a fresh install, launches StartActivity and builds MainActivity from the intent
 * it started, and gift waits for the dialog tagged NewUserGiftDialog. The first test takes the OK
 * path into LoginActivity and a phone login. The second closes the dialog and moves the stored
 * times with back to test the one-day and three-day rules, then signs in with Google. Both tests
 * count user/receive_new_gift requests before the login and check that the count rises by exactly
 * one, also after the app has settled.
 */
package com.obravex.video.helper.newUserGift;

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
import androidx.startup.InitializationProvider;

import com.obravex.video.Backend;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.module.MainActivity;
import com.obravex.video.module.launch.StartActivity;
import com.obravex.video.module.launch.StartActivityTest;
import com.obravex.video.module.user.LoginActivity;
import com.obravex.video.module.user.PhoneLoginActivity;
import com.obravex.video.module.user.UserAccountTest;
import com.obravex.video.module.wallet.sign.SignInTest;
import com.obravex.video.module.withdraw.WithdrawActivity;
import com.qr.common.util.OnClickUtils;
import com.qr.common.util.SpDataStoreUtils;

import java.lang.reflect.Field;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import stub.server.StubServer;
import stub.server.User;

/** The new-user gift, offered to a new guest on Main and received after a real login. */
@RunWith(RobolectricTestRunner.class)
public class NewUserGiftTest {
    /**
     * Tag under which gift and the tests look the dialog up in an activity's support fragment
     * manager.
     */
    private static final String TAG = "NewUserGiftDialog";
    /**
     * Set by coldStart and torn down in quiet; it is static, so quiet must null it or the next
     * test would act on a destroyed activity.
     */
    private static ActivityController<MainActivity> mainScreen;

    @BeforeClass
    public static void server() {
        // Runs before any test, with the same call each test later makes to get the StubServer
        // whose recorded requests it checks.
        Backend.server();
    }

    @Before
    public void install() throws Exception {
        // OnClickUtils keeps its last click time in a static that outlives each test while the
        // clock restarts, so it is reset here by reflection or a test's first click could be
        // dropped as too fast.
        Field last = OnClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -500);
        SpDataStoreUtils sp = SpDataStoreUtils.get();
        // Deletes the gift's stored show and close times and the sign reminder's date and count,
        // so neither pop-up carries state over from an earlier test.
        for (String k : new String[]{"SP_NEW_USER_SHOW_TIME", "SP_NEW_USER_TIME", "sign30dayutil_date", "sign30dayutil_count"}) sp.deleteKey(k);
        // The rest of the install state is reset, so coldStart's check that the user is new holds.
        StartActivityTest.freshInstall();
    }

    @After
    public void quiet() throws InterruptedException {
        // Main goes through pause, stop and destroy before close, so the next test begins without
        // a live Main.
        if (mainScreen != null) mainScreen.pause().stop().destroy();
        mainScreen = null;
        StartActivityTest.close();
    }

    /**
     * A new guest (is_popup 1) sees the gift on Main 200 ms after it opens; OK leads to LoginActivity, whose phone
     * route signs in; back on Main the gift is received once.
     */
    @Test
    public void newGuestIsOfferedTheGiftOnMainAndOkGoesToLogin() throws Exception {
        StubServer server = Backend.server();
        // coldStart has already asserted that the user counts as new, which the offer depends on.
        MainActivity main = coldStart();
        // The offer's coin line must show 1000.
        assertTrue(((android.widget.TextView) gift(main).findViewById(R.id.txt_coin)).getText().toString().contains("1000"));
        // OK on the offer; started then looks for LoginActivity among the intents fired by Main or
        // by the application.
        click(gift(main).findViewById(R.id.txt_new_gift_btn));
        LoginActivity login = StartActivityTest.open(LoginActivity.class, started(main, LoginActivity.class));
        UserAccountTest.clickText(login, R.string.login_activity_phone);
        // The phone route is started for a result, so it is read from the started-for-result queue
        // rather than from getNextStartedActivity.
        ShadowActivity.IntentForResult phone = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(PhoneLoginActivity.class.getName(), phone.intent.getComponent().getClassName());
        // Counted before the login, so the checks below stay relative to requests that the launch
        // or earlier tests already made.
        int gifts = server.requests("user/receive_new_gift").size();
        PhoneLoginActivity screen = UserAccountTest.phoneLogin("5550111", "secret");
        // Feeds the phone screen's result code back to LoginActivity as the framework would, after
        // which LoginActivity must be finishing.
        shadowOf(login).receiveResult(phone.intent, shadowOf(screen).getResultCode(), null);
        assertTrue(login.isFinishing());
        // The pause and resume play the return to Main, so the code Main runs on resume sees the
        // signed-in user.
        mainScreen.pause().resume(); // back on Main
        Backend.await(() -> server.requests("user/receive_new_gift").size() == gifts + 1);
        // The last claim must have status 1, and the server's user for the current token must list
        // the gift as claimed.
        assertEquals(1, server.last("user/receive_new_gift").status);
        assertTrue(server.user(UserInfoHelper.getAuthToken()).claimed.contains("gift"));
        StartActivityTest.settle();
        // After all pending work has run the count is still only one higher, so the gift was
        // received a single time.
        assertEquals(gifts + 1, server.requests("user/receive_new_gift").size());
    }

    /** Rules: closing hides the offer for a day and for good after 3 days; after a Google login the gift is received once and OK leads to Withdraw. */
    @Test
    public void closedOfferWaitsADayThenStopsAndLoginReceivesTheGiftOnce() throws Exception {
        StubServer server = Backend.server();
        MainActivity main = coldStart();
        // Closing stores the times that back later moves into the past.
        click(gift(main).findViewById(R.id.img_close));
        NewUserGiftUtil util = NewUserGiftUtil.getInstance();
        // handleMain answers whether Main should offer the gift; right after a close it is false.
        assertFalse("blocked for a day", util.handleMain());
        back(Duration.ofHours(25)); // the app reads the wall clock: the close is moved a day into the past
        // Twenty-five hours back is past the one-day wait, so the offer is shown again and is then
        // closed a second time.
        assertTrue(util.handleMain());
        click(gift(main).findViewById(R.id.img_close));
        back(Duration.ofDays(3));
        // Both keys are moved back another 3 days, so the earliest stored time is over three days
        // old and handleMain stays false for good.
        assertFalse("never after 3 days", util.handleMain());

        // The same guest signs in with Google: me/info asks for the gift, the app receives it once.
        int gifts = server.requests("user/receive_new_gift").size();
        // Returns the server's record for the signed-in account, whose claimed set is checked
        // below.
        User u = SignInTest.signInWithGoogle("c11");
        Backend.await(() -> server.requests("user/receive_new_gift").size() == gifts + 1);
        assertTrue(u.claimed.contains("gift"));
        // After the login the dialog can sit on whichever activity is on top, not necessarily the
        // old Main, so the top unfinished activity is asked.
        FragmentActivity top = com.qr.common.util.ActivityManager.getActivityManager().currentUnFinishActivity();
        // Lets the dialog's delayed show run before gift looks for it.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        click(gift(top).findViewById(R.id.txt_new_gift_btn));
        // For a signed-in user, OK leads to WithdrawActivity instead of LoginActivity.
        started(top, WithdrawActivity.class);
        assertFalse(util.isNewUser());
        // Asking again through requestNewGift and fresh user info must add no claim, and the
        // server now reports is_popup_new_gift as 0.
        util.requestNewGift();
        UserInfoHelper.requestUserInfo();
        StartActivityTest.settle();
        assertEquals(gifts + 1, server.requests("user/receive_new_gift").size());
        assertEquals(0, UserInfoHelper.getUserInfoBean().is_popup_new_gift);
    }

    /** Moves the stored close times back by {@code d}, as if that much time had passed. */
    private static void back(Duration d) throws Exception {
        SpDataStoreUtils sp = SpDataStoreUtils.get();
        for (String k : new String[]{"SP_NEW_USER_SHOW_TIME", "SP_NEW_USER_TIME"}) {
            // Example: for 25 hours the key's value drops by 90000000 ms, so the app's wall clock
            // sees the close as 25 hours old.
            long want = sp.getLong(k) - d.toMillis();
            sp.putLong(k, want);
            // Waits until the store reads the new value back, so handleMain never reads the old
            // one.
            Backend.await(() -> sp.getLong(k) == want);
        }
    }

    /** Install, launch, guest login, then Main as StartActivity opens it. */
    private static MainActivity coldStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric creates none of the manifest's providers, so the androidx startup provider
        // is created by hand, as it would be on a device.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        StartActivity start = StartActivityTest.launch();
        // StartActivity opens Main only after its guest login completes, so this waits until an
        // intent has been started.
        Backend.await(() -> shadowOf(start).peekNextStartedActivity() != null);
        assertTrue("a new user", NewUserGiftUtil.getInstance().isNewUser());
        // Main is built from the exact intent StartActivity fired, so any extras on it reach Main.
        mainScreen = Robolectric.buildActivity(MainActivity.class, shadowOf(start).getNextStartedActivity()).setup();
        // 300 ms covers the 200 ms delay before the offer shows.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        return mainScreen.get();
    }

    /**
     * Runs 300 ms of the main looper, waits for the tagged DialogFragment and returns its Dialog,
     * from which the callers read the views.
     */
    private static android.app.Dialog gift(FragmentActivity activity) throws Exception {
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        Backend.await(() -> activity.getSupportFragmentManager().findFragmentByTag(TAG) != null);
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(TAG)).getDialog();
    }

    /** Asserts {@code type} was started (from the activity or the application context); its intent. */
    private static Intent started(android.app.Activity from, Class<?> type) {
        // The activity's started intents are drained first and then the application's, because
        // some screens are started from the application context; intents for other types are
        // thrown away on the way.
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (type.getName().equals(i.getComponent().getClassName())) return i;
        }
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            // An intent started from the application may have no component, so that is checked
            // before the class names are compared.
            if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) return i;
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    /**
     * Advances the clock one second so the fast-click guard lets the click through, then runs
     * whatever the click posted to the main looper.
     */
    private static void click(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        assertNotNull(view);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
