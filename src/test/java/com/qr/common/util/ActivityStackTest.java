/*
 * A single test follows ActivityManager's stack as Main, the about screen and the settings screen
 * open, finish and are destroyed, and it checks where ServerErrorDialog.show lands. Lifecycles are
 * driven by hand through ActivityController, so each assertion sees the stack at one exact
 * lifecycle step.
 */
package com.qr.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.startup.InitializationProvider;

import com.obravex.video.Backend;
import com.obravex.video.R;
import com.obravex.video.module.MainActivity;
import com.obravex.video.module.dialog.ServerErrorDialog;
import com.obravex.video.module.launch.StartActivityTest;
import com.obravex.video.module.mine.settings.AboutUsActivity;
import com.obravex.video.module.mine.settings.SettingActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The app's activity stack, which dialogs shown from singletons use to find their screen. */
@RunWith(RobolectricTestRunner.class)
public class ActivityStackTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() {
        Backend.server();
    }

    @After
    public void quiet() throws InterruptedException {
        StartActivityTest.close();
    }

    /** Screens join the stack as they open; a finishing top is skipped by currentUnFinishActivity and leaves on destroy; the server-error dialog lands on the top one and hides OK on Main. */
    @Test
    public void stackFollowsTheScreens() throws Exception {
        Backend.login();
        ActivityManager stack = ActivityManager.getActivityManager();
        // Registers and creates the androidx-startup InitializationProvider under its authority,
        // so its initializers run before Main opens.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        MainActivity main = StartActivityTest.open(MainActivity.class, new Intent(app, MainActivity.class));
        assertSame(main, stack.getTopActivity());
        ServerErrorDialog.show(ServerErrorDialog.CODE_SERVER_ERROR);
        // The dialog is added through a fragment transaction, which runs only once the main looper
        // is idled. Before that, the tag lookup on Main finds nothing.
        ShadowLooper.idleMainLooper();
        DialogFragment error = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("ServerErrorDialog");
        assertEquals(View.GONE, error.getDialog().findViewById(R.id.txt_dialog_ok).getVisibility());
        // The state-loss variant dismisses without throwing even if Main's state has already been
        // saved.
        error.dismissAllowingStateLoss();

        ActivityController<AboutUsActivity> about = Robolectric.buildActivity(AboutUsActivity.class).setup();
        assertSame(about.get(), stack.getTopActivity());
        about.get().finish();
        // finish() alone leaves the about screen on top, since it only marks it finishing.
        // currentUnFinishActivity skips it and returns Main.
        assertSame(about.get(), stack.getTopActivity());
        assertSame(main, stack.currentUnFinishActivity());
        // Driving it to destroy is what takes it off the stack, leaving Main on top again.
        about.pause().stop().destroy();
        assertSame(main, stack.getTopActivity());

        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup();
        stack.finishAllActivity();
        assertTrue(main.isFinishing() && settings.get().isFinishing());
        // The stack is already empty right after finishAllActivity, before either screen is
        // destroyed.
        assertNull(stack.getTopActivity());
        ServerErrorDialog.show(ServerErrorDialog.CODE_SERVER_ERROR); // no screen: nothing to show on
        // Only the settings screen is driven to destroy here; Main came from
        // StartActivityTest.open.
        settings.pause().stop().destroy();
    }
}
