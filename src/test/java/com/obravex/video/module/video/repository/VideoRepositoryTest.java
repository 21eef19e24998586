/*
 * Checks VideoRepository's play history. Two videos are stored through getVideoById, one second
 * apart on the shadow clock. After each one, the test polls until getPlayLastVideoInfoLiveData
 * holds that video's id. It then checks that title and quality survived the round trip.
 */
package com.obravex.video.module.video.repository;

import static org.junit.Assert.assertEquals;

import com.obravex.video.Backend;
import com.obravex.video.module.home.videoDetail.VideoInfo;
import com.obravex.video.module.video.entity.VideoQualityInfo;

import java.time.Duration;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/** The play history kept in Room: the video played last comes back first. */
@RunWith(RobolectricTestRunner.class)
public class VideoRepositoryTest {

    @BeforeClass
    public static void server() {
        Backend.server();
    }

    @Test
    public void theVideoPlayedLastIsReadBackAsTheLatest() throws Exception {
        VideoRepository repository = new VideoRepository();
        repository.getVideoById(video("svCat000004"));
        Backend.await(() -> isLatest(repository, "svCat000004"));

        // Moves the Robolectric clock on so any time the second store takes from the clock differs
        // from the first one's.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        repository.getVideoById(video("svDog000006"));
        Backend.await(() -> isLatest(repository, "svDog000006"));
        VideoInfo latest = repository.getPlayLastVideoInfoLiveData().getValue();
        assertEquals("title svDog000006", latest.title);
        assertEquals("720p", latest.qualitys.get(0).resolution);
    }

    /**
     * Builds a video whose title is "title " plus the id, with one 720p quality; the asserts above
     * read both back.
     */
    private static VideoInfo video(String id) {
        VideoInfo video = new VideoInfo();
        video.youtube_id = id;
        video.title = "title " + id;
        video.qualitys = Collections.singletonList(new VideoQualityInfo("720p", "https://example.test/" + id));
        return video;
    }

    /**
     * Returns true once the live data holds this id. Otherwise it asks the repository to load the
     * last video again and returns false, so each failed poll of Backend.await starts another
     * load.
     */
    private static boolean isLatest(VideoRepository repository, String id) {
        VideoInfo last = repository.getPlayLastVideoInfoLiveData().getValue();
        if (last != null && id.equals(last.youtube_id)) return true;
        repository.getLastVideoInfo();
        return false;
    }
}
