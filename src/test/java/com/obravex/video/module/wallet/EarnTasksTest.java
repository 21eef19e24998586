package com.obravex.video.module.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obravex.video.Backend;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.module.MainActivity;
import com.obravex.video.module.launch.StartActivityTest;
import com.obravex.video.module.mine.MeInfoBean;
import com.obravex.video.module.mine.inviteCode.InviteCodeActivity;
import com.obravex.video.module.user.LoginActivity;
import com.obravex.video.module.user.LoginViewModel;
import com.obravex.video.module.wallet.entity.ProviderMultiAdapter;
import com.obravex.video.module.wallet.entity.ProviderMultiEntity;
import com.obravex.video.module.wallet.entity.RewardBean;
import com.obravex.video.module.wallet.entity.TaskRequestManager;
import com.obravex.video.module.withdraw.WithdrawActivity;
import com.qr.common.ad.google.GoogleInterstitialAd;
import com.qr.common.ad.util.AdPoolUtil;
import com.qr.common.interfaces.OnResultListener;
import com.qr.common.util.OnClickUtils;
import com.qr.common.util.SpDataStoreUtils;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stub.server.Recorded;
import stub.server.State;
import stub.server.StubServer;
import stub.server.User;

/** The earn tab's task rows, claiming them, doubling the reward and the task kinds. */
@RunWith(RobolectricTestRunner.class)
public class EarnTasksTest {

    @BeforeClass
    public static void server() {
        Backend.server();
    }

    @Before
    public void install() throws Exception {
        StartActivityTest.freshInstall();
        nextClick();
        String cooldown = WalletViewModel.VIDEO_TIME_KEY + "video"; // DataStore outlives a test
        SpDataStoreUtils.get().deleteKey(cooldown);
        Backend.await(() -> SpDataStoreUtils.get().getLong(cooldown, 0) == 0);
    }

    @After
    public void quiet() throws Exception {
        if (controller != null) controller.pause().stop().destroy();
        controller = null;
        StartActivityTest.close();
        nextClick();
    }

    /** The main screen the test opened (paused and resumed as the user leaves and comes back). */
    static ActivityController<MainActivity> controller;

