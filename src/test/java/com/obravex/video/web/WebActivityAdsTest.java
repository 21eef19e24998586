/*
 * Robolectric tests that open WebActivity on a stub server page and call the JavaScript bridge
 * object directly, as the page's script would. Results are read back from the ad-event buffer kept
 * in SpDataStoreUtils under sp_adreportuitl, turned into "code:type" strings. The fast-click time
 * is reset around every test. @After turns review mode off, restores any ad_config the waterfall
 * test replaced and reloads the ad pool, so the tests can run in any order.
 */
package com.obravex.video.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.obravex.video.Backend;
import com.obravex.video.R;
import com.obravex.video.config.SystemConfigUtils;
import com.obravex.video.module.launch.StartActivityTest;
import com.obravex.video.utils.SickAdUtil;
import com.qr.common.ad.base.QxADListener;
import com.qr.common.ad.dialog.AdDialog1;
import com.qr.common.ad.util.AdPoolUtil;
import com.qr.common.ad.util.AdReportUitl;
import com.qr.common.util.OnClickUtils;
import com.qr.common.util.SpDataStoreUtils;
import com.opensource.svgaplayer.SVGAParser;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stub.server.StubServer;

/** Ads a web page asks for through the app's bridge: the reward dialog's native ad, interstitials and the "ling" dialog (SickAdUtil). */
@RunWith(RobolectricTestRunner.class)
public class WebActivityAdsTest {
    private JsonElement saved;

    @BeforeClass
    public static void server() {
        Backend.server();
    }

