/*
 * Drives the main screen's home tab in Robolectric against the stub server. Each test sets the two
 * config flags through openMain, opens MainActivity, finds the home fragment and its child video
 * list, then clicks, scrolls or edits server state and waits with Backend.await for the screen to
 * catch up. Edits to the server's State are made while holding a lock on it. Before each test the
 * app is reinstalled and a guest is logged in. Afterwards the saved showOurVideo and pageNum
 * values and the click-time guard field are put back.
 */
package com.obravex.video.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.obravex.video.Backend;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.config.SystemConfigUtils;
import com.obravex.video.module.MainActivity;
import com.obravex.video.module.actives.activity.LuckyTurntableActivity;
import com.obravex.video.module.home.search.VideoSearchActivity;
import com.obravex.video.module.home.videoDetail.VideoDetailActivity;
import com.obravex.video.module.home.videoDetail.VideoInfo;
import com.obravex.video.module.home.videoList.VideoListFragment;
import com.obravex.video.module.home.videoList.VideoListMultiEntity;
import com.obravex.video.module.home.videoList.VideoListNoPlayerMultiAdapter;
import com.obravex.video.module.launch.StartActivityTest;
import com.obravex.video.module.user.LoginActivity;
import com.obravex.video.module.video.repository.VideoRepository;
import com.obravex.video.module.video.utils.VideoUtils;
import com.qr.common.interfaces.OnResultListener;
import com.qr.common.util.OnClickUtils;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.schabi.newpipe.extractor.stream.StreamInfo;

import stub.server.Recorded;
import stub.server.State;
import stub.server.StubServer;
import stub.server.User;

