package com.obravex.video.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.obravex.video.App;
import com.obravex.video.Backend;
import com.obravex.video.config.SystemConfigUtils;
import com.obravex.video.module.MainActivity;
import com.obravex.video.module.launch.StartActivity;
import com.obravex.video.module.launch.StartActivityTest;
import com.qr.common.ad.util.AdPoolUtil;
import com.qr.common.util.SpDataStoreUtils;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystem;

import stub.server.StubServer;

/** The app-open ad (AdMob AppOpenAd, pool slot KP_201) at cold start and on return from the background. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    private static final String FIRST = "SP_FIRST_INTO_APP_TIME";

    @BeforeClass
    public static void server() {
        Backend.server();
    }

    @After
    public void quiet() throws Exception {
        StartActivityTest.close();
        config(0, 0);
        AppOpenManager.immediately = false;
    }

    /** A later cold start (ad_open_screen minutes after the first) loads KP_201's ad and shows it; its close takes the start screen on to MainActivity before the 3 s fallback. */
    @Test
    public void coldStartShowsTheOpenAdThenEntersMain() throws Exception {
        config(1, 1);
        pool();
        Backend.login();
        firstRun(System.currentTimeMillis() - 2 * 60_000L); // the app reads the wall clock
        List<Integer> events = events();

        Application app = RuntimeEnvironment.getApplication();
        long startedAt = ShadowSystem.currentTimeMillis();
        StartActivity start = StartActivityTest.open(StartActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        App.getAppOpenManager().onStart(); // the process comes to the foreground
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        Backend.await(() -> shadowOf(start).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertEquals("admob-kp_201", codeId());
        assertEquals(AppOpenManager.LOAD_AD_SUCCESS, (int) events.get(0));
        assertTrue(events.toString(), events.contains(AppOpenManager.DISMISS_AD));
        assertTrue(ShadowSystem.currentTimeMillis() - startedAt < 3000);
    }

    /**
     * Rules: off when ad_open_screen is 0; the very first start only records its time; nothing before ad_open_screen
     * minutes; on return from the background only after hot_ad minutes away (first a load, then the loaded ad shows);
     * an ad loaded over 4 h ago is not shown but replaced.
     */
    @Test
    public void openAdTimingRules() throws Exception {
        AppOpenManager m = App.getAppOpenManager();
        pool();
        List<Integer> events = events();
        config(0, 1);
        firstRun(-1);
        AppOpenManager.immediately = true;
        m.onStart();
        settle();
        assertEquals(-1, SpDataStoreUtils.get().getLong(FIRST, -1));

        config(1, 1);
        m.onStart(); // the first start: its time is kept, no ad
        Backend.await(() -> Math.abs(SpDataStoreUtils.get().getLong(FIRST, -1) - System.currentTimeMillis()) < 60_000);
        m.onStart(); // under a minute since then
        settle();
        assertEquals("[]", events.toString());

        AppOpenManager.immediately = false;
        firstRun(System.currentTimeMillis() - 10 * 60_000L);
        away(m, Duration.ofSeconds(30)); // back too soon
        assertEquals("[]", events.toString());
        away(m, Duration.ofMinutes(2)); // long enough: nothing loaded yet, so it loads
        assertEquals("[1]", events.toString());
        away(m, Duration.ofMinutes(2)); // the loaded ad shows, closes, and the next is loaded
        assertEquals("[1, 5, 1]", events.toString());
        set(m, "loadTime", System.currentTimeMillis() - Duration.ofHours(5).toMillis());
        away(m, Duration.ofMinutes(2)); // the ad loaded 5 h ago is stale: replaced, not shown
        assertEquals("[1, 5, 1, 1]", events.toString());
    }

    /** Served ad_open_screen and hot_ad (minutes), fetched as StartActivity does. */
    private static void config(int openScreen, int hotAd) throws Exception {
        StubServer server = Backend.server();
        server.state().cfg("system_config").addProperty("ad_open_screen", openScreen);
        server.state().cfg("system_config").addProperty("hot_ad", hotAd);
        SystemConfigUtils.request();
        Backend.await(() -> SystemConfigUtils.config.adOpenScreen == openScreen && SystemConfigUtils.config.hotAd == hotAd);
    }

    private static void pool() throws Exception {
        AdPoolUtil.AD_POOLS.clear();
        AdPoolUtil.requestAdPool();
        Backend.await(() -> !AdPoolUtil.AD_POOLS.isEmpty());
    }

    private static void firstRun(long time) throws Exception {
        if (time == -1) SpDataStoreUtils.get().deleteKey(FIRST);
        else SpDataStoreUtils.get().putLong(FIRST, time);
        Backend.await(() -> SpDataStoreUtils.get().getLong(FIRST, -1) == time);
    }

    private static List<Integer> events() {
        List<Integer> events = new ArrayList<>();
        App.getAppOpenManager().adCallbackEvent.observeForever(events::add);
        return events;
    }

    /** The app goes to the background for {@code d}, then comes back. */
    private static void away(AppOpenManager m, Duration d) throws Exception {
        m.onStop();
        set(null, "onStopTimestamp", System.currentTimeMillis() - d.toMillis());
        m.onStart();
        settle();
    }

    private static void settle() {
        for (int i = 0; i < 5; i++) ShadowLooper.idleMainLooper();
    }

    private static void set(AppOpenManager m, String field, long value) throws Exception {
        Field f = AppOpenManager.class.getDeclaredField(field);
        f.setAccessible(true);
        f.setLong(m, value);
    }

    private static String codeId() throws Exception {
        Field f = AppOpenManager.class.getDeclaredField("codeId");
        f.setAccessible(true);
        return (String) f.get(null);
    }
}
