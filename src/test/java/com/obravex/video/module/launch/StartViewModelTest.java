/*
 * Checks that a guest login stores a token which the app then sends in the mt-token header, and
 * that is_install is 1 on the first login and 0 on a later one. The first-install flag is deleted
 * and read back through DataStore before the first login, because that store outlives other tests.
 */
package com.obravex.video.module.launch;

import static org.junit.Assert.assertEquals;

import com.obravex.video.Backend;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.module.mine.MeInfoBean;
import com.qr.common.util.SpDataStoreUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StartViewModelTest {
    private static final String FIRST_INSTALL = "KEY_FIRST_INSTALL";

    @BeforeClass
    public static void server() {
        Backend.server();
    }

    @Test
    public void guestLoginStoresTheTokenTheNextRequestsSend() throws Exception {
        StubServer server = Backend.server();
        SpDataStoreUtils.get().deleteKey(FIRST_INSTALL); // a fresh install, whatever ran before
        Backend.await(() -> SpDataStoreUtils.get().getInt(FIRST_INSTALL, 1) == 1);

        Backend.login();
        assertEquals("1", server.last("login/guest").param("is_install"));
        String token = UserInfoHelper.getAuthToken();
        // The uid the app keeps must match the server user behind the token.
        assertEquals(server.user(token).uid, UserInfoHelper.getUserInfoBean().uid);

        MeInfoBean[] me = new MeInfoBean[1];
        // The callback writes into a one-element array that the wait can read.
        UserInfoHelper.requestUserInfo(data -> me[0] = data);
        Backend.await(() -> me[0] != null);
        assertEquals(token, server.last("me/info").header("mt-token"));

        // Waiting until the flag reads 0 before the second login makes that login report
        // is_install 0.
        Backend.await(() -> SpDataStoreUtils.get().getInt(FIRST_INSTALL, 1) == 0);
        Backend.login();
        assertEquals("0", server.last("login/guest").param("is_install"));
    }
}
