/*
 * Checks that the layer the stub server returns in me/info sets both the user's key in
 * UserInfoHelper and the ad-pool key in AdLoadUtil. Each pass sets the stub user's layer, requests
 * the profile and waits for both keys.
 */
package com.obravex.video.module.user;

import com.obravex.video.Backend;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.module.launch.StartActivityTest;
import com.qr.common.ad.util.AdLoadUtil;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;
import stub.server.User;

/** The user's layer from me/info picks the ad-pool group; no layer means the "default" group. */
@RunWith(RobolectricTestRunner.class)
public class AdLayerTest {

    @BeforeClass
    public static void server() {
        Backend.server();
    }

    /** Lets the answers still on their way arrive: UserInfoHelper's fetch-in-flight flag outlives a test. */
    @After
    public void quiet() throws InterruptedException {
        StartActivityTest.settle();
    }

    @Test
    public void profileRefreshSetsTheAdLayer() throws Exception {
        StubServer server = Backend.server();
        UserAccountTest.newGuest();
        User u = server.user(UserInfoHelper.getAuthToken());
        // Each pair holds the layer the server sends and the ad key expected: "L2" maps to itself,
        // and an empty layer maps to AdLoadUtil.DEFAULT_KEY.
        for (String[] c : new String[][]{{"L2", "L2"}, {"", AdLoadUtil.DEFAULT_KEY}}) {
            synchronized (server.state()) {
                u.userLayey = c[0];
            }
            // Counting first makes the wait require a me/info request made after this point.
            int infos = server.requests("me/info").size();
            UserInfoHelper.requestUserInfo();
            // UserInfoHelper keeps the raw layer, empty included; only AdLoadUtil's key falls back
            // to the default.
            Backend.await(() -> server.requests("me/info").size() > infos && c[0].equals(UserInfoHelper.getAdKey()));
            Backend.await(() -> c[1].equals(AdLoadUtil.getAdKey()));
        }
    }
}
