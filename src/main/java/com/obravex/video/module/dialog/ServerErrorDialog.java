/*
 * Error dialog shown over the current top activity, but only for the error code CODE_SERVER_ERROR.
 * Its OK button is hidden when the top activity is MainActivity; otherwise OK dismisses the dialog
 * and finishes that activity.
 */
package com.obravex.video.module.dialog;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obravex.video.R;
import com.obravex.video.databinding.DialogServerErrorBinding;
import com.obravex.video.module.MainActivity;
import com.qr.common.ui.BaseDialogDataBinding;
import com.qr.common.util.ActivityManager;

/**
 * 服务器错误提示
 */

public class ServerErrorDialog extends BaseDialogDataBinding<DialogServerErrorBinding> {

    public static final int CODE_SERVER_ERROR = -10000;

    public static void show(int errorCode) {
        // Any other code returns at once; loadData passes every error code here, and only
        // CODE_SERVER_ERROR leads to a dialog.
        if (CODE_SERVER_ERROR != errorCode) return;
        FragmentActivity topActivity = ActivityManager.getActivityManager().getTopActivity();
        if (topActivity == null) {
            return;
        }
        ServerErrorDialog errorDialog = new ServerErrorDialog();
        // Only outside touches are disabled here; setOutCancel is not called, unlike the other
        // dialogs.
        errorDialog.setOutSide(false);
        errorDialog.show(topActivity.getSupportFragmentManager(), errorDialog.getClass().getSimpleName());
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_server_error;
    }

    @Override
    protected void initView() {
        super.initView();
        // The top activity is looked up again when the view is built, and this is the activity the
        // OK button finishes.
        Activity topActivity = ActivityManager.getActivityManager().getTopActivity();
        if (topActivity instanceof MainActivity) {
            bindingView.txtDialogOk.setVisibility(View.GONE);
        } else {
            bindingView.txtDialogOk.setVisibility(View.VISIBLE);
        }
        bindingView.txtDialogOk.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            // finish is skipped if the activity is already finishing.
            if (topActivity.isFinishing()) return;
            topActivity.finish();
        });
    }
}
