/*
 * Shows a full-screen invite prompt whose only action closes it and opens the invite screen
 * through SlideHelper.
 */
package com.obravex.video.helper.share;

import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.obravex.video.R;
import com.obravex.video.databinding.DialogInviteFriendBinding;
import com.obravex.video.helper.slide.SlideHelper;
import com.qr.common.ui.BaseDialogDataBinding;

public class InviteFriendDialog extends BaseDialogDataBinding<DialogInviteFriendBinding> {

    public static void buildAndShow(FragmentActivity mActivity) {
        if (mActivity == null || mActivity.isDestroyed())
            return;

        InviteFriendDialog dialog = new InviteFriendDialog();
        dialog.setOutCancel(false);
        dialog.setOutSide(false);
        dialog.show(mActivity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart and stretches the window to fill the screen in both width and
        // height.
        mWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void initView() {
        super.initView();

        bindingView.imgGo.setOnClickListener(v -> {
            // Closes first, then navigates with the button's own context rather than a stored
            // activity.
            dismissAllowingStateLoss();
            SlideHelper.toInvite(v.getContext());
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_invite_friend;
    }
}
