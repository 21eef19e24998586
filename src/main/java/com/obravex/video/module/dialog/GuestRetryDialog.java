/*
 * Bottom-anchored prompt with one OK button. buildAndShow creates it with outside-touch and cancel
 * dismissal disabled and shows it, and OK dismisses it and then calls the listener's ok with the
 * dialog and the clicked view.
 */
package com.obravex.video.module.dialog;

import android.view.Gravity;

import androidx.fragment.app.FragmentActivity;

import com.obravex.video.R;
import com.obravex.video.databinding.DialogGuestRetryBinding;
import com.qr.common.ui.BaseDialogDataBinding;

/**
 * Describe: 游客重试提示弹窗
 */
public class GuestRetryDialog extends BaseDialogDataBinding<DialogGuestRetryBinding> {

    public static void buildAndShow(FragmentActivity activity, QrDialogListener qrDialogListener) {
        // Nothing is shown when the activity is null, destroyed or finishing, so no dialog is
        // attached to a host that is going away.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }

        GuestRetryDialog guestRetryDialog = new GuestRetryDialog();
        guestRetryDialog.setQrListener(qrDialogListener);
        guestRetryDialog.setOutSide(false);
        guestRetryDialog.setOutCancel(false);
        guestRetryDialog.show(activity.getSupportFragmentManager(), guestRetryDialog.getClass().getSimpleName());
    }


    @Override
    public void onStart() {
        super.onStart();
        // Gravity and the bottom animation style are applied only when mWindow is set.
        if (null == mWindow) {
            return;
        }
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_guest_retry;
    }

    @Override
    protected void initView() {
        super.initView();
        bindingView.btnOk.setOnClickListener(v->{
            // Dismisses first, allowing state loss so the click still works after the host has
            // saved its state, and then notifies the listener.
            dismissAllowingStateLoss();
            if (qrListener != null){
                qrListener.ok(this, v);
            }
        });
    }
}
