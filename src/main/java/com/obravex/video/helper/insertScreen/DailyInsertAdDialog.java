/*
 * Shows a full-height daily insert-ad prompt. Its text highlights the maximum daily coin amount,
 * and it has an OK area plus a countdown label that also acts as the cancel control. buildAndShow
 * stores the tips, amount, button text and listener before showing, and initView reads them. Each
 * onStart starts a five-second countdown, and only after it ends does a tap on the label report
 * cancel; OK works at once. Both taps notify qrListener and then dismiss, and onDismiss stops the
 * timer and locks cancel again.
 */
package com.obravex.video.helper.insertScreen;

import android.content.DialogInterface;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.obravex.video.R;
import com.obravex.video.databinding.DialogDailyInsertAdBinding;
import com.obravex.video.utils.MyCountDownTimer;
import com.qr.common.ui.BaseDialogDataBinding;

public class DailyInsertAdDialog extends BaseDialogDataBinding<DialogDailyInsertAdBinding> {

    private int maxDailyCoin;
    private String tips;
    private String btnText;

    private MyCountDownTimer downTimer;
    /**
     * Gate for the countdown label: it is false until the timer finishes and is reset on every
     * onStart and on dismiss.
     */
    private boolean isClick=false;


    public DailyInsertAdDialog() {
    }

    /**
     * Returns without showing when the activity is null or destroyed. The setters must run before
     * show because initView reads these fields.
     */
    public static void buildAndShow(FragmentActivity activity, String tips, int maxDailyCoin, String btnText, QrDialogListener qrListener) {
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        DailyInsertAdDialog dialog = new DailyInsertAdDialog();
        dialog.setMaxDailyCoin(maxDailyCoin);
        dialog.setBtnText(btnText);
        dialog.setTips(tips);
        dialog.setOutCancel(false);
        dialog.setOutSide(false);
        dialog.setDimAmount(0.85f);
        dialog.setQrListener(qrListener);
        dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }


    @Override
    protected int setLayoutId() {
        return R.layout.dialog_daily_insert_ad;
    }

    @Override
    protected void initView() {
        super.initView();
        String maxDailyCoinStr=String.valueOf(maxDailyCoin);
        String contentText;
        // Without tips, the text comes from the string resource with the amount filled in. Given
        // tips are used as they are, except that each literal backslash-n pair becomes a real line
        // break.
        if (TextUtils.isEmpty(tips)){
            contentText = String.format(getString(R.string.dialog_daily_insert_content), maxDailyCoinStr);
        }else {
            contentText=tips.replace("\\n","\n");
        }
        if (!TextUtils.isEmpty(btnText)){
            bindingView.txtBtnOk.setText(btnText);
        }

        SpannableString contentSPStr = new SpannableString(contentText);
        // Only the first occurrence of the amount is styled, at 33 dp and a fixed color. For
        // example, amount 500 in "Get up to 500 coins" gives start 10 and a span from 10 to 13. If
        // the text lacks the number, it is shown unstyled.
        int start = contentText.indexOf(maxDailyCoinStr);
        if (start >= 0) {
            contentSPStr.setSpan(new AbsoluteSizeSpan(33, true), start, start + maxDailyCoinStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentSPStr.setSpan(new ForegroundColorSpan(Color.parseColor("#FFDF00")), start, start + maxDailyCoinStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            bindingView.txtDailyInsertContent.setText(contentSPStr);
        }else {
            bindingView.txtDailyInsertContent.setText(contentText);
        }

        bindingView.txtCountDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before the countdown ends are ignored, so cancel cannot be reported early.
                if (!isClick){
                    return;
                }
                if (qrListener != null) {
                    qrListener.cancel(DailyInsertAdDialog.this, v);
                }
                dismissAllowingStateLoss();
            }
        });
        bindingView.flDialogOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (qrListener != null) {
                    qrListener.ok(DailyInsertAdDialog.this, v);
                }
                dismissAllowingStateLoss();
            }
        });
    }

    public DailyInsertAdDialog setMaxDailyCoin(int maxDailyCoin) {
        this.maxDailyCoin = maxDailyCoin;
        return this;
    }

    public DailyInsertAdDialog setBtnText(String btnText) {
        this.btnText = btnText;
        return this;
    }

    public DailyInsertAdDialog setTips(String tips) {
        this.tips = tips;
        return this;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && mWindow != null) {
            WindowManager.LayoutParams params = mWindow.getAttributes();
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            mWindow.setAttributes(params);
        }

        // Any earlier timer is cancelled, so a second onStart (for example after the app returns
        // to the foreground) runs one fresh five-second countdown instead of two.
        if (downTimer != null) {
            downTimer.cancel();
        }
        isClick=false;
        downTimer = new MyCountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds instead of truncating, so 4987 ms left shows "5s" and not "4s".
                long time = (long) Math.round(millisUntilFinished / 1000.0);
                bindingView.txtCountDown.setText(time + "s");
            }

            @Override
            public void onFinish() {
                // Skips the UI update when the activity or view is gone, because getString on a
                // detached fragment throws.
                if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
                    return;
                }
                if (getContext() == null || bindingView.getRoot() == null) {
                    return;
                }
                isClick=true;
                bindingView.txtCountDown.setText(getString(R.string.dialog_daily_insert_cancel));
            }
        };
        downTimer.start();

    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Stopping the timer here keeps onFinish from running after dismissal.
        if (downTimer != null) {
            downTimer.cancel();
            downTimer = null;
        }
        isClick=false;
    }
}
