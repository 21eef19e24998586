/*
 * Checks that the home video list mixes native ad rows in according to the server's page_num
 * setting, and that an ad fills the first such row. The test sets page_num on the stub server,
 * refills the ad pool and flushes pending ad reports. It then opens MainActivity, waits for the
 * list adapter, checks the row view types, lays the list out by hand and waits until the ad
 * container in row 0 has a child. Last, it reads the stored ad report queue. The @After step
 * closes the opened screens and sets page_num back to 0 for later tests.
 */
package com.obravex.video.module.home.videoList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.obravex.video.Backend;
import com.obravex.video.R;
import com.obravex.video.config.SystemConfigUtils;
import com.obravex.video.module.MainActivity;
import com.obravex.video.module.launch.StartActivityTest;
import com.qr.common.ad.util.AdPoolUtil;
import com.qr.common.ad.util.AdReportUitl;
import com.qr.common.util.SpDataStoreUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stub.server.StubServer;

/** Native ads in the home video list, one row before every page_num-th video. */
@RunWith(RobolectricTestRunner.class)
public class VideoListAdRowsTest {
    @BeforeClass
    public static void server() {
        Backend.server();
    }

    @After
    public void quiet() throws Exception {
        StartActivityTest.close();
        // Closing first lets requests still in flight settle before page_num is changed and
        // fetched again.
        pageNum(0);
    }

    /** With page_num 3 the home list has an ad row before videos 0, 3, 6 …, filled with INDEX_VIDEO_NATIVE's native ad. */
    @Test
    public void homeListShowsNativeAdRows() throws Exception {
        Backend.login();
        pageNum(3);
        // Clearing the pool and requesting it again makes the wait below depend on a fresh fill,
        // not on ads left over from an earlier test.
        AdPoolUtil.AD_POOLS.clear();
        AdPoolUtil.requestAdPool();
        Backend.await(() -> !AdPoolUtil.AD_POOLS.isEmpty());
        AdReportUitl.report(null, true);
        // Waiting until the stored report queue is empty means the final assertion sees only
        // reports made while this screen is open.
        Backend.await(() -> SpDataStoreUtils.get().getString("sp_adreportuitl", "").isEmpty());

        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = StartActivityTest.open(MainActivity.class, new Intent(app, MainActivity.class));
        RecyclerView list = main.findViewById(R.id.rv_video_list);
        // More than 4 items are needed so that position 4 exists for the assertion below.
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 4);
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // With page_num 3 the rows run: position 0 is an ad, positions 1 to 3 are videos 0 to 2,
        // and position 4 is the ad before video 3.
        assertEquals(VideoListMultiEntity.TYPE_AD, adapter.getItemViewType(0));
        assertEquals(VideoListMultiEntity.TYPE_CONTENT, adapter.getItemViewType(1));
        assertEquals(VideoListMultiEntity.TYPE_AD, adapter.getItemViewType(4));

        // The list is measured and laid out by hand at 1080x4000 so the layout manager creates row
        // views, which findViewByPosition needs.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        Backend.await(() -> {
            // Idling the main looper on each poll lets posted binding work run before row 0 is
            // checked.
            ShadowLooper.idleMainLooper();
            ViewGroup row = (ViewGroup) list.getLayoutManager().findViewByPosition(0);
            return row != null && ((ViewGroup) row.findViewById(R.id.fl_ad_container)).getChildCount() > 0;
        });
        // Entries read as code:type, so this expects code admob-index_video_native with type 3; on
        // failure the whole list is printed.
        assertTrue(reported().toString(), reported().contains("admob-index_video_native:3"));
    }

    private static void pageNum(int n) throws Exception {
        StubServer server = Backend.server();
        // Writes page_num into the server's system_config, has the app fetch the config again, and
        // waits until the parsed value matches n.
        server.state().cfg("system_config").addProperty("page_num", n);
        SystemConfigUtils.request();
        Backend.await(() -> SystemConfigUtils.config.pageNum == n);
    }

    private static List<String> reported() {
        List<String> out = new ArrayList<>();
        String json = SpDataStoreUtils.get().getString("sp_adreportuitl", "");
        // A missing or empty queue gives an empty list instead of a parse error.
        if (json == null || json.isEmpty()) return out;
        for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
            // Each array element must be an object with code and type fields, or the getters
            // throw.
            out.add(e.getAsJsonObject().get("code").getAsString() + ":" + e.getAsJsonObject().get("type").getAsString());
        }
        return out;
    }
}
