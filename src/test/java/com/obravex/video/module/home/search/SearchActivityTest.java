/*
 * Drives VideoSearchActivity against the stub server's site search. searchFor types words and
 * fires the keyboard's search action; the tests then wait on the result list's adapter and on the
 * recorded site/search requests. Each test starts from a fresh install with a guest login and
 * pageNum 0, so the result lists hold only video rows. pageNum is put back after each test.
 */
package com.obravex.video.module.home.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obravex.video.Backend;
import com.obravex.video.R;
import com.obravex.video.config.SystemConfigUtils;
import com.obravex.video.module.home.videoDetail.VideoDetailActivity;
import com.obravex.video.module.home.videoDetail.VideoInfo;
import com.obravex.video.module.home.videoList.VideoListNoPlayerMultiAdapter;
import com.obravex.video.module.launch.StartActivityTest;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stub.server.StubServer;

/** Searching the video site from the search screen. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    /**
     * pageNum before the test, restored in quiet().
     */
    private int pageNum;

    @BeforeClass
    public static void server() {
        Backend.server();
    }

    @Before
    public void noAds() throws Exception {
        StartActivityTest.freshInstall();
        Backend.login();
        pageNum = SystemConfigUtils.config.pageNum;
        // pageNum 0 keeps ad rows out, so row counts equal result counts.
        SystemConfigUtils.config.pageNum = 0;
    }

    @After
    public void quiet() throws Exception {
        StartActivityTest.close();
        SystemConfigUtils.config.pageNum = pageNum;
    }

    /** The keyboard's search action lists the site's results for the words, paged on scrolling; a result opens the detail. */
    @Test
    public void searchListsTheSitesResultsAndOneOpensDetail() throws Exception {
        StubServer server = Backend.server();
        // Requests already recorded by earlier tests; only the ones after this index belong to
        // this test.
        int before = server.requests("site/search").size();
        VideoSearchActivity search = open();
        VideoListNoPlayerMultiAdapter adapter = adapter(search);
        // The padding around the word is trimmed before sending, as the q check below shows.
        searchFor(search, " the ");
        Backend.await(() -> adapter.getData().size() == 5);
        // One search action sends exactly one request.
        assertEquals(before + 1, server.requests("site/search").size());
        assertEquals("the", server.last("site/search").param("q"));
        assertTrue(adapter.getLoadMoreModule().isEnableLoadMore());
        // The recommendation list is hidden once results show.
        assertEquals(View.GONE, search.findViewById(R.id.rv_recommend_list).getVisibility());

        // Scrolling to the end loads the next page: the 6th and last match.
        RecyclerView list = search.findViewById(R.id.rv_search_video);
        // Six titles match: page 1 returns 5, and scrolling to the end fetches page 2 with the
        // last one, after which load-more is off.
        list.scrollToPosition(adapter.getItemCount() - 1);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        Backend.await(() -> adapter.getData().size() == 6);
        assertEquals("2", server.last("site/search").param("page"));
        assertFalse(adapter.getLoadMoreModule().isEnableLoadMore());
        for (int i = 0; i < 6; i++) {
            assertTrue(adapter.getData().get(i).getVideoInfo().title.toLowerCase().contains("the"));
        }

        // Back to the top, with a forced layout pass so a view holder exists for row 0.
        list.scrollToPosition(0);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), detail.getComponent().getClassName());
        VideoInfo video = (VideoInfo) detail.getSerializableExtra("PARAM_VIDEO_OBJECT");
        // The detail screen gets the clicked result, matched by its video_url.
        assertEquals(adapter.getData().get(0).getVideoInfo().video_url, video.video_url);
    }

    /** Mistakes: a blank query sends nothing and only stops the spinner; words with no match leave the list empty, load-more off. */
    @Test
    public void blankQuerySendsNothingAndNoMatchShowsNoRows() throws Exception {
        StubServer server = Backend.server();
        int before = server.requests("site/search").size();
        VideoSearchActivity search = open();
        SmartRefreshLayout refresh = search.findViewById(R.id.refresh_layout);
        searchFor(search, "   ");
        // Starting a refresh by code puts the layout into PullDownToRefresh. With the query blank,
        // the refresh ends within a second of looper time and no request is sent.
        refresh.autoRefresh(); // the pull-to-refresh gesture reruns the blank search
        assertEquals(RefreshState.PullDownToRefresh, refresh.getState());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(RefreshState.None, refresh.getState());
        // Lets pending work finish before the request count and the list are checked.
        StartActivityTest.settle();
        assertEquals(before, server.requests("site/search").size());
        assertTrue(adapter(search).getData().isEmpty());

        searchFor(search, "zebra");
        Backend.await(() -> server.requests("site/search").size() == before + 1);
        StartActivityTest.settle();
        // A search with no match still succeeds on the server; the empty answer leaves no rows and
        // load-more off.
        assertEquals(200, server.last("site/search").status);
        assertTrue(adapter(search).getData().isEmpty());
        assertFalse(adapter(search).getLoadMoreModule().isEnableLoadMore());
    }

    private static VideoSearchActivity open() {
        return StartActivityTest.open(VideoSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoSearchActivity.class));
    }

    private static VideoListNoPlayerMultiAdapter adapter(VideoSearchActivity search) {
        return (VideoListNoPlayerMultiAdapter) ((RecyclerView) search.findViewById(R.id.rv_search_video)).getAdapter();
    }

    /** Types the words and presses the keyboard's search key. */
    private static void searchFor(VideoSearchActivity search, String words) {
        // The search box whose text the activity reads when the action fires.
        EditText edit = search.findViewById(R.id.search_bar_edit);
        edit.setText(words);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }
}
