/*
 * Checks ForcedPlaqueManager's trigger counting, kept in SpDataStore under keys formed as counter
 * name plus type ("award" or "video"). Each test logs in and loads the config so the first trigger
 * is stored. It then drives triggers either through a web page's JavaScript bridge or by calling
 * showPlaque directly. The before-hooks clear the counters and the fast-click guard so every test
 * starts a new day.
 */
package com.obravex.video.helper.forcedPlaque;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;

import com.obravex.video.Backend;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.module.launch.StartActivityTest;
import com.obravex.video.module.mine.settings.AboutUsActivity;
import com.obravex.video.web.AndroidInterface;
import com.obravex.video.web.WebActivity;
import com.qr.common.util.SpDataStoreUtils;

import java.time.Duration;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

/** The forced interstitial counts triggers by system/get_mandatory_plaque_config (start 3, interval 2, max 5). */
@RunWith(RobolectricTestRunner.class)
public class ForcedPlaqueTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() {
        Backend.server();
    }

    @Before
    public void freshDay() {
        // Deletes the day's date, trigger count, show count and next trigger for both types, so
        // loadConfig gets a first answer of the day.
        for (String type : new String[]{"video", "award"}) {
            for (String key : new String[]{"SP_TIME_SAVE", "SP_FORCED_NUM", "SP_FORCED_SHOW_NUM", "SP_FORCED_NEXT_SHOW_NUM"}) {
                SpDataStoreUtils.get().deleteKey(key + type);
            }
        }
    }

    /** The fast-click guard keeps its last time in a static while each test's clock starts again: start it as new. */
    @Before
    public void resetFastClickGuard() throws Exception {
        java.lang.reflect.Field last = com.qr.common.util.OnClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -500);
    }

    @After
    public void quiet() throws InterruptedException {
        StartActivityTest.close();
    }

    /** Closing a web page's reward dialog counts as a trigger; the third close asks for the interstitial. */
    @Test
    public void thirdRewardCloseTriggersTheInterstitial() throws Exception {
        Backend.login();
        loadConfig();
        WebActivity.go(app, Backend.server().baseUrl() + "web/task.html");
        WebActivity web = StartActivityTest.open(WebActivity.class, shadowOf(app).getNextStartedActivity());
        // The page's WebView is the first child of its container; its registered JavaScript
        // interface is the same object the page script would call.
        WebView view = (WebView) ((ViewGroup) web.findViewById(R.id.ll_web_parent)).getChildAt(0);
        AndroidInterface bridge = (AndroidInterface) shadowOf(view).getJavascriptInterface(AndroidInterface.JS_NAME);
        for (int i = 1; i <= 3; i++) {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // past the fast-click guard
            bridge.callRewardDialog("{\"reward_type\":\"coin\",\"reward_coin\":\"5\"}", "cb");
            // Three seconds of looper time lets the reward dialog appear before it is looked up.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            DialogFragment d = (DialogFragment) web.getSupportFragmentManager().findFragmentByTag("JsRewardDialog");
            d.getDialog().findViewById(R.id.img_dialog_close).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(i, SpDataStoreUtils.get().getInt("SP_FORCED_NUMaward"));
            // Only the third close counts as a show; the first two just raise the trigger count.
            assertEquals(i == 3 ? 1 : 0, SpDataStoreUtils.get().getInt("SP_FORCED_SHOW_NUMaward"));
        }
        // After the show at trigger 3, the next trigger moves to 6.
        assertEquals(6, SpDataStoreUtils.get().getInt("SP_FORCED_NEXT_SHOW_NUMaward"));
    }

    /** Rules: shows at 3, 6, 9, 12, 15 and no more that day; VIPs are never counted; a new day starts again. */
    @Test
    public void everyThirdUpToTheMaximumNotForVipsAndResetDaily() throws Exception {
        Backend.login();
        loadConfig();
        AboutUsActivity host = StartActivityTest.open(AboutUsActivity.class, new Intent(app, AboutUsActivity.class));
        ForcedPlaqueManager m = ForcedPlaqueManager.getInstance();
        List<Integer> shown = new ArrayList<>();
        // 18 calls: a show at every third call until the maximum of 5 is reached at call 15, so
        // calls 16 to 18 show nothing.
        for (int call = 1; call <= 18; call++) if (m.showPlaque("award")) shown.add(call);
        assertEquals(List.of(3, 6, 9, 12, 15), shown);
        assertEquals(5, SpDataStoreUtils.get().getInt("SP_FORCED_SHOW_NUMaward"));
        m.showPlaque("video"); // counted apart from "award"
        assertEquals(1, SpDataStoreUtils.get().getInt("SP_FORCED_NUMvideo"));

        // The user bean is shared app state, so the VIP flag is restored in finally for later
        // tests.
        int vip = UserInfoHelper.getUserInfoBean().is_vip;
        UserInfoHelper.getUserInfoBean().is_vip = 1;
        try {
            for (int call = 0; call < 3; call++) assertFalse(m.showPlaque("video"));
            // Still 1 after three more calls: VIP calls leave the count untouched rather than
            // counting without showing.
            assertEquals(1, SpDataStoreUtils.get().getInt("SP_FORCED_NUMvideo"));
        } finally {
            UserInfoHelper.getUserInfoBean().is_vip = vip;
        }

        // A stored date older than today makes the next config answer reset the award counters.
        SpDataStoreUtils.get().putString("SP_TIME_SAVEaward", "2000-01-01"); // yesterday's counters
        loadConfig();
        assertEquals(0, SpDataStoreUtils.get().getInt("SP_FORCED_SHOW_NUMaward"));
        shown.clear();
        for (int call = 1; call <= 3; call++) if (m.showPlaque("award")) shown.add(call);
        assertEquals(List.of(3), shown);
        // The host page stays open through all the shows.
        assertFalse(host.isFinishing());
    }

    /** As MainActivity does at start; the day's first answer stores the first trigger (start_num). */
    private static void loadConfig() throws InterruptedException {
        // Waits until both types hold 3 as their next trigger, which the counting in each test
        // starts from.
        ForcedPlaqueManager.getInstance().doGetConfig();
        Backend.await(() -> SpDataStoreUtils.get().getInt("SP_FORCED_NEXT_SHOW_NUMaward") == 3
                && SpDataStoreUtils.get().getInt("SP_FORCED_NEXT_SHOW_NUMvideo") == 3);
    }
}
