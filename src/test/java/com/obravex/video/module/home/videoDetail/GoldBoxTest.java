/*
 * Exercises GoldBoxUtils, the singleton watch-time chest, through VideoDetailActivity screens
 * opened with play(). Before each test the server's chest rule is cut to a 3-second count_down,
 * and the box's private executor is swapped through reflection for LooperScheduler. Its periodic
 * ticks then run on the Robolectric main looper and advance only when a test idles it. Tests move
 * the looper, and for an earned chest the server clock too, then check progress, the chest
 * endpoints and the user's chest total. After each test the opened screens are closed, the box is
 * stopped, and the saved rules and executor are put back.
 */
package com.obravex.video.module.home.videoDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obravex.video.Backend;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.helper.goldBox.GoldBoxUtils;
import com.obravex.video.module.user.UserAccountTest;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import stub.server.State;
import stub.server.StubServer;
import stub.server.User;

/** The gold box, the watch-time chest that fills while a video plays on the detail screen. */
@RunWith(RobolectricTestRunner.class)
public class GoldBoxTest {
    /**
     * The endpoints the box calls to read its countdown and to claim a finished chest.
     */
    private static final String INFO = "chest/get_chest_info", RECEIVE = "chest/receive_chest";
    /**
     * The server's live chest rules, edited in place by the tests.
     */
    private JsonObject chest;
    /**
     * A deep copy of the chest rules taken before any edit, used by restore().
     */
    private JsonObject rules;
    /**
     * The box's own executor, kept so restore() can put it back.
     */
    private Object original;
    /** Screens opened by a test, closed after it as the system would (old ones stop observing). */
    private static final List<ActivityController<VideoDetailActivity>> screens = new ArrayList<>();

    @BeforeClass
    public static void server() {
        Backend.server();
    }

    /** Chests of 3 s; the box's one-second ticks run on the main looper, so the test moves them with the clock. */
    @Before
    public void shortChestsOnTheLooper() throws Exception {
        State st = Backend.server().state();
        // The server reads its config on another thread, so the rules are copied and changed while
        // holding the lock on its state.
        synchronized (st) {
            chest = st.cfg("rules").getAsJsonObject("chest");
            rules = chest.deepCopy();
            chest.addProperty("count_down", 3);
        }
        GoldBoxUtils box = GoldBoxUtils.getInstance();
        // The singleton may still be running from earlier use, so it is stopped and marked not
        // playing before its executor is swapped.
        box.stop();
        box.setPlaying(false);
        original = service().get(box);
        service().set(box, new LooperScheduler());
    }

    @After
    public void restore() throws Exception {
        // Screens are closed first, each through pause, stop and destroy, so no screen is still
        // observing the box when it is stopped.
        for (ActivityController<VideoDetailActivity> c : screens) c.pause().stop().destroy();
        screens.clear();
        GoldBoxUtils.getInstance().stop();
        GoldBoxUtils.getInstance().setPlaying(false);
        synchronized (Backend.server().state()) {
            // Each key saved before the test is written back, undoing count_down and any change to
            // other saved keys such as per_day.
            for (String key : rules.keySet()) chest.add(key, rules.get(key));
        }
        service().set(GoldBoxUtils.getInstance(), original);
    }

    /** A member watches a video for count_down seconds → receive_chest, the box shows the count and the countdown starts again. */
    @Test
    public void watchingForTheCountdownEarnsAChest() throws Exception {
        StubServer server = Backend.server();
        // Guests never earn chests, so this test signs in by phone first.
        User u = member("5551306");
        GoldBoxUtils box = GoldBoxUtils.getInstance();
        int received = server.requests(RECEIVE).size();
        // The config fetch sets the ring to 0 out of 3 from the shortened count_down; the test
        // waits for that before playing.
        box.getGoldBoxConfig();
        Backend.await(() -> box.getMaxProgress() == 3 && box.getCurProgress() == 0);
        VideoDetailActivity activity = play(10);
        // Both clocks move by the full countdown: the server's, which checks the claim, and the
        // looper's, which runs the box's three one-second ticks.
        server.state().advance(Duration.ofSeconds(3));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Backend.await(() -> server.requests(RECEIVE).size() == received + 1);
        assertEquals(1, server.last(RECEIVE).status);
        // The server credited exactly one chest to this member.
        assertEquals(1, u.chests);
        TextView badge = activity.findViewById(R.id.gold_box).findViewById(R.id.tv_num);
        Backend.await(() -> badge.getVisibility() == View.VISIBLE); // boxLiveData reached the screen
        assertEquals("1", badge.getText().toString());
        // Endpoint names in call order. The next countdown has begun once a chest-info call comes
        // after the last receive call.
        Backend.await(() -> {  // the next countdown: chest info asked for again after the chest
            List<String> seen = new ArrayList<>();
            for (stub.server.Recorded r : server.requests()) seen.add(r.endpoint);
            return seen.lastIndexOf(INFO) > seen.lastIndexOf(RECEIVE);
        });
        Backend.await(() -> box.getCurProgress() == 0 && box.getMaxProgress() == 3);
    }

