package com.obravex.video.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.obravex.video.Backend;
import com.obravex.video.R;
import com.obravex.video.common.AppConstants;
import com.obravex.video.common.UserInfoHelper;
import com.qr.common.util.GsonConvert;
import com.qr.common.util.OnClickUtils;
import com.qr.common.util.SpDataStoreUtils;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import stub.server.Recorded;
import stub.server.StubServer;

/** Login and the user's account: phone login and nickname edit, with the mistakes the app or the server catches. */
@RunWith(RobolectricTestRunner.class)
public class UserAccountTest {
    private static final String FIRST_INSTALL = "KEY_FIRST_INSTALL";

    @BeforeClass
    public static void server() {
        Backend.server();
    }

    @After
    public void clickGuard() throws ReflectiveOperationException {
        resetClickGuard();
    }

    @Test
    public void phoneLoginSignsInTheAccountTheNumberBelongsTo() throws Exception {
        StubServer server = Backend.server();
        newGuest();
        int owner = UserInfoHelper.getUserInfoBean().uid;
        phoneLogin("5550101", "secret"); // the server learns the number and its password on first use
        newGuest();
        assertNotEquals(owner, UserInfoHelper.getUserInfoBean().uid);

        PhoneLoginActivity screen = phoneLogin("5550101", "secret");
        assertEquals(200, shadowOf(screen).getResultCode());
        Recorded login = server.last("login/mobile");
        assertEquals("5550101", login.param("mobile"));
        assertEquals("secret", login.param("passwd"));
        String token = UserInfoHelper.getAuthToken();
        assertEquals(owner, server.user(token).uid);
        Backend.await(() -> token.equals(stored().token));
        Backend.await(() -> ("User" + owner).equals(UserInfoHelper.getUserInfoBean().nickname)); // me/info refreshed it
        assertEquals(token, server.last("me/info").header("mt-token"));
        assertEquals(0, UserInfoHelper.getUserInfoBean().is_guest);
    }

    @Test
    public void nicknameEditSavesThenRefreshesTheProfile() throws Exception {
        StubServer server = Backend.server();
        newGuest();
        UserInfoActivity screen = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        UserInfoViewModel vm = new ViewModelProvider(screen).get(UserInfoViewModel.class);
        int infos = server.requests("me/info").size();

        editNickname(screen, "Neo");
        Backend.await(() -> vm.getResultCode().getValue() != null);
        assertEquals(1, (int) vm.getResultCode().getValue());
        assertEquals("Neo", server.last("user/save_user").param("nickname"));
        assertTrue(server.requests("me/info").size() > infos);
        assertEquals("Neo", server.user(UserInfoHelper.getAuthToken()).nickname);
        assertEquals("Neo", UserInfoHelper.getUserInfoBean().nickname);
        ShadowLooper.idleMainLooper();
        assertFalse(texts(screen, "Neo").isEmpty()); // rebound on screen
    }

