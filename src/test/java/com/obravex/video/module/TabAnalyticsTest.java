/*
 * Checks which Firebase Analytics events the app logs when bottom tabs are switched, and how the
 * retention keys in preferences change over repeated starts. The shadow RecordingFirebaseAnalytics
 * stands in for FirebaseAnalytics.logEvent and appends each event name to a static list. Tests
 * read that list, and teardown clears it. The retention test calls start(), which opens and closes
 * StartActivity once per call, and watches install_date and sp_event_second_stay between calls.
 */
package com.obravex.video.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obravex.video.Backend;
import com.obravex.video.R;
import com.obravex.video.module.launch.StartActivity;
import com.obravex.video.module.launch.StartActivityTest;
import com.qr.common.util.SpDataStoreUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

/** Analytics events as the app logs them (Firebase Analytics seen through a shadow; AppsFlyer offline). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TabAnalyticsTest.RecordingFirebaseAnalytics.class)
public class TabAnalyticsTest {
    @BeforeClass
    public static void server() {
        Backend.server();
    }

    @After
    public void quiet() throws InterruptedException {
        StartActivityTest.close();
        // The event list is static and shared by all tests, so it is emptied after each one.
        RecordingFirebaseAnalytics.events.clear();
    }

    /** Switching to the earn tab logs one tab_click_app_earn; tapping it again logs nothing; the me tab logs tab_click_app_my. */
    @Test
    public void tabTapsLogOneEventPerSwitch() throws Exception {
        Backend.login();
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = StartActivityTest.open(MainActivity.class, new Intent(app, MainActivity.class));
        ShadowLooper.idleMainLooper();
        List<String> events = RecordingFirebaseAnalytics.events;
        // Drops the events logged while MainActivity opened, so only the taps below are counted.
        events.clear();

        main.findViewById(R.id.rad_wallet).performClick();
        // A second tap on the already selected tab must not add another earn event.
        main.findViewById(R.id.rad_wallet).performClick();
        main.findViewById(R.id.rad_my).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, events.stream().filter("tab_click_app_earn"::equals).count());
        assertEquals(1, events.stream().filter("tab_click_app_my"::equals).count());
        // The taps never return to the home tab, so no home event may appear.
        assertEquals(0, events.stream().filter("tab_click_app_home"::equals).count());
    }

    /** Rules (AppsFlyer retention): the first start only stores its GMT+8 date; a start on a later day sends af_retention_1d once and marks it sent. */
    @Test
    public void retentionIsMarkedOnlyOnALaterDay() throws Exception {
        Backend.login();
        SpDataStoreUtils sp = SpDataStoreUtils.get();
        sp.deleteKey("install_date");
        sp.putBoolean("sp_event_second_stay", false);
        // The wait makes sure both reset values can be read back before the first start.
        Backend.await(() -> sp.getString("install_date") == null && !sp.getBoolean("sp_event_second_stay"));

        start();
        Backend.await(() -> sp.getString("install_date") != null);
        // The stored day uses four digits, two and two, separated by colons.
        assertTrue(sp.getString("install_date").matches("\\d{4}:\\d{2}:\\d{2}"));
        assertFalse(sp.getBoolean("sp_event_second_stay"));
        start(); // the same day
        assertFalse(sp.getBoolean("sp_event_second_stay"));

        // A day long past makes the next start count as a start on a later day, which must then
        // set sp_event_second_stay.
        sp.putString("install_date", "2000:01:01");
        Backend.await(() -> "2000:01:01".equals(sp.getString("install_date")));
        start();
        Backend.await(() -> sp.getBoolean("sp_event_second_stay"));
    }

    private static void start() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Uses the package's launch intent, as a launcher tap would, and closes the screen again
        // after idling.
        StartActivityTest.open(StartActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        ShadowLooper.idleMainLooper();
        StartActivityTest.close();
    }

    /** Keeps the names of the events the app hands to Firebase Analytics. */
    @Implements(FirebaseAnalytics.class)
    public static class RecordingFirebaseAnalytics {
        static final List<String> events = new ArrayList<>();

        @Implementation
        public void logEvent(String name, Bundle params) {
            synchronized (events) {
                events.add(name);
            }
        }
    }
}
