/*
 * Checks when the 30-day sign reminder, tagged Sign30DayDialog, appears. Main shows it to a member
 * who has not signed today, and its button opens SignActivity. On any host activity,
 * Sign30DayUtil.show enforces the rules: once a day, three times in all, never for guests or after
 * today's sign. Each test starts with an empty stored date and count. newDay imitates the next day
 * by writing a past date into the store. Activities built by open are kept in opened and destroyed
 * after each test.
 */
package com.obravex.video.helper.sign30Day;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.obravex.video.Backend;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.helper.newUserGift.NewUserGiftUtil;
import com.obravex.video.module.MainActivity;
import com.obravex.video.module.mine.settings.AboutUsActivity;
import com.obravex.video.module.wallet.sign.SignActivity;
import com.obravex.video.module.wallet.sign.SignInTest;
import com.qr.common.util.OnClickUtils;
import com.qr.common.util.SpDataStoreUtils;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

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

import stub.server.StubServer;
import stub.server.User;

/** The 30-day sign reminder pop-up. */
@RunWith(RobolectricTestRunner.class)
public class Sign30DayTest {
    /**
     * Tag under which dialog and the rules test find the reminder fragment.
     */
    private static final String TAG = "Sign30DayDialog";
    /**
     * Every controller built by open, so destroy can tear each one down and clear the list for the
     * next test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @BeforeClass
    public static void server() {
        Backend.server();
    }

    @Before
    public void reset() throws Exception {
        // The fast-click guard's static last time survives between tests while the clock restarts,
        // so it is reset here and the first click of a test is not dropped.
        Field last = OnClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -500);
        SpDataStoreUtils sp = SpDataStoreUtils.get();
        sp.deleteKey("sign30dayutil_date");
        sp.deleteKey("sign30dayutil_count");
        // Waits until both keys read back as empty, so show counts from zero and does not see
        // today's date.
        Backend.await(() -> sp.getInt("sign30dayutil_count", 0) == 0 && sp.getString("sign30dayutil_date", "").isEmpty());
    }

    @After
    public void destroy() {
        // Each activity goes through pause, stop and destroy, so the next test starts with no live
        // hosts.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        opened.clear();
    }

    /** A member who has not signed today gets the reminder when Main opens; its sign button opens SignActivity. */
    @Test
    public void mainShowsTheReminderAndItsButtonOpensTheSignPage() throws Exception {
        // A signed-in member is needed, because guests never get the reminder.
        SignInTest.member("c10");
        NewUserGiftUtil.getInstance().setShow(0);
        MainActivity main = open(MainActivity.class);
        // img_sign is the reminder's button that leads to the sign page.
        click(dialog(main).findViewById(R.id.img_sign));
        started(main, SignActivity.class);
        // Showing the reminder once raised the stored count to 1.
        assertEquals(1, SpDataStoreUtils.get().getInt("sign30dayutil_count", 0));
    }

    /** Rules: once a day, three times in all; never for guests or after today's sign. */
    @Test
    public void reminderOnceADayThreeTimesAndNotForGuestsOrSigned() throws Exception {
        StubServer server = Backend.server();
        SpDataStoreUtils sp = SpDataStoreUtils.get();
        Backend.login();
        AboutUsActivity host = open(AboutUsActivity.class);
        // After Backend.login the user is still a guest, so show refuses.
        assertFalse("guest", Sign30DayUtil.show(host));

        User u = SignInTest.member("c10-rules");
        // A fresh host is opened for the member who has just signed in.
        host = open(AboutUsActivity.class);
        // The first show of the day returns true and adds the tagged dialog once the looper runs,
        // and a second call on the same day is refused.
        assertTrue(Sign30DayUtil.show(host));
        ShadowLooper.idleMainLooper();
        assertNotNull(host.getSupportFragmentManager().findFragmentByTag(TAG));
        assertFalse("same day", Sign30DayUtil.show(host));
        // Days two and three each allow one more show after newDay moves the stored date off
        // today.
        for (int shown = 2; shown <= 3; shown++) {
            newDay(sp);
            assertTrue("day " + shown, Sign30DayUtil.show(host));
        }
        newDay(sp);
        // The count now stands at 3, so even a new day is refused.
        assertFalse("a fourth time", Sign30DayUtil.show(host));

        // Signed today: no reminder even on a fresh count.
        sp.deleteKey("sign30dayutil_count");
        // With the count deleted and the date moved, only today's sign can still block the
        // reminder.
        newDay(sp);
        int signs = server.requests("user/sign").size();
        // doSign sends user/sign; the await waits both for the request and for
        // UserInfoHelper.isSign to turn true.
        new com.obravex.video.module.wallet.sign.SignViewModel(RuntimeEnvironment.getApplication()).doSign();
        Backend.await(() -> server.requests("user/sign").size() == signs + 1 && UserInfoHelper.isSign());
        // A first sign gives the server's user a streak of 1.
        assertEquals(1, u.signStreak);
        assertFalse("signed", Sign30DayUtil.show(host));
    }

    /** The stored date is moved off today, as on the next day (the app reads the wall clock). */
    private static void newDay(SpDataStoreUtils sp) throws Exception {
        // Any date before today serves; the await makes sure show reads it back.
        sp.putString("sign30dayutil_date", "2000-01-01");
        Backend.await(() -> "2000-01-01".equals(sp.getString("sign30dayutil_date", "")));
    }

    /**
     * Builds and sets up the activity, keeps its controller for destroy and runs the main looper,
     * so work posted during creation, such as Main's reminder, has run before returning.
     */
    private <T extends FragmentActivity> T open(Class<T> type) {
        ActivityController<T> c = Robolectric.buildActivity(type).setup();
        opened.add(c);
        ShadowLooper.idleMainLooper();
        return c.get();
    }

    /**
     * Waits for the tagged fragment and returns its Dialog; the looper was already run by open and
     * by click.
     */
    private static android.app.Dialog dialog(FragmentActivity activity) throws Exception {
        Backend.await(() -> activity.getSupportFragmentManager().findFragmentByTag(TAG) != null);
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(TAG)).getDialog();
    }

    private static void started(android.app.Activity from, Class<?> type) {
        // Searches the activity's started intents, then the application's, skipping those without
        // a component, and fails if neither queue holds the type.
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (type.getName().equals(i.getComponent().getClassName())) return;
        }
        Application app = RuntimeEnvironment.getApplication();
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) return;
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    private static void click(View view) {
        // One second forward keeps the fast-click guard from dropping the click, and the looper
        // then runs what the click posted.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        assertNotNull(view);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
