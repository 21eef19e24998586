package com.obravex.video.thrid.deepLink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

import com.obravex.video.Backend;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.module.MainActivity;
import com.obravex.video.module.actives.activity.LuckyTurntableActivity;
import com.obravex.video.module.launch.StartActivity;
import com.obravex.video.module.launch.StartActivityTest;
import com.obravex.video.module.mine.inviteCode.InviteCodeActivity;
import com.qr.common.util.OnClickUtils;
import com.qr.common.util.SharedPreferencesUtils;

import java.lang.reflect.Field;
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
import stub.server.User;

/** Links that open the app (intent data) name a page to open after sign-in and an inviter. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkManagerTest {
    @BeforeClass
    public static void server() {
        Backend.server();
    }

    /** The fast-click guard keeps its last time in a static while each test's clock starts again. */
    @Before
    @After
    public void resetFastClickGuard() throws Exception {
        Field last = OnClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -500);
    }

    @After
    public void quiet() throws InterruptedException {
        DeepLinkManager.getInstance().clear();
        StartActivityTest.close();
    }

    /**
     * A first start from a tapped dynamic link whose deep link has page_type 14 and r_id signs in a guest credited to the
     * inviter, then opens the invite-code page. (Play services hand the link over as the intent extra read here; a plain
     * https link is read only after Play services answer, which this host has not.)
     */
    @Test
    public void linkOnFirstStartCreditsInviterAndOpensItsPage() throws Exception {
        StubServer server = Backend.server();
        Backend.login(); // the inviter, on another device
        int inviter = UserInfoHelper.getUserInfoBean().uid;
        StartActivityTest.freshInstall();

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://obravex.page.link/inv"));
        SafeParcelableSerializer.serializeToIntentExtra(new DynamicLinkData("https://obravex.page.link/inv",
                        "https://www.videoapp.example/open?page_type=14&r_id=" + inviter, 0, 0L, new Bundle(), null),
                link, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        link.setClass(RuntimeEnvironment.getApplication(), StartActivity.class);
        StartActivity start = StartActivityTest.open(StartActivity.class, link);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Backend.await(() -> shadowOf(start).peekNextStartedActivity() != null);
        Intent main = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        User guest = server.user(UserInfoHelper.getAuthToken());
        assertEquals(String.valueOf(inviter), server.last("login/guest").param("r_id"));
        assertEquals(inviter, guest.rId);
        StartActivityTest.open(MainActivity.class, main);
        assertNotNull(started(InviteCodeActivity.class));
    }

    /**
     * Rules: a signed-in user's link syncs r_id at once; page 16 keeps h for the turntable until the link is used;
     * a link without page_type keeps no target, and a non-numeric one opens nothing.
     */
    @Test
    public void signedInLinkSyncsChannelAndTurntableKeepsHOnce() throws Exception {
        StubServer server = Backend.server();
        Backend.login();
        int inviter = UserInfoHelper.getUserInfoBean().uid;
        Backend.login();
        User me = server.user(UserInfoHelper.getAuthToken());
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = StartActivityTest.open(MainActivity.class, new Intent(app, MainActivity.class));
        started(LuckyTurntableActivity.class);

        int syncs = server.requests("login/syc_channel").size();
        DeepLinkManager links = DeepLinkManager.getInstance();
        links.fillData(Uri.parse("app://x?page_type=16&h=help42&help_time=9&r_id=" + inviter));
        Backend.await(() -> server.requests("login/syc_channel").size() > syncs);
        assertEquals(String.valueOf(inviter), server.last("login/syc_channel").param("r_id"));
        assertEquals(String.valueOf(inviter), SharedPreferencesUtils.getParamString(app, "SP_INVITE_RID", ""));
        Backend.await(() -> me.rId == inviter);
        assertEquals("help42", links.getLuckyTurntable_h());
        assertEquals("9", links.getInviteTime());

        links.autoSkip(main);
        Intent turntable = started(LuckyTurntableActivity.class);
        assertEquals("help42", turntable.getStringExtra("param_h"));
        assertNull(links.getLuckyTurntable_h());
        resetFastClickGuard();
        links.autoSkip(main); // used once
        assertNull(started(LuckyTurntableActivity.class));

        links.fillData(Uri.parse("app://x?vid=5")); // no page_type: no target
        links.autoSkip(main);
        links.fillData(Uri.parse("app://x?page_type=turntable"));
        links.autoSkip(main);
        assertNull(started(LuckyTurntableActivity.class));
        assertNull(links.getInviteTime());
    }

    static Intent started(Class<?> type) {
        ShadowLooper.idleMainLooper();
        Application app = RuntimeEnvironment.getApplication();
        Intent i;
        while ((i = shadowOf(app).getNextStartedActivity()) != null) {
            if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) return i;
        }
        return null;
    }
}
