package com.obravex.video.thrid.firebasePush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.obravex.video.Backend;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.module.MainActivity;
import com.obravex.video.module.actives.activity.ScratchCardActivity;
import com.obravex.video.module.launch.StartActivity;
import com.obravex.video.module.launch.StartActivityTest;
import com.obravex.video.module.mine.inviteCode.InviteCodeActivity;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stub.server.StubServer;

/** Pushes handed to the app's messaging service, or to the launcher as extras, open the page they name; new tokens reach the server. */
@RunWith(RobolectricTestRunner.class)
public class AppFirebaseMessagingServiceTest {
    @BeforeClass
    public static void server() {
        Backend.server();
    }

    @After
    public void quiet() throws InterruptedException {
        FirebaseMessageHelper.getInstance().setSupportForegroundNotification(false);
        FirebaseMessageHelper.getInstance().autoSkip(null); // no target left for the next test
        StartActivityTest.close();
    }

    /** A push while the app is open shows notification 1; its tap opens MainActivity, which opens the scratch card the push names. */
    @Test
    public void foregroundPushNotificationTapOpensItsPage() throws Exception {
        Backend.login();
        service().onMessageReceived(push("Lucky card", "Scratch now", "17"));

        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification n = shadowOf(nm).getNotification(1);
        assertNotNull(n);
        assertEquals("Lucky card", shadowOf(n).getContentTitle());
        assertEquals("Scratch now", shadowOf(n).getContentText());
        assertEquals("test_" + UserInfoHelper.getUserInfoBean().uid, n.getChannelId());
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());

        StartActivityTest.open(MainActivity.class, tap);
        assertNotNull(started(ScratchCardActivity.class));
    }

    /** OnNewToken posts the token to firebase/user_to_token and the server keeps it for the user. */
    @Test
    public void newTokenGoesToServer() throws Exception {
        StubServer server = Backend.server();
        Backend.login();
        int before = server.requests("firebase/user_to_token").size();
        service().onNewToken("fcm-token-18");
        Backend.await(() -> server.requests("firebase/user_to_token").size() > before);
        assertEquals("fcm-token-18", server.last("firebase/user_to_token").param("token"));
        assertEquals("fcm-token-18", server.user(UserInfoHelper.getAuthToken()).pushToken);
        assertEquals("fcm-token-18", FirebaseMessageHelper.getInstance().getToken());
    }

    /**
     * Rules: with foreground notifications turned off a push is only logged; a push tapped in the background
     * reaches the launcher as extras and MainActivity opens its page once; an unknown or missing page_type opens nothing.
     */
    @Test
    public void backgroundPushExtrasOpenThePageOnceAndForegroundOffShowsNothing() throws Exception {
        Backend.login();
        FirebaseMessageHelper.getInstance().setSupportForegroundNotification(false);
        service().onMessageReceived(push("T", "M", "14"));
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertEquals(0, shadowOf(nm).size());

        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        launch.putExtra("page_type", "14");
        launch.putExtra("vid", "x"); // not a number: ignored
        StartActivity start = StartActivityTest.open(StartActivity.class, launch);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Backend.await(() -> shadowOf(start).peekNextStartedActivity() != null);
        Intent main = shadowOf(start).getNextStartedActivity();
        assertEquals("14", main.getStringExtra("page_type"));
        StartActivityTest.open(MainActivity.class, main);
        assertNotNull(started(InviteCodeActivity.class));
        StartActivityTest.open(MainActivity.class, new Intent(app, MainActivity.class)); // consumed: nothing this time
        assertNull(started(InviteCodeActivity.class));

        Bundle none = new Bundle();
        none.putString("page_type", "zero");
        FirebaseMessageHelper.getInstance().handlerMessage(none);
        StartActivityTest.open(MainActivity.class, new Intent(app, MainActivity.class));
        assertNull(started(InviteCodeActivity.class));
    }

    private static AppFirebaseMessagingService service() {
        return Robolectric.buildService(AppFirebaseMessagingService.class).create().get();
    }

    /** A notification message with a data payload, as FCM hands it to the service. */
    private static RemoteMessage push(String title, String body, String pageType) {
        Bundle b = new Bundle();
        b.putString("gcm.n.e", "1");
        b.putString("gcm.n.title", title);
        b.putString("gcm.n.body", body);
        b.putString("page_type", pageType);
        return new RemoteMessage(b);
    }

    /** The started activity of that class, taking the others queued before it; null when none. */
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
