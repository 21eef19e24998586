/*
 * Loads rewarded and native ads from the pool the server serves and checks the listener events and
 * the reports the server receives. Each test can rewrite the served ad_config and restores it in
 * finally. pools() then logs in, clears AdPoolUtil.AD_POOLS and waits for a fresh fetch, so the
 * app sees the edited pool. watch() waits on the tj/report_video count and advances the main
 * looper clock meanwhile. It then returns the recorded event list.
 */
package com.qr.common.ad.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obravex.video.Backend;
import com.obravex.video.module.mine.settings.AboutUsActivity;
import com.qr.common.ad.base.CustomAdConfig;
import com.qr.common.ad.base.QxADListener;
import com.qr.common.util.SpDataStoreUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stub.server.Recorded;
import stub.server.StubServer;

/** The app (App.onCreate runs LibraryManager.init) shows a rewarded video from the server's ad pool, as the wallet does. */
@RunWith(RobolectricTestRunner.class)
public class AdLoadUtilTest {
    private static final String SLOT = "MONEY_TYJL_VIDEO_201";

    @BeforeClass
    public static void server() {
        Backend.server();
    }

    @Test
    public void rewardedVideoFromServerPoolRewardsAndReports() throws Exception {
        // Shown when the first pool entry serves: one start and one reward, both on the same code.
        assertEquals(Arrays.asList("start admob-money_tyjl_video_201", "reward admob-money_tyjl_video_201"),
                watch("admob-money_tyjl_video_201"));
    }

    @Test
    public void failingNetworkFallsThroughToNextInPool() throws Exception {
        StubServer server = Backend.server();
        // editPool changes the slot's first entry and returns the previous ad_config, which
        // finally puts back so later tests see the original pool.
        JsonElement saved = Backend.editPool(SLOT, values -> {
            JsonObject first = values.get(0).getAsJsonObject(); // AdMob, Mintegral, ... becomes Audience Network (served, offline), Mintegral
            first.addProperty("advertiser", 1);
            first.addProperty("code", "facebook-money_tyjl_video_201");
        });
        try {
            // The first entry starts and fails, the next entry starts and rewards, and the report
            // names the entry that was shown.
            assertEquals(Arrays.asList("start facebook-money_tyjl_video_201", "start mintegral-money_tyjl_video_201,money_tyjl_video_201",
                    "reward mintegral-money_tyjl_video_201,money_tyjl_video_201"), watch("mintegral-money_tyjl_video_201,money_tyjl_video_201"));
        } finally {
            server.state().data.put("ad_config", saved);
        }
    }

    /** A native ad (Mintegral, Pangle) is reported shown once rendered; one that loads after its screen closed is not. */
    @Test
    public void nativeAdIsShownOnlyOnALiveScreen() throws Exception {
        StubServer server = Backend.server();
        // Each pair holds an advertiser number and the code set on the first HDGG_NATIVE entry.
        for (String[] network : new String[][] {{"8", "mintegral-hdgg_native,hdgg_native"}, {"4", "csj-hdgg_native"}}) {
            JsonElement saved = Backend.editPool("HDGG_NATIVE", values -> {
                JsonObject first = values.get(0).getAsJsonObject();
                first.addProperty("advertiser", Integer.parseInt(network[0]));
                first.addProperty("code", network[1]);
            });
            try {
                // Fetches again so the app loads the edited pool.
                pools(server);
                assertEquals(network[1], Arrays.asList("shown"), nativeAd(false));
                // Finishing the screen before the looper runs means no view is added and no event
                // is recorded.
                assertEquals(network[1], Arrays.asList(), nativeAd(true));
            } finally {
                server.state().data.put("ad_config", saved);
            }
        }
    }

    private static List<String> nativeAd(boolean closeFirst) {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        List<String> events = new ArrayList<>();
        // Only onShowed and onError are recorded, so an empty list means neither fired.
        AdLoadUtil.loadNativeCustom(activity, new AdLoadUtil.AdHoldView(container), CustomAdConfig.AD_TYPE_REWARD, "HDGG_NATIVE", new QxADListener() {
            @Override
            public void onShowed() {
                events.add("shown");
            }

            @Override
            public void onError(String error) {
                events.add("error");
            }
        });
        if (closeFirst) activity.finish();
        ShadowLooper.idleMainLooper();
        // One child on a live screen, none on a finished one.
        assertEquals(closeFirst ? 0 : 1, container.getChildCount());
        return events;
    }

    /** A fresh guest, the pool as StartActivity requests it, then the video as WelfareTaskHelper's double reward loads it. */
    private static List<String> watch(String shownCode) throws Exception {
        StubServer server = Backend.server();
        SpDataStoreUtils.get().deleteKey("KEY_FIRST_INSTALL"); // a new user: first_num 0, the waterfall starts at entry 0
        // Reading with default 1 means the await also passes once the key is absent.
        Backend.await(() -> SpDataStoreUtils.get().getInt("KEY_FIRST_INSTALL", 1) == 1);
        pools(server);

        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        List<String> events = new ArrayList<>();
        // The report count before loading, so the loop below ends on this video's report.
        int reports = server.requests("tj/report_video").size();
        AdLoadUtil.loadVideo(activity, SLOT, new QxADListener() {
            @Override
            public void onStartAdInfo(int channel, String code, String key) {
                events.add("start " + code);
            }

            @Override
            public void onPlayComplete() {
                events.add("reward");
            }

            @Override
            public void onPlayCompleteAdInfo(int channel, String code, String key) {
                // Relies on onPlayComplete having just added "reward"; that entry is then replaced
                // by one naming the code.
                events.set(events.size() - 1, "reward " + code);
            }
        });
        // The served SDKs (Audience Network here) fail offline only after a delay on the main looper, so its clock moves on.
        long end = System.currentTimeMillis() + 10_000;
        // Each pass moves the looper clock one second and sleeps 5 ms, so background network work
        // can advance. The limit is 10 seconds of real time.
        while (server.requests("tj/report_video").size() == reports) {
            assertTrue("timed out: " + events, System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(5);
        }
        Recorded report = server.last("tj/report_video");
        assertEquals(SLOT, report.param("key"));
        // The report names the slot and the code of the ad actually shown.
        assertEquals(shownCode, report.param("code"));
        return events;
    }

    private static void pools(StubServer server) throws Exception {
        Backend.login();
        int pools = server.requests("system/get_ad_config").size();
        // Clearing the pools first makes the emptiness check prove that this request refilled
        // them.
        AdPoolUtil.AD_POOLS.clear();
        AdPoolUtil.requestAdPool();
        Backend.await(() -> server.requests("system/get_ad_config").size() > pools && !AdPoolUtil.AD_POOLS.isEmpty());
    }
}
