/*
 * Opens the ad test screen, clicks its buttons by their labels and checks that the custom native
 * test puts exactly one ad view, holding a call-to-action, into fl_ad. The test then runs the
 * other ad tests and advances the looper clock, so their delayed failures happen. The screen must
 * stay open through all of them. Buttons are found by a depth-first search of the decor view, and
 * each click is followed by an idle of the main looper.
 */
package com.qr.common.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obravex.video.Backend;
import com.obravex.video.R;
import com.obravex.video.module.launch.StartActivityTest;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The ad test screen's loads on the networks (Pangle's stand-in answers; the served SDKs stay offline). */
@RunWith(RobolectricTestRunner.class)
public class AdUnitTestActivityTest {
    @BeforeClass
    public static void server() {
        Backend.server();
    }

    @After
    public void quiet() throws InterruptedException {
        // Closes the screen opened through StartActivityTest after each test.
        StartActivityTest.close();
    }

    /** The custom native test (Pangle) fills the ad frame with its template; the other tests load without taking the screen down. */
    @Test
    public void customNativeTestFillsTheAdFrame() throws Exception {
        AdUnitTestActivity page = StartActivityTest.open(AdUnitTestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AdUnitTestActivity.class));
        ViewGroup frame = page.findViewById(R.id.fl_ad);
        assertEquals(0, frame.getChildCount());

        click(page, "Custom native ad");
        assertEquals(1, frame.getChildCount());
        assertNotNull(frame.findViewById(R.id.ad_call_to_action));

        for (String test : new String[]{"Rewarded video ad", "Native ad", "Interstitial ad", "Banner ad", "Full-screen native ad dialog"}) {
            click(page, test);
        }
        // Moves the looper clock five seconds, so tasks the ad SDKs scheduled with a delay run
        // within the test.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS); // the offline SDKs give up
        assertFalse(page.isFinishing());
    }

    private static void click(AdUnitTestActivity page, String text) {
        // The label is the assertion message, so a missing button names itself.
        View v = byText(page.getWindow().getDecorView(), text);
        assertNotNull(text, v);
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View byText(View v, String text) {
        // contentEquals compares against any CharSequence, so styled text matches the plain label.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // Depth-first in child order; the first matching view wins, and null means no view
                // in the tree shows that text.
                View found = byText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