    @Test
    public void mistakesAreCaughtByTheAppOrRefusedByTheServer() throws Exception {
        StubServer server = Backend.server();
        newGuest();
        int logins = server.requests("login/mobile").size();

        // Phone login with no number: a toast, no request.
        PhoneLoginActivity empty = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        clickText(empty, R.string.phone_login_activity_login);
        ShadowLooper.idleMainLooper();
        assertEquals(empty.getString(R.string.phone_login_activity_number_empty_toast), ShadowToast.getTextOfLatestToast());
        assertEquals(logins, server.requests("login/mobile").size());
        assertFalse(empty.isFinishing());

        // A known number with the wrong password: refused, the screen stays, the session is kept.
        phoneLogin("5550303", "right");
        String member = UserInfoHelper.getAuthToken();
        PhoneLoginActivity wrong = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        type(wrong, "5550303", "wrong");
        clickText(wrong, R.string.phone_login_activity_login);
        Backend.await(() -> server.requests("login/mobile").size() == logins + 2);
        Backend.await(() -> "Wrong password".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, server.last("login/mobile").status);
        assertFalse(wrong.isFinishing());
        assertEquals(member, UserInfoHelper.getAuthToken());

        // An empty nickname: a toast, no request. A too long one: refused by the server, the name is kept.
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        UserInfoViewModel vm = new ViewModelProvider(info).get(UserInfoViewModel.class);
        int saves = server.requests("user/save_user").size();
        editNickname(info, "   ");
        assertEquals(info.getString(R.string.common_email_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(saves, server.requests("user/save_user").size());
        vm.doUpdateUserNickName("A nickname far too long to keep");
        Backend.await(() -> vm.getResultCode().getValue() != null);
        assertEquals(0, server.last("user/save_user").status); // refused (the app still posts code 1: it reads the answer asString)
        assertEquals("User" + UserInfoHelper.getUserInfoBean().uid, server.user(member).nickname);
    }

    // ---- helpers ----

    /** A fresh guest account, as a first install's start screen makes it. */
    public static void newGuest() throws InterruptedException {
        SpDataStoreUtils.get().deleteKey(FIRST_INSTALL);
        Backend.await(() -> SpDataStoreUtils.get().getInt(FIRST_INSTALL, 1) == 1);
        Backend.login();
        Backend.await(() -> SpDataStoreUtils.get().getInt(FIRST_INSTALL, 1) == 0);
        assertEquals("1", Backend.server().last("login/guest").param("is_install"));
    }

    /** Logs in on the phone screen and waits until it closed and the profile was fetched. */
    public static PhoneLoginActivity phoneLogin(String number, String password) throws InterruptedException {
        StubServer server = Backend.server();
        PhoneLoginActivity screen = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        type(screen, number, password);
        clickText(screen, R.string.phone_login_activity_login);
        Backend.await(screen::isFinishing);
        String token = UserInfoHelper.getAuthToken();
        Backend.await(() -> {
            Recorded me = server.last("me/info");
            return me != null && token.equals(me.header("mt-token"))
                    && !UserInfoHelper.getUserInfoBean().nickname.isEmpty();
        });
        return screen;
    }

    private static void type(PhoneLoginActivity screen, String number, String password) {
        List<EditText> fields = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), fields);
        fields.get(0).setText(number);
        fields.get(1).setText(password);
    }

    private static void collect(View v, List<EditText> out) {
        if (v instanceof EditText) out.add((EditText) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Taps the user-info nickname row and confirms the input dialog with {@code name}. */
    private static void editNickname(UserInfoActivity screen, String name) {
        clickText(screen, R.string.userinfo_activity_nickname);
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("InputDialog");
        ((EditText) dialog.getDialog().findViewById(R.id.content)).setText(name);
        dialog.getDialog().findViewById(R.id.btn_ok).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Clicks the view showing exactly this text, or its nearest clickable parent. */
    public static void clickText(Activity activity, int text) {
        String s = activity.getString(text);
        View v = texts(activity, s).get(0);
        pastClickGuard();
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * The fast-click guard keeps its last time in a static, which outlives a test while the test clock starts over:
     * moves the clock on until the guard lets a tap through again.
     */
    public static void pastClickGuard() {
        while (OnClickUtils.isFastClick()) ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    /** Puts the guard's static time back as a fresh process has it, so later tests' first taps are not dropped. */
    public static void resetClickGuard() throws ReflectiveOperationException {
        Field last = OnClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -500);
    }

    static List<View> texts(Activity activity, String s) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, s, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !(v instanceof TextView) || !s.contentEquals(((TextView) v).getText()));
        return found;
    }

    public static UserInfoBean stored() {
        String json = SpDataStoreUtils.get().getString(AppConstants.SpData.SP_USER_DATA);
        return json == null || json.isEmpty() ? new UserInfoBean() : GsonConvert.fromJson(json, UserInfoBean.class);
    }
}
