/*
 * Tests where SlideHelper.clickBanner sends each slide and checks the tj/slide_active_tj report.
 * The first test opens Main, switches to the Mine tab and binds banner pages by hand through
 * clickBannerItem, then checks the screen started and the report's id, type and show. The second
 * calls clickBanner directly from AboutUsActivity for every page_type in a table. It reads started
 * intents from the application and tab switches from the CHANGE_TAB LiveEventBus channel. Between
 * clicks the clock moves a second past the fast-click guards, and leftover intents are drained so
 * that each check sees only its own.
 */
package com.obravex.video.helper.slide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.obravex.video.Backend;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.config.SystemConfigUtils;
import com.obravex.video.module.MainActivity;
import com.obravex.video.module.actives.activity.LuckyTurntableActivity;
import com.obravex.video.module.actives.activity.ScratchCardActivity;
import com.obravex.video.module.interaction.InteractionActivity;
import com.obravex.video.module.launch.StartActivityTest;
import com.obravex.video.module.mine.MineFragment;
import com.obravex.video.module.mine.inviteCode.InviteCodeActivity;
import com.obravex.video.module.mine.settings.AboutUsActivity;
import com.obravex.video.module.user.LoginActivity;
import com.obravex.video.module.wallet.WalletActivity;
import com.obravex.video.module.withdraw.WithdrawRecordActivity;
import com.obravex.video.web.WebActivity;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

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
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/** A slide's page_type leads to its screen or tab, the click is reported, guests go to login where the slide says. */
@RunWith(RobolectricTestRunner.class)
public class SlideHelperTest {
    /**
     * Endpoint of the click report; each check compares its request count before and after a
     * click.
     */
    private static final String REPORT = "tj/slide_active_tj";
    /**
     * Robolectric's application, whose shadow queues the intents started from the application
     * context.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() {
        Backend.server();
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
        // Runs StartActivityTest.close after each test.
        StartActivityTest.close();
    }

    /** On the Mine tab, the my_center banner "enter invite code" opens InviteCodeActivity and is reported; "invite" sends a guest to login. */
    @Test
    public void mineBannerClickOpensItsScreenAndIsReported() throws Exception {
        StubServer server = Backend.server();
        // The user stays a guest, which is why the switch_login slide below leads to login.
        Backend.login();
        // The androidx startup provider is set up by hand, since Robolectric does not create it
        // from the manifest.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        MainActivity main = StartActivityTest.open(MainActivity.class, new Intent(app, MainActivity.class));
        // rad_my switches to the Mine tab; the fragment and its view appear later, hence the
        // await.
        main.findViewById(R.id.rad_my).performClick();
        Backend.await(() -> mine(main) != null && mine(main).getView() != null);
        Banner<?, ?> banner = mine(main).getView().findViewById(R.id.banner);
        // The banner fills from the server's list, so the test waits until it is visible and has
        // an adapter.
        Backend.await(() -> banner.getVisibility() == View.VISIBLE && banner.getAdapter() != null);
        // After settling, the loop below throws away every intent started while Main came up, so
        // the next read is the banner's.
        StartActivityTest.settle();
        while (shadowOf(app).getNextStartedActivity() != null) ; // what the start of the screen opened

        // Counted before the click, so the await below sees the new report.
        int reports = server.requests(REPORT).size();
        clickBannerItem(banner, 22); // page_type 14, switch_login 0
        // page_type 14 opens InviteCodeActivity, the same as the row for 14 in the table test.
        assertEquals(InviteCodeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        Backend.await(() -> server.requests(REPORT).size() > reports);
        // The report carries the slide's id 22, type 122 and show 0.
        assertEquals("22", server.last(REPORT).param("id"));
        assertEquals("122", server.last(REPORT).param("type"));
        assertEquals("0", server.last(REPORT).param("show"));

        // One second later the fast-click guard accepts the next tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        clickBannerItem(banner, 21); // page_type 13, switch_login 1
        // switch_login 1 sends the guest to LoginActivity instead of page_type 13's screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        StartActivityTest.settle();
        assertEquals(reports + 1, server.requests(REPORT).size()); // the guest's click is not reported
    }

    /** Every page_type of the table goes where it says; an unknown one only shows the hint. */
    @Test
    public void eachPageTypeLeadsToItsDestination() throws Exception {
        StubServer server = Backend.server();
        Backend.login();
        // The cached config is dropped and refetched, because page_types 13 and 15 take their URLs
        // from it.
        SystemConfigUtils.config = null;
        SystemConfigUtils.request();
        Backend.await(() -> SystemConfigUtils.config != null);
        AboutUsActivity host = StartActivityTest.open(AboutUsActivity.class, new Intent(app, AboutUsActivity.class));
        List<Integer> tabs = new ArrayList<>();
        // Records every tab index posted to CHANGE_TAB; each tab row expects exactly one.
        LiveEventBus.get("CHANGE_TAB", Integer.class).observeForever(tabs::add);
        while (shadowOf(app).getNextStartedActivity() != null) ;

        // Each row pairs a page_type with what it must do: "tab N" posts N to CHANGE_TAB,
        // ACTION_VIEW opens the slide url as data, null starts nothing, and a class must be the
        // started component.
        Object[][] table = {
                {1, "tab 0"}, {2, WalletActivity.class}, {3, "tab 2"}, {4, WebActivity.class}, {5, Intent.ACTION_VIEW},
                {6, WebActivity.class}, {8, "tab 1"}, {9, WalletActivity.class}, {10, LoginActivity.class},
                {11, null}, {12, null}, {13, WebActivity.class}, {14, InviteCodeActivity.class}, {15, WebActivity.class},
                {16, LuckyTurntableActivity.class}, {17, ScratchCardActivity.class}, {18, LoginActivity.class},
                {19, LoginActivity.class}, {20, WithdrawRecordActivity.class}, {21, null}, {22, null},
                {23, InteractionActivity.class}};
        for (Object[] row : table) {
            int pt = (Integer) row[0];
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // past the fast-click guards
            tabs.clear();
            int reports = server.requests(REPORT).size();
            SlideInfo slide = new SlideInfo();
            // The id is 1000 plus the page_type, so for page_type 8 the report must carry id 1008.
            slide.id = 1000 + pt;
            slide.page_type = pt;
            slide.url = "https://w.example/" + pt;
            SlideHelper.clickBanner(host, slide);
            // 50 ms of looper time lets posted navigation run before the started intent is read.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Intent started = shadowOf(app).getNextStartedActivity();
            if (row[1] instanceof String && ((String) row[1]).startsWith("tab")) {
                // substring(4) strips "tab ", so the row "tab 2" requires the recorded tabs to be
                // exactly [2].
                assertEquals("page_type " + pt, List.of(Integer.parseInt(((String) row[1]).substring(4))), tabs);
                // A tab switch may also bring Main forward; if an intent was started, it must
                // target MainActivity.
                if (started != null) assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
            } else if (Intent.ACTION_VIEW.equals(row[1])) {
                // The ACTION_VIEW intent must carry the slide url as its data.
                assertEquals(slide.url, started.getDataString());
            } else if (row[1] == null) {
                // Null rows start nothing, but they are still reported below.
                assertNull("page_type " + pt, started);
            } else {
                assertEquals("page_type " + pt, ((Class<?>) row[1]).getName(), started.getComponent().getClassName());
                // page_types 4 and 6 both hand the slide url to WebActivity, and only 6 sets
                // isFull.
                if (pt == 4 || pt == 6) {
                    assertEquals(slide.url, started.getStringExtra("url"));
                    assertEquals(pt == 6, started.getBooleanExtra("isFull", false));
                }
                // 13 opens the config's invite_url, and 15 a url starting with helpActiveUrl.
                if (pt == 13) assertEquals(SystemConfigUtils.config.invite_url, started.getStringExtra("url"));
                if (pt == 15) assertTrue(started.getStringExtra("url").startsWith(SystemConfigUtils.config.helpActiveUrl));
            }
            while (shadowOf(app).getNextStartedActivity() != null) ;
            // Every table row, null rows included, must add a report carrying the slide's id.
            Backend.await(() -> server.requests(REPORT).size() > reports);
            assertEquals(String.valueOf(1000 + pt), server.last(REPORT).param("id"));
        }

        // Mistakes: an unknown or missing page_type shows the hint, opens nothing and reports nothing.
        int reports = server.requests(REPORT).size();
        // 0 and 99 are outside the table, and each must show the hint toast.
        for (int pt : new int[]{0, 99}) {
            SlideInfo slide = new SlideInfo();
            slide.page_type = pt;
            SlideHelper.clickBanner(host, slide);
            assertEquals(host.getString(R.string.common_not_page_type_hint), ShadowToast.getTextOfLatestToast());
        }
        // A null slide must be tolerated: nothing is started.
        SlideHelper.clickBanner(host, null);
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(app).getNextStartedActivity());
        StartActivityTest.settle();
        // After all pending work, 0, 99 and null have added no report.
        assertEquals(reports, server.requests(REPORT).size());
    }

    /**
     * Returns Main's MineFragment, or null until the tab has created it, so it can be polled in an
     * await.
     */
    private static MineFragment mine(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MineFragment) return (MineFragment) f;
        return null;
    }

    /** Binds the banner page showing the slide with this id and taps it, as the banner's pager would. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void clickBannerItem(Banner<?, ?> banner, int slideId) {
        BannerAdapter adapter = banner.getAdapter();
        for (int p = 0; p < adapter.getItemCount(); p++) {
            // A plain FrameLayout serves as the parent, and the holder is never attached to the
            // banner.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(banner.getContext()), adapter.getItemViewType(p));
            adapter.bindViewHolder(holder, p);
            if (((SlideInfo) adapter.getData(adapter.getRealPosition(p))).id == slideId) {
                holder.itemView.performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no banner item " + slideId);
    }
}
