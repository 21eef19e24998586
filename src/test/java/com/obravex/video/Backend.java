package com.obravex.video;

import static org.junit.Assert.assertTrue;

import com.obravex.video.module.launch.StartViewModel;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stub.server.StubServer;

/** The stand-in server, one per JVM, started before any app class reads its address. */
public final class Backend {
    private static StubServer server;

    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start(0);
            String base = server.baseUrl();
            System.setProperty("app.api.host", base);
            System.setProperty("app.ipinfo.url", base + "json/?fields=country,countryCode,region,query");
            System.setProperty("app.videosite.url", base + "site/");
        }
        return server;
    }

    /** Runs the main looper until {@code done} holds (requests answer on other threads). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
    }

    /** A guest login as the start screen makes it. */
    public static void login() throws InterruptedException {
        StartViewModel vm = new StartViewModel(RuntimeEnvironment.getApplication());
        vm.ykLogin(null);
        await(() -> vm.getLoginMutableLiveData().getValue() != null);
        assertTrue("guest login failed", vm.getLoginMutableLiveData().getValue());
    }
}
