/*
 * Drives the About screen's update check and the start-up update prompt against the shared stub
 * server under Robolectric. Each test edits the update entry in the server's system_config,
 * reloads SystemConfigUtils.config from it, then clicks through real views and reads the started
 * intents, toasts and fragment tags. The config is copied before each test and its update fields
 * are written back after. A reflective reset and the one-second clock steps in click keep the
 * fast-click guards from swallowing taps. CustomerCenterTest reuses the static view and dialog
 * helpers.
 */
package com.obravex.video.module.mine.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.obravex.video.Backend;
import com.obravex.video.R;
import com.obravex.video.config.SystemConfigUtils;
import com.obravex.video.module.MainViewModel;
import com.obravex.video.module.launch.StartActivityTest;
import com.obravex.video.utils.SystemUtils;
import com.qr.common.util.SpDataStoreUtils;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import stub.server.State;
import stub.server.StubServer;

/** Settings → About shows the version and checks system/get_update_config's version; the update dialog leads to the download. */
@RunWith(RobolectricTestRunner.class)
public class AboutUpdateTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() {
        Backend.server();
    }

    /**
     * Deep copy of system_config taken before each test, so edits made through serverUpdate do not
     * reach the copy that restore reads from.
     */
    private JsonObject saved;

    @Before
    public void save() {
        saved = Backend.server().state().cfg("system_config").deepCopy();
    }

    /** The fast-click guard keeps its last time in a static while each test's clock starts again: start it as new. */
    @Before
    public void resetFastClickGuard() throws Exception {
        java.lang.reflect.Field last = com.qr.common.util.OnClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // The field is static, so the receiver is null; a negative time puts the last recorded
        // click before this test's clock start.
        last.setLong(null, -500);
    }

    @After
    public void restore() throws InterruptedException {
        // Writes back only the update version, down_url and force_up, the three fields
        // serverUpdate changes; the app's loaded config stays as the test left it.
        serverUpdate(saved.getAsJsonObject("update").get("version").getAsString(),
                saved.getAsJsonObject("update").get("down_url").getAsString(), saved.get("force_up").getAsInt());
        StartActivityTest.close();
    }

    /** A newer version on the server → About "check update" shows the dialog; OK opens the browser at down_url. */
    @Test
    public void newerVersionOpensTheDownloadFromAbout() throws Exception {
        Backend.login();
        serverUpdate("99.0", "http://d.example/app.apk", 0);
        loadConfig("99.0");
        AboutUsActivity about = openAboutFromSettings();
        // The installed version name must appear as text somewhere in the About window.
        assertNotNull(texts(about, SystemUtils.getVersionName(about)));

        click(row(about, R.string.about_activity_check_update));
        // With force 0 and a down_url set, the click opens the optional dialog under the tag
        // UpdateDialog.
        DialogFragment dialog = dialog(about, "UpdateDialog");
        assertEquals("New version", ((TextView) dialog.getDialog().findViewById(R.id.tv_update_title)).getText().toString());
        click(dialog.getDialog().findViewById(R.id.tv_dialog_ok));
        // OK starts no screen of the app; it starts an ACTION_VIEW intent whose data is down_url.
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://d.example/app.apk", browser.getDataString());
        assertNull("an optional update closes on OK", about.getSupportFragmentManager().findFragmentByTag("UpdateDialog"));
    }

    /** Rules: same version → "latest" toast only; forced → no cancel and OK keeps it; no down_url → store; start-up check once a day unless forced. */
    @Test
    public void latestForcedStoreAndOncePerDay() throws Exception {
        Backend.login();
        String current = SystemUtils.getVersionName(app);
        serverUpdate("", "", 0); // the server answers the app's own version
        // loadConfig asserts the loaded version, here the app's own name, so the check below
        // compares equal versions.
        loadConfig(current);
        AboutUsActivity about = StartActivityTest.open(AboutUsActivity.class, new Intent(app, AboutUsActivity.class));
        click(row(about, R.string.about_activity_check_update));
        // Equal versions give only the "latest" toast and no dialog.
        assertEquals(about.getString(R.string.about_activity_latest_version_toast), ShadowToast.getTextOfLatestToast());
        assertNull(about.getSupportFragmentManager().findFragmentByTag("UpdateDialog"));

        serverUpdate("1.1", "", 0); // newer than 1.0.0, though it has fewer digits
        loadConfig("1.1");
        click(row(about, R.string.about_activity_check_update));
        // Dismissing and idling clears the tag, so the next dialog lookup cannot return this
        // fragment instead of the new one.
        dialog(about, "UpdateDialog").dismissAllowingStateLoss();
        ShadowLooper.idleMainLooper();

        // Force 1 with an empty down_url covers both the forced layout and the store fallback in
        // one dialog.
        serverUpdate("99.0", "", 1);
        loadConfig("99.0");
        click(row(about, R.string.about_activity_check_update));
        DialogFragment forced = dialog(about, "UpdateDialog");
        assertEquals(View.GONE, forced.getDialog().findViewById(R.id.tv_dialog_cancel).getVisibility());
        click(forced.getDialog().findViewById(R.id.tv_dialog_ok));
        // With no down_url, the OK target is the market details URI for the app's own package.
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(app).getNextStartedActivity().getDataString());
        assertNotNull("a forced update stays", about.getSupportFragmentManager().findFragmentByTag("UpdateDialog"));
        // A forced dialog stays after OK, so the test has to dismiss it itself before the launch
        // checks.
        forced.dismissAllowingStateLoss();
        ShadowLooper.idleMainLooper();

        // Start-up: shown on every launch when forced, once a day otherwise.
        SpDataStoreUtils.get().deleteKey("SP_UPDATE_DIALOG_SHOW");
        // The once-a-day record was just cleared and force_up is still 1, so both launches must
        // show the dialog; dialog fails the test if either does not.
        for (int launch = 0; launch < 2; launch++) {
            new MainViewModel(app).showDialogs(about);
            dialog(about, "UpdateDialog").dismissAllowingStateLoss();
            ShadowLooper.idleMainLooper();
        }
        serverUpdate("99.0", "", 0);
        loadConfig("99.0");
        // Switching to optional lets the daily record left by the forced launches decide, so this
        // launch must show nothing.
        new MainViewModel(app).showDialogs(about); // already shown today
        ShadowLooper.idleMainLooper();
        assertNull(about.getSupportFragmentManager().findFragmentByTag("UpdateDialog"));
    }

    private AboutUsActivity openAboutFromSettings() {
        // Starts queued by opening Settings are drained next, so the next getNextStartedActivity
        // returns the one the About click starts.
        SettingActivity settings = StartActivityTest.open(SettingActivity.class, new Intent(app, SettingActivity.class));
        while (shadowOf(app).getNextStartedActivity() != null) ;
        click(row(settings, R.string.set_activity_about_us));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), next.getComponent().getClassName());
        // Opens About with the intent that Settings built, keeping any extras it set.
        return StartActivityTest.open(AboutUsActivity.class, next);
    }

    /** Sets the server's update entry (version "" = none) and its force flag. */
    private static void serverUpdate(String version, String downUrl, int force) {
        State st = Backend.server().state();
        // Edits take the state object's lock, as every change to server state in these tests does.
        synchronized (st) {
            JsonObject c = st.cfg("system_config");
            // version and down_url sit in the nested update object, while force_up sits at the top
            // level of system_config.
            JsonObject up = c.getAsJsonObject("update");
            up.addProperty("version", version);
            up.addProperty("down_url", downUrl);
            c.addProperty("force_up", force);
        }
    }

    private static void loadConfig(String version) throws InterruptedException {
        // Clearing the config first makes the wait below end only on a fresh response, not on the
        // config already loaded.
        SystemConfigUtils.config = null;
        SystemConfigUtils.request();
        Backend.await(() -> SystemConfigUtils.config != null);
        // Proves the reloaded config carries the entry the test just wrote.
        assertEquals(version, SystemConfigUtils.config.updateInfo.version);
    }

    /** The clickable row holding the text of {@code res}. */
    static View row(Activity activity, int res) {
        // The text view is found first, then its parents are climbed until one has a click
        // listener, so the text must sit inside some clickable ancestor.
        View v = texts(activity, activity.getString(res));
        assertNotNull(activity.getString(res), v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    static View texts(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Returns the first view the decor view reports for the text, or null when there is none,
        // so callers can assert presence or absence.
        return found.isEmpty() ? null : found.get(0);
    }

    static DialogFragment dialog(FragmentActivity activity, String tag) {
        // Idles the main looper first so fragment transactions posted by a click are committed
        // before the tag lookup.
        ShadowLooper.idleMainLooper();
        DialogFragment d = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag + " not shown", d);
        return d;
    }

    static void click(View v) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // past the fast-click guards
        v.performClick();
        // Idles after the click so work the listener posted has run before the caller checks
        // intents, toasts or fragments.
        ShadowLooper.idleMainLooper();
    }
}
