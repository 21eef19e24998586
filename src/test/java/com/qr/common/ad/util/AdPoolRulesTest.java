package com.qr.common.ad.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obravex.video.Backend;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.module.mine.settings.AboutUsActivity;
import com.qr.common.ad.base.QxADListener;
import com.qr.common.ad.bean.AdItemBean;
import com.qr.common.ad.bean.AdReportData;
import com.qr.common.util.SpDataStoreUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stub.server.Recorded;
import stub.server.StubServer;
import stub.server.User;

/** The ad pool per user layer, the rewarded-video quota and waterfall start, and batched ad events. */
@RunWith(RobolectricTestRunner.class)
public class AdPoolRulesTest {
    private JsonElement saved;

    @BeforeClass
    public static void server() {
        Backend.server();
    }

    /** Puts the served pool back, as StartActivity would fetch it, and the default layer. */
    @After
    public void restorePool() throws Exception {
        if (saved == null) return;
        Backend.server().state().data.put("ad_config", saved);
        AdLoadUtil.setAdKey(null);
        fetchPool();
    }

    /** The default group is merged into the user's layer (its own entries first), and me/info picks that layer. */
    @Test
    public void userLayerPoolHasDefaultMergedInAndIsChosenByMeInfo() throws Exception {
        User u = serve("{'name':'default','data_layer':[{'ad_id':'KP_201','ad_value':[{'advertiser':2,'code':'a'}]}]},"
                + "{'name':'L1','data_layer':[{'ad_id':'KP_201','ad_value':[{'advertiser':2,'code':'b'}]},"
                + "{'ad_id':'X','ad_value':[{'advertiser':2,'code':'c'}]}]}");
        assertEquals("default", AdLoadUtil.getAdKey());
        layer(u, "L1");

        assertEquals("[b, a]", codes(AdPoolUtil.AD_POOLS.get("L1").get("KP_201")));
        assertEquals("[c]", codes(AdPoolUtil.AD_POOLS.get("L1").get("X")));
        assertEquals("[a]", codes(AdPoolUtil.AD_POOLS.get("default").get("KP_201")));
        assertEquals("KP_201", AdPoolUtil.AD_POOLS.get("L1").get("KP_201").get(1).key);
        // The next start restores the pool from preferences before any request.
        AdPoolUtil.AD_POOLS.clear();
        AdPoolUtil.init(RuntimeEnvironment.getApplication());
        assertEquals("[b, a]", codes(AdPoolUtil.AD_POOLS.get("L1").get("KP_201")));
    }

    /** No videos left → only the server's message; after the first video the waterfall skips entry 0 and sends no first-play report (the first video sends one); an exhausted list ends in onError. */
    @Test
    public void videoQuotaAndWaterfallStart() throws Exception {
        StubServer server = Backend.server();
        User u = serve("{'name':'default','data_layer':[]},{'name':'V','data_layer':["
                + "{'ad_id':'TWO','ad_value':[{'advertiser':2,'code':'v0'},{'advertiser':2,'code':'v1'}]},"
                + "{'ad_id':'ONE','ad_value':[{'advertiser':2,'code':'w0'}]}]}");
        layer(u, "V");
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        String day = server.state().day(u) + "|rewarded_video";

        u.daily.put(day, 30); // the day's 30 videos are spent
        int quota = server.requests("me/get_user_video").size();
        List<String> events = watch(activity, "TWO");
        Backend.await(() -> server.requests("me/get_user_video").size() > quota && ShadowToast.getLatestToast() != null);
        ShadowLooper.idleMainLooper();
        assertEquals("You have watched all videos for today. Come back tomorrow", ShadowToast.getTextOfLatestToast());
        assertEquals(0, events.size());

        u.daily.put(day, 1); // one watched today: first_num 1
        int reports = server.requests("tj/report_video").size();
        events = watch(activity, "TWO");
        Backend.await(() -> server.requests("tj/report_video").size() > reports);
        Recorded report = server.last("tj/report_video");
        assertEquals("v1", report.param("code"));
        assertEquals("TWO", report.param("key"));
        assertEquals(2, server.state().daily(u, "rewarded_video"));
        ShadowLooper.idleMainLooper();
        assertEquals("[start v1, complete, close]", events.toString());
        assertTrue(server.requests("tj/video_adv_report").stream().noneMatch(r -> "TWO".equals(r.param("key"))));

        u.daily.put(day, 0); // the day's first video: entry 0, whose completion is reported once more
        int firsts = server.requests("tj/video_adv_report").size();
        List<String> first = watch(activity, "TWO");
        Backend.await(() -> server.requests("tj/video_adv_report").size() > firsts);
        assertEquals("TWO", server.last("tj/video_adv_report").param("key"));
        Backend.await(() -> first.contains("close"));
        assertEquals("[start v0, complete, close]", first.toString());

        u.daily.put(day, 1);
        List<String> one = watch(activity, "ONE"); // entry 1 of a one-entry list: nothing left to try
        Backend.await(() -> !one.isEmpty());
        assertEquals("[error ]", one.toString());
    }

