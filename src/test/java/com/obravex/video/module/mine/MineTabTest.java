/*
 * Robolectric tests for the main screen's Mine tab and the invite page it opens, run against the
 * stub backend that Backend.server() starts before the first test. Each test creates an account
 * through UserAccountTest, either a guest or one logged in by phone. It then opens the tab or the
 * invite WebActivity, taps views and checks four kinds of result: the screens started, the
 * requests the stub server recorded, toasts and the clipboard, and the dialogs shown. The helpers
 * share the application's record of started activities. click empties that record before each tap,
 * so nextStarted returns only what the tap itself started. The invite sheet's QR bitmap is decoded
 * with ZXing, so the tests compare the encoded link itself.
 */
package com.obravex.video.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.obravex.video.Backend;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.config.SystemConfigUtils;
import com.obravex.video.helper.messChestNum.MessChestNumManager;
import com.obravex.video.helper.share.ShareInfo;
import com.obravex.video.module.MainActivity;
import com.obravex.video.module.launch.StartActivityTest;
import com.obravex.video.module.mine.inviteCode.InviteCodeActivity;
import com.obravex.video.module.user.LoginActivity;
import com.obravex.video.module.user.UserAccountTest;
import com.obravex.video.utils.QrCodeUtils;
import com.obravex.video.web.AndroidInterface;
import com.obravex.video.web.WebActivity;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;
import stub.server.State;

