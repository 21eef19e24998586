/*
 * Shows a full-screen reward popup for an activity: the earned coin amount, the user's balance
 * hint, an optional head hint, a main button, and a close button that appears only after a
 * three-second countdown. Settings arrive through the static builder and setters before the dialog
 * is shown. initView then renders them through refreshUI, wires the buttons and requests a native
 * ad if an ad key was set. The main button either hands control to a double-reward listener, which
 * can push new data back through refreshDoubleView, or dismisses the dialog. A LiveEventBus
 * message can close it from elsewhere, and onDismiss stops the countdown and forwards to the
 * caller's dismiss listener.
 */
package com.obravex.video.module.actives.dialog;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.obravex.video.R;
import com.obravex.video.databinding.DialogActivesRewardBinding;
import com.obravex.video.module.dialog.BaseDialogAd;
import com.obravex.video.module.wallet.entity.RewardBean;
import com.obravex.video.utils.MyCountDownTimer;
import com.qr.common.ad.base.QxADListener;
import com.qr.common.ad.util.AdLoadUtil;
import com.qr.common.interfaces.OnDoubleRewardClickListener;
import com.qr.common.util.QrScreenUitl;

import java.lang.ref.WeakReference;

/**
 * Description: 活动奖励通用弹窗
 */
public class ActivesRewardDialog extends BaseDialogAd<DialogActivesRewardBinding> {

    /**
     * 显示次数, 用于控制双倍金币显示
     */
    private int showNum;

    /**
     * 双倍间隔配置
     */
    private int doubleInterval;

    /**
     * 奖励内容
     */
    private RewardBean rewardBean;

    /**
     * 是否显示奖励领取提示
     */
    private boolean isShowRewardHint;

    /**
     * 标题上面显示的文案，不设置，不显示
     */
    private String headHint;

    /**
     * 底部按钮文案
     */
    private String okText;

    /**
     * 点击中间双倍回调
     */
    private OnDoubleRewardClickListener onDoubleRewardClickListener;

    /**
     * Ad slot key read by loadAd; when empty, the ad container is hidden and no ad is requested.
     */
    private String adKey;

    /**
     * 界面消失之后的处理
     */
    private DialogInterface.OnDismissListener onDismissListener;

    /**
     * 关闭按钮的显示倒计时
     */
    private MyCountDownTimer downTimer;
    /**
     * 按钮是否能够点击
     */
    private boolean isClick = false;

    /**
     * Together with setDoubleInterval, this decides in isDouble whether this showing offers the
     * double reward; refreshUI reads both when the view is built.
     */
    public void setShowNum(int showNum) {
        this.showNum = showNum;
    }

    public void setDoubleInterval(int val) {
        this.doubleInterval = val;
    }

    /**
     * Shortcut with no double-reward listener, so a main button in double state still just
     * dismisses.
     */
    public static ActivesRewardDialog builder(RewardBean rewardBean, boolean isShowRewardHint, String okText,
                                              DialogInterface.OnDismissListener onDismissListener) {
        return builder(rewardBean, isShowRewardHint, okText, null, onDismissListener);
    }

    public static ActivesRewardDialog builder(RewardBean rewardBean, boolean isShowRewardHint, String okText,
                                              OnDoubleRewardClickListener listener,
                                              DialogInterface.OnDismissListener onDismissListener) {
        // A null bean yields no dialog, so callers have to check the result before showing it.
        if (rewardBean == null) {
            return null;
        }
        ActivesRewardDialog dialog = new ActivesRewardDialog();
        dialog.setRewardBean(rewardBean);
        dialog.setShowRewardHint(isShowRewardHint);
        dialog.setOnDoubleRewardClickListener(listener);
        dialog.setOkText(okText);

        dialog.setOutCancel(false);
        dialog.setOutSide(false);
        dialog.setOnDismissListener(onDismissListener);
        return dialog;
    }


    @Override
    protected void initView() {
        super.initView();
        // 收到关闭弹窗的消息时关闭
        LiveEventBus.get("LUCKY_TURNTABLE_DIALOG_CLOSE", Integer.class)
                .observe(getViewLifecycleOwner(), integer -> {
                    // The posted value is ignored: any message on this key closes the dialog while
                    // its activity is alive. The observer is bound to the view lifecycle, so it
                    // stops receiving once the view is gone.
                    if (getActivity() == null || getActivity().isFinishing()) return;
                    dismissAllowingStateLoss();
                });
        refreshUI();
        // The close icon only becomes visible when the countdown started in onStart finishes.
        bindingView.imgDialogClose.setOnClickListener(view -> dismissAllowingStateLoss());
        bindingView.containerOkBtnArea.setOnClickListener((view) -> {
            // 如果是不可点击的，则直接返回
            if (!isClick) {
                return;
            }
            // In double state with a listener, the dialog stays open and the listener takes over.
            // Without a listener, the click falls through to dismiss.
            if (isDouble()) {
                if (onDoubleRewardClickListener != null) {
                    onDoubleRewardClickListener.onClickDoubleReward();
                    return;
                }
            }
            dismissAllowingStateLoss();
        });
        loadAd();
    }

