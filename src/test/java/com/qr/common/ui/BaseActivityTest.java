/*
 * Both tests drive real screens under Robolectric. The first opens a message's detail screen only
 * as far as create(), checks the loading state, then runs the rest of the lifecycle and waits
 * until the content replaces it. The second shows PromptDialog twice on the about screen and taps
 * OK, then Cancel, through the click helper.
 */
package com.qr.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.obravex.video.Backend;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.module.mine.message.MessageDetailActivity;
import com.obravex.video.module.mine.settings.AboutUsActivity;
import com.qr.common.widget.PromptDialog;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import stub.server.State;
import stub.server.StubServer;

/** The base screen's page states follow its ViewModel's events; the prompt dialog's buttons reach their listeners. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @BeforeClass
    public static void server() {
        Backend.server();
    }

    @Test
    public void loadingGivesWayToTheContentWhenTheMessageArrives() throws Exception {
        StubServer server = Backend.server();
        Backend.login();
        // Keeps the last message whose uid equals the logged-in user's. If none matches, message
        // stays null and building the intent below throws a NullPointerException.
        State.Msg message = null;
        for (State.Msg m : server.state().messages) {
            if (m.uid == UserInfoHelper.getUserInfoBean().uid) message = m;
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageDetailActivity.class)
                .putExtra("id", message.id);
        ActivityController<MessageDetailActivity> controller =
                Robolectric.buildActivity(MessageDetailActivity.class, intent).create();
        MessageDetailActivity activity = controller.get();
        ArrayList<View> progress = new ArrayList<>();
        // Matches views whose content description contains the loading string, ignoring case. The
        // first match's parent is taken as the loading container, and an empty list makes get(0)
        // throw.
        activity.getWindow().getDecorView().findViewsWithText(progress, activity.getString(R.string.common_loading),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        View loading = (View) progress.get(0).getParent();
        TextView text = activity.findViewById(R.id.txt_message_content);
        View content = (View) text.getParent();
        // Only create() has run, so the screen must start in its loading state with the content
        // hidden.
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertEquals(View.GONE, content.getVisibility());

        controller.start().postCreate(null).resume().visible(); // page events reach a started screen
        Backend.await(() -> content.getVisibility() == View.VISIBLE);
        // This is checked after the content turned visible: by then the loading view must be gone
        // and the text must be the message's content.
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(message.content, text.getText().toString());
    }

    @Test
    public void promptDialogButtonsReachTheirListeners() {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        StringBuilder clicks = new StringBuilder();
        View.OnClickListener ok = v -> clicks.append("ok ");
        View.OnClickListener cancel = v -> clicks.append("cancel ");

        PromptDialog.buildAndShow(activity, "Title", "Message", ok, cancel);
        click(activity, R.id.btn_dialog_prompt_ok);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // past the fast-click guard
        // The expected "ok cancel " needs both taps to count, so the second dialog is shown only
        // after the clock has moved on.
        PromptDialog.buildAndShow(activity, "Title", "Message", ok, cancel);
        click(activity, R.id.btn_dialog_prompt_cancel);

        assertEquals("ok cancel ", clicks.toString());
        // Each tap closed its dialog, so no fragment tagged PromptDialog is left.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("PromptDialog"));
    }

    private static void click(AboutUsActivity activity, int button) {
        // Idling first lets the pending show be committed, so the tagged fragment and its dialog
        // exist. Idling afterwards runs whatever the tap posted before the next lookup or
        // assertion.
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("PromptDialog");
        dialog.getDialog().findViewById(button).performClick();
        ShadowLooper.idleMainLooper();
    }
}
