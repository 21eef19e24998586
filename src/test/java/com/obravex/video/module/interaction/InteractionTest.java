/*
 * Exercises the interactive browse-task flow from end to end. A banner opens the task list, a
 * tapped row opens the task's web page, and finishing the page load sends task/start_show; the
 * server's reward call then follows once the task's time has passed. Each test adds one task
 * object to the stub server's interactive array in @Before and removes it in @After, and a test
 * may edit that same object first to change its id or duration. Screens built here are kept in
 * opened so that @After can pause, stop and destroy them. Helpers find rows by task_id, lay the
 * recycler out, and click after moving the clock forward.
 */
package com.obravex.video.module.interaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obravex.video.Backend;
import com.obravex.video.R;
import com.obravex.video.helper.slide.SlideHelper;
import com.obravex.video.helper.slide.SlideInfo;
import com.qr.common.util.OnClickUtils;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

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
import org.robolectric.shadows.ShadowSystemClock;

import stub.server.Recorded;
import stub.server.StubServer;
import stub.server.User;

/** The "interact with you" browse tasks, timed by TimeTaskQueue, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class InteractionTest {
    /**
     * Request paths matched through server.requests and server.last.
     */
    private static final String START = "task/start_show";
    private static final String REWARD = "task/interactive_ad_reward";
    /**
     * Controllers of the screens this test built, torn down in restore.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * The task object added to the server's list; restore removes this same instance, so edits a
     * test makes to it go with it.
     */
    private JsonObject task;

    @BeforeClass
    public static void server() {
        Backend.server();
    }

    /** A short browse task (2 s, no taps) the server lists next to its own. */
    @Before
    public void arrange() throws Exception {
        // lastClickTime is static, so it is set through reflection to a fixed low value before
        // each test instead of whatever an earlier click left there.
        Field last = OnClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -500);
        task = new JsonObject();
        task.addProperty("task_id", "i1");
        task.addProperty("title", "Quick look");
        task.addProperty("btn_text", "Go");
        // The link points at a page on the stub server; openTask checks that the web view loaded
        // exactly this URL.
        task.addProperty("task_link", Backend.server().baseUrl() + "web/page1.html");
        // Two seconds and no required taps keep the paid test short; the second test raises this
        // to 60 so the task cannot finish.
        task.addProperty("time_limit_num", 2);
        task.addProperty("click_on_limit", 0);
        task.addProperty("reward_coin", 20);
        list().add(task);
    }

    @After
    public void restore() {
        list().remove(task);
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        opened.clear();
    }

    /** A banner of page_type 23 opens the list; a task's page, once loaded, starts the task, and after 3 queue ticks it is paid. */
    @Test
    public void browsingATaskFromTheBannerIsPaidAfterItsTime() throws Exception {
        StubServer server = Backend.server();
        Backend.login();
        // The server's User record is found by the app's token, so its coin balance can be
        // compared.
        User u = server.user(com.obravex.video.common.UserInfoHelper.getAuthToken());
        InteractionActivity list = openList();
        // Coins are read before the task starts, so the later +20 is the task's reward alone.
        int coins = u.coins();
        InteractionWebActivity web = openTask(list, "i1");
        Recorded start = server.last(START);
        assertEquals("i1", start.param("task_id"));
        // The gr_cbid from the start reply must come back unchanged in the reward request.
        String gr = com.google.gson.JsonParser.parseString(start.response).getAsJsonObject()
                .getAsJsonObject("data").get("gr_cbid").getAsString();

        // Waits for a reward request naming this task, not any earlier one.
        Backend.await(() -> server.requests(REWARD).size() > 0 && "i1".equals(server.last(REWARD).param("task_id")));
        assertEquals(gr, server.last(REWARD).param("gr_cbid"));
        Backend.await(() -> web.getSupportFragmentManager().findFragmentByTag("CommonRewardDialog") != null);
        // reward_coin is 20, so a balance of 100 before becomes 120.
        assertEquals(coins + 20, u.coins());
        web.onBackPressed();
        // Once the task is paid, back closes the page with no dialog in between.
        assertTrue("done: back leaves", web.isFinishing());

        // Back on the list the task shows as finished.
        InteractionActivity again = openList();
        // The new list screen reloads the tasks, and i1 must now read as finished.
        InteractionBean done = bean(again, "i1");
        assertTrue(done.stateIsFinished());
    }

    /** Rules: leaving early shows InteractionNoFinishDialog with the progress; "continue" asks for no new start, "leave" closes the page unpaid. */
    @Test
    public void leavingEarlyShowsProgressDialogAndLeaveIsUnpaid() throws Exception {
        StubServer server = Backend.server();
        Backend.login();
        // Editing the shared task before the list opens changes what the server returns: a 60 s
        // task that stays unfinished during the test.
        task.addProperty("task_id", "i2");
        task.addProperty("time_limit_num", 60);
        InteractionActivity list = openList();
        InteractionWebActivity web = openTask(list, "i2");
        // Counts taken after the task has started; neither dialog choice may add a start or a
        // reward.
        int starts = server.requests(START).size(), rewards = server.requests(REWARD).size();
        web.onBackPressed();
        // Idling lets the dialog fragment commit so findFragmentByTag can find it.
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) web.getSupportFragmentManager().findFragmentByTag("InteractionNoFinishDialog");
        assertNotNull(dialog);
        // The dialog shows the reward as +20 followed by the coin word.
        assertEquals("+20" + web.getString(R.string.common_coin),
                ((android.widget.TextView) dialog.getDialog().findViewById(R.id.tv_coin)).getText().toString());
        click(dialog.getDialog().findViewById(R.id.tv_btn_1)); // keep browsing: the start is not asked for again
        assertFalse(web.isFinishing());
        assertEquals(starts, server.requests(START).size());
        web.onBackPressed();
        ShadowLooper.idleMainLooper();
        // The second back shows a new dialog, so it is looked up again.
        dialog = (DialogFragment) web.getSupportFragmentManager().findFragmentByTag("InteractionNoFinishDialog");
        click(dialog.getDialog().findViewById(R.id.tv_btn_2));
        assertTrue(web.isFinishing());
        assertEquals(rewards, server.requests(REWARD).size());
    }

    private static JsonArray list() {
        // The live array in the server's tasks config; changes here alter what the list screen
        // receives.
        return Backend.server().state().cfg("tasks").getAsJsonArray("interactive");
    }

    private InteractionActivity openList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Drains activity starts left on the application, so the next read returns the banner's
        // start.
        while (shadowOf(app).getNextStartedActivity() != null) { }
        SlideInfo banner = new SlideInfo();
        // page_type 23 must lead to InteractionActivity, as the assertions below check.
        banner.page_type = 23;
        SlideHelper.clickBanner(app, banner);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("list not started", next);
        assertEquals(InteractionActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<InteractionActivity> c = Robolectric.buildActivity(InteractionActivity.class, next).setup();
        opened.add(c);
        InteractionActivity a = c.get();
        // The list counts as loaded once the adapter holds as many items as the server lists.
        Backend.await(() -> recycler(a).getAdapter().getItemCount() == list().size());
        return a;
    }

    /** Taps the task's row, opens the page it starts and finishes loading it; waits for task/start_show. */
    private InteractionWebActivity openTask(InteractionActivity list, String id) throws Exception {
        StubServer server = Backend.server();
        RecyclerView rv = recycler(list);
        int pos = -1;
        // Scans every row; if the id is absent, pos stays -1 and row() fails with its not laid out
        // message.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) if (id.equals(bean(list, i).task_id)) pos = i;
        click(row(rv, pos));
        // The row's click starts the web page from the list activity, so it is read from that
        // activity's shadow.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(InteractionWebActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<InteractionWebActivity> c = Robolectric.buildActivity(InteractionWebActivity.class, next).setup();
        opened.add(c);
        InteractionWebActivity web = c.get();
        WebView view = web.findViewById(R.id.webView);
        assertEquals(bean(list, id).task_link, shadowOf(view).getLastLoadedUrl());
        int starts = server.requests(START).size();
        // The page load is completed by calling the web view client's onPageFinished directly; the
        // test then waits for exactly one more start request.
        shadowOf(view).getWebViewClient().onPageFinished(view, shadowOf(view).getLastLoadedUrl());
        Backend.await(() -> server.requests(START).size() == starts + 1);
        return web;
    }

    private static InteractionBean bean(InteractionActivity a, String id) {
        // Returns the first row with this id, or throws an AssertionError naming the id.
        for (int i = 0; i < recycler(a).getAdapter().getItemCount(); i++) if (id.equals(bean(a, i).task_id)) return bean(a, i);
        throw new AssertionError(id);
    }

    private static InteractionBean bean(InteractionActivity a, int i) {
        return ((InteractionAdapter) recycler(a).getAdapter()).getItem(i);
    }

    private static RecyclerView recycler(Activity a) {
        return a.findViewById(R.id.recycler_view);
    }

    private static View row(RecyclerView rv, int position) {
        // Measuring with AT_MOST 4000 lets the height fit the content, and the layout then uses
        // that measured height so the visible rows get holders.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        // A position outside the laid-out rows, or -1, gives no holder.
        assertNotNull("row " + position + " not laid out", holder);
        return holder.itemView;
    }

    private static void click(View view) {
        // Moving the clock a second ahead before each tap keeps taps in a row apart in time.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        assertNotNull(view);
        view.performClick();
        // Idling runs work the click posted, such as activity starts and dialog commits.
        ShadowLooper.idleMainLooper();
    }
}