    /** The earn tab shows the balance, sign strip, box grid, tasks and the timed float; its buttons lead on. */
    @Test
    public void earnPageShowsBalanceFloatAndLeadsToTasks() throws Exception {
        StubServer server = Backend.server();
        User u = member("c1");
        MainActivity main = earnTab();
        WalletFragment earn = fragment(main);
        View page = earn.getView();
        assertEquals(String.valueOf(u.coins()), ((TextView) page.findViewById(R.id.tv_gold_coin)).getText().toString());
        List<Integer> types = new ArrayList<>();
        for (ProviderMultiEntity e : adapter(earn).getData()) if (!types.contains(e.type)) types.add(e.type);
        assertTrue(types.toString(), types.containsAll(java.util.Arrays.asList(4, 1, 10001, 100, 102, 3)));
        Backend.await(() -> page.findViewById(R.id.fl_float).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, page.findViewById(R.id.countdown_view_float).getVisibility()); // down_time > 0

        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        page.findViewById(R.id.txt_go_withdraw).performClick();
        assertEquals(WithdrawActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        click(earn, "invite_code"); // not done yet: the task's page opens
        assertEquals(InviteCodeActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());

        // A closed float stays closed: coming back asks the server for the page again, but not for the float.
        page.findViewById(R.id.img_float_close).performClick();
        assertEquals(View.GONE, page.findViewById(R.id.fl_float).getVisibility());
        int wallets = server.requests("task/wallet_setting").size(), floats = server.requests("system/get_slide_wallet").size();
        controller.pause().resume();
        Backend.await(() -> server.requests("task/wallet_setting").size() > wallets);
        StartActivityTest.settle();
        assertEquals(floats, server.requests("system/get_slide_wallet").size());
        assertEquals(View.GONE, page.findViewById(R.id.fl_float).getVisibility());
    }

    /** A finished task on the earn tab is claimed with the start's gr_cbid, then doubled through a rewarded video. */
    @Test
    public void finishedTaskIsClaimedAndDoubledThroughAVideo() throws Exception {
        StubServer server = Backend.server();
        User u = member("c2");
        scratched(u);
        MainActivity main = earnTab();
        WalletFragment earn = fragment(main);
        assertEquals(2, row(earn, "scratch_play").taskData.finished);
        int coins = u.coins();
        String local = UserInfoHelper.getUserInfoBean().coin;

        click(earn, "scratch_play");
        DialogFragment reward = awaitDialog(main, "CommonRewardDialog");
        assertEquals(grCbid(server), server.last("task/get_reward").param("gr_cbid"));
        assertEquals(coins + 50, u.coins());
        assertEquals(String.valueOf(Integer.parseInt(local) + 50), UserInfoHelper.getUserInfoBean().coin);
        Backend.await(() -> row(earn, "scratch_play") != null && row(earn, "scratch_play").taskData.finished == 1);

        // After the 3 s countdown the double button plays a rewarded video; task/reward_product pays the extra.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        int quota = server.requests("me/get_user_video").size(), products = server.requests("task/reward_product").size();
        reward.getDialog().findViewById(R.id.layout_dialog_ok_area).performClick();
        StartActivityTest.settle();
        assertEquals(quota + 1, server.requests("me/get_user_video").size());
        assertEquals(products + 1, server.requests("task/reward_product").size());
        Recorded dbl = server.last("task/reward_product");
        assertEquals(1, dbl.status);
        assertEquals("scratch_play", dbl.param("task_id"));
        assertEquals(reward(server).reward_cbid, dbl.param("reward_cbid"));
        assertEquals(coins + 100, u.coins());
        DialogFragment doubled = awaitDialog(main, "CommonRewardDialog");
        assertNotSame(reward, doubled);
        assertEquals("50", ((TextView) doubled.getDialog().findViewById(R.id.txt_reward_coin)).getText().toString());
    }

    /** Rules: a claimed row asks nothing, a used gr_cbid or reward_cbid pays nothing, a spent video quota plays no ad. */
    @Test
    public void secondClaimsAndSpentVideoQuotaAreRefused() throws Exception {
        StubServer server = Backend.server();
        User u = member("c2-rules");
        scratched(u);
        MainActivity main = earnTab();
        WalletFragment earn = fragment(main);
        click(earn, "scratch_play");
        awaitDialog(main, "CommonRewardDialog");
        String cbid = grCbid(server);
        RewardBean first = reward(server);
        Backend.await(() -> row(earn, "scratch_play").taskData.finished == 1);
        int coins = u.coins(), starts = server.requests("task/start_show").size();

        nextClick();
        click(earn, "scratch_play"); // claimed: the row asks for nothing
        StartActivityTest.settle();
        assertEquals(starts, server.requests("task/start_show").size());

        RewardBean[] got = {new RewardBean()};
        TaskRequestManager.requestStep2(main, "scratch_play", cbid, v -> got[0] = v); // the same gr_cbid again
        Backend.await(() -> got[0] == null);
        assertEquals("Reward already received", message(server.last("task/get_reward")));

        int products = server.requests("task/reward_product").size();
        List<RewardBean> doubles = new ArrayList<>();
        TaskRequestManager.requestRewardDouble(main, first, doubles::add);
        Backend.await(() -> doubles.size() == 1);
        assertEquals(coins + 50, u.coins());
        TaskRequestManager.requestRewardDouble(main, first, doubles::add); // the same reward_cbid again
        Backend.await(() -> server.requests("task/reward_product").size() == products + 2);
        StartActivityTest.settle();
        assertEquals(1, doubles.size());
        assertEquals("Reward already received", ShadowToast.getTextOfLatestToast());
        assertEquals(coins + 50, u.coins());

        // All of today's rewarded videos watched: the server's message, and no ad and no claim.
        State st = server.state();
        synchronized (st) {
            u.daily.put(st.day(u) + "|rewarded_video", st.cfg("rules").get("video_per_day").getAsInt());
        }
        int reports = server.requests("tj/report_video").size();
        starts = server.requests("task/start_show").size();
        nextClick();
        click(earn, "video");
        StartActivityTest.settle();
        assertEquals("You have watched all videos for today. Come back tomorrow", ShadowToast.getTextOfLatestToast());
        assertEquals(reports, server.requests("tj/report_video").size());
        assertEquals(starts, server.requests("task/start_show").size());
    }

    /**
     * A watched video claims the task and starts its 2-minute cooldown, during which a tap plays nothing; the day's
     * second video doubles that reward, and after the cooldown a third one claims the task again.
     */
    @Test
    public void watchVideoTaskClaimsAndCoolsDown() throws Exception {
        StubServer server = Backend.server();
        User u = member("c4");
        MainActivity main = earnTab();
        WalletFragment earn = fragment(main);
        int coins = u.coins();

        long tapped = System.currentTimeMillis();
        click(earn, "video");
        DialogFragment reward = awaitDialog(main, "CommonRewardDialog");
        long shown = System.currentTimeMillis();
        assertEquals("MONEY_TASK_NEW_201", server.last("tj/report_video").param("key"));
        assertEquals("video", server.last("task/get_reward").param("task_id"));
        assertEquals(coins + 30, u.coins());
        long end = SpDataStoreUtils.get().getLong(WalletViewModel.VIDEO_TIME_KEY + "video", 0);
        assertTrue(tapped + 120_000 <= end && end <= shown + 120_000);
        Backend.await(() -> countdown(earn, "video") != null && countdown(earn, "video").getVisibility() == View.VISIBLE);

        int quota = server.requests("me/get_user_video").size();
        nextClick();
        click(earn, "video"); // still cooling down
        StartActivityTest.settle();
        assertEquals(quota, server.requests("me/get_user_video").size());

        // The day's second rewarded video (first_num 1: the waterfall starts at the pool's second network) doubles it.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        int products = server.requests("task/reward_product").size(), reports = server.requests("tj/report_video").size();
        reward.getDialog().findViewById(R.id.layout_dialog_ok_area).performClick();
        Backend.await(() -> server.requests("task/reward_product").size() == products + 1 && server.requests("tj/report_video").size() == reports + 1);
        assertEquals(1, server.last("task/reward_product").status);
        assertTrue(server.last("tj/report_video").param("code").startsWith("mintegral-"));
        assertEquals(coins + 60, u.coins());

        // The third, once the cooldown is over (its stored end moved into the past), claims the task again.
        SpDataStoreUtils.get().putLong(WalletViewModel.VIDEO_TIME_KEY + "video", 0);
        Backend.await(() -> SpDataStoreUtils.get().getLong(WalletViewModel.VIDEO_TIME_KEY + "video", -1) == 0);
        controller.pause().resume(); // back on the page: it reloads
        Backend.await(() -> row(earn, "video") != null && !row(earn, "video").taskData.hasCountTime());
        int claims = server.requests("task/get_reward").size();
        nextClick();
        click(earn, "video");
        Backend.await(() -> server.requests("task/get_reward").size() == claims + 1 && server.last("task/get_reward").status == 1);
        assertEquals(coins + 90, u.coins());
        Backend.await(() -> server.state().daily(u, "rewarded_video") == 3); // its report races the claim
    }

    /** With Unity alone in the task's pool (Unity reports no close apart from the show's completion): the task still pays. */
    @Test
    public void watchVideoTaskPaysWhenUnityServesTheVideo() throws Exception {
        StubServer server = Backend.server();
        JsonElement saved = Backend.editPool("MONEY_TASK_NEW_201", values -> {
            for (int i = values.size() - 1; i >= 0; i--) {
                if (values.get(i).getAsJsonObject().get("advertiser").getAsInt() != 3) values.remove(i);
            }
        });
        try {
            User u = member("unity");
            int coins = u.coins(), reports = server.requests("tj/report_video").size();
            AdPoolUtil.AD_POOLS.clear();
            MainActivity main = earnTab();
            click(fragment(main), "video");
            awaitDialog(main, "CommonRewardDialog");
            Backend.await(() -> server.requests("tj/report_video").size() == reports + 1);
            assertEquals("unity-money_task_new_201", server.last("tj/report_video").param("code"));
            assertEquals("video", server.last("task/get_reward").param("task_id"));
            assertEquals(coins + 30, u.coins());
        } finally {
            server.state().data.put("ad_config", saved);
        }
    }

    /** Push needs notifications on, the click-ad task pays on return from the ad, a tap on the download trial's interstitial starts it and it pays once its time is up. */
    @Test
    public void pushClickAdAndDownloadTasksPayThroughTheirOwnSteps() throws Exception {
        StubServer server = Backend.server();
        User u = member("c5");
        synchronized (server.state()) { // the trial's coupon text, as a task row carries it from the catalogue
            for (JsonElement t : server.state().cfg("tasks").getAsJsonArray("tasks")) {
                JsonObject task = t.getAsJsonObject();
                if ("download".equals(task.get("task_id").getAsString())) task.addProperty("reward_coupon_text", "+1 coupon");
            }
        }
        MainActivity main = earnTab();
        WalletFragment earn = fragment(main);
        Application app = RuntimeEnvironment.getApplication();

        // Push: notifications off → the settings page, no claim; on → the two-step claim.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        int starts = server.requests("task/start_show").size();
        click(earn, "push");
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(true);
        click(earn, "push");
        awaitDialog(main, "CommonRewardDialog");
        assertEquals(starts + 1, server.requests("task/start_show").size());
        assertEquals("push", server.last("task/get_reward").param("task_id"));

        // Click-ad: the dialog's native ad is tapped; coming back to the page claims the task.
        nextClick();
        click(earn, "click_ad");
        DialogFragment ad = awaitDialog(main, "ClickAdDialog");
        Backend.await(() -> clickable(ad.getDialog().findViewById(R.id.fl_ad_container)) != null);
        View adView = clickable(ad.getDialog().findViewById(R.id.fl_ad_container));
        adView.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(server.requests("task/get_reward").stream().anyMatch(r -> "click_ad".equals(r.param("task_id"))));
        controller.pause().resume();
        Backend.await(() -> "click_ad".equals(server.last("task/get_reward").param("task_id")) && server.last("task/get_reward").status == 1);

        // Download trial: not started yet → its dialog, whose OK opens the interstitial; the user's tap on it starts
        // the trial (once), and once started long enough ago the row pays.
        nextClick();
        click(earn, "download");
        DialogFragment trial = awaitDialog(main, "DownloadTryDialog");
        assertEquals("+1 coupon", ((TextView) trial.getDialog().findViewById(R.id.txt_reward_coupon)).getText().toString());
        trial.getDialog().findViewById(R.id.tv_ok).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(trial.isAdded());
        assertTrue(server.requests("task/download_start_show").isEmpty());
        tapInterstitial(main);
        Backend.await(() -> server.requests("task/download_start_show").size() == 1);
        assertEquals("download", server.last("task/download_start_show").param("task_id"));
        server.state().advance(java.time.Duration.ofSeconds(11));
        controller.pause().resume();
        Backend.await(() -> row(earn, "download") != null && row(earn, "download").taskData.finished == 2);
        StartActivityTest.settle();
        assertEquals(1, server.requests("task/download_start_show").size());
        int coins = u.coins();
        click(earn, "download");
        Backend.await(() -> server.requests("task/download_reward").size() == 1 && server.last("task/download_reward").status == 1);
        assertEquals("download", server.last("task/download_reward").param("task_id"));
        assertEquals(coins + 80, u.coins());
        awaitDialog(main, "CommonRewardDialog");
    }

    // ---- helpers ----

    /** Taps the Google interstitial the app shows on {@code a}: the SDK calls the content callback the app set on the ad. */
    static void tapInterstitial(FragmentActivity a) throws Exception {
        Field map = LifecycleRegistry.class.getDeclaredField("observerMap");
        map.setAccessible(true);
        GoogleInterstitialAd shown = null;
        for (Object e : (Iterable<?>) map.get(a.getLifecycle())) {
            Object o = ((java.util.Map.Entry<?, ?>) e).getKey();
            if (o instanceof GoogleInterstitialAd) shown = (GoogleInterstitialAd) o;
        }
        assertNotNull("interstitial", shown);
        Field ad = GoogleInterstitialAd.class.getDeclaredField("mInterstitialAd");
        ad.setAccessible(true);
        ((InterstitialAd) ad.get(shown)).getFullScreenContentCallback().onAdClicked();
        ShadowLooper.idleMainLooper();
    }

    /** A user signed in with Google (tasks with a reward to claim are closed to guests). */
    static User member(String sub) throws Exception {
        Backend.login();
        Application app = RuntimeEnvironment.getApplication();
        LoginActivity login = StartActivityTest.open(LoginActivity.class, new Intent(app, LoginActivity.class));
        String claims = "{\"sub\":\"" + sub + System.nanoTime() + "\",\"name\":\"Tester\"}";
        String idToken = "h." + Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP) + ".s";
        new ViewModelProvider(login, ViewModelProvider.AndroidViewModelFactory.getInstance(app)).get(LoginViewModel.class).googleLogin(idToken);
        Backend.await(login::isFinishing);
        assertFalse(UserInfoHelper.isGuestLogin());
        MeInfoBean[] me = {null};
        boolean[] busy = {false};
        do {
            busy[0] = false;
            UserInfoHelper.requestUserInfo(new OnResultListener<MeInfoBean>() {
                @Override public void onSuccess(MeInfoBean data) {
                    me[0] = data;
                }

                @Override public void loading() {
                    busy[0] = true;
                }
            });
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        } while (busy[0]);
        Backend.await(() -> me[0] != null);
        return Backend.server().user(UserInfoHelper.getAuthToken());
    }

