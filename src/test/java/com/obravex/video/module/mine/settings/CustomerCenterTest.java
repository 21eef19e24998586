/*
 * Checks the customer centre's three actions and the rating prompt against the stub server under
 * Robolectric. The first two tests load system_config into SystemConfigUtils.config, open
 * CustomerCenterActivity and read the intents its rows start. They change kefu_url and
 * online_service_numb through serverConfig, and restore writes both back after each test from a
 * deep copy. The rating test shows PraiseDialog over an About host and follows its two stored
 * records, a close counter and a boolean flag. Row lookup, clicking and dialog lookup come from
 * AboutUpdateTest's static helpers.
 */
package com.obravex.video.module.mine.settings;

import static com.obravex.video.module.mine.settings.AboutUpdateTest.click;
import static com.obravex.video.module.mine.settings.AboutUpdateTest.dialog;
import static com.obravex.video.module.mine.settings.AboutUpdateTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import com.google.gson.JsonObject;
import com.obravex.video.Backend;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.config.SystemConfigUtils;
import com.obravex.video.module.launch.StartActivityTest;
import com.obravex.video.module.wallet.sign.PraiseDialog;
import com.qr.common.util.SpDataStoreUtils;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import stub.server.State;

/** Customer centre (mail, FAQ, live help from the server's config) and the rating prompt. */
@RunWith(RobolectricTestRunner.class)
public class CustomerCenterTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private JsonObject saved;

    @BeforeClass
    public static void server() {
        Backend.server();
    }

    @Before
    public void save() {
        // Deep copy, so later serverConfig edits leave untouched both the values restore writes
        // back and those the assertions read for kefu_email, kefu_url and online_service_url.
        saved = Backend.server().state().cfg("system_config").deepCopy();
    }

    /** The fast-click guard keeps its last time in a static while each test's clock starts again: start it as new. */
    @Before
    public void resetFastClickGuard() throws Exception {
        java.lang.reflect.Field last = com.qr.common.util.OnClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Same reset as in AboutUpdateTest: a static field written with a null receiver to a time
        // before the test's clock start.
        last.setLong(null, -500);
    }

    @After
    public void restore() throws InterruptedException {
        // Writes back only the two fields serverConfig changes; the app's loaded config is not
        // reloaded here.
        serverConfig(saved.get("kefu_url").getAsString(), saved.get("online_service_numb").getAsString());
        StartActivityTest.close();
    }

    /** The centre mails kefu_email with the user's id, opens the FAQ page at kefu_url and live help in the browser. */
    @Test
    public void feedbackFaqAndLiveHelp() throws Exception {
        Backend.login();
        // Loads the saved, unchanged config, so the expected mail, FAQ and help values can be read
        // from saved.
        loadConfig();
        // Opening the screen may queue starts; they are drained next, so each
        // getNextStartedActivity below returns the intent of the click just before it.
        CustomerCenterActivity centre = open();
        while (shadowOf(app).getNextStartedActivity() != null) ;

        click(row(centre, R.string.customer_center_activity_feedback));
        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + saved.get("kefu_email").getAsString(), mail.getDataString());
        // The mail body must carry the logged-in user's uid after "ID: ".
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("ID: " + UserInfoHelper.getUserInfoBean().uid));

        assertEquals(View.VISIBLE, centre.findViewById(R.id.txt_fqa).getVisibility());
        click(centre.findViewById(R.id.txt_fqa));
        Intent faq = shadowOf(app).getNextStartedActivity();
        assertEquals(FaqActivity.class.getName(), faq.getComponent().getClassName());
        // The FAQ screen receives kefu_url as its "url" extra.
        assertEquals(saved.get("kefu_url").getAsString(), faq.getStringExtra("url"));

        click(row(centre, R.string.customer_center_activity_service)); // no page number: the browser
        assertEquals(saved.get("online_service_url").getAsString(), shadowOf(app).getNextStartedActivity().getDataString());
    }

    /** Rules: no kefu_url hides the FAQ row; a page number opens Facebook when it is installed, the browser otherwise. */
    @Test
    public void faqHiddenWithoutUrlAndFacebookOnlyWhenInstalled() throws Exception {
        Backend.login();
        // An empty kefu_url and the page number 42 drive both rules of this test.
        serverConfig("", "42");
        loadConfig();
        CustomerCenterActivity centre = open();
        assertEquals(View.GONE, centre.findViewById(R.id.txt_fqa).getVisibility());
        // The FAQ row's divider view hides along with the row.
        assertEquals(View.GONE, centre.findViewById(R.id.view_line_fqa).getVisibility());
        while (shadowOf(app).getNextStartedActivity() != null) ;

        click(row(centre, R.string.customer_center_activity_service));
        // With a page number set but no Facebook package installed, the service row still opens
        // online_service_url.
        assertEquals(saved.get("online_service_url").getAsString(), shadowOf(app).getNextStartedActivity().getDataString());
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        // Registering a package under that name in the shadow package manager makes the second
        // click take the Facebook route.
        shadowOf(app.getPackageManager()).installPackage(facebook);
        click(row(centre, R.string.customer_center_activity_service));
        assertEquals("fb://page/42", shadowOf(app).getNextStartedActivity().getDataString());
    }

    /** Closed three times the prompt stops; like → store, dislike → customer centre, and neither asks again. */
    @Test
    public void ratingPromptStopsAfterThreeClosesOrAnAnswer() throws Exception {
        Backend.login();
        SpDataStoreUtils sp = SpDataStoreUtils.get();
        // Clears both prompt records so that earlier runs cannot hide the dialog.
        sp.deleteKey("praisedialog_sp_num");
        sp.deleteKey("praisedialog_sp_forever");
        AboutUsActivity host = StartActivityTest.open(AboutUsActivity.class, new Intent(app, AboutUsActivity.class));
        for (int i = 1; i <= 3; i++) {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // past the fast-click guard
            PraiseDialog.show(host);
            click(dialog(host, "PraiseDialog").getDialog().findViewById(R.id.img_cancel));
            // Each close raises the counter by one, so it reads 1, 2 and then 3 after the third
            // pass.
            assertEquals(i, sp.getInt("praisedialog_sp_num", 0));
        }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        PraiseDialog.show(host);
        ShadowLooper.idleMainLooper();
        // With the counter at 3, the fourth show adds no fragment.
        assertNull(host.getSupportFragmentManager().findFragmentByTag("PraiseDialog"));

        // Clearing only the counter makes the prompt show again, so the answer checks below start
        // from zero closes.
        sp.deleteKey("praisedialog_sp_num");
        while (shadowOf(app).getNextStartedActivity() != null) ;
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        PraiseDialog.show(host);
        click(dialog(host, "PraiseDialog").getDialog().findViewById(R.id.tv_ok));
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(app).getNextStartedActivity().getDataString());
        // Answering "like" sets the forever flag, which blocks the show that follows.
        assertTrue(sp.getBoolean("praisedialog_sp_forever", false));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        PraiseDialog.show(host);
        ShadowLooper.idleMainLooper();
        assertNull(host.getSupportFragmentManager().findFragmentByTag("PraiseDialog"));

        // Clearing the flag re-enables the prompt so the dislike path can be checked.
        sp.deleteKey("praisedialog_sp_forever");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        PraiseDialog.show(host);
        click(dialog(host, "PraiseDialog").getDialog().findViewById(R.id.tv_cancel));
        assertEquals(CustomerCenterActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The fragment may still be found by tag while no longer added, so this check fails only
        // when it is both present and added.
        assertFalse(host.getSupportFragmentManager().findFragmentByTag("PraiseDialog") != null
                && host.getSupportFragmentManager().findFragmentByTag("PraiseDialog").isAdded());
        // Dislike sets the same forever flag as like.
        assertTrue(sp.getBoolean("praisedialog_sp_forever", false));
    }

    private CustomerCenterActivity open() {
        return StartActivityTest.open(CustomerCenterActivity.class, new Intent(app, CustomerCenterActivity.class));
    }

    private static void serverConfig(String kefuUrl, String onlineNumb) {
        State st = Backend.server().state();
        synchronized (st) {
            JsonObject c = st.cfg("system_config");
            c.addProperty("kefu_url", kefuUrl);
            c.addProperty("online_service_numb", onlineNumb);
        }
    }

    /**
     * Unlike AboutUpdateTest's loadConfig, this one checks no field of the loaded config; the wait
     * only needs a fresh config to arrive.
     */
    private static void loadConfig() throws InterruptedException {
        SystemConfigUtils.config = null;
        SystemConfigUtils.request();
        Backend.await(() -> SystemConfigUtils.config != null);
    }
}
