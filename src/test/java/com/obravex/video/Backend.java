package com.obravex.video;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.module.launch.StartViewModel;
import com.obravex.video.utils.IPInfoUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stub.server.StubServer;

/** The stand-in server, one per JVM, started before any app class reads its address. */
public final class Backend {
    private static StubServer server;
    private static Application seen;

    public static synchronized StubServer server() {
        fresh();
        if (server == null) {
            server = StubServer.start(0);
            String base = server.baseUrl();
            System.setProperty("app.api.host", base);
            System.setProperty("app.ipinfo.url", base + "json/?fields=country,countryCode,region,query");
            System.setProperty("app.videosite.url", base + "site/");
        }
        return server;
    }

    /** Serves a copy of ad_config whose {@code slot} pool (its ad_value list) {@code edit} changed; returns the original to put back. */
    public static JsonElement editPool(String slot, Consumer<JsonArray> edit) {
        JsonElement saved = server().state().data.get("ad_config");
        JsonArray cfg = saved.deepCopy().getAsJsonArray();
        for (JsonElement pool : cfg.get(0).getAsJsonObject().getAsJsonArray("data_layer")) {
            if (slot.equals(pool.getAsJsonObject().get("ad_id").getAsString())) edit.accept(pool.getAsJsonObject().getAsJsonArray("ad_value"));
        }
        server().state().data.put("ad_config", cfg);
        return saved;
    }

    /** Runs the main looper until {@code done} holds (requests answer on other threads). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        fresh();
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
    }

    /**
     * Each test is a new process to the app: statics that a request still in flight when the last
     * test ended left set (the profile fetch's guard, the cached IP look-up) go back to their start values.
     */
    private static void fresh() {
        Application app = RuntimeEnvironment.getApplication();
        if (app == seen) return;
        seen = app;
        try {
            Field loading = UserInfoHelper.class.getDeclaredField("loadingInfo");
            loading.setAccessible(true);
            loading.setBoolean(null, false);
            Field ip = IPInfoUtils.class.getDeclaredField("ipInfo");
            ip.setAccessible(true);
            ip.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A guest login as the start screen makes it. */
    public static void login() throws InterruptedException {
        StartViewModel vm = new StartViewModel(RuntimeEnvironment.getApplication());
        vm.ykLogin(null);
        await(() -> vm.getLoginMutableLiveData().getValue() != null);
        assertTrue("guest login failed", vm.getLoginMutableLiveData().getValue());
    }

    /** Runs {@code steps}; an error that reaches the main thread unhandled (a crash on a device) fails the test. */
    public static void withoutCrash(Steps steps) throws Exception {
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        Throwable[] crash = {null};
        main.setUncaughtExceptionHandler((t, e) -> crash[0] = e);
        try {
            steps.run();
        } finally {
            main.setUncaughtExceptionHandler(before);
        }
        if (crash[0] != null) throw new AssertionError("crashed", crash[0]);
    }

    public interface Steps {
        void run() throws Exception;
    }
}