    /**
     * The last click time is a static that outlives a test, so it is set to -500 on both sides; a
     * click early in a test is then not compared with one from an earlier test.
     */
    @Before
    @After
    public void resetFastClickGuard() throws Exception {
        Field last = OnClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -500);
    }

    @After
    public void quiet() throws Exception {
        StartActivityTest.close();
        StubServer server = Backend.server();
        server.state().cfg("system_config").addProperty("is_review", 0);
        if (saved != null) server.state().data.put("ad_config", saved);
        SystemConfigUtils.request();
        // Waiting until the reloaded config reports review mode off, so the next test does not
        // start while the old flag is still cached.
        Backend.await(() -> !SystemConfigUtils.isReviewModeSimple());
        // Reloads the pool from the server data as restored above.
        pool();
    }

    /** The page's reward dialog shows MONEY_JLFC_XXL_201's native ad; closing it brings GENERAL_INTERSTITIAL (ad_type 1, every time). */
    @Test
    public void pageRewardDialogShowsNativeAndItsCloseAnInterstitial() throws Exception {
        WebActivity page = openPage();
        AndroidInterface js = bridge(page);
        js.callRewardDialog("{\"reward_type\":\"coin\",\"reward_coin\":\"50\"}", "", 1, 1, "");
        ShadowLooper.idleMainLooper();
        // The dialog is found by its fragment tag; null would mean the bridge call showed nothing.
        DialogFragment dialog = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("JsRewardDialog");
        assertNotNull(dialog);
        ViewGroup ad = dialog.getView().findViewById(R.id.fl_ad_container);
        // The native ad view is added asynchronously, so the test waits for the container to gain
        // a child before checking visibility.
        Backend.await(() -> ad.getChildCount() > 0);
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertTrue(reported().contains("admob-money_jlfc_xxl_201:3"));

        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // the close button appears after 3 s
        dialog.getView().findViewById(R.id.img_dialog_close).performClick();
        // Waiting on type 3 first, then requiring type 1 for the same interstitial code as well.
        Backend.await(() -> reported().contains("admob-general_interstitial:3"));
        assertTrue(reported().contains("admob-general_interstitial:1"));
    }

    /** Ad_type 2 from the page shows the turntable guide, then the "ling" native dialog of GENERAL_GET_WORD. */
    @Test
    public void pageSickAdType2ShowsGuideThenLingDialog() throws Exception {
        WebActivity page = openPage();
        SVGAParser.Companion.shareParser().init(page); // as MainActivity, the way to any web page, does
        bridge(page).callSickAd(2);
        // Polled because the guide dialog asks for the ad only when its animation ends.
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof AdDialog1);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The guide asked for it when its animation ended, and went away.
        assertNull(page.getSupportFragmentManager().findFragmentByTag("LuckyTurntableAdGuideDialog"));
        assertTrue(reported().contains("admob-general_get_word:3"));
    }

    /**
     * Rules: only every adInterval-th count loads, and not at all for type 0, a non-positive interval, an
     * unknown type without a key, or in review mode; the interstitial waterfall skips networks without an adapter and
     * entries without a code, and reports onError when none is left.
     */
    @Test
    public void sickAdCountsAndInterstitialWaterfall() throws Exception {
        StubServer server = Backend.server();
        saved = server.state().data.get("ad_config");
        // A deep copy is edited so that saved keeps the original for @After to put back.
        JsonArray cfg = saved.deepCopy().getAsJsonArray();
        // Two keys are added: H4_MIX lists three entries (one with advertiser 6, one with an empty
        // code, one with a code) and H4_NONE lists a single advertiser 7 entry. Single quotes are
        // swapped for double ones to keep the literal readable.
        cfg.get(0).getAsJsonObject().getAsJsonArray("data_layer").addAll(JsonParser.parseString(("["
                + "{'ad_id':'H4_MIX','ad_value':[{'advertiser':6,'code':'mopub-h4'},{'advertiser':2,'code':''},{'advertiser':2,'code':'admob-h4'}]},"
                + "{'ad_id':'H4_NONE','ad_value':[{'advertiser':7,'code':'startapp-h4'}]}]").replace('\'', '"')).getAsJsonArray());
        // Stored before openPage so the pool it loads already contains the two new keys.
        server.state().data.put("ad_config", cfg);
        WebActivity page = openPage();
        List<String> events = new ArrayList<>();
        QxADListener listener = new QxADListener() {
            @Override
            public void onStartAdInfo(int channel, String code, String key) {
                events.add(key + " " + code);
            }

            @Override
            public void onShowed() {
                events.add("shown");
            }

            @Override
            public void onError(String error) {
                events.add("error " + error);
            }
        };

        // Case by case, as the rules above describe: 2 against 3 misses the interval, the second
        // call has a zero, the third a type 0, and the fourth an unknown type with an empty key; 6
        // against 3 passes.
        assertFalse(SickAdUtil.handleLoadAd(page, 2, 1, 3, "H4_MIX", listener));
        assertFalse(SickAdUtil.handleLoadAd(page, 0, 1, 0, "H4_MIX", listener));
        assertFalse(SickAdUtil.handleLoadAd(page, 3, 0, 3, "H4_MIX", listener));
        assertFalse(SickAdUtil.handleLoadAd(page, 3, 5, 3, "", listener));
        assertTrue(SickAdUtil.handleLoadAd(page, 6, 1, 3, "H4_MIX", listener));
        Backend.await(() -> events.contains("shown"));
        // Only the entry with a code reached onStartAdInfo, so the first entry and the empty-code
        // entry were passed over without a callback.
        assertEquals("[H4_MIX admob-h4, shown]", events.toString());

        events.clear();
        // A load still starts, so the call returns true, but its only network has no adapter.
        assertTrue(SickAdUtil.handleLoadAd(page, 1, "H4_NONE", listener));
        ShadowLooper.idleMainLooper();
        // "error " followed by nothing shows that onError received an empty string.
        assertEquals("[error ]", events.toString());

        server.state().cfg("system_config").addProperty("is_review", 1);
        SystemConfigUtils.request();
        Backend.await(SystemConfigUtils::isReviewModeSimple);
        // In review mode a call that would otherwise load returns false, and the unchanged list
        // shows no callback fired.
        assertFalse(SickAdUtil.handleLoadAd(page, 3, 1, 3, "H4_MIX", listener));
        assertEquals("[error ]", events.toString());
    }

    /** A signed-in user on a web page of the app, with the served ad pool and an empty ad-event buffer. */
    private WebActivity openPage() throws Exception {
        Backend.login();
        pool();
        // Flushes the buffered events; the await below confirms the buffer is empty, so reported()
        // sees only this test's events.
        AdReportUitl.report(null, true);
        Backend.await(() -> SpDataStoreUtils.get().getString("sp_adreportuitl", "").isEmpty());
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class);
        open.putExtra("url", Backend.server().baseUrl() + "site/event");
        return StartActivityTest.open(WebActivity.class, open);
    }

    private static void pool() throws Exception {
        AdPoolUtil.AD_POOLS.clear();
        AdPoolUtil.requestAdPool();
        Backend.await(() -> !AdPoolUtil.AD_POOLS.isEmpty());
    }

    /** The object the page reaches as window.motube. */
    private static AndroidInterface bridge(WebActivity page) {
        // The WebView is found by walking the window's view tree, and the bridge is fetched by the
        // name it was registered under.
        WebView web = find(page.getWindow().getDecorView());
        return (AndroidInterface) shadowOf(web).getJavascriptInterface(AndroidInterface.JS_NAME);
    }

    /**
     * Depth-first search in child order; returns the first WebView met, or null when there is
     * none.
     */
    private static WebView find(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = find(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /** The buffered ad events as "code:type". */
    private static List<String> reported() {
        List<String> out = new ArrayList<>();
        String json = SpDataStoreUtils.get().getString("sp_adreportuitl", "");
        // An absent or empty buffer yields an empty list.
        if (json == null || json.isEmpty()) return out;
        for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
            out.add(e.getAsJsonObject().get("code").getAsString() + ":" + e.getAsJsonObject().get("type").getAsString());
        }
        return out;
    }
}
