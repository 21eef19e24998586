/*
 * Shows the dialog offered after a turntable prize is drawn, in two variants: one for when no draw
 * chances remain, and one with a countdown for when chances remain. Each factory sets the coin
 * amount and the isCompleteShow flag, and only the unfinished variant sets a countdown. initView
 * passes the flag to the binding, starts the countdown if one was set, and wires receive to ok and
 * the other button to other. When the countdown ends, the dialog closes itself without calling the
 * listener.
 */
package com.obravex.video.module.actives.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.iwgang.countdownview.CountdownView;

import com.obravex.video.R;
import com.obravex.video.databinding.DialogLuckyTurntableReceiveBinding;
import com.qr.common.ui.BaseDialogDataBinding;

public class LuckyTurntableReceiveDialog extends BaseDialogDataBinding<DialogLuckyTurntableReceiveBinding> {
    private String coin;
    /**
     * Seconds; stays 0 in the complete variant, which leaves the countdown view unstarted.
     */
    private int countDownTime; // 倒计时时间
    public boolean isCompleteShow; // true：抽完彩金，没有其他抽奖机会；false：抽完彩金，还有其他抽奖机会


    /**
     * 展示抽完彩金后未完成所有抽奖机会的弹窗
     */
    public static void buildAndShowUnCompleteDialog(FragmentActivity activity, String coin, int countDownTime, QrDialogListener qrDialogListener) {
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        LuckyTurntableReceiveDialog dialog = new LuckyTurntableReceiveDialog();
        dialog.setCoin(coin);
        dialog.setCountDownTime(countDownTime);
        dialog.setOutCancel(false);
        dialog.setOutSide(false);
        dialog.setCompleteShow(false);
        dialog.setQrListener(qrDialogListener);
        dialog.setDimAmount(0.85f);
        dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    /**
     * 展示抽完彩金后且完成所有抽奖机会的弹窗
     */
    public static void buildAndShowCompleteDialog(FragmentActivity activity, String coin, QrDialogListener qrDialogListener) {
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        LuckyTurntableReceiveDialog dialog = new LuckyTurntableReceiveDialog();
        dialog.setCoin(coin);
        dialog.setOutCancel(false);
        dialog.setOutSide(false);
        dialog.setCompleteShow(true);
        dialog.setQrListener(qrDialogListener);
        dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_lucky_turntable_receive;
    }

    @Override
    protected void initView() {
        super.initView();

        bindingView.setIsCompleteShow(isCompleteShow);

        // A zero or negative time skips start, so in that case this code never triggers onEnd
        // below and the dialog stays open until a button is pressed.
        if (countDownTime > 0) {
            // Seconds become milliseconds for the view; for example, 30 becomes 30000.
            bindingView.countdownView.start(countDownTime * 1000); // 设置倒计时时间 单位毫秒
        }

        bindingView.txtCoin.setText(coin);

        bindingView.txtReceiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                if (qrListener != null) {
                    qrListener.ok(LuckyTurntableReceiveDialog.this, v);
                }
            }
        });

        bindingView.txtNotReceiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                if (qrListener != null) {
                    qrListener.other(LuckyTurntableReceiveDialog.this, v);
                }
            }
        });

        bindingView.countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                // The check avoids a second dismiss when a button has already closed the dialog
                // before the timer ran out.
                if (getDialog() != null && getDialog().isShowing()) {
                    // Timing out closes the dialog without informing qrListener, so callers see
                    // neither ok nor other.
                    dismissAllowingStateLoss();
                }
            }
        });
    }

    public void setCompleteShow(boolean completeShow) {
        isCompleteShow = completeShow;
    }

    public void setCountDownTime(int countDownTime) {
        this.countDownTime = countDownTime;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }
}