    /** Rules: a guest's playing never ticks; a paused video does not count; at the daily cap get_chest_info answers 601, the ring stays full and no chest is added. */
    @Test
    public void onlyAMembersPlayingCountsAndTheDailyCapPinsTheRingFull() throws Exception {
        StubServer server = Backend.server();
        Backend.login();
        // Still a guest here; no phone login has been done yet.
        assertTrue(UserInfoHelper.isGuestLogin());
        GoldBoxUtils box = GoldBoxUtils.getInstance();
        box.getGoldBoxConfig();
        Backend.await(() -> box.getMaxProgress() == 3);
        int received = server.requests(RECEIVE).size();
        play(11);
        // Five seconds would pass a 3-second countdown, yet a guest's progress stays 0 and no
        // chest is claimed.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(0, box.getCurProgress());
        assertEquals(received, server.requests(RECEIVE).size());
        // The guest's screen is closed so the member's test below plays on a new screen.
        screens.remove(screens.size() - 1).pause().stop().destroy(); // leaves it

        // A member's box counts only while the video plays: pausing it stops the count, resuming goes on from there.
        User u = member("5551307");
        box.getGoldBoxConfig();
        Backend.await(() -> box.getMaxProgress() == 3 && box.getCurProgress() == 0);
        VideoDetailActivity paused = play(13);
        // Progress may already have ticked while play() waited, so counts are taken relative to
        // this value.
        int at = box.getCurProgress();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(at + 1, box.getCurProgress());
        View startButton = ((GSYVideoPlayer) paused.findViewById(R.id.video_player)).getStartButton();
        // The player's start button pauses playback, and the box stops counting.
        startButton.performClick();
        assertFalse(box.isPlaying());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(at + 1, box.getCurProgress());
        // A second tap resumes playback; one more second adds one tick, and still no chest is
        // claimed since the total stays under 3.
        startButton.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(at + 2, box.getCurProgress());
        assertEquals(received, server.requests(RECEIVE).size());
        // Sending the screen to the background stops the count as well; coming back plays on.
        ActivityController<VideoDetailActivity> screen = screens.get(screens.size() - 1);
        // Pausing the activity, as going to the background does, also stops the box.
        screen.pause();
        assertFalse(box.isPlaying());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(at + 2, box.getCurProgress());
        screen.resume();
        assertTrue(box.isPlaying());
        screens.remove(screens.size() - 1).pause().stop().destroy(); // leaves it

        synchronized (server.state()) {
            // A daily allowance of 0 makes today's chests used up.
            chest.addProperty("per_day", 0); // today's chests are used up
        }
        int chests = u.chests;
        box.getGoldBoxConfig();
        // At the cap the chest-info call answers errCode 601, and the box shows 100 out of 100
        // instead of the 3-second ring.
        Backend.await(() -> box.getMaxProgress() == 100 && box.getCurProgress() == 100);
        assertEquals(601, errCode(server.last(INFO).response));
        VideoDetailActivity activity = play(12);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Both ring fields are private to the progress view, so ring() reads them through
        // reflection.
        assertEquals(100, ring(activity, "progress"));
        assertEquals(100, ring(activity, "maxProgress"));
        assertEquals(chests, u.chests);
    }

    // ---- helpers ----

    /** A member signed in by phone (guests never count). */
    private static User member(String number) throws Exception {
        Backend.login();
        UserAccountTest.phoneLogin(number, "pw");
        assertFalse(UserInfoHelper.isGuestLogin());
        return Backend.server().user(UserInfoHelper.getAuthToken());
    }

