/*
 * Shows a two-button modal dialog with no data of its own, used from the lucky turntable.
 * buildAndShow attaches the listener and shows a new instance. initView wires both buttons so that
 * each one dismisses the dialog first and then reports to the listener.
 */
package com.obravex.video.module.actives.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obravex.video.R;
import com.obravex.video.databinding.DialogLuckyTurntableInvalidBinding;
import com.qr.common.ui.BaseDialogDataBinding;

public class LuckyTurntableInvalidDialog extends BaseDialogDataBinding<DialogLuckyTurntableInvalidBinding> {

    public static void buildAndShow(FragmentActivity activity, QrDialogListener qrDialogListener) {
        // Nothing is shown and no callback runs when the activity is missing or destroyed.
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        LuckyTurntableInvalidDialog dialog = new LuckyTurntableInvalidDialog();
        dialog.setQrListener(qrDialogListener);
        dialog.setOutCancel(false);
        dialog.setOutSide(false);
        dialog.setDimAmount(0.85f);
        dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_lucky_turntable_invalid;
    }

    @Override
    protected void initView() {
        super.initView();

        bindingView.txtReceiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The receive button maps to ok and the other button below maps to other, so
                // callers branch on which callback arrives.
                dismissAllowingStateLoss();
                if (qrListener != null) {
                    qrListener.ok(LuckyTurntableInvalidDialog.this, v);
                }
            }
        });

        bindingView.txtNotReceiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                if (qrListener != null) {
                    qrListener.other(LuckyTurntableInvalidDialog.this, v);
                }
            }
        });
    }
}
