/*
 * Checks that the manifest's App, started by Robolectric against the StubServer, registers itself
 * as the singleton, hands its context to LibraryManager and sets up Firebase.
 */
package com.obravex.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.google.firebase.FirebaseApp;
import com.qr.common.LibraryManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest's application starts under Robolectric and sets up what the screens rely on. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Starts the StubServer before the first test so the app's host properties point at it.
     */
    @BeforeClass
    public static void server() {
        Backend.server();
    }

    @Test
    public void appStartsTheLibraries() {
        // The cast fails at once if the manifest names another application class.
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.getInstance());
        assertSame(app, LibraryManager.getInstance().getContext());
        assertFalse(FirebaseApp.getApps(app).isEmpty());
        assertEquals("Obravex Video", app.getString(R.string.app_name));
    }
}
