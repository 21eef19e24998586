/*
 * Drives cold starts of the app from StartActivity to MainActivity and checks the activity pop-up
 * that the main screen shows from system/active_config. Helpers find the pop-up or the new-user
 * gift dialog by fragment tag, read the last started intent from the shadow application and wait
 * for tj/slide_active_tj reports. Per-pop-up state is stored under ActivityDialogManager_<id>. The
 * steps depend on order: each cold start sees the show counts the previous one stored.
 */
package com.obravex.video.helper.appActives;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.startup.InitializationProvider;

import com.obravex.video.Backend;
import com.obravex.video.R;
import com.obravex.video.helper.slide.SlideInfo;
import com.obravex.video.module.MainActivity;
import com.obravex.video.module.user.LoginActivity;
import com.obravex.video.module.actives.activity.LuckyTurntableActivity;
import com.obravex.video.module.launch.StartActivity;
import com.obravex.video.module.launch.StartActivityTest;
import com.qr.common.util.GsonConvert;
import com.qr.common.util.OnClickUtils;
import com.qr.common.util.TimeUtils;
import com.qr.common.util.SpDataStoreUtils;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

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

import stub.server.Recorded;
import stub.server.StubServer;

/** The activity pop-up of system/active_config when the main screen opens. */
@RunWith(RobolectricTestRunner.class)
public class ActivityPopupTest {
    /**
     * Endpoint that gets each pop-up report; request counts on it show whether a tap sent one.
     */
    private static final String REPORT = "tj/slide_active_tj";

    @BeforeClass
    public static void server() {
        Backend.server();
    }

    /**
     * Puts the fast-click guard's static timestamp well before the restarted clock so a test's
     * first click is not dropped as too quick. It runs after the test as well, so the next class
     * starts clean.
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
        StartActivityTest.close();
    }

    /** Past a new guest's gift start, the daily pop-up shows and reports show=1, a tap opens its page (show=0); the guests' once-ever one comes next, then none. */
    @Test
    public void popUpsShowAsOftenAsConfiguredAndOpenTheirPage() throws Exception {
        StubServer server = Backend.server();
        StartActivityTest.freshInstall();
        int configs0 = server.requests("system/active_config").size();
        // Clears the stored show records for both pop-ups and waits until reads see them gone, so
        // the first start counts as never shown.
        SpDataStoreUtils.get().deleteKey("ActivityDialogManager_1");
        SpDataStoreUtils.get().deleteKey("ActivityDialogManager_2");
        Backend.await(() -> SpDataStoreUtils.get().getString("ActivityDialogManager_1") == null
                && SpDataStoreUtils.get().getString("ActivityDialogManager_2") == null);

        MainActivity start = openMain();
        // Either dialog may come first, so wait for one of them before deciding which path the
        // start took.
        Backend.await(() -> gift(start) != null || shown(start) != null);
        boolean newUserGift = gift(start) != null;
        if (newUserGift) { // a new guest's first start has the new-user gift instead
            StartActivityTest.settle();
            // No config request during the gift start: the pop-up is not fetched while the gift is
            // offered.
            assertEquals(0, server.requests("system/active_config").size() - configs0);
            assertNull(shown(start));
            gift(start).findViewById(R.id.img_close).performClick(); // closed: not again before tomorrow
            StartActivityTest.close();
        }
        // After the gift path a second cold start is needed; otherwise the first main screen
        // already holds the pop-up.
        MainActivity first = newUserGift ? openMain() : start;
        Backend.await(() -> shown(first) != null); // id 1: everyone, daily
        assertReported(1, 101, 1);
        click(shown(first).findViewById(R.id.iv_activity_image));
        assertReported(1, 101, 0);
        assertEquals(LuckyTurntableActivity.class.getName(), lastStarted().getComponent().getClassName()); // page_type 16
        // The stored record now holds one show on today's date, which the next start compares
        // against to skip id 1.
        SlideInfo stored = GsonConvert.fromJson(SpDataStoreUtils.get().getString("ActivityDialogManager_1", ""), SlideInfo.class);
        assertEquals(1, stored.showNum);
        assertEquals(TimeUtils.getToday(), stored.localDate);
        StartActivityTest.close();

        MainActivity again = openMain(); // the same day: id 1 is done, the guests' once-ever id 2 shows
        Backend.await(() -> shown(again) != null);
        assertReported(2, 102, 1);
        // Counted before the tap so the equality below shows that the login redirect sent no tap
        // report.
        int reports = server.requests(REPORT).size();
        click(shown(again).findViewById(R.id.iv_activity_image)); // switch_login 1: a guest is sent to log in
        assertEquals(LoginActivity.class.getName(), lastStarted().getComponent().getClassName());
        StartActivityTest.settle();
        assertEquals(reports, server.requests(REPORT).size());
        StartActivityTest.close();

        // Waits for the new config request so the final check runs after the pop-up decision, not
        // before the config arrived.
        int configs = server.requests("system/active_config").size();
        MainActivity third = openMain(); // nothing left to show today
        Backend.await(() -> server.requests("system/active_config").size() > configs);
        StartActivityTest.settle();
        assertNull(shown(third));
    }

    // ---- helpers ----

    private static Dialog gift(FragmentActivity activity) {
        // Idling first commits pending fragment transactions so a dialog that was just shown is
        // found.
        ShadowLooper.idleMainLooper();
        DialogFragment f = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("NewUserGiftDialog");
        return f == null || f.getDialog() == null || !f.getDialog().isShowing() ? null : f.getDialog();
    }

    private static Intent lastStarted() {
        Intent opened = null;
        // Drains the queue of started activities and keeps the last, so earlier intents from the
        // launch flow don't count.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) opened = i;
        assertNotNull(opened);
        return opened;
    }

    private static void assertReported(int id, int type, int show) throws InterruptedException {
        StubServer server = Backend.server();
        // Waits on the show flag of the latest report, since show and tap reports reach the same
        // endpoint in order.
        Backend.await(() -> {
            List<Recorded> r = server.requests(REPORT);
            return !r.isEmpty() && String.valueOf(show).equals(r.get(r.size() - 1).param("show"));
        });
        Recorded last = server.last(REPORT);
        assertEquals(String.valueOf(id), last.param("id"));
        assertEquals(String.valueOf(type), last.param("type"));
    }

    /** A cold start from the launcher (a guest, signed in on the first one) on to the main screen. */
    private static MainActivity openMain() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric creates none of the manifest's providers; the device would create this one.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        StartActivity start = StartActivityTest.launch();
        // The forward to MainActivity happens asynchronously, so wait until an intent has been
        // started.
        Backend.await(() -> shadowOf(start).peekNextStartedActivity() != null);
        MainActivity main = StartActivityTest.open(MainActivity.class, shadowOf(start).getNextStartedActivity());
        // Clears the remaining started intents so lastStarted only sees what the pop-up opens.
        shadowOf(app).clearNextStartedActivities();
        return main;
    }

    private static Dialog shown(FragmentActivity activity) {
        ShadowLooper.idleMainLooper();
        DialogFragment f = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("AppActivityDialog");
        return f == null || f.getDialog() == null || !f.getDialog().isShowing() ? null : f.getDialog();
    }

    private static void click(View view) {
        // Advancing the clock a second clears the fast-click guard before each click.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        assertNotNull(view);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