/** The home tab, its embedded video list and the continue-watching strip. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {
    /**
     * Config values seen before the test; openMain overwrites both, so quiet() restores them from
     * here.
     */
    private int showOurVideo;
    private int pageNum;

    @BeforeClass
    public static void server() {
        // Touches the stub server once before any test of the class runs.
        Backend.server();
    }

    @Before
    public void guest() throws Exception {
        // Each test starts from a fresh install signed in as a guest, which is why the coin,
        // avatar and sign buttons below lead to login.
        StartActivityTest.freshInstall();
        Backend.login();
        showOurVideo = SystemConfigUtils.config.showOurVideo;
        pageNum = SystemConfigUtils.config.pageNum;
        // Zeroes the fast-click guard's stored time so a tap made by an earlier test is not held
        // against the first tap here.
        resetFastClickGuard();
    }

    @After
    public void quiet() throws Exception {
        StartActivityTest.close();
        SystemConfigUtils.config.showOurVideo = showOurVideo;
        SystemConfigUtils.config.pageNum = pageNum;
        resetFastClickGuard();
    }

    /** Search bar → search screen; coin, avatar and sign → withdraw and sign pages, which send a guest to login; once signed the task button → wallet tab; a banner → its page. */
    @Test
    public void homeButtonsOpenSearchWithdrawSignAndWallet() throws Exception {
        // Own feed with no ad rows: the buttons are the subject of this test, not the list.
        MainActivity main = openMain(1, 0);
        View home = home(main).getView();
        Application app = RuntimeEnvironment.getApplication();

        // Each click should start one activity; nextStarted pops it off the shadow's queue, so
        // each assertion sees only the start that the click before it made.
        home.findViewById(R.id.ll_search_area).performClick();
        assertEquals(VideoSearchActivity.class.getName(), nextStarted(app));
        home.findViewById(R.id.tv_gold_coin).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(app));
        home.findViewById(R.id.img_avatar).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(app));

        // A guest who has not signed today sees the sign button and its hand, with the task button
        // hidden.
        assertEquals(View.VISIBLE, home.findViewById(R.id.img_btn_sign).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.img_hand).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.img_btn_task).getVisibility());
        home.findViewById(R.id.img_btn_sign).performClick(); // the sign page, which also sends a guest to login
        assertEquals(LoginActivity.class.getName(), nextStarted(app));

        // Signed today on the server: the next profile fetch swaps the sign button for the task button.
        StubServer server = Backend.server();
        // The server answers on another thread, so its State is changed only while holding the
        // lock on it.
        State state = server.state();
        synchronized (state) {
            User u = server.user(UserInfoHelper.getAuthToken());
            // Setting lastSignDay to the server's own day for this user marks today as signed.
            u.lastSignDay = state.day(u);
        }
        // A fetch the screen started earlier may still be in flight: ask until one made after the change lands.
        Backend.await(() -> {
            UserInfoHelper.requestUserInfo();
            return home.findViewById(R.id.img_btn_task).getVisibility() == View.VISIBLE;
        });
        assertEquals(View.GONE, home.findViewById(R.id.img_btn_sign).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.img_hand).getVisibility());
        home.findViewById(R.id.img_btn_task).performClick();
        // The wallet tab's radio button; the task button should check it, switching tabs.
        Checkable wallet = main.findViewById(R.id.rad_wallet);
        Backend.await(wallet::isChecked);

        // The first linkage banner (active_id 14, page_type 16) opens the lucky turntable and reports the click.
        View banner = home.findViewById(R.id.view_activity_link_age);
        Backend.await(() -> banner.getVisibility() == View.VISIBLE);
        // Counts the click reports so far, so the await below waits for a new report rather than
        // matching an older one.
        int reports = server.requests("tj/slide_active_tj").size();
        // The task tap just went through the fast-click guard, so the clock is moved on or the
        // banner tap would count as too soon.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // past the fast-click guard of the task tap
        banner.findViewById(R.id.img_activity).performClick();
        assertEquals(LuckyTurntableActivity.class.getName(), nextStarted(app));
        Backend.await(() -> server.requests("tj/slide_active_tj").size() > reports);
        Recorded report = server.last("tj/slide_active_tj");
        assertEquals("14", report.param("id"));
        assertEquals("0", report.param("show"));
    }

    /** The app's own feed (show_our_video 1) pages by 20 until a short page, and a row opens the detail. */
    @Test
    public void ownFeedPagesUntilAShortPageAndARowOpensDetail() throws Exception {
        StubServer server = Backend.server();
        // requests() keeps every call made to the server, so the entry at index before is the
        // first list_video call made by this test.
        int before = server.requests("video/list_video").size();
        MainActivity main = openMain(1, 0);
        VideoListNoPlayerMultiAdapter adapter = adapter(main);
        // The first page fills to 20 rows; it asks for page 1 of category 0, and since it is full,
        // load-more stays on.
        Backend.await(() -> adapter.getData().size() == 20);
        assertEquals("1", server.requests("video/list_video").get(before).param("page"));
        assertEquals("0", server.requests("video/list_video").get(before).param("cid"));
        assertTrue(adapter.getLoadMoreModule().isEnableLoadMore());

        // Scrolling to the end fetches page 2. The catalogue has 25 videos: page 1 gives 20 and
        // page 2 the last 5, and after that short page load-more is off.
        scrollToEnd(main);
        Backend.await(() -> adapter.getData().size() == 25); // the catalogue's last 5
        assertEquals("2", server.last("video/list_video").param("page"));
        assertFalse(adapter.getLoadMoreModule().isEnableLoadMore());
        // With pageNum 0, every row has item type 39169; none is the 39170 type that rows() prints
        // as an ad.
        assertEquals(0, adapter.getData().stream().filter(e -> e.getItemType() != 39169).count());

        RecyclerView list = list(main);
        // Back to the top, then a forced layout pass so a view holder exists for position 0 to
        // click.
        list.scrollToPosition(0);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), detail.getComponent().getClassName());
        VideoInfo video = (VideoInfo) detail.getSerializableExtra("PARAM_VIDEO_OBJECT");
        // The detail screen gets the clicked row's own VideoInfo, matched by id.
        assertEquals(adapter.getData().get(0).getVideoInfo().id, video.id);
    }

    /** With show_our_video 0 the home feed is the site's Homepage kiosk, with an ad row every page_num videos, continuing across pages. */
    @Test
    public void outsideFeedComesFromTheSiteKioskWithAdRows() throws Exception {
        StubServer server = Backend.server();
        int before = server.requests("site/kiosk").size();
        // Kiosk feed, with pageNum 3 as the spacing of ad rows.
        MainActivity main = openMain(0, 3);
        VideoListNoPlayerMultiAdapter adapter = adapter(main);
        Backend.await(() -> !adapter.getData().isEmpty());
        assertEquals("Homepage", server.requests("site/kiosk").get(before).param("id"));
        // 5 videos: ads before the 1st and the 4th.
        assertEquals("A V V V A V V", rows(adapter));
        assertTrue(adapter.getLoadMoreModule().isEnableLoadMore());

        scrollToEnd(main);
        // Waits for both the second kiosk request and more than page 1's 7 rows.
        Backend.await(() -> server.requests("site/kiosk").size() > before + 1 && adapter.getData().size() > 7);
        assertEquals("2", server.last("site/kiosk").param("page"));
        // Page 2 holds 5 items, one of them live (dropped): videos 6 to 9, an ad before the 7th.
        assertEquals("A V V V A V V V A V V V", rows(adapter));
    }

    /** Rules: a failing kiosk falls back to the app's own feed; a VIP sees no ad rows; the 5th failed stream look-up switches a kiosk feed to the own feed. */
    @Test
    public void kioskFailureVipAndTheFifthStreamFailure() throws Exception {
        StubServer server = Backend.server();
        State state = server.state();
        // Taking the Homepage entry out of the server's kiosk list makes the kiosk call fail with
        // 404. The entry is kept so finally can put it back for later tests.
        JsonArray kiosks = state.cfg("site_videos").getAsJsonArray("kiosks");
        JsonElement homepage;
        synchronized (state) {
            homepage = kiosks.remove(0);
        }
        int own = server.requests("video/list_video").size();
        try {
            MainActivity main = openMain(0, 0);
            VideoListNoPlayerMultiAdapter adapter = adapter(main);
            Backend.await(() -> adapter.getData().size() == 20);
            assertEquals(404, server.last("site/kiosk").status);
            // The failure falls back to exactly one own-feed request, whose 20 rows fill the list.
            assertEquals(own + 1, server.requests("video/list_video").size());
        } finally {
            synchronized (state) {
                kiosks.add(homepage);
            }
            // Closed here so the VIP part below opens a new main screen.
            StartActivityTest.close();
        }

        // A VIP user gets no ad rows, whatever page_num says.
        synchronized (state) {
            // VIP until one day after the server's current time.
            server.user(UserInfoHelper.getAuthToken()).vipUntil = state.now() + Duration.ofDays(1).toMillis();
        }
        // The await re-asks for the profile until one fetched after the change reports VIP.
        Backend.await(() -> {
            UserInfoHelper.requestUserInfo(); // asked again while an earlier fetch is in flight
            return UserInfoHelper.isVip();
        });
        MainActivity main = openMain(0, 3);
        VideoListNoPlayerMultiAdapter adapter = adapter(main);
        Backend.await(() -> adapter.getData().size() == 5);
        assertEquals("V V V V V", rows(adapter));
        // Kiosk rows carry id 0 and own-feed rows have ids above 0; the switch to the own feed is
        // spotted this way further down.
        assertEquals(0, adapter.getData().get(0).getVideoInfo().id);
        // requestErrorCount is static and may still hold failures from earlier tests, so it is
        // zeroed for the count of five to start here.
        Field count = VideoUtils.class.getDeclaredField("requestErrorCount");
        count.setAccessible(true);
        count.setInt(null, 0);
        int ownBefore = server.requests("video/list_video").size();
        for (int i = 1; i <= 5; i++) {
            boolean[] failed = {false};
            // Each pass asks for a different stream the server cannot serve, and waits for onFail
            // before starting the next.
            VideoUtils.getStreamInfo("https://www.youtube.com/watch?v=svNone0000" + i, new OnResultListener<StreamInfo>() {
                @Override
                public void onSuccess(StreamInfo data) {
                }

                @Override
                public void onFail(int code, String msg) {
                    failed[0] = true;
                }
            });
            Backend.await(() -> failed[0]);
            // Failures 1 to 4 must not touch the own feed; only the fifth may.
            if (i < 5) assertEquals("failure " + i, ownBefore, server.requests("video/list_video").size());
        }
        // The fifth failure causes exactly one own-feed request, and its 20 rows replace the kiosk
        // rows.
        Backend.await(() -> server.requests("video/list_video").size() == ownBefore + 1);
        Backend.await(() -> adapter.getData().size() == 20 && adapter.getData().get(0).getVideoInfo().id > 0);
        // The user is still a VIP, so the new feed has no ad rows either.
        assertFalse(rows(adapter).contains("A"));
    }

    /** The video played last (Room) shows in the home strip with its progress; tapping it opens the detail, × hides it. */
    @Test
    public void continueWatchingShowsTheLastPlayedVideoAndOpensIt() throws Exception {
        // Later than any row an earlier test in this JVM saved.
        ShadowSystemClock.advanceBy(Duration.ofDays(1));
        // The video the strip should show; the progress assertions expect current_play_time 90_500
        // to appear as 90 out of video_total_time 300.
        VideoInfo played = new VideoInfo();
        played.youtube_id = "svCat000005";
        played.title = "Cat plays piano";
        played.video_url = "https://www.youtube.com/watch?v=svCat000005";
        played.video_total_time = 300;
        played.current_play_time = 90_500;
        VideoRepository repository = new VideoRepository();
        repository.getVideoById(played);
        // Polls the repository's last-played value, asking getLastVideoInfo again until it reports
        // this video.
        Backend.await(() -> {
            VideoInfo last = repository.getPlayLastVideoInfoLiveData().getValue();
            if (last != null && "svCat000005".equals(last.youtube_id)) return true;
            repository.getLastVideoInfo();
            return false;
        });

        MainActivity main = openMain(1, 0);
        View home = home(main).getView();
        View strip = home.findViewById(R.id.layout_last_play_area);
        // The strip is filled once the home screen has read the last-played row.
        Backend.await(() -> strip.getVisibility() == View.VISIBLE);
        assertEquals("Cat plays piano", ((TextView) strip.findViewById(R.id.txt_video_title)).getText().toString());
        ProgressBar progress = strip.findViewById(R.id.video_progress);
        assertEquals(90, progress.getProgress());
        assertEquals(300, progress.getMax());

        // Tapping the strip opens the detail screen for the same youtube_id.
        strip.performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("svCat000005", ((VideoInfo) detail.getSerializableExtra("PARAM_VIDEO_OBJECT")).youtube_id);
        // The close button hides the strip on the spot, with no wait needed.
        home.findViewById(R.id.img_video_close).performClick();
        assertEquals(View.GONE, strip.getVisibility());
    }

    /** The main screen on its home tab, with the given config flags. */
    private static MainActivity openMain(int showOurVideo, int pageNum) {
        // The flags are set before the screen is built, so the home list reads them when it first
        // loads.
        SystemConfigUtils.config.showOurVideo = showOurVideo;
        SystemConfigUtils.config.pageNum = pageNum;
        Application app = RuntimeEnvironment.getApplication();
        // Sets up the androidx startup provider under its authority, package name plus
        // ".androidx-startup", before MainActivity opens.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        return StartActivityTest.open(MainActivity.class, new Intent(app, MainActivity.class));
    }

    private static HomeSimpleFragment home(MainActivity main) {
        // Searches the activity's fragments for the home tab and fails the test if none is
        // attached.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeSimpleFragment) return (HomeSimpleFragment) f;
        }
        throw new AssertionError("no home fragment");
    }

    private static RecyclerView list(MainActivity main) {
        // The video list lives in a child fragment of the home tab; its RecyclerView is
        // rv_video_list.
        for (Fragment f : home(main).getChildFragmentManager().getFragments()) {
            if (f instanceof VideoListFragment) return f.getView().findViewById(R.id.rv_video_list);
        }
        throw new AssertionError("no video list");
    }

    private static VideoListNoPlayerMultiAdapter adapter(MainActivity main) {
        return (VideoListNoPlayerMultiAdapter) list(main).getAdapter();
    }

    /** Scrolls the list to its load-more row, as a user's fling does. */
    private static void scrollToEnd(MainActivity main) {
        RecyclerView list = list(main);
        // Scrolling alone does not bind rows here; the forced measure and a 480 by 800 layout bind
        // the last row, which starts the adapter's load-more.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
    }

    /** "A" for an ad row, "V" for a video row. */
    private static String rows(VideoListNoPlayerMultiAdapter adapter) {
        StringBuilder sb = new StringBuilder();
        // For example, an ad row followed by two videos gives "A V V"; any item type other than
        // 39170 counts as a video.
        for (VideoListMultiEntity e : adapter.getData()) sb.append(sb.length() == 0 ? "" : " ").append(e.getItemType() == 39170 ? "A" : "V");
        return sb.toString();
    }

    private static String nextStarted(Application app) {
        Intent next = shadowOf(app).getNextStartedActivity();
        // Null when no activity was started since the last call.
        return next == null ? null : next.getComponent().getClassName();
    }

    private static void resetFastClickGuard() throws Exception {
        Field last = OnClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // The guard's static lastClickTime is set through reflection, since the field is private.
        last.setLong(null, -500);
    }
}