    /** Opens server video {@code id} as the list does and waits until it plays. */
    private static VideoDetailActivity play(int id) throws Exception {
        StubServer server = Backend.server();
        VideoInfo info = new VideoInfo();
        info.id = id;
        // Takes the play_url of the server video with this id, as a list row would carry it.
        for (JsonObject v : server.state().videos) if (v.get("id").getAsInt() == id) info.play_url = v.get("play_url").getAsString();
        // Registers that URL with the shadow media player as a 600-second clip with no preparation
        // delay, so playback outlasts every countdown here.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(info.play_url), new ShadowMediaPlayer.MediaInfo(600_000, 0));
        Application app = RuntimeEnvironment.getApplication();
        VideoDetailActivity.go(app, info);
        // VideoDetailActivity.go only queues an intent under Robolectric; the screen is built from
        // that intent and driven to resumed.
        ActivityController<VideoDetailActivity> screen = Robolectric.buildActivity(VideoDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        screens.add(screen);
        VideoDetailActivity activity = screen.get();
        // The screen's private isPlay flag marks prepared playback; the wait also needs the box to
        // report playing.
        Field prepared = VideoDetailActivity.class.getDeclaredField("isPlay");
        prepared.setAccessible(true);
        Backend.await(() -> {
            try {
                return prepared.getBoolean(activity) && GoldBoxUtils.getInstance().isPlaying();
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        return activity;
    }

    private static Field service() throws Exception {
        // GoldBoxUtils keeps its executor in a private field named service.
        Field service = GoldBoxUtils.class.getDeclaredField("service");
        service.setAccessible(true);
        return service;
    }

    private static int ring(VideoDetailActivity activity, String field) throws Exception {
        // The gold box's progress view inside the detail screen.
        View progress = activity.findViewById(R.id.gold_box).findViewById(R.id.progress);
        Field f = progress.getClass().getDeclaredField(field);
        f.setAccessible(true);
        return f.getInt(progress);
    }

    private static int errCode(String response) {
        // Reads errCode from a recorded JSON response body.
        return com.google.gson.JsonParser.parseString(response).getAsJsonObject().get("errCode").getAsInt();
    }

    /** A ScheduledExecutorService whose fixed-rate tasks run on the main looper. */
    private static final class LooperScheduler extends AbstractExecutorService implements ScheduledExecutorService {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public ScheduledFuture<?> scheduleAtFixedRate(Runnable task, long initialDelay, long period, TimeUnit unit) {
            // The flag only feeds isCancelled and isDone; stopping the ticks is done by removing
            // the callback.
            boolean[] cancelled = {false};
            Runnable[] loop = new Runnable[1];
            // Each tick posts the next one before running the task, so the period runs from the
            // start of a tick. A task that cancels its own future during run() also removes the
            // tick just posted.
            loop[0] = () -> {
                handler.postDelayed(loop[0], unit.toMillis(period));
                task.run();
            };
            // The first tick waits initialDelay, and later ones wait period, both on the main
            // looper's clock.
            handler.postDelayed(loop[0], unit.toMillis(initialDelay));
            return new ScheduledFuture<Object>() {
                @Override public boolean cancel(boolean interrupt) {
                    cancelled[0] = true;
                    // Removes the pending tick from the handler, so no further runs happen.
                    handler.removeCallbacks(loop[0]);
                    return true;
                }

                @Override public boolean isCancelled() {
                    return cancelled[0];
                }

                @Override public boolean isDone() {
                    return cancelled[0];
                }

                @Override public Object get() {
                    return null;
                }

                @Override public Object get(long timeout, TimeUnit u) {
                    return null;
                }

                @Override public long getDelay(TimeUnit u) {
                    return 0;
                }

                @Override public int compareTo(Delayed o) {
                    return 0;
                }
            };
        }

        /**
         * Calls other than scheduleAtFixedRate and execute throw UnsupportedOperationException, so
         * the box can use only those two while this is installed.
         */
        @Override public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
            throw new UnsupportedOperationException();
        }

        @Override public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
            throw new UnsupportedOperationException();
        }

        @Override public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
            throw new UnsupportedOperationException();
        }

        @Override public void shutdown() {
        }

        @Override public List<Runnable> shutdownNow() {
            return Collections.emptyList();
        }

        @Override public boolean isShutdown() {
            return false;
        }

        @Override public boolean isTerminated() {
            return false;
        }

        @Override public boolean awaitTermination(long timeout, TimeUnit unit) {
            return true;
        }

        @Override public void execute(Runnable command) {
            // Plain tasks also run on the main looper, at its next idle.
            handler.post(command);
        }
    }
}
