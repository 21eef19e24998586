/*
 * Drives a cold start through StartActivity into MainActivity under Robolectric against the server
 * that Backend provides, then checks each bottom tab against that server's recorded answers. The
 * expected banners, task titles, uid and coins are read from the recorded JSON, not fixed in the
 * test, so the assertions follow whatever the server returned. awaitAnswer waits for a new
 * recorded call and checks its status. data pulls the response's data member out, fragment finds a
 * tab's fragment, and texts collects the visible text that the waits match against. Each test
 * needs freshInstall before it and close after it.
 */
package com.obravex.video.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.startup.InitializationProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obravex.video.Backend;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.module.home.HomeSimpleFragment;
import com.obravex.video.module.launch.StartActivity;
import com.obravex.video.module.launch.StartActivityTest;
import com.obravex.video.module.mine.MineFragment;
import com.obravex.video.module.wallet.WalletFragment;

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

import stub.server.Recorded;
import stub.server.State;
import stub.server.StubServer;

/** The main screen after a cold start: each tab's first view shows what the server gave. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Calls Backend.server() once before any test, so the server is in place before the first
     * activity is launched.
     */
    @BeforeClass
    public static void server() {
        Backend.server();
    }

    /**
     * Each test begins from the fresh-install state that the cold-start path through StartActivity
     * expects.
     */
    @Before
    public void install() throws InterruptedException {
        StartActivityTest.freshInstall();
    }

    @After
    public void quiet() throws InterruptedException {
        StartActivityTest.close();
    }

    @Test
    public void tabsShowTheServersBannersTasksAndAccount() throws Exception {
        StubServer server = Backend.server();
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric creates none of the manifest's providers; the device would create this one.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        // StartActivity chooses its next screen itself, so the test waits until it has started one
        // and then opens exactly that intent, giving MainActivity whatever extras StartActivity
        // put in it.
        StartActivity start = StartActivityTest.launch();
        Backend.await(() -> shadowOf(start).peekNextStartedActivity() != null);
        Intent next = shadowOf(start).getNextStartedActivity();
        MainActivity main = StartActivityTest.open(MainActivity.class, next);

        // Home: both activity-linkage banners answered by system/active_linkage are shown.
        View home = fragment(main, HomeSimpleFragment.class).getView();
        // Both banner views must be visible before the requests are checked, since their content
        // comes from those answers.
        Backend.await(() -> home.findViewById(R.id.view_activity_link_age).getVisibility() == View.VISIBLE
                && home.findViewById(R.id.view_activity_link_age2).getVisibility() == View.VISIBLE);
        // Each of the two active ids must appear in at least one recorded system/active_linkage
        // request whose status is 1.
        for (String id : new String[]{"14", "15"}) {
            assertTrue("active_id " + id, server.requests("system/active_linkage").stream()
                    .anyMatch(r -> id.equals(r.param("active_id")) && r.status == 1));
        }

        // Earn: every task of task/wallet_setting's task sections is a row of the list.
        int walletCalls = server.requests("task/wallet_setting").size();
        main.findViewById(R.id.rad_wallet).performClick();
        Recorded wallet = awaitAnswer(server, "task/wallet_setting", walletCalls);
        List<String> tasks = new ArrayList<>();
        for (JsonElement section : data(wallet).getAsJsonArray()) {
            JsonObject s = section.getAsJsonObject();
            // Only sections whose type is 2 hold tasks, and any other section is skipped.
            if (s.get("type").getAsInt() != 2) continue;
            JsonElement list = s.get("list");
            // The list may arrive as a JSON array or as a string holding one, so a primitive is
            // parsed again before iterating.
            if (list.isJsonPrimitive()) list = JsonParser.parseString(list.getAsString());
            for (JsonElement t : list.getAsJsonArray()) tasks.add(t.getAsJsonObject().get("title").getAsString());
        }
        // Without this, an empty task list would let the allMatch below pass at once.
        assertFalse(tasks.isEmpty());
        View rows = fragment(main, WalletFragment.class).getView().findViewById(R.id.recyclerView);
        // A title counts as shown when any visible text in the list starts with it, so a row may
        // carry more text after the title.
        Backend.await(() -> tasks.stream().allMatch(title -> texts(rows).stream().anyMatch(t -> t.startsWith(title))));

        // Mine: the id and coins of me/info (a balance arranged on the server) are shown.
        State state = server.state();
        // The balance is changed while holding the state's monitor, as every direct edit of server
        // state in these tests is.
        synchronized (state) {
            // A balance of 1234 makes the coin value nonzero, which the assertNotEquals below
            // needs to tell a real balance from a default zero.
            state.credit(server.user(UserInfoHelper.getAuthToken()), 1234, "test", "Arranged balance");
        }
        int meCalls = server.requests("me/info").size();
        main.findViewById(R.id.rad_my).performClick();
        JsonObject me = data(awaitAnswer(server, "me/info", meCalls)).getAsJsonObject();
        String uid = me.get("uid").getAsString();
        String coin = me.get("coin").getAsString();
        assertNotEquals("0", coin);
        View mine = fragment(main, MineFragment.class).getView();
        TextView coins = mine.findViewById(R.id.txt_user_coin);
        // The coin view must start with the coin value and a newline, for example "1234\n…", and
        // some visible view must read exactly "ID: " followed by the uid.
        Backend.await(() -> coins.getText().toString().startsWith(coin + "\n") && texts(mine).contains("ID: " + uid));
    }

    /** The first answer to {@code endpoint} after the first {@code seen} requests, which must succeed. */
    private static Recorded awaitAnswer(StubServer server, String endpoint, int seen) throws InterruptedException {
        // Index seen is the first request after the caller's count. With 3 earlier calls, it waits
        // for a fourth and takes element 3. Status 1 counts as success, and the record's string
        // form is the failure message.
        Backend.await(() -> server.requests(endpoint).size() > seen);
        Recorded r = server.requests(endpoint).get(seen);
        assertEquals(r.toString(), 1, r.status);
        return r;
    }

    private static JsonElement data(Recorded r) {
        // Gson returns null here when the response has no data key.
        return JsonParser.parseString(r.response).getAsJsonObject().get("data");
    }

    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        // Takes the first attached fragment of the requested type and fails the test when none is
        // attached.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Texts of the visible text views under {@code v}. */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // A hidden or gone view stops the walk at that view, so text inside collapsed containers
        // is never collected.
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            // The walk is depth-first in child index order, so a parent's own text comes before
            // its children's.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
