/*
 * Robolectric tests for the settings screen and the language switch, run against the stub backend.
 * Each test builds its account with UserAccountTest and opens screens through StartActivityTest.
 * It then checks three things: the rows filled from me/get_user_account_list, the text visible on
 * screen, and the intents that taps start. tap, next and pick share the application's record of
 * started activities: tap and pick empty it before tapping, and next takes the intent the tap
 * started and checks its class. The language test changes the stored app language and the default
 * Locale, and restores both in finally so later tests run in English.
 */
package com.obravex.video.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obravex.video.Backend;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.module.launch.StartActivity;
import com.obravex.video.module.launch.StartActivityTest;
import com.obravex.video.module.mine.settings.AboutUsActivity;
import com.obravex.video.module.mine.settings.LanguageSwitchActivity;
import com.obravex.video.module.mine.settings.SettingActivity;
import com.obravex.video.module.mine.settings.SettingViewModel;
import com.obravex.video.module.user.UserAccountTest;
import com.obravex.video.web.WebActivity;
import com.qr.common.util.LanguageUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;
import stub.server.User;

/** Settings and switching the app language. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @BeforeClass
    public static void server() {
        // The tests call Backend.server() again to reach the recorded requests and the stub's user
        // records.
        Backend.server();
    }

    @After
    public void quiet() throws Exception {
        StartActivityTest.close();
        UserAccountTest.resetClickGuard();
    }

    /** The linked accounts from me/get_user_account_list, the language and cache rows, and the links. */
    @Test
    public void settingsListLinkedAccountsAndOpenTheirLinks() throws Exception {
        UserAccountTest.newGuest();
        UserAccountTest.phoneLogin("5551204", "pw");
        SettingActivity settings = open(SettingActivity.class);
        RecyclerView accounts = settings.findViewById(R.id.recycler_view);
        // The list appears only after me/get_user_account_list answers, and it holds three account
        // rows.
        Backend.await(() -> accounts.getAdapter().getItemCount() == 3);
        List<String> bound = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) accounts.getAdapter()).getData()) {
            SettingViewModel.BindAccount a = (SettingViewModel.BindAccount) o;
            // Only rows with is_bind 1 are collected, as name and nickname. For a phone login that
            // is the phone number, so the only bound row is Phone:5551204.
            if (a.is_bind == 1) bound.add(a.account_name + ":" + a.nickname);
        }
        assertEquals(List.of("Phone:5551204"), bound);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.ll_account).getVisibility());
        assertTrue(shown(settings, "English"));
        // A fresh test app shows its cache size as 0.0M.
        assertTrue(shown(settings, "0.0M"));
        assertTrue(shown(settings, settings.getString(R.string.set_activity_login_out)));

        // Clearing the cache reports success with a toast.
        UserAccountTest.clickText(settings, R.string.set_activity_clear_cache);
        assertEquals(settings.getString(R.string.set_activity_clear_success_toast), ShadowToast.getTextOfLatestToast());
        tap(settings, R.string.set_activity_user_agreement);
        // The agreement and privacy rows open WebActivity at fixed URLs.
        assertEquals("https://www.videoapp.example/user_agreement.html", next(WebActivity.class).getStringExtra("url"));
        tap(settings, R.string.set_activity_privacy);
        assertEquals("https://www.videoapp.example/privacy_policy.html", next(WebActivity.class).getStringExtra("url"));
        tap(settings, R.string.set_activity_about_us);
        next(AboutUsActivity.class);
    }

    /** For a guest and a refused list: no log-out row for a guest; an account list the server refuses leaves the section empty. */
    @Test
    public void guestHasNoLogOutAndARefusedListStaysEmpty() throws Exception {
        StubServer server = Backend.server();
        UserAccountTest.newGuest();
        SettingActivity guest = open(SettingActivity.class);
        RecyclerView rows = guest.findViewById(R.id.recycler_view);
        Backend.await(() -> rows.getAdapter().getItemCount() == 3);
        // No log-out row is shown for a guest, though the three account rows still load.
        assertFalse(shown(guest, guest.getString(R.string.set_activity_login_out)));

        User u = server.user(UserInfoHelper.getAuthToken());
        synchronized (server.state()) {
            // The stub user's status is changed under the server's lock, and that makes the server
            // refuse the account list for this token.
            u.status = 2;
        }
        int asked = server.requests("me/get_user_account_list").size();
        SettingActivity refused = open(SettingActivity.class);
        // The count taken just before opening the screen lets the test wait for this screen's own
        // request.
        Backend.await(() -> server.requests("me/get_user_account_list").size() > asked);
        StartActivityTest.settle();
        // A response status of 0 is the refusal. After it the adapter holds no rows.
        assertEquals(0, server.last("me/get_user_account_list").status);
        assertEquals(0, ((RecyclerView) refused.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    /** Picking Portuguese stores it, restarts the app at the start screen in it, and requests carry the new language. */
    @Test
    public void switchingLanguageRestartsTheAppInIt() throws Exception {
        StubServer server = Backend.server();
        UserAccountTest.newGuest();
        Application app = RuntimeEnvironment.getApplication();
        // The stored language code and the default Locale are saved before English is forced, so
        // finally can put both back.
        String before = LanguageUtil.getAppLanguageCode();
        Locale locale = Locale.getDefault();
        LanguageUtil.putAppLanguageCode(LanguageUtil.TYPE_ENGLISH);
        try {
            SettingActivity settings = open(SettingActivity.class);
            tap(settings, R.string.set_activity_language_switch);
            LanguageSwitchActivity languages = StartActivityTest.open(LanguageSwitchActivity.class, next(LanguageSwitchActivity.class));

            // Row 0 is English, the language already in use. Picking it only closes the screen:
            // the code is unchanged and nothing is started.
            pick(languages, 0); // the current one: just closes
            assertTrue(languages.isFinishing());
            assertEquals(LanguageUtil.TYPE_ENGLISH, LanguageUtil.getAppLanguageCode());
            assertNull(shadowOf(app).getNextStartedActivity());

            LanguageSwitchActivity again = StartActivityTest.open(LanguageSwitchActivity.class, new Intent(app, LanguageSwitchActivity.class));
            // Row 1 is Portuguese. Picking it stores the new code, closes the screen and starts
            // StartActivity, whose resources must then use the pt locale.
            pick(again, 1); // Português
            assertEquals(LanguageUtil.TYPE_PORTUGAL, LanguageUtil.getAppLanguageCode());
            assertTrue(again.isFinishing());
            StartActivity start = StartActivityTest.open(StartActivity.class, next(StartActivity.class));
            assertEquals("pt", start.getResources().getConfiguration().getLocales().get(0).getLanguage());

            int infos = server.requests("me/info").size();
            UserInfoHelper.requestUserInfo();
            Backend.await(() -> server.requests("me/info").size() > infos);
            // The first me/info request sent after the switch, at index infos, must carry the new
            // language in its mt-language header.
            assertEquals("13", server.requests("me/info").get(infos).header("mt-language"));
        } finally {
            // The app is switched back to English and the previous stored code and default Locale
            // are restored, even when an assertion above failed.
            LanguageUtil.changeLanguage(app, LanguageUtil.TYPE_ENGLISH);
            LanguageUtil.putAppLanguageCode(before);
            Locale.setDefault(locale);
        }
    }

    // ---- helpers ----

    private static <T extends Activity> T open(Class<T> type) {
        return StartActivityTest.open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /**
     * findViewsWithText matches text case-insensitively as a substring. The exact-match and
     * isShown checks narrow that to a visible TextView whose text is exactly the one given.
     */
    private static boolean shown(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return true;
        }
        return false;
    }

    private static void tap(Activity activity, int text) {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        UserAccountTest.clickText(activity, text);
    }

    /** The next started screen, which must be of this class. */
    private static Intent next(Class<? extends Activity> type) {
        // The intent is taken from the record, so it counts as used even when the class check
        // fails.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " not started", i);
        assertEquals(type.getName(), i.getComponent().getClassName());
        return i;
    }

    /** Taps the language row at {@code position}. */
    private static void pick(LanguageSwitchActivity screen, int position) {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        RecyclerView rv = screen.findViewById(R.id.rv_language_switch);
        // The list is measured and laid out at a fixed 1080 by 1920 size so its view holders
        // exist. Without it, findViewHolderForAdapterPosition would return null here.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        // The click guard is passed first, or the tap could be ignored as too fast after the one
        // before.
        UserAccountTest.pastClickGuard();
        holder.itemView.performClick();
        ShadowLooper.idleMainLooper();
    }
}