    private void refreshUI() {
        if (rewardBean == null) {
            return;
        }
        try {
            // Reward amounts arrive as strings. Parsing through Float and trimming trailing zeros
            // turns "10" into "10.0", then "10.", then "10", while "12.50" becomes "12.5". A
            // string that fails to parse shows 0.
            String rewardCoin = String.valueOf(Float.parseFloat(rewardBean.reward_coin));
            if (!TextUtils.isEmpty(rewardCoin) && rewardCoin.indexOf(".") > 0) {
                rewardCoin = rewardCoin.replaceAll("0+?$", "");//去掉多余的0
                rewardCoin = rewardCoin.replaceAll("[.]$", "");//如最后一位是.则去掉
            }
            bindingView.txtRewardCoin.setText(rewardCoin);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            bindingView.txtRewardCoin.setText(String.valueOf(0));
        }
        String rewardHintText = ActivesRewardDialogHelper.getRewardHintText();
        bindingView.txtRewardHint.setText(rewardHintText);
        if (TextUtils.isEmpty(okText)) {
            okText = getString(R.string.common_ok);
        }
        // The button text follows isDouble: the double label with a video icon, otherwise okText,
        // which falls back to the common OK string when empty.
        bindingView.txtDialogOk.setText(isDouble() ? getString(R.string.common_dialog_double) : okText);
        // The corner badge shows the multiplier; for example, reward_product 2 gives "x2".
        bindingView.txtDoubleCorner.setText("x" + rewardBean.reward_product);
        bindingView.setIsShowRewardHint(isShowRewardHint);
        bindingView.setIsDouble(isDouble());
        bindingView.setHeadHint(headHint);
        if (isDouble()) {
            bindingView.txtDialogOk.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.box_icon_video, 0, 0, 0);
        } else {
            bindingView.txtDialogOk.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    /**
     * Replaces the bean and re-renders, so a new reward_product can switch the button out of
     * double state. Skipped once the host activity is finishing or destroyed.
     */
    public void refreshDoubleView(RewardBean rewardBean) {
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        this.rewardBean = rewardBean;
        refreshUI();
    }


    /**
     * Double needs reward_product above 1. With a positive interval, it also needs showNum to be a
     * multiple of it: interval 3 doubles on showNum 0, 3 or 6, but not on 4.
     */
    public boolean isDouble() {
        if (doubleInterval <= 0) {
            return rewardBean != null && rewardBean.reward_product > 1;
        }
        return showNum % doubleInterval == 0 && rewardBean != null && rewardBean.reward_product > 1;
    }

    public ActivesRewardDialog setRewardBean(RewardBean rewardBean) {
        this.rewardBean = rewardBean;
        return this;
    }

    public ActivesRewardDialog setHeadHint(String headHint) {
        this.headHint = headHint;
        return this;
    }


    public ActivesRewardDialog setShowRewardHint(boolean isShowRewardHint) {
        this.isShowRewardHint = isShowRewardHint;
        return this;
    }

    public ActivesRewardDialog setOkText(String okText) {
        this.okText = okText;
        return this;
    }

    public ActivesRewardDialog setOnDoubleRewardClickListener(OnDoubleRewardClickListener onDoubleRewardClickListener) {
        this.onDoubleRewardClickListener = onDoubleRewardClickListener;
        return this;
    }

    public ActivesRewardDialog setAdKey(String adKey) {
        this.adKey = adKey;
        return this;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_actives_reward;
    }

    /**
     * Holds the dialog weakly so a late ad callback does not keep a closed dialog alive.
     */
    private static class MyQxAdListener implements QxADListener {

        private final WeakReference<ActivesRewardDialog> ref;

        public MyQxAdListener(ActivesRewardDialog dialog) {
            ref = new WeakReference<>(dialog);
        }

        @Override
        public void onShowed() {
            ActivesRewardDialog dialog = ref.get();
            if (dialog == null) return;
            // Reveals the ad container once, on the first ad showing while the activity is alive.
            if (dialog.getActivity() == null || dialog.getActivity().isFinishing()
                    || dialog.getActivity().isDestroyed() || dialog.bindingView.flAdContainer.getVisibility() == View.VISIBLE) {
                return;
            }
            dialog.bindingView.flAdContainer.setVisibility(View.VISIBLE);
        }
    }

    private void loadAd() {
        if (TextUtils.isEmpty(adKey)) {
            bindingView.flAdContainer.setVisibility(View.GONE);
            return;
        }
        // The native ad renders into flAdContainer, which MyQxAdListener makes visible when the ad
        // is shown.
        AdLoadUtil.loadNativeCustom(getActivity(), new AdLoadUtil.AdHoldView(bindingView.flAdContainer)
                , 4, adKey, new MyQxAdListener(this));
    }


    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            // Stretches the dialog window to the full display width and height.
            getDialog().getWindow().setLayout(QrScreenUitl.getDisplayWidth(getContext()), QrScreenUitl.getDisplayHeight(getContext()));
        }
        // onStart can run again when the dialog returns to the foreground, so any earlier timer is
        // cancelled and the countdown restarts from three seconds.
        if (downTimer != null) {
            downTimer.cancel();
        }
        downTimer = new MyCountDownTimer(3000, 1000) {
            @Override
            public void onTick(long l) {
                // Rounds the remaining milliseconds to whole seconds; for example, 2990 ms shows
                // as "3s".
                long time = Math.round(l / 1000d);
                bindingView.txtCountDown.setText(time + "s");
            }

            @Override
            public void onFinish() {
                if (bindingView.getRoot() == null) {
                    return;
                }
                // Only here does the main button start accepting clicks, and the close icon
                // replaces the countdown text.
                isClick = true;
                bindingView.imgDialogClose.setVisibility(View.VISIBLE);
                bindingView.txtCountDown.setVisibility(View.GONE);
            }
        };
        downTimer.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (bindingView != null && bindingView.flAdContainer != null) {
            bindingView.flAdContainer.removeAllViews();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cancels the countdown before notifying the caller. Resetting isClick makes a reused
        // instance wait for a fresh countdown.
        if (downTimer != null) {
            downTimer.cancel();
            downTimer = null;
        }
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
        isClick = false;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }
}
