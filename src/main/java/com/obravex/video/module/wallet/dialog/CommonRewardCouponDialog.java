/*
 * Shows a reward dialog with coin and coupon amounts, an optional double button, a hint line and a
 * native ad, with the close button hidden behind a short countdown. initView fills the views from
 * the RewardBean and starts the ad load; onStart then starts the countdown on a main-looper
 * Handler, which onDestroyView cancels. The close button dismisses the dialog and reports cancel,
 * while the double button only reports ok and leaves dismissal to the listener. The ad callback
 * holds the dialog weakly and reveals the container once the ad is shown.
 */
package com.obravex.video.module.wallet.dialog;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.obravex.video.R;
import com.obravex.video.databinding.DialogCommonRewardCouponBinding;
import com.obravex.video.module.actives.dialog.ActivesRewardDialogHelper;
import com.obravex.video.module.dialog.BaseDialogAd;
import com.obravex.video.module.wallet.entity.RewardBean;
import com.qr.common.ad.base.QxADListener;
import com.qr.common.ad.util.AdLoadUtil;
import com.qr.common.ui.BaseDialogDataBinding;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class CommonRewardCouponDialog extends BaseDialogAd<DialogCommonRewardCouponBinding> {

    private RewardBean rewardBean;

    private String adKey;

    private CharSequence bottomText;

    private Handler mHandler;
    /**
     * Seconds left before the close button appears; initView shows it as 3s and each tick lowers
     * it by one.
     */
    private int time = 3;
    // Counts down once per second, then swaps the countdown for the close button
    private Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            // The next tick is queued before the check, so removeCallbacks below cancels that
            // just-queued post on the last tick. Starting from 3, the ticks show 2s, 1s, then 0s,
            // at which point the timer is hidden, the close button is shown and time ends at 0.
            mHandler.postDelayed(this,1000);
            bindingView.tvTime.setText(String.format(Locale.getDefault(),"%ds",time-1));
            if ((time - 1) ==0) {
                mHandler.removeCallbacks(this);
                bindingView.tvTime.setVisibility(View.GONE);
                bindingView.imgClose.setVisibility(View.VISIBLE);
            }

            time--;
        }
    };
    /**
     * Makes onStart start the countdown only once per view, even if onStart runs again, for
     * example after returning from the background; initView resets it to false.
     */
    private boolean isCountTime;

    public static CommonRewardCouponDialog build(
            String adKey,
            RewardBean rewardBean){
        // Short form with no bottom text and no listener, so neither the close button nor the
        // double button notifies anyone.
        return build(adKey, null, rewardBean, null);
    }

    public static CommonRewardCouponDialog build(
            String adKey, CharSequence bottomText,
            RewardBean rewardBean,
            BaseDialogDataBinding.QrDialogListener listener){
        return ((CommonRewardCouponDialog)new CommonRewardCouponDialog()
                .setAdKey(adKey)
                .setBottomText(bottomText)
                .setRewardBean(rewardBean)
                .setQrListener(listener)
                .setOutCancel(false)
                .setOutSide(false));
    }


    @Override
    protected void initView() {
        super.initView();

        bindingView.imgClose.setOnClickListener(v->{
            dismissAllowingStateLoss();
            if(qrListener != null){
                qrListener.cancel(this, v);
            }
        });

        // Without a bean the method stops here and leaves the amounts, hint, ad and initial timer
        // text unset; the close listener above is already attached.
        if(rewardBean == null)  return;

        bindingView.txtRewardCoin.setText("+" + rewardBean.reward_coin);
        bindingView.txtRewardCoupon.setText("+" + rewardBean.reward_coupon);

        // isDouble comes from the bean; when it is false the double button is removed from the
        // layout.
        if(rewardBean.isDouble()){
            bindingView.txtDoubleIcon.setText("x" + rewardBean.reward_product);
            bindingView.rlOk.setVisibility(View.VISIBLE);
            bindingView.rlOk.setOnClickListener(v->{
                if(qrListener != null){
                    qrListener.ok(this, v);
                }
            });
        } else {
            bindingView.rlOk.setVisibility(View.GONE);
        }

        if(TextUtils.isEmpty(bottomText)){
            // Null or empty bottom text falls back to the shared hint from
            // ActivesRewardDialogHelper.
            bottomText = ActivesRewardDialogHelper.getRewardHintText();
        }

        bindingView.txtRewardHint.setText(bottomText);

        loadAd();
        isCountTime = false;
        // Shows the full count, for example 3s, until the first tick replaces it one second after
        // onStart.
        bindingView.tvTime.setText(String.format(Locale.getDefault(),"%ds",time));
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!isCountTime){
            isCountTime=true;
            mHandler = new Handler(Looper.getMainLooper());
            mHandler.postDelayed(timeRunnable, 1000);
        }
    }

    private void loadAd(){
        // No ad is requested once the dialog has no host activity, or when the ad key is null or
        // empty.
        if(getActivity() == null)   return;

        if(TextUtils.isEmpty(adKey))    return;

        AdLoadUtil.loadNativeCustom(getActivity(),
                new AdLoadUtil.AdHoldView(bindingView.flAdContainer),
                4,
                adKey,
                new MyQxAdListener(this));
    }

    public CommonRewardCouponDialog setRewardBean(RewardBean rewardBean) {
        this.rewardBean = rewardBean;
        return this;
    }

    public CommonRewardCouponDialog setAdKey(String adKey) {
        this.adKey = adKey;
        return this;
    }

    public CommonRewardCouponDialog setBottomText(CharSequence bottomText) {
        this.bottomText = bottomText;
        return this;
    }

    @Override
    public void onDestroyView() {
        // Stops pending ticks so the runnable never touches bindingView after the view is gone;
        // clearing the fields releases the handler and the runnable.
        if (mHandler!=null){
            if (timeRunnable!=null){
                mHandler.removeCallbacks(timeRunnable);
                timeRunnable=null;
            }
            mHandler = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_common_reward_coupon;
    }

    private static class  MyQxAdListener implements QxADListener {

        private final WeakReference<CommonRewardCouponDialog> ref;

        public MyQxAdListener(CommonRewardCouponDialog dialog) {
            ref = new WeakReference<>(dialog);
        }

        @Override
        public void onShowed() {
            CommonRewardCouponDialog dialog = ref.get();
            if(dialog == null)  return;

            if(dialog.getActivity() != null
                    && !dialog.getActivity().isFinishing()
                    && !dialog.getActivity().isDestroyed()
                    && dialog.bindingView.flAdContainer.getVisibility() != View.VISIBLE){
                dialog.bindingView.flAdContainer.setVisibility(View.VISIBLE);
            }
        }

    }

}
