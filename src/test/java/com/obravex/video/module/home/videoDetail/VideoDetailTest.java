/*
 * Drives the video detail screen and its report screen through Robolectric against the StubServer
 * that Backend provides. The tests check both the views and the requests the server recorded. Each
 * test logs in and opens a screen with the intent the app's own entry method builds. It then polls
 * with Backend.await on the request log, header views or toasts, because replies arrive off the
 * main thread. Several tests change shared server state (feedback reasons, the share link) while
 * holding its lock, and restore it in a finally block so later tests see the original data.
 * Helpers register media durations with ShadowMediaPlayer before a screen starts, read the
 * player's url by reflection and read history rows from Room on a worker thread.
 */
package com.obravex.video.module.home.videoDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.obravex.video.Backend;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.config.SystemConfigUtils;
import com.obravex.video.database.AppDatabase;
import com.obravex.video.module.home.reportError.ReportErrorActivity;
import com.obravex.video.module.home.videoList.VideoListMultiEntity;
import com.obravex.video.module.video.entity.VideoQualityInfo;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import stub.server.Recorded;
import stub.server.State;
import stub.server.StubServer;

/** The video detail screen, opened as the lists open it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailTest {
    /**
     * Request path used for both like (type 0) and dislike (type 1) marks, as the tests below
     * check.
     */
    private static final String LIKE = "video/video_like";
    /**
     * Request path of a submitted problem report; tests count its recorded requests to tell
     * whether a submit went out.
     */
    private static final String SUBMIT = "feedback/submit_report";

    /**
     * Runs once per class. The tests compare request counts against a count taken just before
     * acting, so they do not depend on how many requests earlier tests made.
     */
    @BeforeClass
    public static void server() {
        Backend.server();
    }

    /** Server video 5 shows its info and recommendations, plays (start and watch-time reports) and is kept in the history on back. */
    @Test
    public void aServerVideoLoadsPlaysReportsAndIsSavedOnBack() throws Exception {
        StubServer server = Backend.server();
        Backend.login();
        VideoDetailActivity activity = open(server(5));
        // The screen asks video_info by the list row's id, so the recorded request must carry vid
        // 5.
        assertEquals("5", server.last("video/video_info").param("vid"));
        // The recorded response is parsed so the screen is compared with what the server actually
        // sent, not with a fixed count.
        JsonObject data = JsonParser.parseString(server.last("video/video_info").response).getAsJsonObject().getAsJsonObject("data");
        assertEquals(data.getAsJsonArray("recommend_list").size(), recommendations(activity).getData().size());
        assertEquals("Beach sunset", text(activity, R.id.txt_video_title));
        assertEquals(data.getAsJsonObject("video_info").get("like_count").getAsString(), text(activity, R.id.txt_video_like_count));

        // Type 2 reports for vid 5 mark the start of playback; the wait is needed because the
        // report is sent asynchronously.
        Backend.await(() -> reports(server, "5", "2") >= 1); // playback started
        // Taken before time is advanced, so the wait below needs a new watch-time request, not one
        // left by an earlier test.
        int watched = server.requests("tj/report_use_video_time").size();
        // The extra second leaves margin past the one-minute mark that current_play_time >= 60_000
        // checks below.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS); // a minute of watching
        Backend.await(() -> server.requests("tj/report_use_video_time").size() > watched);

        activity.onBackPressed();
        // Idling lets the work posted by back pressing run, including the history write.
        ShadowLooper.idleMainLooper();
        String played = server(5).play_url, id = server(5).youtube_id;
        // The history write happens off the main thread, so this polls until the row exists and
        // holds this video's play url.
        Backend.await(() -> saved(id) != null && played.equals(saved(id).play_url));
        VideoInfo row = saved(id);
        assertEquals("Beach sunset", row.title);
        assertTrue(String.valueOf(row.current_play_time), row.current_play_time >= 60_000);
        assertTrue(activity.isFinishing());
    }

    /** Rule: a video that plays to its end is reported done (type 3), kept in the history and followed by the first recommendation. */
    @Test
    public void aFinishedVideoIsFollowedByTheFirstRecommendation() throws Exception {
        StubServer server = Backend.server();
        Backend.login();
        VideoInfo four = server(4);
        // The video lasts 5_000 ms, so the 6-second advance below carries it past its end.
        VideoDetailActivity activity = open(four, 5_000);
        VideoInfo next = null;
        // Scans the recommendations in order and takes the VideoInfo of the first row of item type
        // 39169; rows of other types are skipped.
        for (Object row : recommendations(activity).getData()) {
            if (row instanceof VideoListMultiEntity
                    && ((VideoListMultiEntity) row).getItemType() == 39169) {
                next = ((VideoListMultiEntity) row).getVideoInfo();
                break;
            }
        }
        assertNotNull(next);
        String title = next.title, vid = String.valueOf(next.id), nextUrl = next.play_url;
        // Waits for the start report before advancing time, so the end is reached during playback.
        Backend.await(() -> reports(server, "4", "2") >= 1);
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS); // to the end
        // Type 3 is the done report for the first video.
        Backend.await(() -> reports(server, "4", "3") >= 1);
        // Finishing loads the next video by its own id.
        Backend.await(() -> vid.equals(server.last("video/video_info").param("vid")));
        Backend.await(() -> title.equals(text(activity, R.id.txt_video_title)));
        Backend.await(() -> nextUrl.equals(url(player(activity).getCurrentPlayer()))); // the next one plays (its start report may be dropped while the end report is in flight)
        // Each of the two keeps its own history row: its own title with its own address.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        // next is assigned inside the loop and so is not effectively final; this copy lets the
        // lambdas use it.
        VideoInfo after = next;
        Backend.await(() -> saved(after.youtube_id) != null);
        assertEquals(title, saved(after.youtube_id).title);
        assertEquals(nextUrl, saved(after.youtube_id).play_url);
        // The first video's row was written when it finished, and is not overwritten by the next
        // video's title or url.
        assertEquals(four.title, saved(four.youtube_id).title);
        assertEquals(four.play_url, saved(four.youtube_id).play_url);
    }

    /** Error paths: a video the server does not know (404) and one the extractor cannot read leave the list's title, play nothing and report nothing. */
    @Test
    public void aVideoThatCannotBeLoadedPlaysNothing() throws Exception {
        StubServer server = Backend.server();
        Backend.login();
        VideoInfo gone = server(2);
        // Id 999 is not in the catalogue, so video_info answers 404, while the row keeps video 2's
        // title and play url.
        gone.id = 999;
        // Counted first, so the wait below is satisfied only by this screen's own request.
        int infos = server.requests("video/video_info").size();
        // start rather than open, because open waits for the ruler to become visible, which never
        // happens here.
        VideoDetailActivity missing = start(gone);
        Backend.await(() -> server.requests("video/video_info").size() == infos + 1);
        // The error code is read from the response body by the errCode helper.
        assertEquals(404, errCode(server.last("video/video_info")));

        // An outside row with a title set, so the screen can only show the list's title when
        // extraction fails.
        VideoInfo unreadable = site("svNone00000");
        unreadable.title = "Gone video";
        VideoDetailActivity outside = start(unreadable);
        // Waits until the extractor endpoint was asked about this exact id, searching the whole
        // request log by path and id.
        Backend.await(() -> server.requests().stream().anyMatch(r -> r.path.equals("/site/video") && "svNone00000".equals(r.param("id"))));
        // Gives any late playback start three seconds to show before the checks below.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        for (VideoDetailActivity activity : new VideoDetailActivity[]{missing, outside}) {
            // A null url means the player was never handed a source; a hidden ruler means the
            // detail never arrived.
            assertNull(url(player(activity)));
            assertEquals(View.GONE, header(activity, R.id.ll_video_ruler).getVisibility());
        }
        assertEquals("Gone video", text(outside, R.id.txt_video_title));
        assertEquals(0, reports(server, "999", "2"));
    }

    /** Liking server video 6 sends type 0, and the screen counts one more like and keeps its dislikes, as the server does. */
    @Test
    public void likingAServerVideoCountsOneMore() throws Exception {
        StubServer server = Backend.server();
        Backend.login();
        VideoDetailActivity activity = open(server(6));
        // Starting counts are read off the screen, then checked against the catalogue, which the
        // server keeps.
        long likes = Long.parseLong(text(activity, R.id.txt_video_like_count));
        String dislikes = text(activity, R.id.txt_video_dislike_count);
        assertEquals(catalogue(6).get("step_on_num").getAsString(), dislikes);
        int before = server.requests(LIKE).size();

        // The like count view itself is the like button.
        click(header(activity, R.id.txt_video_like_count));
        Backend.await(() -> server.requests(LIKE).size() == before + 1);
        Backend.await(() -> String.valueOf(likes + 1).equals(text(activity, R.id.txt_video_like_count)));
        Recorded like = server.last(LIKE);
        assertEquals("6", like.param("vid"));
        assertEquals("0", like.param("type"));
        // The catalogue object is the server's live state: if the screen showed 12 likes, both
        // screen and server now hold 13.
        assertEquals(likes + 1, catalogue(6).get("like_count").getAsLong());
        assertEquals(dislikes, text(activity, R.id.txt_video_dislike_count));
        assertEquals(dislikes, catalogue(6).get("step_on_num").getAsString());
        assertEquals("Liked", ShadowToast.getTextOfLatestToast());
    }

    /** Rules: a second like sends nothing, a dislike moves the mark, the server keeps it and refuses a stale screen's repeat; outside videos count locally. */
    @Test
    public void marksMoveOnceAndTheServerKeepsThem() throws Exception {
        StubServer server = Backend.server();
        Backend.login();
        VideoDetailActivity first = open(server(7));
        // This screen loads before any mark exists, so later it still offers a dislike that the
        // server already holds.
        VideoDetailActivity stale = open(server(7)); // a second screen on the same video, loaded before the marks
        // The baseline is taken from the catalogue after both screens loaded.
        long likes = catalogue(7).get("like_count").getAsLong(), dislikes = catalogue(7).get("step_on_num").getAsLong();
        int before = server.requests(LIKE).size();

        click(header(first, R.id.txt_video_like_count));
        Backend.await(() -> String.valueOf(likes + 1).equals(text(first, R.id.txt_video_like_count)));
        click(header(first, R.id.txt_video_like_count)); // already liked: nothing is sent
        click(header(first, R.id.txt_video_dislike_count));
        // before + 2 counts the like and the dislike; the repeated like added no request.
        Backend.await(() -> server.requests(LIKE).size() == before + 2);
        assertEquals("1", server.last(LIKE).param("type"));
        // Moving a like to a dislike takes the like back: with 10 likes and 3 dislikes, the like
        // gives 11 and 3, and the dislike then gives 10 and 4.
        Backend.await(() -> String.valueOf(likes).equals(text(first, R.id.txt_video_like_count)));
        assertEquals(String.valueOf(dislikes + 1), text(first, R.id.txt_video_dislike_count));
        assertEquals(likes, catalogue(7).get("like_count").getAsLong());
        assertEquals(dislikes + 1, catalogue(7).get("step_on_num").getAsLong());

        click(header(stale, R.id.txt_video_dislike_count)); // the server already has this user's dislike
        // The stale screen still sends its dislike; the server refuses it and answers with the
        // toast below.
        Backend.await(() -> server.requests(LIKE).size() == before + 3);
        Backend.await(() -> "You already disliked this video".equals(ShadowToast.getTextOfLatestToast()));
        // The refused repeat leaves the server's dislike count where the first dislike put it.
        assertEquals(dislikes + 1, catalogue(7).get("step_on_num").getAsLong());

        VideoDetailActivity reopened = open(server(7)); // the server sends the user's mark back
        click(header(reopened, R.id.txt_video_dislike_count));
        // The reopened screen knows the dislike, so clicking dislike again sends nothing; click
        // has already idled the looper, so no wait is needed.
        assertEquals(before + 3, server.requests(LIKE).size());

        VideoDetailActivity outside = open(site("svRiver0002"));
        // An outside video has no server id, so its like is counted locally: no request is
        // recorded, but the success toast still shows.
        click(header(outside, R.id.txt_video_like_count));
        assertEquals(before + 3, server.requests(LIKE).size());
        assertEquals(outside.getString(R.string.video_like_success), ShadowToast.getTextOfLatestToast());
    }

    /** Report → "report" in the sheet → the report screen with the first reason chosen → submit sends it and closes. */
    @Test
    public void reportingAProblemSubmitsTheChosenReason() throws Exception {
        StubServer server = Backend.server();
        Backend.login();
        VideoDetailActivity activity = open(server(8));
        // The report button opens the VideoMoreDialog sheet; its own report entry then starts the
        // report screen.
        click(header(activity, R.id.txt_video_report));
        click(dialog(activity, "VideoMoreDialog").findViewById(R.id.txt_report));
        // Robolectric only records started activities, so the intent is taken here and the report
        // screen is built from it by hand.
        Intent intent = started(ReportErrorActivity.class);
        assertEquals(8, intent.getIntExtra("PARAM_VIDEO_ID", 0));
        ReportErrorActivity report = Robolectric.buildActivity(ReportErrorActivity.class, intent).setup().get();
        // The reasons list arrives asynchronously; its first reason is the preselected one.
        Backend.await(() -> adapter(report).getData().size() > 0);
        assertEquals("1", server.last("feedback/get_report_list").param("type"));
        List<Object> refreshed = new ArrayList<>();
        // Observed before submitting so the refresh event is caught; observeForever needs no
        // lifecycle owner.
        LiveEventBus.get("REFRESH_REPORT").observeForever(refreshed::add);

        ((EditText) report.findViewById(R.id.et_content)).setText(" bad ");
        click(report.findViewById(R.id.tv_submit));
        // On success the report screen closes itself, which is what this waits for.
        Backend.await(report::isFinishing);
        Recorded submit = server.last(SUBMIT);
        assertEquals("1", submit.param("type"));
        assertEquals("1", submit.param("type_sys"));
        assertEquals("8", submit.param("report_id"));
        assertEquals("bad", submit.param("problem"));
        assertEquals(report.getString(R.string.report_error_activity_submit_ok), ShadowToast.getTextOfLatestToast());
        assertEquals(1, refreshed.size());
        // The server keeps accepted reports in its state, so the report for video 8 must be stored
        // there.
        assertTrue(server.state().reports.stream().anyMatch(r -> "8".equals(r.get("report_id"))));
    }

    /** Rules: with no reasons to choose submit sends nothing; a reason the server no longer has is refused and the screen stays open. */
    @Test
    public void aReportWithoutAValidReasonIsNotAccepted() throws Exception {
        StubServer server = Backend.server();
        Backend.login();
        // Reasons are kept under key "1", the same type the report list request sends.
        JsonObject feedback = server.state().cfg("feedback");
        // Kept so the finally block can restore the original reasons.
        JsonArray reasons = feedback.getAsJsonArray("1");
        int before = server.requests(SUBMIT).size();
        try {
            // Shared server state is changed while holding its lock, so the change does not
            // interleave with a request being served.
            synchronized (server.state()) {
                feedback.add("1", new JsonArray());
            }
            int lists = server.requests("feedback/get_report_list").size();
            ReportErrorActivity empty = report(9);
            Backend.await(() -> server.requests("feedback/get_report_list").size() == lists + 1);
            // Idling applies the empty reply to the list before it is checked.
            ShadowLooper.idleMainLooper();
            assertEquals(0, adapter(empty).getData().size());
            click(empty.findViewById(R.id.tv_submit));
            // With no reason to choose, submit sends nothing at all.
            assertEquals(before, server.requests(SUBMIT).size());

            synchronized (server.state()) {
                feedback.add("1", reasons);
            }
            // This screen loads while reasons exist, then the server withdraws them before submit.
            ReportErrorActivity stale = report(9);
            Backend.await(() -> adapter(stale).getData().size() > 0);
            synchronized (server.state()) {
                feedback.add("1", new JsonArray()); // the reasons were withdrawn meanwhile
            }
            click(stale.findViewById(R.id.tv_submit));
            // This time the submit does go out, and the server refuses the reason it no longer
            // has.
            Backend.await(() -> server.requests(SUBMIT).size() == before + 1);
            Backend.await(() -> stale.getString(R.string.report_error_activity_submit_error).equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(stale.isFinishing());
        } finally {
            synchronized (server.state()) {
                feedback.add("1", reasons);
            }
        }
    }

    /** An outside video's streams come from the extractor; in full screen the quality button lists them and a choice replays on its url. */
    @Test
    public void fullScreenSwitchesToTheChosenQuality() throws Exception {
        Backend.login();
        // This outside video's streams come from the site_videos config; open registered a
        // duration for each of those stream urls.
        VideoDetailActivity activity = open(site("svMount0001"));
        assertEquals("Sunrise hike to the mountain lake", text(activity, R.id.txt_video_title));
        Backend.await(() -> player(activity).getCurrentPlayer() != null && url(player(activity)) != null);
        // The test accepts either stream as the first one chosen.
        assertTrue(url(player(activity)).endsWith("/720p.mp4") || url(player(activity)).endsWith("/360p.mp4"));

        click(player(activity).getFullscreenButton());
        // Full screen uses a separate player window; the quality button lives on that window.
        GSYVideoPlayer full = player(activity).getFullWindowPlayer();
        assertNotNull(full);
        TextView quality = full.findViewById(R.id.txt_video_quality);
        // Idling lets the button's visibility update run before it is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, quality.getVisibility());
        click(quality);
        Dialog choices = dialog(activity, "VideoQualityDialog");
        RecyclerView list = choices.findViewById(R.id.rv_quality_list);
        List<?> items = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        assertTrue(items.size() >= 2);
        int pick = -1;
        // Keeps the last listed quality whose url differs from the playing one, so the click must
        // switch streams. With 360p and 720p listed and 720p playing, pick ends on the 360p row.
        for (int i = 0; i < items.size(); i++) {
            if (!((VideoQualityInfo) items.get(i)).play_url.equals(url(full))) pick = i;
        }
        VideoQualityInfo chosen = (VideoQualityInfo) items.get(pick);
        // row lays out the list first, so a holder exists for the chosen position.
        click(row(list, pick));
        // The current player is checked, which is the full-screen one while it is active.
        assertEquals(chosen.play_url, url(player(activity).getCurrentPlayer()));
        assertEquals(chosen.resolution, quality.getText().toString());
    }

    /** Share → the system chooser with the text and link video_info gave for this video; an outside video uses the configured ones. */
    @Test
    public void shareOpensTheChooserWithTextAndLink() throws Exception {
        StubServer server = Backend.server();
        Backend.login();
        // Loads the system config so SystemConfigUtils holds share data before the outside video
        // shares.
        loadConfig();
        VideoDetailActivity activity = open(server(3));
        // The share data of this video is taken from the recorded video_info reply.
        JsonObject share = JsonParser.parseString(server.last("video/video_info").response).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonObject("share_data");
        click(header(activity, R.id.txt_video_share));
        Intent send = shared(activity);
        // The shared text is the share text and the link joined by one space.
        assertEquals(share.get("text").getAsString() + " " + share.get("share_url").getAsString(), send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Street drummer", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(server.baseUrl()));
        // The link ends with the sharer's uid as r_id.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("r_id=" + UserInfoHelper.getUserInfoBean().uid)); // the sharer invites

        VideoDetailActivity outside = open(site("svCamp00003"));
        click(header(outside, R.id.txt_video_share));
        assertEquals(SystemConfigUtils.getShareData().text + " " + SystemConfigUtils.getShareData().share_url,
                shared(outside).getStringExtra(Intent.EXTRA_TEXT));

        // Nothing to share (an empty link): a toast, no chooser.
        JsonObject configured = server.state().cfg("system_config").getAsJsonObject("share_data");
        // Kept so the finally block can restore the configured link.
        String url = configured.get("share_url").getAsString();
        try {
            synchronized (server.state()) {
                configured.addProperty("share_url", "");
            }
            // Opened after the link was emptied, so this screen's share data has no link.
            VideoDetailActivity empty = open(server(3));
            click(header(empty, R.id.txt_video_share));
            // No chooser is started when there is nothing to share.
            assertNull(shadowOf(empty).getNextStartedActivity());
            assertEquals(empty.getString(R.string.share_content_empty_toast), ShadowToast.getTextOfLatestToast());
        } finally {
            synchronized (server.state()) {
                configured.addProperty("share_url", url);
            }
        }
    }

    // ---- helpers ----

    /** A list row of the app's own video (id > 0), as list_video gives it. */
    private static VideoInfo server(int id) {
        // Copies only id, title, play url and youtube id from the catalogue entry; every other
        // field keeps its default. An unknown id fails the test with AssertionError.
        for (JsonObject v : Backend.server().state().videos) {
            if (v.get("id").getAsInt() == id) {
                VideoInfo info = new VideoInfo();
                info.id = id;
                info.title = v.get("title").getAsString();
                info.play_url = v.get("play_url").getAsString();
                info.youtube_id = v.get("youtube_id").getAsString();
                return info;
            }
        }
        throw new AssertionError("no video " + id);
    }

    /** A row of an outside video (id 0): only its page url, as the search and kiosk lists give it. */
    private static VideoInfo site(String id) {
        VideoInfo info = new VideoInfo();
        // The page url is built from the id; nothing else besides youtube_id is set.
        info.video_url = "https://www.youtube.com/watch?v=" + id;
        info.youtube_id = id;
        return info;
    }

    /** Opens the detail screen with the intent VideoDetailActivity.go builds. */
    private static VideoDetailActivity start(VideoInfo info) {
        // go starts the activity through the application. Robolectric only records that intent;
        // started() retrieves it, and setup() runs the screen through create, start and resume.
        VideoDetailActivity.go(RuntimeEnvironment.getApplication(), info);
        return Robolectric.buildActivity(VideoDetailActivity.class, started(VideoDetailActivity.class)).setup().get();
    }

    private static int errCode(Recorded r) {
        // Reads errCode from the top level of the recorded JSON response.
        return JsonParser.parseString(r.response).getAsJsonObject().get("errCode").getAsInt();
    }

    /** Opens the detail screen as {@link #start} does, and waits for its detail. */
    private static VideoDetailActivity open(VideoInfo info) throws Exception {
        // The default length of 600_000 ms is ten minutes, far beyond the longest time advance in
        // these tests (61 s), so such videos never reach their end.
        return open(info, 600_000);
    }

    /** As {@link #open(VideoInfo)}, the video itself lasting {@code millis}. */
    private static VideoDetailActivity open(VideoInfo info, int millis) throws Exception {
        // Registers a ten-minute duration for every url the server knows, so the shadow player has
        // media info for any url it is handed.
        for (String url : playable()) ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(600_000, 0));
        // Registered after the general loop, so this entry replaces the one for the video's own
        // url; video 4 opened with 5_000 therefore lasts five seconds.
        if (info.play_url != null) ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(info.play_url), new ShadowMediaPlayer.MediaInfo(millis, 0));
        VideoDetailActivity activity = start(info);
        Backend.await(() -> header(activity, R.id.ll_video_ruler).getVisibility() == View.VISIBLE); // the detail arrived
        return activity;
    }

    /** Every media url the stand-in server names (its own catalogue and the site's streams). */
    private static List<String> playable() {
        State st = Backend.server().state();
        List<String> urls = new ArrayList<>();
        // Catalogue play urls come first, then every stream of every site video.
        for (JsonObject v : st.videos) urls.add(v.get("play_url").getAsString());
        for (com.google.gson.JsonElement v : st.cfg("site_videos").getAsJsonArray("videos")) {
            for (com.google.gson.JsonElement s : v.getAsJsonObject().getAsJsonArray("streams")) {
                urls.add(s.getAsJsonObject().get("url").getAsString());
            }
        }
        return urls;
    }

    private static ReportErrorActivity report(int vid) {
        // Same pattern as start: the recorded intent is taken and the report screen is built from
        // it.
        ReportErrorActivity.goFromVideo(RuntimeEnvironment.getApplication(), vid);
        return Robolectric.buildActivity(ReportErrorActivity.class, started(ReportErrorActivity.class)).setup().get();
    }

    /** The text intent inside the chooser the screen started. */
    private static Intent shared(VideoDetailActivity activity) {
        // The screen's next started activity must be the chooser, whose EXTRA_INTENT holds the
        // SEND intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }

    private static void loadConfig() throws Exception {
        // The expected link is read first, so the wait passes only once this server's config has
        // been loaded, not data left from an earlier request.
        String want = Backend.server().state().cfg("system_config").getAsJsonObject("share_data").get("share_url").getAsString();
        SystemConfigUtils.request();
        Backend.await(() -> SystemConfigUtils.getShareData() != null && want.equals(SystemConfigUtils.getShareData().share_url));
    }

    private static JsonObject catalogue(int id) {
        // Returns the server's live object, so later reads see counts the server has changed, such
        // as like_count.
        for (JsonObject v : Backend.server().state().videos) if (v.get("id").getAsInt() == id) return v;
        throw new AssertionError("no video " + id);
    }

    private static long reports(StubServer server, String vid, String type) {
        // Counts playback reports by vid and type; the tests use type 2 for start and type 3 for
        // end.
        return server.requests("tj/video_report").stream().filter(r -> vid.equals(r.param("vid")) && type.equals(r.param("type"))).count();
    }

    /** The history row Room keeps for this youtube_id (read off the main thread, as the app does). */
    private static VideoInfo saved(String youtubeId) {
        try {
            // get() blocks until the query finishes and returns the row, or null when none is
            // stored.
            return Executors.newSingleThreadExecutor().submit(() -> AppDatabase.getInstance().videoDao().getVideoById(youtubeId)).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static GSYVideoPlayer player(VideoDetailActivity activity) {
        return activity.findViewById(R.id.video_player);
    }

    private static String url(GSYVideoPlayer player) {
        try {
            // mUrl is a private field looked up on GSYVideoPlayer, so this works for any player
            // subclass instance. It is null while no source has been set, which the failure test
            // relies on.
            Field f = GSYVideoPlayer.class.getDeclaredField("mUrl");
            f.setAccessible(true);
            return (String) f.get(player);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static BaseQuickAdapter<?, ?> recommendations(VideoDetailActivity activity) {
        // The recommendations adapter also owns the header that holds the video's info views.
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.rv_video_list)).getAdapter();
    }

    private static BaseQuickAdapter<?, ?> adapter(ReportErrorActivity activity) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter();
    }

    private static View header(VideoDetailActivity activity, int id) {
        // The info views are looked up in the adapter's header layout, so header() works on any
        // screen with a loaded adapter.
        return recommendations(activity).getHeaderLayout().findViewById(id);
    }

    private static String text(VideoDetailActivity activity, int id) {
        // Cast to TextView, so only ids of text views may be passed.
        return ((TextView) header(activity, id)).getText().toString();
    }

    /** The next started activity of this class (others started before it are skipped). */
    private static Intent started(Class<? extends Activity> type) {
        Application app = RuntimeEnvironment.getApplication();
        // Takes started intents off the queue until one names the wanted class; the skipped ones
        // are consumed and lost.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) return i;
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    private static Dialog dialog(FragmentActivity activity, String tag) {
        // Idling first lets a dialog fragment committed by the last click be added before it is
        // looked up by tag.
        ShadowLooper.idleMainLooper();
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag + " not shown", fragment);
        return fragment.getDialog();
    }

    private static View row(RecyclerView rv, int position) {
        // Measures at 1080 wide and at most 1920 high, then lays out, so the list creates holders
        // for its visible rows. Without layout, findViewHolderForAdapterPosition finds none.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not laid out", holder);
        return holder.itemView;
    }

    private static void click(View view) {
        assertNotNull(view);
        view.performClick();
        // Idling after the click runs the work it posted, so callers can assert right away.
        ShadowLooper.idleMainLooper();
    }
}
