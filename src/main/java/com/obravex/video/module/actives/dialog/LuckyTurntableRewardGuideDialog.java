/*
 * Plays a single-loop SVGA animation, a bag or a coins animation chosen by coinType, and closes
 * itself when playback finishes. Decoding from assets is asynchronous: on success the drawable is
 * set and playback starts. When playback ends, the static callback first calls the dialog's
 * QrDialogListener.ok and then dismisses the dialog. The callback reaches the dialog only through
 * a WeakReference and does nothing if the dialog has been collected or its activity is finishing
 * or destroyed.
 */
package com.obravex.video.module.actives.dialog;

import androidx.fragment.app.FragmentActivity;

import com.obravex.video.R;
import com.obravex.video.databinding.DialogLuckyTurntableRewardGuideBinding;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.qr.common.ui.BaseDialogDataBinding;

import java.lang.ref.WeakReference;

public class LuckyTurntableRewardGuideDialog extends BaseDialogDataBinding<DialogLuckyTurntableRewardGuideBinding> {
    private int coinType;

    public static void buildAndShow(FragmentActivity activity, int coinType, QrDialogListener listener) {
        if (activity == null || activity.isDestroyed()) return;
        LuckyTurntableRewardGuideDialog dialog = new LuckyTurntableRewardGuideDialog();
        dialog.setCoinType(coinType);
        dialog.setOutCancel(false);
        dialog.setOutSide(false);
        dialog.setQrListener(listener);
        dialog.setDimAmount(0.85F);
        dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    @Override
    protected void initView() {
        super.initView();
        // A coinType of 2 selects the bag animation; any other value, including 0 when setCoinType
        // was never called, selects the coins animation.
        String value = coinType == 2 ? "svg/lucky_turntable_bag" : "svg/lucky_turntable_coins";
        SVGAParser.Companion.shareParser().decodeFromAssets(value, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                bindingView.svgaPlayer.setImageDrawable(drawable);
                bindingView.svgaPlayer.startAnimation();
            }
            @Override
            public void onError() {

            }
        }, null);
        bindingView.svgaPlayer.setFillMode(SVGAImageView.FillMode.Clear);//播放完成后清空播放画布
        bindingView.svgaPlayer.setLoops(1);//播放一次
        // The callback is registered after loops is set to 1, so onFinished is where the dialog
        // reaches its listener and closes.
        bindingView.svgaPlayer.setCallback(new SVGACallBackImpl(this));
    }

    public void setCoinType(int coinType) {
        this.coinType = coinType;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (bindingView.svgaPlayer != null) {
            bindingView.svgaPlayer.removeCallbacks(null);
            // Releases the animation held by the player when the dialog's view goes away.
            bindingView.svgaPlayer.clear();
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_lucky_turntable_reward_guide;
    }

    /**
     * Static, and holds the dialog only weakly, so the player's callback does not keep a dismissed
     * dialog in memory.
     */
    public static class SVGACallBackImpl implements SVGACallback {

        private WeakReference<LuckyTurntableRewardGuideDialog> dialogWeakReference;

        public SVGACallBackImpl(LuckyTurntableRewardGuideDialog dialog) {
            dialogWeakReference = new WeakReference<>(dialog);
        }

        @Override
        public void onPause() {

        }

        @Override
        public void onFinished() {
            if (dialogWeakReference == null) return;
            if (dialogWeakReference.get() == null) return;
            // Each step reads the reference again rather than keeping a strong local, so the
            // dialog can still be collected between checks.
            FragmentActivity activity = ((LuckyTurntableRewardGuideDialog) dialogWeakReference.get()).getActivity();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
            QrDialogListener listener = dialogWeakReference.get().getQrListener();
            // The listener receives the dialog and the player view. Dismissal follows whether or
            // not a listener is set.
            if (listener != null)
                listener.ok(dialogWeakReference.get(), dialogWeakReference.get().bindingView.svgaPlayer);
            dialogWeakReference.get().dismissAllowingStateLoss();
        }

        @Override
        public void onRepeat() {
        }

        @Override
        public void onStep(int i, double v) {

        }
    }
}
