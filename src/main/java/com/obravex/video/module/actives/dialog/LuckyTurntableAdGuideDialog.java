/*
 * Plays a one-shot SVGA gift-box animation in a dimmed dialog, then reports completion to the
 * QrDialogListener and closes. buildAndShow configures and shows the dialog. initView picks the
 * animation asset by app language, decodes it, and starts playback in the decode completion
 * callback. Because the player loops once, its finish callback fires after a single play, and
 * SVGACallbackImpl then calls ok on the listener before dismissing.
 */
package com.obravex.video.module.actives.dialog;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.obravex.video.R;
import com.obravex.video.databinding.DialogLuckyTurntableAdGuideBinding;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.qr.common.ui.BaseDialogDataBinding;
import com.qr.common.util.LanguageUtil;

import java.lang.ref.WeakReference;

/**
 * Description: 转盘的广告引导动画弹窗，动画播放结束后回调并关闭
 */
public class LuckyTurntableAdGuideDialog extends BaseDialogDataBinding<DialogLuckyTurntableAdGuideBinding> {

    public static void buildAndShow(FragmentActivity act,
                                    QrDialogListener qrListener) {
        if (act == null || act.isDestroyed()) {
            return;
        }
        LuckyTurntableAdGuideDialog dialog = new LuckyTurntableAdGuideDialog();
        dialog.setOutCancel(false);
        dialog.setOutSide(false);
        dialog.setDimAmount(0.85f);
        dialog.setQrListener(qrListener);
        dialog.show(act.getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    @Override
    protected void initView() {
        super.initView();
        // Maps the app's language code number to a localized asset. Any code without a case keeps
        // the default asset.
        int i = LanguageUtil.getLanguageCodeConvertInt();
        String assetsName = "svg/mysterious_gift_box_en";
        // 按语言选择对应的动画资源
        switch (i) {
            case 2:
                assetsName = "svg/mysterious_gift_box_rvn";
                break;
            case 3:
                assetsName = "svg/mysterious_gift_box_rid";
                break;
            case 4:
                assetsName = "svg/mysterious_gift_box_es";
                break;
            case 17:
                assetsName = "svg/mysterious_gift_box_th";
                break;
            case 22:
                assetsName = "svg/mysterious_gift_box_fil";
                break;
            case 23:
                assetsName = "svg/mysterious_gift_box_tr";
                break;
        }
        // Playback starts only in onComplete. The fill mode, loop count and callback set below
        // apply to that playback.
        SVGAParser.Companion.shareParser().decodeFromAssets(assetsName, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                bindingView.svgaPlayer.setImageDrawable(drawable);
                bindingView.svgaPlayer.startAnimation();
            }

            @Override
            public void onError() {

            }
        }, null);
        // With Clear fill mode the last frame is cleared when playback ends, and a single loop
        // makes onFinished fire once.
        bindingView.svgaPlayer.setFillMode(SVGAImageView.FillMode.Clear);
        bindingView.svgaPlayer.setLoops(1);
        bindingView.svgaPlayer.setCallback(new SVGACallbackImpl(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops pending work and clears the player when the view goes away, so playback does not
        // run on without its view.
        if (bindingView.svgaPlayer != null) {
            bindingView.svgaPlayer.removeCallbacks(null);
            bindingView.svgaPlayer.clear();
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_lucky_turntable_ad_guide;
    }

    /**
     * Holds the dialog weakly so a late animation callback does not keep a dismissed dialog alive.
     */
    static final class SVGACallbackImpl implements SVGACallback {
        private WeakReference<LuckyTurntableAdGuideDialog> ref;

        public SVGACallbackImpl(LuckyTurntableAdGuideDialog dialog) {
            this.ref = new WeakReference<>(dialog);
        }

        @Override
        public void onPause() {

        }

        @Override
        public void onFinished() {
            // The listener gets ok with a null view because no button triggered it. The dialog is
            // dismissed afterwards even when there is no listener.
            if (ref == null || ref.get() == null) return;
            if (ref.get().getQrListener() != null) {
                ref.get().getQrListener().ok(ref.get(), null);
            }
            ref.get().dismissAllowingStateLoss();
        }

        @Override
        public void onRepeat() {

        }

        @Override
        public void onStep(int i, double v) {

        }
    }
}
