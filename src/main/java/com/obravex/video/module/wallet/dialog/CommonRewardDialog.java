/*
 * A full-screen reward popup that shows the amount and unit of a coin, cash or phone reward, an
 * optional doubling offer and an optional native ad. The static builders set the fields through
 * chained setters, and initView later reads those fields to pick images and texts and to wire the
 * buttons. onStart starts a 3-second countdown, and the confirm area ignores taps until that
 * countdown finishes. onDismiss stops the timer, notifies the caller and resets the tap gate.
 * MyQxAdListener reveals the ad container once an ad is shown.
 */
package com.obravex.video.module.wallet.dialog;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.databinding.DialogCommonRewardBinding;
import com.obravex.video.module.actives.dialog.ActivesRewardDialogHelper;
import com.obravex.video.module.dialog.BaseDialogAd;
import com.obravex.video.module.wallet.entity.RewardBean;
import com.obravex.video.utils.MyCountDownTimer;
import com.qr.common.ad.base.QxADListener;
import com.qr.common.ad.util.AdLoadUtil;
import com.qr.common.interfaces.OnDoubleRewardClickListener;
import com.qr.common.util.QrScreenUitl;

import java.lang.ref.WeakReference;

public class CommonRewardDialog extends BaseDialogAd<DialogCommonRewardBinding> {

    public static final String TYPE_REWARD_CASH = "cash";
    public static final String TYPE_REWARD_COIN = "coin";
    public static final String TYPE_REWARD_PHONE = "phone";

    /**
     * Check-in variant that always loads an ad under a fixed ad key; like every builder here, it
     * turns off outside-touch and cancel dismissal.
     */
    public static CommonRewardDialog buildSign(RewardBean rewardBean, boolean isDoubleUI) {
        CommonRewardDialog rewardDialog = new CommonRewardDialog()
                .setSign(true)
                .setAdKey("MONEY_JLFC_XXL_201")
                .setDoubleUI(isDoubleUI)
                .setRewardBean(rewardBean);
        rewardDialog.setOutCancel(false);
        rewardDialog.setOutSide(false);
        return rewardDialog;
    }

    public static CommonRewardDialog build(String adKey, CharSequence rewardHint, RewardBean rewardBean, boolean isDoubleUI) {
        CommonRewardDialog rewardDialog = new CommonRewardDialog()
                .setAdKey(adKey)
                .setDoubleUI(isDoubleUI)
                .setRewardHint(rewardHint)
                .setRewardBean(rewardBean);
        rewardDialog.setOutCancel(false);
        rewardDialog.setOutSide(false);
        return rewardDialog;
    }

    public static CommonRewardDialog build(String adKey, RewardBean rewardBean, boolean isDoubleUI) {
        return build(adKey, null, rewardBean, isDoubleUI);
    }

    /**
     * Wraps a bare coin amount in a coin-type RewardBean; the null adKey makes loadAd hide the ad
     * container.
     */
    public static CommonRewardDialog build(String coins, boolean isDoubleUI) {
        RewardBean rewardBean = new RewardBean();
        rewardBean.reward_coin = coins;
        rewardBean.reward_type = TYPE_REWARD_COIN;
        return build(null, null, rewardBean, isDoubleUI);
    }

    public static CommonRewardDialog build(String coins, String rewardHint, boolean isDoubleUI) {
        RewardBean rewardBean = new RewardBean();
        rewardBean.reward_coin = coins;
        rewardBean.reward_type = TYPE_REWARD_COIN;
        return build(null, rewardHint, rewardBean, isDoubleUI);
    }

    /**
     * When left empty, refreshCoin fills this with a type-specific default and keeps it, so later
     * calls reuse that text.
     */
    private CharSequence rewardHint;

    private boolean isSign;
    private boolean isDoubleUI;
    /**
     * Used only with doubleInterval in isDoubling to decide whether this showing offers doubling.
     */
    private int showNum;
    private int doubleInterval;
    private RewardBean rewardBean;
    private String adKey;
    /**
     * Gates the confirm area; it becomes true only when the countdown finishes and is reset on
     * dismiss.
     */
    private boolean isClick = false;

    private DialogInterface.OnDismissListener onDismissListener;

    private View.OnClickListener onCloseClickListener;
    private OnDoubleRewardClickListener onDoubleRewardClickListener;

    // 倒计时
    private MyCountDownTimer downTimer;


    @Override
    protected int setLayoutId() {
        return R.layout.dialog_common_reward;
    }

