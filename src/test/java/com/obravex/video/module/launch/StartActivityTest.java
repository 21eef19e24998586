package com.obravex.video.module.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.obravex.video.Backend;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.module.MainActivity;

import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** Cold start: the launcher opens the start screen, which looks up the IP, signs in and moves on to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @BeforeClass
    public static void server() {
        Backend.server();
    }

    @Test
    public void launcherStartScreenLeadsToMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());

        StartActivity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        ShadowActivity shadow = shadowOf(start);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Backend.await(() -> shadow.peekNextStartedActivity() != null);

        Intent main = shadow.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertNotNull(Backend.server().last("json"));
        assertTrue(UserInfoHelper.isLogin());
        assertTrue(start.isFinishing());
        Robolectric.buildActivity(MainActivity.class, main).setup(); // and the main screen opens
    }
}