/** The Mine tab and inviting friends from it. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @BeforeClass
    public static void server() {
        // The tests call Backend.server() again to get the StubServer whose recorded requests and
        // state they inspect.
        Backend.server();
    }

    @After
    public void quiet() throws Exception {
        // JUnit runs this after every test, including failed ones, so the screen and click-guard
        // cleanup always happens before the next test.
        StartActivityTest.close();
        UserAccountTest.resetClickGuard();
    }

    /** My_center's banner (a tap follows the slide's page type), the unread-message dot and copying a member's id. */
    @Test
    public void mineTabShowsBannerAndMessageDotAndCopiesTheId() throws Exception {
        StubServer server = Backend.server();
        UserAccountTest.newGuest();
        UserAccountTest.phoneLogin("5551201", "pw");
        int uid = UserInfoHelper.getUserInfoBean().uid;
        // The report count is taken before the tab opens, so a later increase can only come from
        // the banner tap below.
        int reports = server.requests("tj/slide_active_tj").size();

        View mine = mineTab();
        Banner banner = mine.findViewById(R.id.banner);
        // The banner fills in only after the system/my_center response arrives, so the test waits
        // for two slides instead of checking at once.
        Backend.await(() -> banner.getVisibility() == View.VISIBLE && banner.getRealCount() == 2);
        assertNotNull(server.last("system/my_center"));

        // The expected count comes straight from the stub server's messages for this uid that are
        // not yet seen. A new account already has some, which the next line checks.
        int unread = unread(server);
        assertTrue(unread > 0); // the welcome messages of a new account
        Backend.await(() -> mine.findViewById(R.id.txt_red_hint).getVisibility() == View.VISIBLE);
        // The count shown behind the red dot must equal the unread count the server holds.
        assertEquals(unread, MessChestNumManager.getInstance().getHotDotLiveData().getValue().mess_num);

        // Banner positions start at 1 for the first slide (the guest test uses 1 for it), so 2
        // selects the second slide.
        banner.setCurrentItem(2, false); // the second slide: page_type 14, enter an invite code
        click(bannerPage(banner));
        assertEquals(InviteCodeActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The slide report is sent asynchronously, so the test waits for a new tj/slide_active_tj
        // request rather than reading the last one at once.
        Backend.await(() -> server.requests("tj/slide_active_tj").size() > reports);
        // The report names the tapped slide by its id, 22 for this slide.
        assertEquals("22", server.last("tj/slide_active_tj").param("id"));

        View copy = mine.findViewById(R.id.ll_copy_id);
        assertEquals(View.VISIBLE, copy.getVisibility());
        click(copy);
        // Copying puts the uid, as decimal text, on the clipboard.
        assertEquals(String.valueOf(uid), clipboard());
        assertEquals(mine.getContext().getString(R.string.share_copy_panel), ShadowToast.getTextOfLatestToast());
    }

    /** For a guest: no id to copy; the login-only slide and the task button lead to login, no report is sent. */
    @Test
    public void aGuestIsSentToLogInFromTheTab() throws Exception {
        StubServer server = Backend.server();
        UserAccountTest.newGuest();
        View mine = mineTab();
        Banner banner = mine.findViewById(R.id.banner);
        Backend.await(() -> banner.getRealCount() == 2);
        // A guest has no uid to copy, so the copy row is gone.
        assertEquals(View.GONE, mine.findViewById(R.id.ll_copy_id).getVisibility());
        int reports = server.requests("tj/slide_active_tj").size();

        banner.setCurrentItem(1, false); // the first slide: invite friends, switch_login 1
        // The first slide requires login, so for a guest the tap starts LoginActivity instead of
        // the slide's own page.
        click(bannerPage(banner));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(mine.findViewById(R.id.img_btn_task));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // settle runs before the count is compared, so a report sent late would still show up in
        // it.
        StartActivityTest.settle();
        assertEquals(reports, server.requests("tj/slide_active_tj").size());
    }

    /** Mine "invite" opens the invite page; its bridge shows the share sheet: the link with the uid, its QR code, the system share. */
    @Test
    public void inviteSheetSharesTheLinkWithItsQrCode() throws Exception {
        UserAccountTest.newGuest();
        UserAccountTest.phoneLogin("5551202", "pw");
        int uid = UserInfoHelper.getUserInfoBean().uid;
        // The share entries include the uid only after the config is loaded again once the account
        // exists.
        freshConfig();

        View mine = mineTab();
        click(mine.findViewById(R.id.ll_invite));
        Intent page = nextStarted();
        // The invite row opens the web page at the configured invite_url, passed in the url extra.
        assertEquals(SystemConfigUtils.config.invite_url, page.getStringExtra("url"));
        WebActivity web = StartActivityTest.open(WebActivity.class, page);
        AndroidInterface bridge = bridge(web);

        // The bridge method is called directly, as the page's JavaScript would call it.
        bridge.callInviteDialog(); // what the page's "invite" button calls
        DialogFragment sheet = dialog(web, "InviteDialog");
        ShareInfo first = SystemConfigUtils.getShareArrData().get(0);
        String link = first.share_url;
        assertTrue(link, link.endsWith("r_id=" + uid));
        // The sheet's text is the entry's text, a newline, then its link.
        assertEquals(first.text + "\n" + link, text(sheet, R.id.txt_dialog_invite_content));
        assertEquals(link, decode(sheet));

        // The change button moves to the next share entry, so both the link and the QR code become
        // those of entry 1.
        click(sheet.getDialog().findViewById(R.id.txt_change_btn)); // the next entry
        String second = SystemConfigUtils.getShareArrData().get(1).share_url;
        assertTrue(second, second.endsWith("r_id=" + uid));
        assertEquals(second, decode(sheet));

        click(sheet.getDialog().findViewById(R.id.img_share_phone));
        // The phone share wraps an ACTION_SEND intent in a system chooser. The shared text ends
        // with a space and the current link.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(" " + second));

        // The sheet is opened again so its QR image can be tapped. That tap must show the enlarged
        // QR dialog.
        bridge.callInviteDialog();
        click(dialog(web, "InviteDialog").getDialog().findViewById(R.id.img_qr_code));
        assertNotNull(dialog(web, "InviteQrCodeDialog"));
    }

    /** Mistakes: no share entries opens no sheet; empty content gives no QR code. */
    @Test
    public void noEntriesNoSheetAndNoContentNoQrCode() throws Exception {
        UserAccountTest.newGuest();
        freshConfig();
        // The loaded entries are swapped for an empty list and put back in finally, so a failure
        // here does not leave later tests with no entries.
        List<ShareInfo> entries = SystemConfigUtils.config.shareDataArr;
        SystemConfigUtils.config.shareDataArr = new ArrayList<>();
        try {
            WebActivity web = StartActivityTest.open(WebActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", SystemConfigUtils.config.invite_url));
            bridge(web).callInviteDialog();
            // Running pending main-thread work means a dialog that was going to be shown would
            // already be attached, so a null lookup is a real absence.
            ShadowLooper.idleMainLooper();
            assertNull(web.getSupportFragmentManager().findFragmentByTag("InviteDialog"));
        } finally {
            SystemConfigUtils.config.shareDataArr = entries;
        }
        // Empty content gives a null bitmap instead of a QR code.
        assertNull(QrCodeUtils.createQRCode("", 200, 200));
    }

    // ---- helpers ----

    /** Opens the main screen on the Mine tab and returns the tab's view. */
    private static View mineTab() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = StartActivityTest.open(MainActivity.class, new Intent(app, MainActivity.class));
        // Tapping the "my" radio button switches the main screen to the Mine tab. Idling the
        // looper then commits the fragment transaction.
        main.findViewById(R.id.rad_my).performClick();
        ShadowLooper.idleMainLooper();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return f.getView();
        }
        // Failing here when no MineFragment is attached gives a clearer message than a later
        // NullPointerException.
        throw new AssertionError("no Mine tab");
    }

    /** The server's config as the start screen loads it (the share entries carry the uid once added). */
    private static void freshConfig() throws InterruptedException {
        // The old config is compared by reference, so the wait ends only when request() has stored
        // a new config object.
        Object before = SystemConfigUtils.config;
        SystemConfigUtils.request();
        Backend.await(() -> SystemConfigUtils.config != before);
    }

    private static int unread(StubServer server) {
        int uid = UserInfoHelper.getUserInfoBean().uid;
        int n = 0;
        // The stub server's state is read under its own lock, the same lock the tests take when
        // they change it.
        synchronized (server.state()) {
            for (State.Msg m : server.state().messages) if (m.uid == uid && m.hasSee == 0) n++;
        }
        return n;
    }

    /** The page the banner shows now. */
    private static View bannerPage(Banner banner) {
        ShadowLooper.idleMainLooper();
        // A ViewPager2's first child is the RecyclerView that holds its pages. The holder at the
        // banner's current item is the page on screen.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(banner.getCurrentItem());
        // After idling, the holder is null only if that page was never laid out.
        assertNotNull("banner page not laid out", holder);
        return holder.itemView;
    }

    /** The JS bridge the invite page gets. */
    private static AndroidInterface bridge(WebActivity web) {
        WebView view = find(web.getWindow().getDecorView(), WebView.class);
        assertNotNull(view);
        // The Robolectric shadow returns the object the activity registered under
        // AndroidInterface.JS_NAME, which is the same object the page's script would call.
        return (AndroidInterface) shadowOf(view).getJavascriptInterface(AndroidInterface.JS_NAME);
    }

    /**
     * This is a depth-first search that returns the first view of the given type in pre-order,
     * starting with v itself, or null if there is none.
     */
    private static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Reads the sheet's QR code back with ZXing. */
    private static String decode(DialogFragment sheet) throws Exception {
        ImageView qr = sheet.getDialog().findViewById(R.id.img_qr_code);
        Bitmap bmp = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        int[] px = new int[bmp.getWidth() * bmp.getHeight()];
        bmp.getPixels(px, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        // Every pixel must be exactly QrCodeUtils.BLACK or WHITE, so the image has no scaling blur
        // or other colours.
        for (int p : px) assertTrue(p == QrCodeUtils.BLACK || p == QrCodeUtils.WHITE);
        // ZXing binarizes the pixels and decodes them. If no QR code is found it throws, which
        // fails the test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bmp.getWidth(), bmp.getHeight(), px)))).getText();
    }

    private static DialogFragment dialog(FragmentActivity activity, String tag) {
        // The looper is idled first so a dialog shown asynchronously is attached before the lookup
        // by tag.
        ShadowLooper.idleMainLooper();
        DialogFragment d = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag + " not shown", d);
        return d;
    }

    private static String text(DialogFragment d, int id) {
        return ((TextView) d.getDialog().findViewById(id)).getText().toString();
    }

    private static Intent nextStarted() {
        // This takes the oldest intent from Robolectric's record of started activities and removes
        // it, so each call returns the next one.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", i);
        return i;
    }

    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the first item of the primary clip is read, as text.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** Taps {@code v} past the fast-click guard; screens started before the tap are dropped from the record. */
    private static void click(View v) {
        assertNotNull(v);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        UserAccountTest.pastClickGuard();
        v.performClick();
        // The looper is idled so the click's posted work, such as started activities and dialogs,
        // finishes before the caller checks it.
        ShadowLooper.idleMainLooper();
    }
}
