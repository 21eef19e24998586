package com.obravex.video.thrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Bundle;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.obravex.video.Backend;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.module.launch.StartActivity;
import com.obravex.video.module.launch.StartActivityTest;
import com.qr.common.util.SharedPreferencesUtils;
import com.qr.common.util.SpDataStoreUtils;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

import stub.server.StubServer;

/** The Play install referrer names the inviter (r_id) of a new install, read once. */
@RunWith(RobolectricTestRunner.class)
public class GoogleReferrerHelperTest {
    private static final String ACTION = "com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE";
    private static final ComponentName SERVICE =
            new ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService");

    /** The Play Store's referrer service on this device: answers the referrer it is given and counts the asks. */
    private final PlayStore store = new PlayStore();

    @BeforeClass
    public static void server() {
        Backend.server();
    }

    @Before
    public void installPlayStore() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        PackageInfo play = new PackageInfo();
        play.packageName = SERVICE.getPackageName();
        play.versionCode = 80837300;
        play.setLongVersionCode(80837300);
        play.applicationInfo = new ApplicationInfo();
        play.applicationInfo.packageName = play.packageName;
        pm.installPackage(play);
        pm.addServiceIfNotPresent(SERVICE);
        pm.addIntentFilterForService(SERVICE, new IntentFilter(ACTION));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(ACTION).setComponent(SERVICE), SERVICE, store);
        // Other services the SDKs bind to get an empty binder, as an unanswering service would.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("com.google.android.gms", "other"), new Binder());
        SpDataStoreUtils.get().deleteKey("googleReferrer");
        Backend.await(() -> !SpDataStoreUtils.get().getBoolean("googleReferrer", false));
    }

    @After
    public void quiet() throws InterruptedException {
        StartActivityTest.close();
    }

    /** A new install's referrer r_id goes into the guest sign-in, so the inviter is credited; later starts ask no more. */
    @Test
    public void referrerInviterGoesIntoFirstSignInOnce() throws Exception {
        StubServer server = Backend.server();
        Backend.login(); // the inviter, on another device
        int inviter = UserInfoHelper.getUserInfoBean().uid;
        StartActivityTest.freshInstall();
        store.referrer = "utm_source=google-play&r_id=" + inviter;

        start();
        assertEquals(1, store.asks);
        assertEquals(String.valueOf(inviter), server.last("login/guest").param("r_id"));
        assertEquals(inviter, server.user(UserInfoHelper.getAuthToken()).rId);
        assertTrue(SpDataStoreUtils.get().getBoolean("googleReferrer", false));

        store.referrer = "r_id=1";
        start(); // a later start: the referrer is not read again
        assertEquals(1, store.asks);
        assertEquals(String.valueOf(inviter), SharedPreferencesUtils.getParamString(RuntimeEnvironment.getApplication(), "SP_INVITE_RID", ""));
    }

    /** Rules: a referrer without an r_id value (or none at all) stores nothing and is asked again at the next start. */
    @Test
    public void referrerWithoutRidIsAskedAgain() throws Exception {
        StartActivityTest.freshInstall();
        store.referrer = "utm_source=x&r_id=";
        start();
        assertEquals(1, store.asks);
        assertEquals("", SharedPreferencesUtils.getParamString(RuntimeEnvironment.getApplication(), "SP_INVITE_RID", ""));
        assertFalse(SpDataStoreUtils.get().getBoolean("googleReferrer", false));

        store.referrer = "";
        start();
        assertEquals(2, store.asks);
        assertFalse(SpDataStoreUtils.get().getBoolean("googleReferrer", false));
    }

    /** Opens the launcher's screen and waits until it moves on to the main screen. */
    private static void start() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        StartActivity start = StartActivityTest.open(StartActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Backend.await(() -> shadowOf(start).peekNextStartedActivity() != null);
        StartActivityTest.close();
    }

    private static final class PlayStore extends IGetInstallReferrerService.Stub {
        String referrer = "";
        int asks;

        @Override
        public Bundle c(Bundle request) {
            asks++;
            Bundle b = new Bundle();
            b.putString("install_referrer", referrer);
            b.putLong("referrer_click_timestamp_seconds", 1);
            b.putLong("install_begin_timestamp_seconds", 2);
            return b;
        }
    }
}
