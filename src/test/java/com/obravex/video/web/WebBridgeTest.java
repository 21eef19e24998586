/*
 * Drives WebActivity under Robolectric against the local Backend server and calls the registered
 * JS bridge object directly, as the page's script would. Each test opens the screen through
 * WebActivity.go and takes the WebView from ll_web_parent. It then looks up the bridge under
 * AndroidInterface.JS_NAME. After each bridge call it idles the main looper so posted work runs,
 * then checks the WebView's last loaded URL, the fragments shown or the next started activity. The
 * controller field holds the open screen so close() can take it down.
 */
package com.obravex.video.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.obravex.video.Backend;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.config.SystemConfigUtils;
import com.obravex.video.module.mine.inviteCode.InviteCodeActivity;
import com.obravex.video.module.user.LoginActivity;
import com.obravex.video.module.withdraw.WithdrawRecordActivity;
import com.qr.common.util.OnClickUtils;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import stub.server.StubServer;

/** The web page screen registers the JS bridge; each call the page makes reaches its Java side. */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by open(); stays null when a test fails before opening a screen, which close() checks
     * for.
     */
    private ActivityController<WebActivity> controller;

    @BeforeClass
    public static void server() {
        Backend.server();
    }

    /**
     * Runs both before and after every test, so a click time left in OnClickUtils by one test
     * never carries into the next. The private static field is reached through reflection, and the
     * null receiver works only because the field is static.
     */
    @Before
    @After
    public void resetFastClickGuard() throws Exception {
        Field last = OnClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -500);
    }

    @After
    public void close() {
        // Walks the screen down its lifecycle so it does not outlive the test.
        if (controller != null) controller.pause().stop().destroy();
    }

    /** The page's "motube" object routes a slide and closes, answers a callback, and shows a credited reward. */
    @Test
    public void pageCallsReachTheirJavaSide() throws Exception {
        Backend.login();
        WebActivity web = open(Backend.server().baseUrl() + "web/invite.html");
        WebView view = webView(web);
        assertEquals(Backend.server().baseUrl() + "web/invite.html", shadowOf(view).getLastLoadedUrl());
        // The page load carries the signed-in user's token in the mt-token header.
        assertEquals(UserInfoHelper.getAuthToken(), shadowOf(view).getLastAdditionalHttpHeaders().get("mt-token"));
        AndroidInterface bridge = bridge(view);

        // The bridge answers by loading a javascript: URL that calls the named callback with the
        // user data, which includes the uid.
        bridge.callGetUserInfo("cb");
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(view).getLastLoadedUrl().startsWith("javascript:cb("));
        assertTrue(shadowOf(view).getLastLoadedUrl().contains(String.valueOf(UserInfoHelper.getUserInfoBean().uid)));

        // The coin balance is a string; BigDecimal keeps the check exact, e.g. "10" becomes 15
        // after a reward of 5.
        BigDecimal coins = new BigDecimal(UserInfoHelper.getUserInfoBean().coin);
        bridge.callRewardDialog("{\"reward_type\":\"coin\",\"reward_coin\":\"5\"}", "cb");
        ShadowLooper.idleMainLooper();
        assertEquals(coins.add(BigDecimal.valueOf(5)), new BigDecimal(UserInfoHelper.getUserInfoBean().coin));
        assertNotNull(web.getSupportFragmentManager().findFragmentByTag("JsRewardDialog"));

        // The test expects page_type 14 to start InviteCodeActivity and to finish the web screen.
        bridge.callPageObject("{\"page_type\":14}");
        ShadowLooper.idleMainLooper();
        assertEquals(InviteCodeActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        assertTrue(web.isFinishing());
    }

    /** The other calls: share and invite sheets, login, records, browser, language, back blocking, reload, profile, close. */
    @Test
    public void otherCallsOpenTheirScreensAndDialogs() throws Exception {
        StubServer server = Backend.server();
        Backend.login();
        // Clearing config first makes the await wait for this request's answer rather than pass on
        // a config left by an earlier test.
        SystemConfigUtils.config = null;
        SystemConfigUtils.request(); // the invite sheet cycles through the config's share entries
        Backend.await(() -> SystemConfigUtils.config != null);
        String url = server.baseUrl() + "web/help.html";
        WebActivity web = open(url);
        WebView view = webView(web);
        AndroidInterface bridge = bridge(view);

        // An empty link shows no share sheet.
        bridge.callShare(""); // nothing to share: no sheet
        ShadowLooper.idleMainLooper();
        assertEquals(null, web.getSupportFragmentManager().findFragmentByTag("ShareDialog"));
        bridge.callShare("https://a/x");
        bridge.callInviteDialog();
        ShadowLooper.idleMainLooper();
        assertNotNull(web.getSupportFragmentManager().findFragmentByTag("ShareDialog"));
        assertNotNull(web.getSupportFragmentManager().findFragmentByTag("InviteDialog"));

        bridge.callLogin();
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity removes the intent it returns, so each check sees only the
        // activity started by the call just before it.
        Intent login = shadowOf(web).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("isWeb", false));
        bridge.callWithdrawRecord();
        ShadowLooper.idleMainLooper();
        assertEquals(WithdrawRecordActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        bridge.callopenUrl("https://example.org/p");
        ShadowLooper.idleMainLooper();
        Intent browser = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.org/p", browser.getDataString());

        bridge.callGetAppLanguage("lang");
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(view).getLastLoadedUrl().startsWith("javascript:lang('"));
        // Once blockBack is set, a back press calls the named JS function, shown as
        // javascript:onBack(), and the screen stays open.
        bridge.blockBack("onBack");
        ShadowLooper.idleMainLooper();
        web.onBackPressed();
        assertEquals("javascript:onBack()", shadowOf(view).getLastLoadedUrl());
        assertFalse(web.isFinishing());
        bridge.callReload();
        ShadowLooper.idleMainLooper();
        // Reload loads the original page URL again.
        assertEquals(url, shadowOf(view).getLastLoadedUrl());

        // The request count is taken first, so the await below passes only on a me/info request
        // made by callUserInfo.
        int me = server.requests("me/info").size();
        bridge.callUserInfo();
        Backend.await(() -> server.requests("me/info").size() > me);
        bridge.callCloseCurrPage();
        ShadowLooper.idleMainLooper();
        assertTrue(web.isFinishing());
    }

    private WebActivity open(String url) {
        // WebActivity.go starts from the application context; its intent is taken from the
        // application's started-activity queue and built with setup(), which runs create, start
        // and resume.
        WebActivity.go(app, url);
        Intent intent = shadowOf(app).getNextStartedActivity();
        controller = Robolectric.buildActivity(WebActivity.class, intent).setup();
        return controller.get();
    }

    private static WebView webView(Activity web) {
        // The WebView is expected as the first child of ll_web_parent; a different child at index
        // 0 makes the cast fail.
        return (WebView) ((ViewGroup) web.findViewById(R.id.ll_web_parent)).getChildAt(0);
    }

    private static AndroidInterface bridge(WebView view) {
        // Fails with a clear message when nothing is registered under the bridge's name.
        Object js = shadowOf(view).getJavascriptInterface(AndroidInterface.JS_NAME);
        assertNotNull("no bridge registered", js);
        return (AndroidInterface) js;
    }
}