    /**
     * Reads rewardBean.reward_type directly, so a RewardBean must be set before the view is built.
     */
    @Override
    protected void initView() {
        super.initView();

        int titleLabel;

        // The double title wins over the sign-in title when both flags are set.
        if (isDoubleUI) {
            titleLabel = R.mipmap.turntable_pop_title_double;
        } else if (isSign) {
            titleLabel = R.mipmap.turntable_pop_title_sign_in;
        } else {
            titleLabel = R.mipmap.turntable_pop_title_reward;
        }

        int topIcon;

        // For the top icon, the sign-in flag wins over the phone reward type.
        if (isSign) {
            topIcon = R.mipmap.turntable_pop_icon_tick;
        } else if (TextUtils.equals(TYPE_REWARD_PHONE, rewardBean.reward_type)) {
            topIcon = R.mipmap.turntable_pop_icon_fragment;
        } else {
            topIcon = R.mipmap.turntable_pop_icon_star;
        }

        bindingView.imgHeadIcon.setImageResource(topIcon);
        bindingView.imgRewardLabelIcon.setImageResource(titleLabel);

        refreshCoin();


        // The doubling branch shows the multiplier badge and the video-icon confirm area;
        // otherwise the confirm area is hidden entirely.
        if (isDoubling()) {
            bindingView.txtDialogOk.setText(String.format(getString(R.string.dialog_common_reward_double_btn), String.valueOf(rewardBean.reward_product)));
            bindingView.txtDoubleIcon.setText("x" + rewardBean.reward_product + "");
            bindingView.txtDoubleIcon.setVisibility(View.VISIBLE);
            bindingView.layoutDialogOkArea.setVisibility(View.VISIBLE);
            bindingView.txtDialogOk.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.box_icon_video, 0, 0, 0);
        } else {

            bindingView.txtDoubleIcon.setVisibility(View.GONE);
            bindingView.layoutDialogOkArea.setVisibility(View.GONE);
            bindingView.txtDialogOk.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }

