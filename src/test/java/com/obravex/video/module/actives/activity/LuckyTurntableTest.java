package com.obravex.video.module.actives.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.obravex.video.Backend;
import com.obravex.video.R;
import com.obravex.video.helper.slide.SlideHelper;
import com.obravex.video.helper.slide.SlideInfo;
import com.qr.common.util.OnClickUtils;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import stub.server.Recorded;
import stub.server.State;
import stub.server.StubServer;
import stub.server.User;

/** Issue 15 (D1): the lucky turntable against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LuckyTurntableTest {

    @BeforeClass
    public static void server() {
        Backend.server();
    }

    /** MainActivity, which is always under this screen, sets up the shared animation parser. */
    @Before
    public void svga() {
        com.opensource.svgaplayer.SVGAParser.Companion.shareParser().init(RuntimeEnvironment.getApplication());
    }

    @Before
    @After
    public void resetFastClickGuard() throws Exception {
        Field last = OnClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -500);
    }

    /** D1: the banner (page_type 16) → guide → initial_data → coin dialog → panel; a free spin adds coins to the pool. */
    @Test
    public void bannerOpensTheGuideThenThePanelAndASpinDraws() throws Exception {
        StubServer server = Backend.server();
        Backend.login();
        User u = server.user(com.obravex.video.common.UserInfoHelper.getAuthToken());
        SlideInfo slide = new SlideInfo();
        slide.page_type = 16;
        SlideHelper.clickBanner(Robolectric.buildActivity(FragmentActivity.class).setup().get(), slide);
        LuckyTurntableActivity a = Robolectric.buildActivity(LuckyTurntableActivity.class, started(LuckyTurntableActivity.class)).setup().get();
        Backend.await(() -> shown(a, "LuckyTurntableGuideDialog") != null);
        click(shown(a, "LuckyTurntableGuideDialog").findViewById(R.id.btn_receive));
        Backend.await(() -> shown(a, "LuckyTurntableInitCoinDialog") != null);
        assertNotNull(server.last("powerdraw/initial_data"));
        click(shown(a, "LuckyTurntableInitCoinDialog").findViewById(R.id.txt_receive_btn));
        int id = u.powerId;
        Backend.await(() -> server.last("powerdraw/get_receive_record") != null && server.last("powerdraw/get_activity_data") != null);
        assertEquals(String.valueOf(id), server.last("powerdraw/get_activity_data").param("power_id"));
        assertEquals(String.valueOf(id), server.last("powerdraw/get_user_help").param("power_id"));

        Backend.await(() -> "1 spins left".equals(text(a, R.id.txt_lucky_turntable_remaining_count)));
        int pool = pool(u), panels = server.requests("powerdraw/get_activity_data").size();
        click(a.findViewById(R.id.ll_start_luck_draw));
        Backend.await(() -> server.last("powerdraw/lottery") != null);
        assertEquals(String.valueOf(id), server.last("powerdraw/lottery").param("power_id"));
        String won = json(server.last("powerdraw/lottery")).getAsJsonObject("data").get("reward_coin").getAsString();
        assertEquals(pool + Integer.parseInt(won), pool(u));
        Backend.await(() -> { ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); return shown(a, "ActivesRewardDialog") != null; });
        Dialog reward = shown(a, "ActivesRewardDialog");
        assertEquals(won, ((TextView) reward.findViewById(R.id.txt_reward_coin)).getText().toString());
        click(reward.findViewById(R.id.img_dialog_close));
        Backend.await(() -> server.requests("powerdraw/get_activity_data").size() == panels + 1);
    }

    // ---- helpers ----

    private static int pool(User u) {
        for (State.Power p : Backend.server().state().powers) if (p.id == u.powerId) return p.pool;
        throw new AssertionError("no turntable for " + u.uid);
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static JsonObject json(Recorded r) {
        return JsonParser.parseString(r.response).getAsJsonObject();
    }

    private static Intent started(Class<?> type) {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) return i;
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    private static Dialog shown(FragmentActivity activity, String tag) {
        ShadowLooper.idleMainLooper();
        DialogFragment f = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        return f == null || f.getDialog() == null || !f.getDialog().isShowing() ? null : f.getDialog();
    }

    private static void click(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        assertNotNull(view);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
