/*
 * Non-cancellable dialog shown when the user leaves a task page before the task is done. It shows
 * a progress bar built from progress and max, plus the coin reward, and reports which of its three
 * buttons was tapped to a QrDialogListener. The chained setters store the values before show(),
 * and initView() reads them only when it builds the view.
 */
package com.obravex.video.module.interaction;

import androidx.appcompat.app.AppCompatActivity;

import com.obravex.video.R;
import com.obravex.video.databinding.InteractionDialogNoFinishBinding;
import com.qr.common.ui.BaseDialogDataBinding;

public class InteractionNoFinishDialog extends BaseDialogDataBinding<InteractionDialogNoFinishBinding> {

    private int progress;
    private int max;
    private int coin;

    public InteractionNoFinishDialog() {

    }

    public InteractionNoFinishDialog setProgress(int progress) {
        this.progress = progress;
        return this;
    }

    public InteractionNoFinishDialog setMax(int max) {
        this.max = max;
        return this;
    }

    public InteractionNoFinishDialog setCoin(int coin) {
        this.coin = coin;
        return this;
    }

    public static void show(AppCompatActivity activity, int progress, int max, int coin, QrDialogListener qrListener) {
        // Showing a fragment on a destroyed or finishing activity would fail. In that case the
        // dialog is skipped silently and the listener is never called.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            new InteractionNoFinishDialog()
                    .setProgress(progress)
                    .setMax(max)
                    .setCoin(coin)
                    .setOutCancel(false).setOutSide(false)
                    .setQrListener(qrListener)
                    .show(activity.getSupportFragmentManager(), "InteractionNoFinishDialog");
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // setMax runs before setProgress because ProgressBar clamps progress to the current
        // maximum. Otherwise a progress of 150 against the default maximum of 100 would be cut
        // down.
        bindingView.progressBar.setMax(max);
        bindingView.progressBar.setProgress(progress);
        bindingView.tvCoin.setText("+" + coin + getString(R.string.common_coin));

        //关闭
        bindingView.imgClose.setOnClickListener(v -> {
            // Each button dismisses the dialog first and then calls the matching listener method:
            // close calls cancel, tvBtn1 calls ok and tvBtn2 calls other.
            dismissAllowingStateLoss();
            if (qrListener != null) {
                qrListener.cancel(InteractionNoFinishDialog.this, v);
            }
        });

        bindingView.tvBtn1.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (qrListener != null) {
                qrListener.ok(InteractionNoFinishDialog.this, v);
            }
        });

        bindingView.tvBtn2.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (qrListener != null) {
                qrListener.other(InteractionNoFinishDialog.this, v);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.interaction_dialog_no_finish;
    }
}