        // Dismisses first and then notifies the caller, so the listener runs after the dismiss has
        // been requested.
        bindingView.imgDialogClose.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (onCloseClickListener != null) {
                onCloseClickListener.onClick(v);
            }
        });

        bindingView.layoutDialogOkArea.setOnClickListener(v -> {
            // Taps during the countdown are dropped.
            if (!isClick) {
                return;
            }
            // With doubling active and a listener set, the listener is called before the dismiss;
            // otherwise the tap only dismisses.
            if (isDoubling() && onDoubleRewardClickListener != null) {
                onDoubleRewardClickListener.onClickDoubleReward();
                dismissAllowingStateLoss();
            } else {
                dismissAllowingStateLoss();
            }
        });

        loadAd();
    }

    private void refreshCoin() {
        // Skips all updates while the fragment is hidden.
        if (isHidden()) {
            return;
        }

        bindingView.txtRewardCoin.setText(getRewardCoinText());
        bindingView.txtUnit.setText(getRewardText());

        if (TextUtils.isEmpty(rewardHint)) {
            rewardHint = getRewardHintText();
        }

        bindingView.txtRewardHint.setText(rewardHint);

        // The second hint line only appears for phone rewards.
        int hintCount = TextUtils.equals(TYPE_REWARD_PHONE, rewardBean.reward_type) ? View.VISIBLE : View.GONE;
        bindingView.txtRewardHint2.setVisibility(hintCount);


    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the window to the display's width and height.
        if (getDialog() != null) {
            getDialog().getWindow().setLayout(QrScreenUitl.getDisplayWidth(getContext()), QrScreenUitl.getDisplayHeight(getContext()));
        }

        // Cancels any earlier timer, so each onStart restarts a fresh 3-second countdown instead
        // of running two.
        if (downTimer != null) {
            downTimer.cancel();
        }
        downTimer = new MyCountDownTimer(3 * 1000, 1 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds to the nearest second, e.g. 1990 ms left shows "2s".
                long time = Math.round(millisUntilFinished / 1000.0);
                bindingView.txtCountDown.setText(time + "s");
            }

            @Override
            public void onFinish() {
                if (bindingView.getRoot() == null) {
                    return;
                }
                // Only here does the confirm area start responding, while the close button appears
                // and the countdown text is hidden.
                isClick = true;
                bindingView.imgDialogClose.setVisibility(View.VISIBLE);
                bindingView.txtCountDown.setVisibility(View.GONE);
            }
        };
        downTimer.start();
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Stops the timer so it cannot tick against a dismissed dialog.
        if (downTimer != null) {
            downTimer.cancel();
            downTimer = null;
        }

        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }

        isClick = false;
    }

    private String getRewardCoinText() {
        // Phone rewards show the fragment count in place of a coin amount.
        if (TextUtils.equals(TYPE_REWARD_PHONE, rewardBean.reward_type)) {
            return rewardBean.phone_fragment;
        }
        return rewardBean.reward_coin;
    }

    private String getRewardText() {
        if (TextUtils.equals(TYPE_REWARD_CASH, rewardBean.reward_type)) {
            return getString(R.string.dialog_common_reward_cash);
        } else if (TextUtils.equals(TYPE_REWARD_PHONE, rewardBean.reward_type)) {
            return getString(R.string.dialog_common_reward_phone);
        } else {
            return getString(R.string.common_coin);
        }
    }

    /**
     * The phone hint is formatted with the current user's phone_fragment value, not the value in
     * this dialog's RewardBean.
     */
    private String getRewardHintText() {
        if (TextUtils.equals(TYPE_REWARD_PHONE, rewardBean.reward_type)) {
            return String.format(getString(R.string.dialog_common_reward_phone_hint), UserInfoHelper.getUserInfoBean().phone_fragment);
        } else {
            return ActivesRewardDialogHelper.getRewardHintText();
        }
    }


    /**
     * With doubleInterval 0 or below, doubling is offered on every showing when reward_product
     * exceeds 1. Otherwise it is offered only on showings whose count is a multiple of the
     * interval: with interval 3, showNum 6 qualifies and showNum 4 does not.
     */
    private boolean isDoubling() {
        if (doubleInterval <= 0) {
            return rewardBean != null && rewardBean.reward_product > 1;
        }

        if (showNum % doubleInterval == 0) {
            return rewardBean != null && rewardBean.reward_product > 1;
        }
        return false;
    }

    private void loadAd() {
        int visibility = TextUtils.isEmpty(adKey) ? View.GONE : View.VISIBLE;
        bindingView.flAdContainer.setVisibility(visibility);
        if (TextUtils.isEmpty(adKey)) {
            bindingView.flAdContainer.setVisibility(View.GONE);
            return;
        }

        // The listener holds the dialog weakly, so a pending ad callback does not keep a closed
        // dialog reachable.
        AdLoadUtil.loadNativeCustom(getActivity(), new AdLoadUtil.AdHoldView(bindingView.flAdContainer), 3, adKey, new MyQxAdListener(this));
    }

    public CommonRewardDialog setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    public CommonRewardDialog setOnCloseClickListener(View.OnClickListener onCloseClickListener) {
        this.onCloseClickListener = onCloseClickListener;
        return this;
    }


    public CommonRewardDialog setRewardBean(RewardBean rewardBean) {
        this.rewardBean = rewardBean;
        return this;
    }

    public CommonRewardDialog setAdKey(String adKey) {
        this.adKey = adKey;
        return this;
    }

    public CommonRewardDialog setRewardHint(CharSequence rewardHint) {
        this.rewardHint = rewardHint;
        return this;
    }

    public CommonRewardDialog setSign(boolean sign) {
        isSign = sign;
        return this;
    }

    public CommonRewardDialog setDoubleUI(boolean aDouble) {
        isDoubleUI = aDouble;
        return this;
    }

    public CommonRewardDialog setOnDoubleRewardClickListener(OnDoubleRewardClickListener onDoubleRewardClickListener) {
        this.onDoubleRewardClickListener = onDoubleRewardClickListener;
        return this;
    }

    public CommonRewardDialog setShowNum(int showNum) {
        this.showNum = showNum;
        return this;
    }

    public CommonRewardDialog setDoubleInterval(int doubleInterval) {
        this.doubleInterval = doubleInterval;
        return this;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Ad callback that makes the ad container visible once the ad is shown.
     */
    private static class MyQxAdListener implements QxADListener {

        private final WeakReference<CommonRewardDialog> ref;

        public MyQxAdListener(CommonRewardDialog dialog) {
            ref = new WeakReference<>(dialog);
        }

        @Override
        public void onShowed() {
            CommonRewardDialog dialog = ref.get();
            if (dialog == null) {
                return;
            }

            // Touches the binding only while the host activity is neither finishing nor destroyed.
            if (dialog.getActivity() != null && !dialog.getActivity().isFinishing()) {
                if (!dialog.getActivity().isDestroyed()) {
                    if (dialog.bindingView.flAdContainer.getVisibility() != View.VISIBLE) {
                        dialog.bindingView.flAdContainer.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }
}
