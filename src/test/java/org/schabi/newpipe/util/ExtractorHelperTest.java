/*
 * Calls ExtractorHelper's search, next-page and stream look-ups with service id 0, waits on each
 * result with blockingGet, then checks titles, paging and the default stream that YtVideoUtils
 * picks. @Config puts a plain Application in place, so the app's own Application subclass is not
 * created for these tests.
 */
package org.schabi.newpipe.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.obravex.video.Backend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.schabi.newpipe.YtVideoUtils;
import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ListExtractor.InfoItemsPage;
import org.schabi.newpipe.extractor.search.SearchInfo;

import java.util.ArrayList;
import java.util.List;

/** Search and stream look-ups against the video site's stand-in, as the search and detail screens make them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExtractorHelperTest {

    @BeforeClass
    public static void server() {
        Backend.server();
    }

    @Test
    public void searchFindsTitlesWithTheWordPageByPage() {
        // Passes empty content filters and an empty sort filter. The first page must hold exactly
        // 5 items and offer a next page.
        SearchInfo info = ExtractorHelper.searchFor(0, "the", new ArrayList<>(), "").blockingGet();
        assertTitlesContain("the", info.getRelatedItems());
        assertEquals(5, info.getRelatedItems().size());
        assertTrue(info.hasNextPage());

        InfoItemsPage<InfoItem> more = ExtractorHelper
                .getMoreSearchItems(0, "the", new ArrayList<>(), "", info.getNextPage()).blockingGet();
        assertTitlesContain("the", more.getItems());
        assertFalse(more.getItems().isEmpty());
        // Differing first URLs show that the next-page call moved past the first page instead of
        // returning it again.
        assertFalse(info.getRelatedItems().get(0).getUrl().equals(more.getItems().get(0).getUrl()));

        assertTrue(ExtractorHelper.searchFor(0, "zebra", new ArrayList<>(), "").blockingGet()
                .getRelatedItems().isEmpty());
    }

    @Test
    public void defaultStreamIs720pElseTheNearestBelow() {
        assertEquals("720p", YtVideoUtils.getDefaultVideoStream(ExtractorHelper
                .getStreamInfo(0, "https://www.youtube.com/watch?v=svCat000005", true).blockingGet()).getResolution());
        // This video's expected default is 360p, the nearest resolution below 720p that the test
        // name calls for.
        assertEquals("360p", YtVideoUtils.getDefaultVideoStream(ExtractorHelper
                .getStreamInfo(0, "https://www.youtube.com/watch?v=svGuitr0009", true).blockingGet()).getResolution());
    }

    private static void assertTitlesContain(String word, List<InfoItem> items) {
        for (InfoItem item : items) {
            // Titles are lowercased, so the word must be given in lowercase. The title is the
            // failure message, so a failing item names itself.
            assertTrue(item.getName(), item.getName().toLowerCase().contains(word));
        }
    }
}
