/*
 * Robolectric tests that show reward, notice, input, server-error and web-bridge dialogs, mostly
 * on an AboutUsActivity host opened through StartActivityTest.open. They check texts, countdown
 * locks, callbacks and what the server records. Countdowns are passed by idling the main looper
 * for a set time rather than waiting in real time. Dialogs are found by fragment tag through
 * dialog(), which idles first so a pending show has committed. The click guard's static timestamp
 * is reset before each test, and StartActivityTest.close() ends screens after.
 */
package com.obravex.video.module.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.obravex.video.Backend;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.config.SystemConfigUtils;
import com.obravex.video.module.launch.StartActivityTest;
import com.obravex.video.module.mine.settings.AboutUsActivity;
import com.obravex.video.helper.goldBox.ChestRewardDialog;
import com.obravex.video.module.wallet.dialog.CommonReward2Dialog;
import com.obravex.video.module.wallet.dialog.CommonRewardDialog;
import com.obravex.video.module.wallet.entity.TaskRequestManager;
import com.obravex.video.module.actives.dialog.ActivesRewardDialogHelper;
import com.google.gson.JsonObject;
import stub.server.StubServer;
import com.obravex.video.module.wallet.sign.SignGiftDialog;
import com.obravex.video.module.wallet.entity.RewardBean;
import com.obravex.video.web.AndroidInterface;
import com.obravex.video.web.WebActivity;
import com.qr.common.ad.util.AdPoolUtil;
import com.qr.common.ui.BaseDialogDataBinding;
import com.qr.common.util.OnClickUtils;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** Reward dialogs, notice/input/server-error dialogs, and the share and invite sheets a web page opens. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * Robolectric's application for the current test, used for Intents, strings, clipboard and
     * started-activity lookups.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() {
        Backend.server();
    }

    @Before
    public void resetFastClickGuard() throws Exception {
        // Private static field, so it is made accessible and written with a null receiver; -500
        // replaces any click time an earlier test left.
        Field last = OnClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -500);
    }

    @After
    public void quiet() throws InterruptedException {
        // Closes the screens this test opened.
        StartActivityTest.close();
    }

    /** The reward dialog locks close and double for 3 s, shows the ×N badge, and asks for the double once. */
    @Test
    public void rewardDialogUnlocksAfterThreeSeconds() throws Exception {
        Backend.login();
        AboutUsActivity host = StartActivityTest.open(AboutUsActivity.class, new Intent(app, AboutUsActivity.class));
        RewardBean bean = new RewardBean();
        bean.reward_type = "coin";
        bean.reward_coin = "5";
        // reward_product 2 is what the badge shows as "x2".
        bean.reward_product = 2;
        // A one-element array lets the lambda count double clicks.
        int[] doubles = {0};
        CommonRewardDialog.build("k", bean, false).setOnDoubleRewardClickListener(() -> doubles[0]++)
                .show(host.getSupportFragmentManager(), "Reward");
        DialogFragment d = dialog(host, "Reward");
        View close = d.getDialog().findViewById(R.id.img_dialog_close);
        View ok = d.getDialog().findViewById(R.id.layout_dialog_ok_area);
        assertEquals("5", text(d, R.id.txt_reward_coin));
        assertEquals("x2", text(d, R.id.txt_double_icon));
        assertEquals(View.GONE, close.getVisibility());
        // Within the first 3 s the click neither reaches the listener nor dismisses the dialog.
        ok.performClick(); // locked: nothing happens
        assertEquals(0, doubles[0]);
        assertNotNull(host.getSupportFragmentManager().findFragmentByTag("Reward"));

        // Three seconds of looper time ends the lock.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, close.getVisibility());
        ok.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, doubles[0]);
        // After unlocking, one click calls the double listener once and dismisses the dialog.
        assertNull(host.getSupportFragmentManager().findFragmentByTag("Reward"));
    }

    /** The plain reward, sign gift and chest dialogs show their reward; the gift needs coins; the chest closes itself after 2 s. */
    @Test
    public void otherRewardDialogsShowAndClose() throws Exception {
        AboutUsActivity host = StartActivityTest.open(AboutUsActivity.class, new Intent(app, AboutUsActivity.class));
        CommonReward2Dialog.build("77").show(host.getSupportFragmentManager(), "Reward2");
        // The amount is searched for in every text view of the dialog window, not in one fixed
        // view.
        assertTrue(texts(dialog(host, "Reward2").getDialog().getWindow().getDecorView()).stream().anyMatch(t -> t.contains("77")));

        // An empty coin amount shows no dialog at all.
        SignGiftDialog.buildAndShow(host, "Day 7 gift", ""); // no coins: nothing to show
        ShadowLooper.idleMainLooper();
        assertNull(host.getSupportFragmentManager().findFragmentByTag("SignGiftDialog"));
        SignGiftDialog.buildAndShow(host, "Day 7 gift", "30");
        DialogFragment gift = dialog(host, "SignGiftDialog");
        assertEquals("Day 7 gift", text(gift, R.id.txt_reward_hint));
        gift.getDialog().findViewById(R.id.txt_dialog_ok).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(host.getSupportFragmentManager().findFragmentByTag("SignGiftDialog"));

        int[] closed = {0};
        ChestRewardDialog.buildAndShow(host, d -> closed[0]++);
        dialog(host, "ChestRewardDialog");
        // Two seconds of looper time make the chest dialog close on its own and call the callback
        // once.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(1, closed[0]);
        assertNull(host.getSupportFragmentManager().findFragmentByTag("ChestRewardDialog"));
    }

    /** A task claim that pays coupons shows the coupon dialog (coins, coupons, xN, balance hint); after 3 s its double plays a video and asks task/reward_product. */
    @Test
    public void couponRewardFromATaskClaim() throws Exception {
        StubServer server = Backend.server();
        Backend.login();
        // The server's task config is changed under its state lock, so the "push" task also pays 3
        // coupons.
        synchronized (server.state()) {
            for (com.google.gson.JsonElement t : server.state().cfg("tasks").getAsJsonArray("tasks")) {
                JsonObject task = t.getAsJsonObject();
                if (task.get("task_id").getAsString().equals("push")) task.addProperty("reward_coupon", 3);
            }
        }
        AdPoolUtil.requestAdPool(); // the ad pools the app loads at start (the double plays a rewarded video)
        Backend.await(() -> !AdPoolUtil.AD_POOLS.isEmpty());
        AboutUsActivity host = StartActivityTest.open(AboutUsActivity.class, new Intent(app, AboutUsActivity.class));
        // Coupon balance before the claim, to check it rises by exactly 3 and only once.
        int coupons = UserInfoHelper.getUserInfoBean().cash_coupon_balance;
        TaskRequestManager.requestReward(host, "push", info -> { // as the earn tab's default task claim does
            // A null answer shows nothing; otherwise the dialog type follows the claim and its
            // double flag.
            if (info != null) TaskRequestManager.showCommonRewardDialog(host, info, info.isDouble());
        });
        Backend.await(() -> host.getSupportFragmentManager().findFragmentByTag("CommonRewardCouponDialog") != null);
        DialogFragment d = dialog(host, "CommonRewardCouponDialog");
        assertEquals("+50", text(d, R.id.txt_reward_coin));
        assertEquals("+3", text(d, R.id.txt_reward_coupon));
        assertEquals("x2", text(d, R.id.txt_double_icon));
        // The balance has already grown by the 3 coupons when the dialog is shown.
        assertEquals(coupons + 3, UserInfoHelper.getUserInfoBean().cash_coupon_balance);
        String hint = text(d, R.id.txt_reward_hint);
        // The hint includes the user's current coin balance.
        assertTrue(hint, hint.contains(UserInfoHelper.getUserInfoBean().coin));
        View close = d.getDialog().findViewById(R.id.img_close);
        // The close button stays hidden while the countdown reads 3s.
        assertEquals("3s", text(d, R.id.tv_time));
        assertEquals(View.GONE, close.getVisibility());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, close.getVisibility());

        // Baseline for double requests.
        int products = server.requests("task/reward_product").size();
        d.getDialog().findViewById(R.id.rl_ok).performClick();
        // Lets the rewarded video and its request finish.
        StartActivityTest.settle();
        assertEquals(products + 1, server.requests("task/reward_product").size());
        assertEquals("push", server.last("task/reward_product").param("task_id"));
        assertNull(host.getSupportFragmentManager().findFragmentByTag("CommonRewardCouponDialog"));
        // The coupon dialog is replaced by a plain reward dialog for the extra coins.
        assertEquals("50", text(dialog(host, "CommonRewardDialog"), R.id.txt_reward_coin)); // the extra, no coupons
        assertEquals(coupons + 3, UserInfoHelper.getUserInfoBean().cash_coupon_balance); // the coupons are not added twice
    }

    /** The turntable's reward dialog shows the won coins trimmed, its Continue button waits 3 s, then closes it for the page. */
    @Test
    public void turntableRewardDialogWaitsThenContinues() throws Exception {
        AboutUsActivity host = StartActivityTest.open(AboutUsActivity.class, new Intent(app, AboutUsActivity.class));
        int[] closed = {0};
        ActivesRewardDialogHelper.buildAndShowLuckyTurntableDialog(host, "12.50", x -> closed[0]++);
        DialogFragment d = dialog(host, "ActivesRewardDialog");
        // "12.50" is shown as "12.5": the trailing zero is dropped.
        assertEquals("12.5", text(d, R.id.txt_reward_coin));
        assertEquals(app.getString(R.string.lucky_turntable_continue_btn), text(d, R.id.txt_dialog_ok));
        View ok = d.getDialog().findViewById(R.id.container_ok_btn_area);
        // A click during the countdown is ignored.
        ok.performClick(); // still counting down
        ShadowLooper.idleMainLooper();
        assertEquals(0, closed[0]);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, d.getDialog().findViewById(R.id.img_dialog_close).getVisibility());
        ok.performClick();
        ShadowLooper.idleMainLooper();
        // After the wait, the button closes the dialog and the page's callback runs once.
        assertEquals(1, closed[0]);
        assertNull(host.getSupportFragmentManager().findFragmentByTag("ActivesRewardDialog"));
    }

    /** Notice OK reaches its listener; input returns the trimmed text (empty too); server error only for -10000, its OK closes the screen. */
    @Test
    public void noticeInputAndServerErrorDialogs() throws Exception {
        AboutUsActivity host = StartActivityTest.open(AboutUsActivity.class, new Intent(app, AboutUsActivity.class));
        int[] oks = {0};
        NoticeDialog.buildAndShow(host, "Title", "Body", v -> oks[0]++);
        DialogFragment notice = dialog(host, "NoticeDialog");
        // The body text is found among the dialog's text views.
        assertTrue(texts(notice.getDialog().getWindow().getDecorView()).contains("Body"));
        notice.getDialog().findViewById(R.id.txt_dialog_ok).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, oks[0]);

        List<String> results = new ArrayList<>();
        // Collects each result the input dialog returns, in order.
        BaseDialogDataBinding.QrDialogListener<String> listener = new BaseDialogDataBinding.QrDialogListener<String>() {
            @Override
            public void result(String s) {
                results.add(s);
            }
        };
        // Two rounds: a name with spaces around it, then spaces only.
        for (String typed : new String[]{"  Ana  ", "   "}) {
            // Keeps the rounds' clicks a second apart.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            InputDialog.buildAndShow(host, "old", listener);
            DialogFragment input = dialog(host, "InputDialog");
            EditText field = input.getDialog().findViewById(R.id.content);
            // Each dialog opens prefilled with the given text.
            assertEquals("old", field.getText().toString());
            field.setText(typed);
            input.getDialog().findViewById(R.id.btn_ok).performClick();
            ShadowLooper.idleMainLooper();
        }
        // Both results are trimmed; the all-spaces input still returns, as an empty string.
        assertEquals(List.of("Ana", ""), results);

        // Only CODE_SERVER_ERROR shows this dialog; -1 shows none.
        ServerErrorDialog.show(-1); // any other code: no dialog
        ShadowLooper.idleMainLooper();
        assertNull(host.getSupportFragmentManager().findFragmentByTag("ServerErrorDialog"));
        ServerErrorDialog.show(ServerErrorDialog.CODE_SERVER_ERROR);
        DialogFragment error = dialog(host, "ServerErrorDialog");
        View ok = error.getDialog().findViewById(R.id.txt_dialog_ok);
        assertEquals(View.VISIBLE, ok.getVisibility());
        ok.performClick();
        // The OK button finishes the current screen, here the host.
        assertTrue(host.isFinishing());
    }

    /** A page's share sheet copies the link; the invite sheet shows the user's link with its QR code, cycles entries, and opens the large QR; so does the help sheet with the page's link. */
    @Test
    public void shareAndInviteSheetsFromAWebPage() throws Exception {
        Backend.login();
        // Clears the cached config and requests it again, waiting until the server's answer is
        // stored.
        SystemConfigUtils.config = null;
        SystemConfigUtils.request();
        Backend.await(() -> SystemConfigUtils.config != null);
        WebActivity.go(app, Backend.server().baseUrl() + "web/invite.html");
        // WebActivity.go starts the page through the application, so the started Intent is taken
        // from its queue.
        WebActivity web = StartActivityTest.open(WebActivity.class, shadowOf(app).getNextStartedActivity());
        WebView view = (WebView) ((ViewGroup) web.findViewById(R.id.ll_web_parent)).getChildAt(0);
        // The JavaScript bridge is fetched from the WebView's registered interfaces, so page calls
        // are made directly from Java.
        AndroidInterface bridge = (AndroidInterface) shadowOf(view).getJavascriptInterface(AndroidInterface.JS_NAME);

        bridge.callShare("https://a.example/x");
        ShadowLooper.idleMainLooper();
        dialog(web, "ShareDialog").getDialog().findViewById(R.id.tv_copy).performClick();
        ShadowLooper.idleMainLooper();
        // Copy puts the shared link on the clipboard and toasts.
        assertEquals("https://a.example/x", app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app.getString(R.string.share_copy_panel), ShadowToast.getTextOfLatestToast());
        // An empty share_url still opens the sheet, but choosing a target only toasts.
        bridge.callShareObject("{\"share_url\":\"\"}"); // nothing to share: the sheet's choice only toasts
        ShadowLooper.idleMainLooper();
        dialog(web, "ShareDialog").getDialog().findViewById(R.id.tv_other).performClick();
        assertEquals(app.getString(R.string.share_content_empty_toast), ShadowToast.getTextOfLatestToast());

        String uid = String.valueOf(UserInfoHelper.getUserInfoBean().uid);
        bridge.callInviteDialog();
        ShadowLooper.idleMainLooper();
        DialogFragment invite = dialog(web, "InviteDialog");
        String first = text(invite, R.id.txt_dialog_invite_content);
        // The invite text ends with the user's id as r_id.
        assertTrue(first, first.endsWith("r_id=" + uid));
        ImageView qr = invite.getDialog().findViewById(R.id.img_qr_code);
        // The QR code is drawn as a bitmap.
        assertTrue(qr.getDrawable() instanceof BitmapDrawable);
        // Changing entries gives different text that still carries the same r_id.
        invite.getDialog().findViewById(R.id.txt_change_btn).performClick();
        String second = text(invite, R.id.txt_dialog_invite_content);
        assertFalse(second.equals(first));
        assertTrue(second, second.endsWith("r_id=" + uid));
        // Tapping the QR opens the large QR dialog and closes the invite sheet.
        qr.performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(dialog(web, "InviteQrCodeDialog"));
        assertNull(web.getSupportFragmentManager().findFragmentByTag("InviteDialog"));

        // the page's help sheet shows its text and link; copy keeps it open, the QR opens the large QR
        DialogFragment bigQr = dialog(web, "InviteQrCodeDialog");
        // The help sheet's text is the page's text and link joined by a newline.
        bridge.callHelpDialog("{\"text\":\"Help me spin\",\"share_url\":\"https://a.example/h\"}");
        DialogFragment help = dialog(web, "InviteHelpDialog");
        assertEquals("Help me spin\nhttps://a.example/h", text(help, R.id.txt_dialog_invite_content));
        help.getDialog().findViewById(R.id.txt_copy_btn).performClick();
        // Copy puts only the link on the clipboard.
        assertEquals("https://a.example/h", app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        help.getDialog().findViewById(R.id.img_qr_code).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(web.getSupportFragmentManager().findFragmentByTag("InviteHelpDialog"));
        // A new large QR dialog replaces the earlier one, and the help sheet is closed.
        assertNotSame(bigQr, dialog(web, "InviteQrCodeDialog"));
    }

    private static DialogFragment dialog(FragmentActivity activity, String tag) {
        // Idles so a pending show commits, then fails the test if no fragment has the tag.
        ShadowLooper.idleMainLooper();
        DialogFragment d = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag + " not shown", d);
        return d;
    }

    private static String text(DialogFragment d, int id) {
        return ((TextView) d.getDialog().findViewById(id)).getText().toString();
    }

    private static List<String> texts(View v) {
        // Depth first: collects the text of every TextView, including subclasses, under the given
        // view.
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