    /** Ad events wait in preferences until ten are buffered, then go out as one POST; a start flush sends what is left. */
    @Test
    public void adEventsGoOutInBatchesOfTen() throws Exception {
        StubServer server = Backend.server();
        Backend.login();
        AdReportUitl.report(null, true); // whatever earlier ads left behind
        Backend.await(() -> SpDataStoreUtils.get().getString("sp_adreportuitl", "").isEmpty());
        ShadowLooper.idleMainLooper();
        Thread.sleep(200);
        int posts = server.requests("tj/ad_report").size();

        for (int i = 0; i < 9; i++) AdReportUitl.report(new AdReportData("h7", 1 + i % 3));
        Thread.sleep(200);
        assertEquals(posts, server.requests("tj/ad_report").size());
        AdReportUitl.report(new AdReportData("h7", 3));
        Backend.await(() -> server.requests("tj/ad_report").size() == posts + 1);
        JsonArray batch = JsonParser.parseString(server.last("tj/ad_report").param("json_data")).getAsJsonArray();
        assertEquals(10, batch.size());
        assertEquals("h7", batch.get(0).getAsJsonObject().get("code").getAsString());
        assertEquals(1, batch.get(0).getAsJsonObject().get("type").getAsInt());
        assertEquals(Integer.valueOf(4), server.state().stats.get("tj/ad_report:h7:3"));
        assertEquals("", SpDataStoreUtils.get().getString("sp_adreportuitl", ""));

        AdReportUitl.report(null, true); // an empty buffer sends nothing
        AdReportUitl.report(new AdReportData("h7b", 2));
        AdReportUitl.report(new AdReportData("h7b", 2));
        Thread.sleep(200);
        assertEquals(posts + 1, server.requests("tj/ad_report").size());
        AdReportUitl.report(null, true);
        Backend.await(() -> server.requests("tj/ad_report").size() == posts + 2);
        assertEquals(2, JsonParser.parseString(server.last("tj/ad_report").param("json_data")).getAsJsonArray().size());
    }

    /** Serves the given groups as the pool, signs in a fresh guest and loads the pool as StartActivity does. */
    private User serve(String groups) throws Exception {
        StubServer server = Backend.server();
        saved = server.state().data.get("ad_config");
        server.state().data.put("ad_config", JsonParser.parseString("[" + groups.replace('\'', '"') + "]"));
        AdLoadUtil.setAdKey(null);
        Backend.login();
        fetchPool();
        return server.user(UserInfoHelper.getAuthToken());
    }

    private static void fetchPool() throws Exception {
        StubServer server = Backend.server();
        int pools = server.requests("system/get_ad_config").size();
        AdPoolUtil.AD_POOLS.clear();
        AdPoolUtil.requestAdPool();
        Backend.await(() -> server.requests("system/get_ad_config").size() > pools && !AdPoolUtil.AD_POOLS.isEmpty());
    }

    /** The server puts the user in a layer; the next me/info moves the app's ads there. */
    private static void layer(User u, String name) throws Exception {
        u.userLayey = name;
        Backend.await(() -> {
            UserInfoHelper.requestUserInfo(); // asked again while an earlier fetch is in flight
            return name.equals(AdLoadUtil.getAdKey());
        });
    }

    private static String codes(List<AdItemBean> items) {
        List<String> out = new ArrayList<>();
        for (AdItemBean i : items) out.add(i.code);
        return out.toString();
    }

    private static List<String> watch(AboutUsActivity activity, String slot) {
        List<String> events = new ArrayList<>();
        AdLoadUtil.loadVideo(activity, slot, new QxADListener() {
            @Override
            public void onStartAdInfo(int channel, String code, String key) {
                events.add("start " + code);
            }

            @Override
            public void onPlayComplete() {
                events.add("complete");
            }

            @Override
            public void onVideoCompleteClose() {
                events.add("close");
            }

            @Override
            public void onError(String error) {
                events.add("error " + error);
            }
        });
        return events;
    }
}
