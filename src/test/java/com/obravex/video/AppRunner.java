/*
 * Drives the app under Robolectric from the launcher intent through StartActivity, the activity it
 * starts, and each bottom tab, printing and saving each screen. settle pumps the main looper until
 * the server's request count stops changing. screen prints only the requests recorded since the
 * previous screen, tracked by the static printed counter. Open dialogs are listed, painted over
 * the activity bitmap with their dim, then dismissed so the screen behind is captured as well.
 */
package com.obravex.video;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.startup.InitializationProvider;

import com.obravex.video.module.MainActivity;
import com.obravex.video.module.launch.StartActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import stub.server.Recorded;
import stub.server.StubServer;

/**
 * Runs the app's start against the stand-in server: launcher intent → StartActivity → MainActivity and
 * its three tabs. Prints each screen (activity, fragments, visible texts) and saves it to target/screens/.
 * Not a test: run it with {@code mvn -B -ntp test -Dtest=AppRunner -Dsurefire.failIfNoSpecifiedTests=false}
 * (add {@code -Dapp.log=true} to see the app's log).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppRunner {

    /**
     * Count of server requests already printed; screen prints from this index on and then advances
     * it.
     */
    private static int printed;

    @BeforeClass
    public static void server() {
        // settle and screen read recorded requests through this same Backend.server() call.
        Backend.server();
    }

    @Test
    public void run() throws Exception {
        // Boolean.getBoolean reads a system property, so -Dapp.log=true sends the app's Log output
        // to System.out.
        if (Boolean.getBoolean("app.log")) ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric creates none of the manifest's providers; the device would create this one.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        // The launcher intent comes from the manifest, so the run starts where tapping the app
        // icon would.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        settle();
        screen("1-start", start);

        // Advances the main looper clock by 3 s, so messages posted with delays up to that long
        // are run.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // peekNextStartedActivity leaves the intent queued, so the next line can still take it.
        Backend.await(() -> shadowOf(start).peekNextStartedActivity() != null);
        // Robolectric records the started activity but does not launch it, so MainActivity is
        // built by hand from this intent.
        Intent next = shadowOf(start).getNextStartedActivity();
        System.out.println("StartActivity started " + next.getComponent().getShortClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settle();
        screenAndDialogs("2-main", main);
        String[] tabs = {"home", "wallet", "mine"};
        // tabs and ids are parallel: index i names the tab whose radio button has id ids[i].
        int[] ids = {R.id.rad_video, R.id.rad_wallet, R.id.rad_my};
        for (int i = 0; i < tabs.length; i++) {
            // Clicking the radio button switches tabs as a user tap would; settle then lets the
            // tab's requests finish before capture.
            main.findViewById(ids[i]).performClick();
            settle();
            screenAndDialogs("3-tab" + i + "-" + tabs[i], main);
        }
    }

    /** Saves the screen; if dialogs are up, closes them and saves what lies behind too. */
    private static void screenAndDialogs(String name, Activity activity) throws Exception {
        screen(name, activity);
        boolean closed = false;
        // The shown-dialogs list may still hold dialogs already closed, hence the isShowing check.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                d.dismiss();
                closed = true;
            }
        }
        if (closed) {
            // Closing a dialog can start more work, so the looper is settled again before
            // capturing what lies behind it.
            settle();
            screen(name + "-behind", activity);
        }
    }

    /** Idles the main looper until the server has had no new request for a second (at most 20 s). */
    private static void settle() throws InterruptedException {
        StubServer server = Backend.server();
        // If the count stays at 5 for more than a second of polling, the loop ends; if requests
        // keep arriving, it gives up after 20 s.
        long end = System.currentTimeMillis() + 20_000;
        int seen = -1;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            int n = server.requests().size();
            if (n != seen) {
                seen = n;
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 1000) {
                break;
            }
            // The short sleep gives the server's threads time to handle requests between polls.
            Thread.sleep(20);
        }
        // One last idle runs any messages posted after the final poll.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void screen(String name, Activity activity) throws Exception {
        System.out.println("==== " + name + ": " + activity.getClass().getSimpleName());
        List<Recorded> requests = Backend.server().requests();
        int pictures = 0;
        // Media requests are only counted, so picture loads don't flood the output.
        for (Recorded r : requests.subList(printed, requests.size())) {
            if (r.endpoint.equals("media")) pictures++;
            else System.out.println("  request " + r.method + " " + r.path + " -> " + r.status);
        }
        if (pictures > 0) System.out.println("  requests for " + pictures + " pictures");
        printed = requests.size();
        if (activity instanceof FragmentActivity) {
            fragments(((FragmentActivity) activity).getSupportFragmentManager(), "  ");
        }
        texts(activity.getWindow().getDecorView(), "  text: ");
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (!d.isShowing()) continue;
            System.out.println("  dialog " + d.getClass().getName());
            texts(d.getWindow().getDecorView(), "    text: ");
        }
        View decor = activity.getWindow().getDecorView();
        // The decor must already be laid out; at w360dp-h720dp-xhdpi it measures 720 by 1440 px,
        // and a zero size would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (!d.isShowing()) continue;
            WindowManager.LayoutParams lp = d.getWindow().getAttributes();
            // dimAmount 0.6 gives alpha (int)(255 × 0.6) = 153 of black over the activity image.
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (255 * lp.dimAmount), 0, 0, 0));
            }
            View root = d.getWindow().getDecorView();
            int[] at = new int[2];
            // The dialog window sits at its own screen offset; translating by it places the dialog
            // where it appears.
            root.getLocationOnScreen(at);
            // save and restore undo the translation, so the next dialog starts from the origin.
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        File dir = new File("target/screens");
        // target/screens is relative to the working directory; a file with the same name is
        // overwritten.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void fragments(FragmentManager fm, String indent) {
        for (Fragment f : fm.getFragments()) {
            // Only visible fragments are printed, each followed by its visible children indented
            // two more spaces.
            if (!f.isVisible()) continue;
            System.out.println(indent + "fragment " + f.getClass().getName());
            fragments(f.getChildFragmentManager(), indent + "  ");
        }
    }

    private static void texts(View v, String prefix) {
        // An INVISIBLE or GONE view ends the walk for its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            // String.valueOf turns null text into "null"; line breaks become spaces so each text
            // stays on one output line.
            String t = String.valueOf(((TextView) v).getText()).trim();
            if (!t.isEmpty()) System.out.println(prefix + t.replace('\n', ' '));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), prefix);
        }
    }
}
