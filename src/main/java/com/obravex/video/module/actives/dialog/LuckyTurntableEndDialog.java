/*
 * Shows the lucky turntable's end dialog. Its single button dismisses the dialog and then reports
 * ok to the QrDialogListener with the clicked view. buildAndShow skips showing when the activity
 * is null or destroyed.
 */
package com.obravex.video.module.actives.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obravex.video.R;
import com.obravex.video.databinding.DialogLuckyturntableEndBinding;
import com.qr.common.ui.BaseDialogDataBinding;

/**
 * Description: 结束的对话框
 */
public class LuckyTurntableEndDialog extends BaseDialogDataBinding<DialogLuckyturntableEndBinding> {

    public static void buildAndShow(FragmentActivity act, QrDialogListener qrListener) {
        if (act == null || act.isDestroyed()) {
            return;
        }
        LuckyTurntableEndDialog dialog = new LuckyTurntableEndDialog();
        dialog.setOutCancel(false);
        dialog.setOutSide(false);
        dialog.setQrListener(qrListener);
        dialog.show(act.getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    @Override
    protected void initView() {
        super.initView();
        bindingView.txtDialogOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before notifying, so the listener runs while this dialog is already
                // closing.
                dismissAllowingStateLoss();
                if (qrListener != null) {
                    qrListener.ok(LuckyTurntableEndDialog.this, v);
                }
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_luckyturntable_end;
    }
}
