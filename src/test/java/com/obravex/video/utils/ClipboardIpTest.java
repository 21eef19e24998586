/*
 * Robolectric tests that run the start screen against the shared stub server and check the IP
 * look-up, plus the clipboard helpers. The first test sets the country the look-up answers with,
 * launches, and checks three things: the look-up request went out first without the app's token,
 * the guest login carries that same response base64-encoded in mt-ipinfo, and the user's language
 * follows. The second points the look-up at a path the server does not serve and expects the login
 * anyway. Each test starts from a fresh install, and the changed server state and system property
 * are put back afterwards.
 */
package com.obravex.video.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obravex.video.Backend;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.module.MainActivity;
import com.obravex.video.module.launch.StartActivity;
import com.obravex.video.module.launch.StartActivityTest;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.Recorded;
import stub.server.State;
import stub.server.StubServer;

/** The IP look-up at start (setting app.ipinfo.url) sent on as a header; the clipboard helpers. */
@RunWith(RobolectricTestRunner.class)
public class ClipboardIpTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Value of app.ipinfo.url before the test, saved so the override in failingLookupStillLogsIn
     * does not leak into later tests.
     */
    private String ipUrl;

    @BeforeClass
    public static void server() {
        Backend.server();
    }

    @Before
    public void install() throws InterruptedException {
        ipUrl = System.getProperty("app.ipinfo.url");
        // Each test starts with no signed-in user, so the launch goes through the guest login that
        // both look-up tests wait for.
        StartActivityTest.freshInstall();
    }

    @After
    public void quiet() throws InterruptedException {
        System.setProperty("app.ipinfo.url", ipUrl);
        StartActivityTest.close();
    }

    /** The start screen asks the look-up service, plain (no app headers); its answer rides on login as mt-ipinfo and sets the user's region. */
    @Test
    public void startLooksUpTheIpAndLoginCarriesIt() throws Exception {
        StubServer server = Backend.server();
        State st = server.state();
        JsonObject ip = st.cfg("ip");
        // The served country is kept so the finally block can restore it for other tests that
        // share this server.
        String cc = ip.get("countryCode").getAsString();
        // The edit and its restore both hold the state's monitor, because the stub server answers
        // requests on other threads.
        synchronized (st) {
            ip.addProperty("countryCode", "VN"); // regions.json: VN → language 2
        }
        try {
            // Request counts are taken before launching, so get(lookups) and get(logins) pick this
            // launch's first requests and not those of earlier tests.
            int lookups = server.requests("json").size();
            int logins = server.requests("login/guest").size();
            StartActivity start = StartActivityTest.launch();
            Backend.await(() -> server.requests("login/guest").size() > logins);
            Recorded lookup = server.requests("json").get(lookups);
            assertEquals("country,countryCode,region,query", lookup.param("fields"));
            String token = lookup.header("mt-token");
            // Either an absent header (null) or an empty one counts as no token.
            assertTrue("no app headers to the outside service", token == null || token.isEmpty());
            Recorded login = server.requests("login/guest").get(logins);
            // The MIME decoder accepts line breaks inside the encoded header, which the basic
            // decoder would reject.
            String sent = new String(Base64.getMimeDecoder().decode(login.header("mt-ipinfo")), StandardCharsets.UTF_8);
            // Compared as parsed JSON, so spacing and member order in the forwarded copy do not
            // matter.
            assertEquals(JsonParser.parseString(lookup.response), JsonParser.parseString(sent));
            Backend.await(() -> shadowOf(start).peekNextStartedActivity() != null);
            assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
            assertEquals(2, UserInfoHelper.getUserInfoBean().language);
        } finally {
            synchronized (st) {
                ip.addProperty("countryCode", cc);
            }
        }
    }

    /** A failing look-up does not stop the start: the guest login still follows. */
    @Test
    public void failingLookupStillLogsIn() throws Exception {
        StubServer server = Backend.server();
        // The stub server has nothing at this path, so the look-up fails; @After restores the
        // saved URL.
        System.setProperty("app.ipinfo.url", server.baseUrl() + "nowhere/");
        int logins = server.requests("login/guest").size();
        StartActivity start = StartActivityTest.launch();
        Backend.await(() -> server.requests("login/guest").size() > logins);
        Backend.await(() -> shadowOf(start).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    /** Copy puts text on the clipboard; the invite JSON gives r_id and keeps stamp and text; other text gives ""; clear empties it. */
    @Test
    public void clipboardCopyReadAndClear() {
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        // Worked case: this JSON gives r_id 42 as the string "42" and also records share_stamp and
        // share_text for the getters below.
        ClipBoardUtils.copyTextToClip(app, "{\"r_id\":42,\"share_stamp\":\"st1\",\"share_text\":\"tx1\"}");
        assertEquals("42", ClipBoardUtils.getChannelFromClip(app));
        assertEquals("st1", ClipBoardUtils.getCopyShareStamp());
        assertEquals("tx1", ClipBoardUtils.getCopyShareText());

        ClipBoardUtils.copyTextToClip(app, "not json");
        // Text that is not JSON yields "" rather than an exception, and it leaves the stamp from
        // the earlier copy untouched.
        assertEquals("", ClipBoardUtils.getChannelFromClip(app));
        assertEquals("st1", ClipBoardUtils.getCopyShareStamp()); // kept

        ClipBoardUtils.clearClipboard();
        // After clearing, either no clip or a clip with empty text is accepted.
        CharSequence left = clipboard.hasPrimaryClip() ? clipboard.getPrimaryClip().getItemAt(0).getText() : null;
        assertTrue(left == null || left.length() == 0);
        assertEquals("", ClipBoardUtils.getChannelFromClip(app));
    }
}