    /** MainActivity with its earn tab clicked and the task list of task/wallet_setting shown. */
    static MainActivity earnTab() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        AdPoolUtil.requestAdPool(); // as the start screen does
        Backend.await(() -> !AdPoolUtil.AD_POOLS.isEmpty());
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        MainActivity main = controller.get();
        int seen = Backend.server().requests("task/wallet_setting").size();
        main.findViewById(R.id.rad_wallet).performClick();
        Backend.await(() -> Backend.server().requests("task/wallet_setting").size() > seen);
        Backend.await(() -> fragment(main) != null && adapter(fragment(main)).getItemCount() > 0);
        return main;
    }

    /** Three cards scratched today: the scratch task is done and waits to be claimed. */
    static void scratched(User u) {
        State st = Backend.server().state();
        synchronized (st) {
            u.daily.put(st.day(u) + "|scratch", 3);
        }
    }

    /** The fast-click guard keeps its last time in a static while each test's clock starts again. */
    static void nextClick() throws Exception {
        Field last = OnClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -500);
    }

    static String grCbid(StubServer server) {
        return JsonParser.parseString(server.last("task/start_show").response).getAsJsonObject()
                .getAsJsonObject("data").get("gr_cbid").getAsString();
    }

    static RewardBean reward(StubServer server) {
        return new Gson().fromJson(JsonParser.parseString(server.last("task/get_reward").response).getAsJsonObject()
                .get("data"), RewardBean.class);
    }

    static String message(Recorded r) {
        return JsonParser.parseString(r.response).getAsJsonObject().get("msg").getAsString();
    }

    static View countdown(WalletFragment f, String taskId) {
        RecyclerView rv = f.getView().findViewById(R.id.recyclerView);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(adapter(f).getData().indexOf(row(f, taskId)));
        return h == null ? null : h.itemView.findViewById(R.id.countdownView);
    }

    /** The first view under {@code v} that reacts to a tap. */
    static View clickable(View v) {
        if (v == null || v.getVisibility() != View.VISIBLE) return null;
        if (v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = clickable(((ViewGroup) v).getChildAt(i));
                if (c != null) return c;
            }
        }
        return null;
    }

    static WalletFragment fragment(FragmentActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WalletFragment) return (WalletFragment) f;
        }
        return null;
    }

    static ProviderMultiAdapter adapter(WalletFragment f) {
        return (ProviderMultiAdapter) ((RecyclerView) f.getView().findViewById(R.id.recyclerView)).getAdapter();
    }

    static ProviderMultiEntity row(WalletFragment f, String taskId) {
        for (ProviderMultiEntity e : adapter(f).getData()) {
            if (e.taskData != null && taskId.equals(e.taskData.task_id)) return e;
        }
        return null;
    }

    /** Taps the task's row as the user does. */
    static void click(WalletFragment f, String taskId) {
        RecyclerView rv = f.getView().findViewById(R.id.recyclerView);
        int pos = adapter(f).getData().indexOf(row(f, taskId));
        rv.scrollToPosition(pos);
        ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        assertNotNull("row of " + taskId, h);
        h.itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The newest shown dialog with this tag, in the activity or any of its fragments. */
    static DialogFragment awaitDialog(FragmentActivity a, String tag) throws InterruptedException {
        Backend.await(() -> find(a.getSupportFragmentManager(), tag) != null);
        return find(a.getSupportFragmentManager(), tag);
    }

    static DialogFragment find(FragmentManager fm, String tag) {
        DialogFragment out = null;
        for (Fragment f : fm.getFragments()) {
            if (tag.equals(f.getTag()) && f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) out = (DialogFragment) f;
            DialogFragment inner = f.isAdded() ? find(f.getChildFragmentManager(), tag) : null;
            if (inner != null) out = inner;
        }
        return out;
    }
}
