/*
 * Shows a reward dialog with a coin amount, a hint line and, when the reward multiplier is above
 * 1, an xN badge whose confirm area can trigger a double-reward callback. The static build
 * overloads fill fields through chainable setters and turn off cancelling by outside touch;
 * initView then works out what to display. A RewardBean, when set, takes precedence over a plain
 * coin string. Dismissal is forwarded to an optional external listener after the base handling.
 */
package com.obravex.video.module.wallet.dialog;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import com.obravex.video.R;
import com.obravex.video.databinding.DialogCommonReward2Binding;
import com.obravex.video.module.wallet.entity.RewardBean;
import com.qr.common.interfaces.OnDoubleRewardClickListener;
import com.qr.common.ui.BaseDialogDataBinding;

public class CommonReward2Dialog extends BaseDialogDataBinding<DialogCommonReward2Binding> {

    private RewardBean rewardBean;
    private String coins;
    private String adKey;
    private CharSequence rewardHint;
    private DialogInterface.OnDismissListener onDismissListener;
    private OnDoubleRewardClickListener onDoubleRewardClickListener;

    /**
     * Bean-based variant; coins is read from the bean in initView, so no coin string is needed
     * here.
     */
    public static CommonReward2Dialog build(String adKey,
                                           CharSequence rewardHint,
                                           RewardBean rewardBean){
        CommonReward2Dialog dialog = new CommonReward2Dialog()
                .setAdKey(adKey)
                .setRewardHint(rewardHint)
                .setRewardBean(rewardBean);
        dialog.setOutCancel(false);
        dialog.setOutSide(false);
        return dialog;
    }

    public static CommonReward2Dialog build(RewardBean rewardBean){
        return build(null, null, rewardBean);
    }

    public static CommonReward2Dialog build(String adKey,
                                           CharSequence rewardHint,
                                           String coins){
        CommonReward2Dialog dialog = new CommonReward2Dialog()
                .setAdKey(adKey)
                .setRewardHint(rewardHint)
                .setCoins(coins);
        dialog.setOutCancel(false);
        dialog.setOutSide(false);
        return dialog;
    }

    public static CommonReward2Dialog build(String coins){
        return build(null, null, coins);
    }

    /**
     * Here coins comes first, but it is the last argument of the three-argument build this
     * delegates to.
     */
    public static CommonReward2Dialog  build(String coins,
                                             String rewardHint){
        return build(null, rewardHint, coins);
    }

    @Override
    protected void initView() {
        super.initView();

        if(rewardBean != null){
            // Runs at view creation, so a bean overrides any value from setCoins; for example, a
            // bean with reward_coin "50" shows 50 even after setCoins("20").
            coins = rewardBean.reward_coin;
        }

        bindingView.tvRewardCoin.setText(coins);
        if(TextUtils.isEmpty(rewardHint)){
            // Null and empty hints both fall back to the string resource; the field is
            // overwritten, so a later initView reuses the resolved text.
            rewardHint = getDefaultRewardHint();
        }
        bindingView.tvRewardHint.setText(rewardHint);

        if(isDoubling()){
            // For example, reward_product 2 gives the badge text x2; isDoubling has already
            // ensured rewardBean is non-null here.
            bindingView.tvDoubleIcon.setText("x" + rewardBean.reward_product);
            bindingView.tvDoubleIcon.setVisibility(View.VISIBLE);
        } else {
            bindingView.tvDoubleIcon.setVisibility(View.GONE);
        }

        bindingView.ivDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        bindingView.layoutDialogOkArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without doubling, or without a listener, the area only closes the dialog;
                // otherwise the listener runs before the dialog is dismissed.
                if(isDoubling() && onDoubleRewardClickListener != null) {
                    onDoubleRewardClickListener.onClickDoubleReward();
                    dismissAllowingStateLoss();
                } else {
                    dismissAllowingStateLoss();
                }

            }
        });

    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_common_reward2;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The external listener runs after the base handling on every dismissal, whether from the
        // close icon or the confirm area.
        super.onDismiss(dialog);

        if(onDismissListener != null){
            onDismissListener.onDismiss(dialog);
        }
    }

    private CharSequence getDefaultRewardHint(){
        return getString(R.string.dialog_common_reward_hint);
    }

    private boolean isDoubling(){
        // A multiplier of 1 or less, or no bean at all, means no doubling.
        return rewardBean != null && rewardBean.reward_product > 1;
    }

    public CommonReward2Dialog setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.onDismissListener = listener;
        return this;
    }

    public CommonReward2Dialog setRewardBean(RewardBean rewardBean) {
        this.rewardBean = rewardBean;
        return this;
    }

    public CommonReward2Dialog setCoins(String coins) {
        this.coins = coins;
        return this;
    }

    public CommonReward2Dialog setAdKey(String adKey) {
        this.adKey = adKey;
        return this;
    }

    public CommonReward2Dialog setRewardHint(CharSequence rewardHint) {
        this.rewardHint = rewardHint;
        return this;
    }

    public CommonReward2Dialog setOnDoubleRewardClickListener(OnDoubleRewardClickListener onDoubleRewardClickListener) {
        this.onDoubleRewardClickListener = onDoubleRewardClickListener;
        return this;
    }
}
