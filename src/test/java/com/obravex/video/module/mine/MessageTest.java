/*
 * Tests the message list screen against the stub server. It has two tabs, each a
 * MessageListFragment with its own adapter, and each tab loads pages of one message type. Tapping
 * a row opens a detail screen or follows the row's link and marks the message read, and read-all
 * asks first and then marks one type. Each test creates a new guest, seeds or edits server
 * messages under the state's lock, and polls with Backend.await. The unread count comes from
 * MessChestNumManager's hot-dot LiveData, and @After closes screens and resets the click guard.
 */
package com.obravex.video.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obravex.video.Backend;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.helper.messChestNum.MessChestNumManager;
import com.obravex.video.module.actives.activity.LuckyTurntableActivity;
import com.obravex.video.module.launch.StartActivityTest;
import com.obravex.video.module.mine.message.MessageBean;
import com.obravex.video.module.mine.message.MessageDetailActivity;
import com.obravex.video.module.mine.message.MessageListActivity;
import com.obravex.video.module.mine.message.MessageListAdapter;
import com.obravex.video.module.mine.message.MessageListFragment;
import com.obravex.video.module.user.UserAccountTest;


import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stub.server.Recorded;
import stub.server.State;
import stub.server.StubServer;
import stub.server.User;

/** Notices and messages, paged per type, opened (marked read) and marked read all at once. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @BeforeClass
    public static void server() {
        Backend.server();
    }

    @After
    public void quiet() throws Exception {
        // Screens close and requests settle before the click guard is reset.
        StartActivityTest.close();
        UserAccountTest.resetClickGuard();
    }

    /** The notices tab pages by 20 within its type; a detail row opens and a linked row follows its link, both marked read. */
    @Test
    public void noticesPageWithinTheirTypeAndOpenedOnesAreRead() throws Exception {
        StubServer server = Backend.server();
        UserAccountTest.newGuest();
        User u = server.user(UserInfoHelper.getAuthToken());
        synchronized (server.state()) {
            // The new guest already has two notices of type 0, as the third test shows, so these
            // 20 fill page 1 and push those two onto page 2, for 22 in all.
            for (int i = 0; i < 20; i++) server.state().message(u, 0, "Notice " + i, "Text " + i);
        }
        MessageListActivity screen = open();
        MessageListAdapter notices = list(screen, 0);
        Backend.await(() -> notices.getData().size() == 20);
        Backend.await(() -> list(screen, 1).getData().size() == 1); // the messages tab loads too

        // Starts the adapter's load-more, which asks for page 2.
        notices.getLoadMoreModule().loadMoreToLoading();
        Backend.await(() -> notices.getData().size() == 22);
        Recorded more = server.last("me/message");
        // Page 2 of type 0 brings the remaining two, at positions 20 and 21.
        assertEquals("2", more.param("page"));
        assertEquals("0", more.param("type"));
        MessageBean welcome = notices.getData().get(21);
        MessageBean turntable = notices.getData().get(20);
        assertEquals("Welcome", welcome.title);
        assertEquals("Lucky turntable", turntable.title);

        tap(rows(screen, 0), 21); // page_type 0: the detail screen
        Intent detail = next();
        assertEquals(MessageDetailActivity.class.getName(), detail.getComponent().getClassName());
        MessageDetailActivity page = StartActivityTest.open(MessageDetailActivity.class, detail);
        // Waits until the detail screen shows the notice's content.
        Backend.await(() -> welcome.content.equals(((TextView) page.findViewById(R.id.txt_message_content)).getText().toString()));
        assertEquals(String.valueOf(welcome.id), server.last("me/message_info").param("id"));

        tap(rows(screen, 0), 20); // page_type 16: follows the link and marks it read
        assertEquals(LuckyTurntableActivity.class.getName(), next().getComponent().getClassName());
        Backend.await(() -> String.valueOf(turntable.id).equals(server.last("me/message_info").param("id")));
        // Opening the detail marked the welcome notice read on the server.
        assertEquals(1, seen(server, welcome.id));
        Backend.await(() -> seen(server, turntable.id) == 1);
    }

    /** "read all" on the messages tab asks, then marks that type read; the dot count follows. */
    @Test
    public void readAllMarksTheTabsTypeAfterAsking() throws Exception {
        StubServer server = Backend.server();
        UserAccountTest.newGuest();
        MessageListActivity screen = open();
        MessChestNumManager.getInstance().requestGetMessChestNum();
        // A new guest has 3 unread: 2 notices and 1 message, which leaves 2 once the messages tab
        // is read.
        Backend.await(() -> dots() == 3);

        ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(1);
        // The pager is on the messages tab now, so read-all applies to type 1.
        UserAccountTest.clickText(screen, R.string.message_list_activity_all_read);
        DialogFragment ask = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("PromptDialog");
        assertNotNull(ask);
        assertEquals(screen.getString(R.string.message_list_activity_read_message_hint),
                ((TextView) ask.getDialog().findViewById(R.id.txt_dialog_prompt_content)).getText().toString());
        // Clears the click guard again, because a click has just happened.
        UserAccountTest.pastClickGuard();
        ask.getDialog().findViewById(R.id.btn_dialog_prompt_ok).performClick();
        // Waits for a mark request carrying this guest's token, not one left by an earlier test.
        Backend.await(() -> server.last("me/message_has_see") != null
                && UserInfoHelper.getAuthToken().equals(server.last("me/message_has_see").header("mt-token")));
        assertEquals("1", server.last("me/message_has_see").param("type"));
        Backend.await(() -> dots() == 2); // the two notices are still unread
    }

    /** Mistakes: "read all" with nothing unread only tells so; a detail without an id asks for nothing. */
    @Test
    public void nothingUnreadOrNoIdSendsNothing() throws Exception {
        StubServer server = Backend.server();
        UserAccountTest.newGuest();
        MessageListActivity screen = open();
        // The guest's two starter notices have loaded.
        Backend.await(() -> list(screen, 0).getData().size() == 2);
        synchronized (server.state()) {
            // Marks all of this user's messages read directly on the server.
            for (State.Msg m : server.state().messages) if (m.uid == UserInfoHelper.getUserInfoBean().uid) m.hasSee = 1;
        }
        MessChestNumManager.getInstance().requestGetMessChestNum();
        // The refreshed count must reach 0 before read-all is tried.
        Backend.await(() -> dots() == 0);
        int marks = server.requests("me/message_has_see").size();
        UserAccountTest.clickText(screen, R.string.message_list_activity_all_read);
        // With nothing unread, read-all shows only a toast and no dialog.
        assertEquals(screen.getString(R.string.message_list_activity_read_no_notice_hint), ShadowToast.getTextOfLatestToast());
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("PromptDialog"));

        int infos = server.requests("me/message_info").size();
        // An intent with no extras, so the detail screen has no message id.
        StartActivityTest.open(MessageDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), MessageDetailActivity.class));
        // Settling gives any request the screen might send time to arrive before the counts are
        // compared.
        StartActivityTest.settle();
        assertEquals(infos, server.requests("me/message_info").size());
        assertEquals(marks, server.requests("me/message_has_see").size());
    }

    // ---- helpers ----

    private static MessageListActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        return StartActivityTest.open(MessageListActivity.class, new Intent(app, MessageListActivity.class));
    }

    private static int dots() {
        // Returns -1 until the LiveData has a value, so a wait for a real count cannot pass early.
        return MessChestNumManager.getInstance().getHotDotLiveData().getValue() == null ? -1
                : MessChestNumManager.getInstance().getHotDotLiveData().getValue().mess_num;
    }

    private static RecyclerView rows(MessageListActivity screen, int tab) {
        int i = 0;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // Tabs are counted in fragment-manager order among MessageListFragments only, since i
            // grows only on a match.
            if (f instanceof MessageListFragment && i++ == tab) return f.getView().findViewById(R.id.rv_message);
        }
        throw new AssertionError("no tab " + tab);
    }

    private static MessageListAdapter list(MessageListActivity screen, int tab) {
        return (MessageListAdapter) rows(screen, tab).getAdapter();
    }

    private static int seen(StubServer server, int id) {
        synchronized (server.state()) {
            // Returns -1 when no message has that id.
            for (State.Msg m : server.state().messages) if (m.id == id) return m.hasSee;
        }
        return -1;
    }

    /** Lays the list out around {@code position} and taps that row. */
    private static void tap(RecyclerView rv, int position) {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        // Earlier starts are drained first, so next() reads only this tap's start; the list then
        // scrolls and is laid out at 1080x1920 so that row gets a holder.
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not laid out", holder);
        // Clears the click guard so this tap is not ignored.
        UserAccountTest.pastClickGuard();
        holder.itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static Intent next() {
        // Reads and consumes the next start recorded on the application.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", i);
        return i;
    }
}
