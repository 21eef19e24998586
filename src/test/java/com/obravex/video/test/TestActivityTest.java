/*
 * Checks the debug page reached from the Mine tab's test row: uid sign-in through test/get_token,
 * the checks on its inputs, its links to test screens and copying the uid. Views are found by
 * their exact text with a depth-first search of the window. Started activities are read from and
 * removed from the application's queue by next(). Every screen is opened with
 * StartActivityTest.open and closed after each test.
 */
package com.obravex.video.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.obravex.video.Backend;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.module.MainActivity;
import com.obravex.video.module.interaction.InteractionActivity;
import com.obravex.video.module.launch.StartActivityTest;
import com.obravex.video.module.mine.MineFragment;
import com.obravex.video.module.video.VideoUnitTestActivity;
import com.obravex.video.web.WebActivity;
import com.qr.common.ad.AdUnitTestActivity;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/** The debug page reached from the Mine tab's test row. */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {
    @BeforeClass
    public static void server() {
        Backend.server();
    }

    @After
    public void quiet() throws InterruptedException {
        // Runs after every test so screens opened here don't carry over into the next one.
        StartActivityTest.close();
    }

    /** Mine's test row opens the page; typing another account's uid signs in as it through test/get_token and closes the page. */
    @Test
    public void uidLoginFromMineTestRowSwitchesAccount() throws Exception {
        StubServer server = Backend.server();
        // The first sign-in's uid and token become the target account. The second sign-in stays
        // current, so the uid sign-in below must switch the account.
        Backend.login();
        int other = UserInfoHelper.getUserInfoBean().uid;
        String otherToken = UserInfoHelper.getAuthToken();
        Backend.login();
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = StartActivityTest.open(MainActivity.class, new Intent(app, MainActivity.class));
        main.findViewById(R.id.rad_my).performClick();
        ShadowLooper.idleMainLooper();
        View mine = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MineFragment) mine = f.getView();
        // The Mine fragment's test row must start TestActivity, and the launch is read back
        // through next().
        mine.findViewById(R.id.ll_test).performClick();
        Intent open = next(TestActivity.class);
        assertNotNull(open);

        TestActivity page = StartActivityTest.open(TestActivity.class, open);
        // The uid label ends with a dash and the current user's uid.
        assertTrue(((TextView) page.findViewById(R.id.uid)).getText().toString().endsWith("-" + UserInfoHelper.getUserInfoBean().uid));
        int asks = server.requests("test/get_token").size();
        ((EditText) page.findViewById(R.id.et_uid)).setText(String.valueOf(other));
        click(page, R.string.test_activity_uid_login);
        Backend.await(page::isFinishing);
        // The request at index asks is the first one after the count was taken, which is the one
        // this click sent.
        assertEquals(String.valueOf(other), server.requests("test/get_token").get(asks).param("uid"));
        assertEquals(otherToken, UserInfoHelper.getAuthToken());
        assertEquals(other, UserInfoHelper.getUserInfoBean().uid);
    }

    /** Rules: an empty uid asks nothing, an unknown one shows the server's error; an empty URL is refused, a typed one opens in WebActivity; the links open the test screens; the uid row copies it. */
    @Test
    public void emptyInputsAreRefusedAndLinksOpenTheTestScreens() throws Exception {
        StubServer server = Backend.server();
        Backend.login();
        Application app = RuntimeEnvironment.getApplication();
        TestActivity page = StartActivityTest.open(TestActivity.class, new Intent(app, TestActivity.class));
        int asks = server.requests("test/get_token").size();
        // With the uid field empty this click must send nothing; the count checked below only
        // grows by one, from the later click.
        click(page, R.string.test_activity_uid_login);
        ((EditText) page.findViewById(R.id.et_uid)).setText("987654");
        click(page, R.string.test_activity_uid_login);
        Backend.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(asks + 1, server.requests("test/get_token").size());
        assertEquals("987654", server.last("test/get_token").param("uid"));
        // The server's message for an unknown uid appears in the toast, and the page stays open.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("No such user"));
        assertFalse(page.isFinishing());

        click(page, R.string.test_activity_open_url);
        // The fixed toast text shown when the URL field is empty.
        assertEquals("url 不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.et_url)).setText("  https://www.videoapp.example/event  ");
        click(page, R.string.test_activity_open_url);
        assertEquals("https://www.videoapp.example/event", next(WebActivity.class).getStringExtra("url"));
        click(page, R.string.test_activity_clear_url);
        assertEquals("", ((EditText) page.findViewById(R.id.et_url)).getText().toString());

        click(page, R.string.test_activity_test_ad);
        assertNotNull(next(AdUnitTestActivity.class));
        click(page, R.string.test_activity_test_video);
        assertNotNull(next(VideoUnitTestActivity.class));
        click(page, R.string.test_activity_random);
        assertNotNull(next(InteractionActivity.class));

        // Clicking the uid label puts the bare uid on the clipboard, without the label's prefix.
        page.findViewById(R.id.uid).performClick();
        ClipboardManager clip = app.getSystemService(ClipboardManager.class);
        assertEquals(String.valueOf(UserInfoHelper.getUserInfoBean().uid), clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Clicks the view showing that string. */
    private static void click(TestActivity page, int text) {
        // Searches from the decor view so every view in the window is checked.
        View v = byText(page.getWindow().getDecorView(), page.getString(text));
        assertNotNull(page.getString(text), v);
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View byText(View v, String text) {
        // contentEquals compares any CharSequence with the string, so only an exact match counts.
        // The search is depth-first and returns the first match.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = byText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The next started activity of that class, taking the others queued before it. */
    static Intent next(Class<?> type) {
        // Idles first so launches posted by the click are queued. Unlike the withdraw test's
        // started(), a miss returns null instead of failing.
        ShadowLooper.idleMainLooper();
        Application app = RuntimeEnvironment.getApplication();
        Intent i;
        while ((i = shadowOf(app).getNextStartedActivity()) != null) {
            if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) return i;
        }
        return null;
    }
}
