/*
 * Robolectric tests for entering a friend's invite code on InviteCodeActivity, run against the
 * stub backend. Each test creates accounts with UserAccountTest and uses the uid of an earlier
 * account as the code. It types the code and taps the button through commit, then checks the
 * user/invite_code request, the stub user's coins and fields, toasts and the reward dialog. One
 * accepted code gives a 500-coin reward. After that a new screen shows the code locked and hides
 * the button, and the server refuses any second code. A guest, an empty field and one's own code
 * are each shown to fail without a reward.
 */
package com.obravex.video.module.mine.inviteCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.obravex.video.Backend;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.module.user.LoginActivity;
import com.obravex.video.module.user.UserAccountTest;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;
import stub.server.User;

/** Entering a friend's invite code: one reward, then the field is locked; the mistakes are caught or refused. */
@RunWith(RobolectricTestRunner.class)
public class InviteCodeActivityTest {

    @BeforeClass
    public static void server() {
        Backend.server();
    }

    @After
    public void clickGuard() throws ReflectiveOperationException {
        // Resetting the click guard keeps one test's last tap from blocking the first tap of the
        // next.
        UserAccountTest.resetClickGuard();
    }

    @Test
    public void anOlderFriendsCodeRewardsOnce() throws Exception {
        StubServer server = Backend.server();
        UserAccountTest.newGuest();
        // The friend is an earlier guest. A second guest is then created and logged in by phone,
        // and that account enters the friend's uid as its code.
        int friend = UserInfoHelper.getUserInfoBean().uid;
        UserAccountTest.newGuest();
        UserAccountTest.phoneLogin("5550404", "pw");
        User me = server.user(UserInfoHelper.getAuthToken());
        int coins = me.coins();

        InviteCodeActivity screen = Robolectric.buildActivity(InviteCodeActivity.class).setup().get();
        EditText field = screen.findViewById(R.id.et_invite_code);
        assertTrue(field.isEnabled());
        // The field is still enabled, since this account has entered no code yet.
        commit(screen, String.valueOf(friend));
        Backend.await(() -> rewardDialog(screen) != null);

        assertEquals(String.valueOf(friend), server.last("user/invite_code").param("code"));
        TextView reward = rewardDialog(screen).getDialog().findViewById(R.id.tv_reward_coin);
        assertEquals("500", reward.getText().toString());
        // The reward is 500 coins, shown in the dialog and added to the stub user's balance. The
        // user's rId becomes the friend's uid.
        assertEquals(coins + 500, me.coins());
        assertEquals(friend, me.rId);
        // After the reward the app refreshes me/info, and the test waits until is_invite_code is 1
        // locally.
        Backend.await(() -> UserInfoHelper.getUserInfoBean().is_invite_code == 1); // me/info refreshed

        InviteCodeActivity again = Robolectric.buildActivity(InviteCodeActivity.class).setup().get();
        EditText locked = again.findViewById(R.id.et_invite_code);
        // A new screen built after the refresh shows the entered code in a disabled field and
        // hides the button.
        assertFalse(locked.isEnabled());
        assertEquals(String.valueOf(friend), locked.getText().toString());
        assertEquals(View.GONE, again.findViewById(R.id.txt_invite_btn).getVisibility());
    }

    @Test
    public void mistakesAreCaughtByTheAppOrRefusedByTheServer() throws Exception {
        StubServer server = Backend.server();
        UserAccountTest.newGuest();
        int friend = UserInfoHelper.getUserInfoBean().uid;
        // The request count taken here shows that the guest and empty cases send nothing.
        int sent = server.requests("user/invite_code").size();

        // A guest is sent to log in, nothing is sent.
        InviteCodeActivity guest = Robolectric.buildActivity(InviteCodeActivity.class).setup().get();
        commit(guest, "123");
        Intent next = shadowOf(guest).getNextStartedActivity();
        // The guest case is caught in the app, which starts LoginActivity without any request.
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(sent, server.requests("user/invite_code").size());

        UserAccountTest.newGuest();
        UserAccountTest.phoneLogin("5550505", "pw");
        int own = UserInfoHelper.getUserInfoBean().uid;
        User me = server.user(UserInfoHelper.getAuthToken());
        InviteCodeActivity screen = Robolectric.buildActivity(InviteCodeActivity.class).setup().get();

        // Empty: the hint as a toast, nothing is sent.
        commit(screen, "  ");
        assertEquals(screen.getString(R.string.invite_code_input_hint), ShadowToast.getTextOfLatestToast());
        assertEquals(sent, server.requests("user/invite_code").size());

        // One's own code: refused, no reward.
        commit(screen, String.valueOf(own));
        Backend.await(() -> "You cannot enter your own invite code".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNull(rewardDialog(screen));
        // The refused own code leaves the stub user's isInviteCode at 0.
        assertEquals(0, me.isInviteCode);

        // A second code after a rewarded one: refused by the server (the screen hides its button by then).
        commit(screen, String.valueOf(friend));
        Backend.await(() -> rewardDialog(screen) != null);
        int coins = me.coins();
        InviteCodeActivity again = Robolectric.buildActivity(InviteCodeActivity.class).setup().get();
        // The new screen hides its button, so the view model's doCommit is called directly to send
        // a second code anyway.
        new ViewModelProvider(again).get(InviteCodeViewModel.class).doCommit(String.valueOf(friend));
        Backend.await(() -> "You have already entered an invite code".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The server refuses with status 0 and the coin balance stays the same.
        assertEquals(0, server.last("user/invite_code").status);
        assertEquals(coins, me.coins());
        assertNull(rewardDialog(again));
    }

    /**
     * Types the code, passes the click guard, taps the invite button and idles the looper so the
     * resulting toast, dialog or started screen is in place when it returns.
     */
    private static void commit(InviteCodeActivity screen, String code) {
        ((EditText) screen.findViewById(R.id.et_invite_code)).setText(code);
        UserAccountTest.pastClickGuard();
        screen.findViewById(R.id.txt_invite_btn).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static DialogFragment rewardDialog(InviteCodeActivity screen) {
        // Returns null while the reward dialog is not attached, which the tests use both to wait
        // for it and to assert it never appeared.
        return (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("CommonReward2Dialog");
    }
}
