/*
 * Drives VideoUnitTestActivity under Robolectric, with ShadowMediaPlayer in place of real
 * playback. Every MediaPlayer the screen creates is recorded, and each source gets a 60-second
 * media info so it can be prepared. The test types an address, calls the play handler directly,
 * idles the main looper, then checks the newest player's data source and state. A blank address is
 * checked against the first entry of the activity's private defaultUrls list, read by reflection.
 */
package com.obravex.video.module.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.EditText;

import com.obravex.video.Backend;
import com.obravex.video.R;
import com.obravex.video.module.launch.StartActivityTest;
import com.obravex.video.module.video.view.LandVideoPlayer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The video test screen plays the typed address in LandVideoPlayer. */
@RunWith(RobolectricTestRunner.class)
public class VideoUnitTestActivityTest {
    @BeforeClass
    public static void server() {
        // Started once before the tests, so the server's baseUrl is ready for the typed address
        // below.
        Backend.server();
    }

    @After
    public void quiet() throws InterruptedException {
        // Pairs with StartActivityTest.open below, which opened the page.
        StartActivityTest.close();
    }

    /** A typed address goes to the player; a blank one plays the screen's first built-in address. */
    @Test
    public void playsTheTypedAddressOrTheFirstBuiltIn() throws Exception {
        List<MediaPlayer> players = new ArrayList<>();
        // Players are kept in creation order, so the last element is the one the latest play call
        // created.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // Media info gives a 60_000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        VideoUnitTestActivity page = StartActivityTest.open(VideoUnitTestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoUnitTestActivity.class));
        LandVideoPlayer player = page.findViewById(R.id.land_player_video);
        EditText address = page.findViewById(R.id.et_address);

        String url = Backend.server().baseUrl() + "media/a.mp4";
        address.setText(url);
        page.onClickPlay(null);
        // Runs the posted work so the player is created and started before the asserts.
        ShadowLooper.idleMainLooper();
        assertEquals(DataSource.toDataSource(url), shadowOf(players.get(players.size() - 1)).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(players.size() - 1)).getState());

        // Whitespace only counts as blank and should fall back to a built-in address.
        address.setText("   ");
        page.onClickPlay(null);
        ShadowLooper.idleMainLooper();
        // defaultUrls is private, so the field is read by name; renaming it breaks this test.
        Field defaults = VideoUnitTestActivity.class.getDeclaredField("defaultUrls");
        defaults.setAccessible(true);
        String first = ((List<?>) defaults.get(page)).get(0).toString();
        // Only the expected prefix is checked, not the whole address.
        assertTrue(first.startsWith("https://r3---sn-a5mekn6r.googlevideo.com/"));
        assertEquals(DataSource.toDataSource(first), shadowOf(players.get(players.size() - 1)).getDataSource());
    }
}
