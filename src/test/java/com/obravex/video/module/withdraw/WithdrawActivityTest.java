/*
 * Drives the withdraw page, the withdrawal flow, the record screens and the cash-account link
 * under Robolectric, checking both the screens and what the server from Backend recorded. Each
 * test first calls member(), which goes from guest through LoginActivity to a Google sign-in,
 * because a guest who opens the withdraw page is sent to sign in instead. Only after that does
 * openWithdraw build the page. Clicks go through click(), which moves the clock on and idles the
 * main looper, and dialogs are found by fragment tag. Changes to server state are made while
 * holding server.state()'s lock, and a changed config is put back in a finally block.
 */
package com.obravex.video.module.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obravex.video.Backend;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.module.mine.MeInfoBean;
import com.obravex.video.module.user.LoginActivity;
import com.obravex.video.module.user.LoginViewModel;
import com.obravex.video.web.WebActivity;
import com.qr.common.interfaces.OnResultListener;
import com.qr.common.util.OnClickUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import stub.server.Recorded;
import stub.server.State;
import stub.server.StubServer;
import stub.server.User;

/** The withdraw page, submitting a withdrawal, the records and the cash-account page, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest {
    /**
     * Tests take the request count for this path before acting and compare it after, so requests
     * left by earlier tests in the class don't affect the result.
     */
    private static final String APPLY = "userwithdraw/apply_withdrawal";

    @BeforeClass
    public static void server() {
        // Creates the server once for the class; every test and helper reaches the same instance
        // again through Backend.server().
        Backend.server();
    }

    /** The fast-click guard keeps its last time in a static while each test's clock starts again: start and leave it as new. */
    @Before
    @After
    public void resetFastClickGuard() throws Exception {
        // getDeclaredField plus setAccessible lets the write succeed whatever the field's access,
        // and the null target works because the field is static.
        Field last = OnClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -500);
    }

    /** A guest is sent to LoginActivity; once signed in with Google the page shows the server's tabs and items. */
    @Test
    public void guestGoesToLoginAndAMemberSeesTheServersTabs() throws Exception {
        User u = member("e1");
        assertEquals(0, u.isGuest);
        // member() returns the server's user for the token the app now holds, so its uid must
        // match the one UserInfoHelper saved.
        assertEquals(u.uid, UserInfoHelper.getUserInfoBean().uid);

        WithdrawActivity activity = openWithdraw();
        for (String tab : new String[]{"GCash", "PayPal", "Bank"}) assertNotNull(tab, title(activity, tab));
        // The first tab is selected when the page opens, and its tile count comes from the
        // server's withdraw config.
        assertEquals(3, list(activity).getAdapter().getItemCount()); // GCash: 3 tiles
        click(title(activity, "PayPal"));
        // Changing tabs refills the list asynchronously, so the test waits for the PayPal count
        // rather than checking at once.
        Backend.await(() -> list(activity).getAdapter().getItemCount() == 2);
        assertEquals(String.valueOf(u.coins()), text(activity, R.id.tv_coin));
    }

    /** Tile → input dialog → confirm → one POST that deducts the coins once, the success prompt, then the ad request; the withdrawals tab shows it. */
    @Test
    public void submittingThroughTheDialogsDeductsTheCoinsOnce() throws Exception {
        StubServer server = Backend.server();
        User u = member("e2");
        // Crediting 150000 makes the first PayPal item affordable: its cost of 100000 leaves 50000
        // plus whatever the sign-in gave.
        credit(u, 150000);
        WithdrawActivity activity = openWithdraw();
        int before = server.requests(APPLY).size();

        click(title(activity, "PayPal"));
        pick(activity, 0); // $10, 100000 coins
        submit(activity);
        Dialog input = dialog(activity, "WithdrawInputDialogCommon");
        ((EditText) input.findViewById(R.id.et_account)).setText("pay@example.com");
        ((EditText) input.findViewById(R.id.et_account_name)).setText("Ana Cruz");
        click(input.findViewById(R.id.tv_dialog_ok));
        // The balance is read just before the confirm click, so the drop checked later is caused
        // by that confirm alone.
        int coins = u.coins();
        click(dialog(activity, "WithdrawConfirmDialogCommon").findViewById(R.id.tv_ok));

        Backend.await(() -> activity.getSupportFragmentManager().findFragmentByTag("PromptDialog") != null);
        Recorded apply = server.last(APPLY);
        assertEquals(before + 1, server.requests(APPLY).size());
        // These parameters must match the tapped PayPal tile and the two fields typed into the
        // input dialog.
        assertEquals("11", apply.param("item_id"));
        assertEquals("10", apply.param("cash"));
        assertEquals("7", apply.param("type"));
        assertEquals("pay@example.com", apply.param("email"));
        assertEquals("Ana Cruz", apply.param("payee"));
        // A repeated POST would show 200000 gone and a second withdrawal, so this check and the
        // size-one list together prove the coins were deducted once.
        assertEquals(coins - 100000, u.coins());
        List<State.Withdrawal> mine = withdrawals(u);
        assertEquals(1, mine.size());
        assertEquals(11, mine.get(0).itemId);
        Backend.await(() -> String.valueOf(coins - 100000).equals(text(activity, R.id.tv_coin))); // page reloaded

        int ads = server.requests("userwithdraw/get_withdrawal_ad").size();
        click(dialog(activity, "PromptDialog").findViewById(R.id.btn_dialog_prompt_ok));
        // Advances the main looper 600 ms, so work posted with a delay after closing the prompt
        // runs before the ad request is counted.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        Backend.await(() -> server.requests("userwithdraw/get_withdrawal_ad").size() == ads + 1);

        // The history button leads to the records; the withdrawals tab (type 2) lists it.
        click(activity.findViewById(R.id.img_exchange_record));
        // Robolectric does not launch started activities, so the records screen is built from the
        // Intent the history click queued.
        Activity records = Robolectric.buildActivity(WithdrawRecordActivity.class, started(WithdrawRecordActivity.class)).setup().get();
        Backend.await(() -> recycler(records, R.id.rv_record) != null && data(recycler(records, R.id.rv_record)).size() == 1);
        // The records screen must have asked for page 1 of type 2 at least once; other requests to
        // the same path may also be recorded.
        assertTrue(server.requests("me/account_log").stream()
                .anyMatch(r -> "2".equals(r.param("type")) && "1".equals(r.param("page"))));
        assertEquals("Withdraw $10", ((AccountLogBean) data(recycler(records, R.id.rv_record)).get(0)).title);
    }

    /** Rules: an account the format check refuses, the server's 601 for coins spent meanwhile, then the page's own coin check. */
    @Test
    public void mistakesAndRefusalsAreShownAndSendNothingTheyShouldNot() throws Exception {
        StubServer server = Backend.server();
        User u = member("e2-rules");
        credit(u, 200000);
        // Index 2 of the withdraw config's tabs is the Bank tab. Its original style array is kept
        // so the finally block can put it back for later tests.
        JsonObject bank = server.state().cfg("withdraw").getAsJsonArray("tabs").get(2).getAsJsonObject();
        JsonArray style = bank.getAsJsonArray("style");
        // The lock is held because the server reads this shared config while the test edits it.
        synchronized (server.state()) {
            bank.add("style", new JsonArray()); // the plain input dialog, which checks the account format
        }
        try {
            WithdrawActivity activity = openWithdraw();
            int before = server.requests(APPLY).size();
            click(title(activity, "Bank"));
            // The $20 item costs exactly the 200000 just credited, so the page's own coin check
            // passes on this first try.
            pick(activity, 0); // $20, 200000 coins
            submit(activity);
            Dialog input = dialog(activity, "WithdrawInputDialog");
            ((EditText) input.findViewById(R.id.et_account)).setText("not-an-email");
            click(input.findViewById(R.id.tv_dialog_ok));
            assertEquals(activity.getString(R.string.withdraw_input_dialog_account_name_toast_email), ShadowToast.getTextOfLatestToast());
            assertTrue(input.isShowing());
            // The refused format sends no request, and the input dialog stays open so the same
            // dialog can be reused below.
            assertEquals(before, server.requests(APPLY).size());

            // The server balance drops by 150000 while the page still shows the old figure, so the
            // page lets the request through and the server refuses it with 601.
            credit(u, -150000); // spent elsewhere: the page still shows the balance before
            int left = u.coins();
            ((EditText) input.findViewById(R.id.et_account)).setText("ana@example.com");
            click(input.findViewById(R.id.tv_dialog_ok));
            click(dialog(activity, "WithdrawConfirmDialog").findViewById(R.id.tv_ok));
            Backend.await(() -> server.requests(APPLY).size() == before + 1);
            Backend.await(() -> activity.getSupportFragmentManager().findFragmentByTag("PromptDialog") != null);
            assertEquals("Not enough coins", ((TextView) dialog(activity, "PromptDialog").findViewById(R.id.txt_dialog_prompt_content)).getText().toString());
            assertEquals(601, errCode(server.last(APPLY)));
            // A refused withdrawal leaves the balance unchanged and adds no withdrawal record.
            assertEquals(left, u.coins());
            assertTrue(withdrawals(u).isEmpty());
            Backend.await(() -> String.valueOf(left).equals(text(activity, R.id.tv_coin))); // 601 reloads the page
            click(dialog(activity, "PromptDialog").findViewById(R.id.btn_dialog_prompt_ok));

            // After the reload the page holds the lower balance, so its own check refuses the same
            // item. No input dialog opens and no new request is sent.
            click(title(activity, "Bank"));
            pick(activity, 0);
            submit(activity);
            assertEquals(activity.getString(R.string.withdraw_activity_coin_enough),
                    ((TextView) dialog(activity, "PromptDialog").findViewById(R.id.txt_dialog_prompt_content)).getText().toString());
            assertNull(activity.getSupportFragmentManager().findFragmentByTag("WithdrawInputDialog"));
            assertEquals(before + 1, server.requests(APPLY).size());
        } finally {
            synchronized (server.state()) {
                // Restoring the style inside finally keeps the Bank tab's dialog unchanged for
                // every later test, even when an assertion above fails.
                bank.add("style", style);
            }
        }
    }

    /** Me/coin_total day rows → tapping a day opens its type-1 log, paged by 20. */
    @Test
    public void aCoinDayOpensItsPagedLog() throws Exception {
        StubServer server = Backend.server();
        User u = member("e3");
        // Twenty-one credits of 10 are one more than the page size of 20, so the day's log needs a
        // second page. entries also counts the sign-in's own ledger rows.
        for (int i = 0; i < 21; i++) credit(u, 10);
        int entries = u.ledger.size(); // 21 and whatever the sign-in gave
        // The day the server files today's entries under; both the totals row and the day screen's
        // request must carry it.
        String day = server.state().day(u);
        WithdrawActivity activity = openWithdraw();
        click(activity.findViewById(R.id.img_exchange_record));
        Activity records = Robolectric.buildActivity(WithdrawRecordActivity.class, started(WithdrawRecordActivity.class)).setup().get();
        Backend.await(() -> recycler(records, R.id.rv_record_total_coin) != null
                && recycler(records, R.id.rv_record_total_coin).getAdapter().getItemCount() == 1);
        assertNotNull(server.last("me/coin_total"));
        RecyclerView totals = recycler(records, R.id.rv_record_total_coin);
        assertEquals(day, ((CoinRecordBean) data(totals).get(0)).day);

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // past the fast-click guard
        // row() lays out the list first, so the view holder for position 0 exists to be clicked.
        click(row(totals, 0));
        Intent dayIntent = started(UserCoinDayRecordActivity.class);
        assertEquals(day, dayIntent.getStringExtra("day"));
        Activity dayRecords = Robolectric.buildActivity(UserCoinDayRecordActivity.class, dayIntent).setup().get();
        Backend.await(() -> recycler(dayRecords, R.id.rv_record) != null
                && recycler(dayRecords, R.id.rv_record).getAdapter().getItemCount() >= 20);
        Recorded first = server.last("me/account_log");
        assertEquals(day, first.param("day"));
        assertEquals("1", first.param("type"));
        assertEquals("1", first.param("page"));
        BaseQuickAdapter<?, ?> rows =
                (BaseQuickAdapter<?, ?>) recycler(dayRecords, R.id.rv_record).getAdapter();
        assertEquals(20, rows.getData().size());
        // Triggers load-more directly instead of scrolling, and the second page's request is
        // expected to carry page 2.
        rows.getLoadMoreModule().loadMoreToLoading();
        // The day's entries fill the list only after page 2 adds the rows beyond the first 20.
        Backend.await(() -> rows.getData().size() == entries);
        assertEquals("2", server.last("me/account_log").param("page"));
        // The first row is one of the 10-coin test credits, shown with its sign.
        assertEquals("+10", ((AccountLogBean) rows.getData().get(0)).sub);

        // A pull-to-refresh that fails shows the network error page; its retry loads page 1 and ends the refresh.
        SmartRefreshLayout refresh = dayRecords.findViewById(R.id.refreshLayout);
        // The count taken before the failing refresh lets the wait below tell its new request
        // apart from earlier ones.
        int asked = server.requests("me/account_log").size();
        synchronized (server.state()) {
            // With status 2 the server fails the log request, which the refresh below relies on to
            // reach the error page. Status 1 later lets the retry succeed.
            u.status = 2;
        }
        refresh.autoRefresh();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the pull animation, then the listener
        Backend.await(() -> server.requests("me/account_log").size() > asked
                && dayRecords.findViewById(R.id.txt_loading_error_refresh) != null);
        synchronized (server.state()) {
            u.status = 1;
        }
        click(dayRecords.findViewById(R.id.txt_loading_error_refresh));
        // A successful retry shows the refresh layout again with the first 20 rows.
        Backend.await(() -> refresh.isShown() && rows.getData().size() == 20);
        assertEquals("1", server.last("me/account_log").param("page"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // After a further second of looper time, the refresh must have ended rather than still be
        // running.
        assertEquals(RefreshState.None, refresh.getState());
    }

    /** The page's edit button opens the cash-account web page. */
    @Test
    public void editOpensTheCashAccountPage() throws Exception {
        member("e4");
        WithdrawActivity activity = openWithdraw();
        click(activity.findViewById(R.id.img_update_account));
        // The edit button opens WebActivity with this fixed address in its "url" extra.
        assertEquals("https://web.video-portal.example/user/up_cash_account", started(WebActivity.class).getStringExtra("url"));
    }

    // ---- helpers ----

    /** A guest who opens the withdraw page, lands on LoginActivity and signs in with Google there (the server binds the guest). */
    private static User member(String sub) throws Exception {
        // Backend.login gives the guest session this helper starts from; the withdraw page then
        // redirects it to LoginActivity.
        Backend.login();
        Application app = RuntimeEnvironment.getApplication();
        WithdrawActivity.go(app);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started(LoginActivity.class)).setup().get();
        // Nothing is queued after LoginActivity, which shows the withdraw page was not started for
        // the guest.
        assertNull("no withdraw page for guests", shadowOf(app).peekNextStartedActivity());
        // The nanoTime suffix makes each call's subject unique, so every call signs in as a new
        // Google identity even when a name is reused.
        String claims = "{\"sub\":\"" + sub + System.nanoTime() + "\",\"name\":\"Tester\"}";
        // Only the middle part of the token carries the claims, URL-safe Base64 without padding or
        // line breaks.
        String idToken = "h." + Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP) + ".s";
        new ViewModelProvider(login, ViewModelProvider.AndroidViewModelFactory.getInstance(app)).get(LoginViewModel.class).googleLogin(idToken);
        // LoginActivity finishes once the sign-in completes, which marks the point where the token
        // and user are saved.
        Backend.await(login::isFinishing);
        assertFalse(UserInfoHelper.isGuestLogin());
        // Let the profile fetch saveLoginBean started finish before anything else reads the user.
        while (true) {
            // Arrays stand in for locals the anonymous listener can write. When a fetch is already
            // running, loading() reports busy; the loop idles and retries until a call starts its
            // own fetch, then waits for that result.
            boolean[] busy = {false};
            MeInfoBean[] me = {null};
            UserInfoHelper.requestUserInfo(new OnResultListener<MeInfoBean>() {
                @Override public void onSuccess(MeInfoBean data) {
                    me[0] = data;
                }

                @Override public void loading() {
                    busy[0] = true;
                }
            });
            if (!busy[0]) {
                Backend.await(() -> me[0] != null);
                break;
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        // Looks up the server's record for the token the app now holds, which is the Google-bound
        // account.
        return Backend.server().user(UserInfoHelper.getAuthToken());
    }

    /**
     * Takes either sign; a negative amount removes coins. The lock matches the one the server's
     * handlers take on the same state.
     */
    private static void credit(User u, int coins) {
        State st = Backend.server().state();
        synchronized (st) {
            st.credit(u, coins, "test", "Test reward");
        }
    }

    /**
     * The withdrawals list holds every user's withdrawals from every test, so it is filtered by
     * uid.
     */
    private static List<State.Withdrawal> withdrawals(User u) {
        List<State.Withdrawal> out = new ArrayList<>();
        for (State.Withdrawal w : Backend.server().state().withdrawals) if (w.uid == u.uid) out.add(w);
        return out;
    }

    private static int errCode(Recorded r) {
        // Reads errCode from the JSON body the server sent back for that request.
        return com.google.gson.JsonParser.parseString(r.response).getAsJsonObject().get("errCode").getAsInt();
    }

    private static WithdrawActivity openWithdraw() throws Exception {
        WithdrawActivity.go(RuntimeEnvironment.getApplication());
        WithdrawActivity activity = Robolectric.buildActivity(WithdrawActivity.class, started(WithdrawActivity.class)).setup().get();
        // The list is added as the first child of fl_list only after loading, so the wait needs
        // both the RecyclerView and its adapter.
        Backend.await(() -> list(activity) != null && list(activity).getAdapter() != null);
        return activity;
    }

    /** The next started activity of this class (others started before it are skipped). */
    private static Intent started(Class<? extends Activity> type) {
        Application app = RuntimeEnvironment.getApplication();
        // Each intent read here is taken off the queue, including skipped ones, so a later call
        // only sees activities started after this match.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) return i;
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    private static RecyclerView list(WithdrawActivity activity) {
        ViewGroup flList = activity.findViewById(R.id.fl_list);
        // Returns null until the page has added its list, which openWithdraw's wait depends on.
        return flList.getChildCount() == 0 ? null : (RecyclerView) flList.getChildAt(0);
    }

    private static RecyclerView recycler(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static List<?> data(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    private static View title(WithdrawActivity activity, String name) {
        ArrayList<View> found = new ArrayList<>();
        // Searches only inside the tab indicator and returns the first match, or null when no tab
        // shows that name.
        activity.findViewById(R.id.indicator).findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView rv, int position) {
        // Measures the list 1080 wide and at most 1920 tall, then lays it out, so view holders
        // exist for the row positions.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not laid out", holder);
        return holder.itemView;
    }

    private static void pick(WithdrawActivity activity, int position) {
        click(row(list(activity), position));
    }

    private static void submit(WithdrawActivity activity) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // past the fast-click guards
        click(activity.findViewById(R.id.tv_btn_ok));
    }

    private static Dialog dialog(FragmentActivity activity, String tag) {
        // Idles first so pending fragment transactions have committed before the tag lookup.
        ShadowLooper.idleMainLooper();
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag + " not shown", fragment);
        return fragment.getDialog();
    }

    private static void click(View view) {
        // Each click moves the clock one second so the fast-click guards never treat it as a
        // repeat. Idling afterwards runs the work the click posted.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        assertNotNull(view);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
