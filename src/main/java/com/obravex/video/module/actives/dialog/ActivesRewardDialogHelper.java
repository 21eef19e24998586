/*
 * Builds the balance hint shown in the reward dialog, and offers a one-call way to show that
 * dialog for a lucky-turntable coin reward. The hint is formatted from the current user's info in
 * UserInfoHelper, read again on every call.
 */
package com.obravex.video.module.actives.dialog;

import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.obravex.video.App;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.config.MoneyRatioUtils;
import com.obravex.video.module.wallet.entity.RewardBean;

import java.util.Locale;

/**
 * Description: 活动奖励弹窗辅助类
 */
public class ActivesRewardDialogHelper {


    public static String getRewardHintText() {
        String rewardHintText;
        // Users flagged as unable to withdraw see only their coin balance. Others see coins plus
        // the money value from MoneyRatioUtils. An empty coin field shows as 0.
        boolean notCanWithdraw = UserInfoHelper.notCanWithdraw();
        if (notCanWithdraw) {
            rewardHintText = App.getInstance().getString(R.string.dialog_common_reward_coin_hint_1);
            String coin = "0";
            if (!TextUtils.isEmpty(UserInfoHelper.getUserInfoBean().coin)) {
                coin = UserInfoHelper.getUserInfoBean().coin;
            }
            rewardHintText = String.format(Locale.getDefault(), rewardHintText, coin);
        } else {
            rewardHintText = App.getInstance().getString(R.string.dialog_common_reward_coin_hint);
            String coin = "0";
            if (!TextUtils.isEmpty(UserInfoHelper.getUserInfoBean().coin)) {
                coin = UserInfoHelper.getUserInfoBean().coin;
            }
            String money = MoneyRatioUtils.coin2money(UserInfoHelper.getUserInfoBean().coin, UserInfoHelper.getUserInfoBean().language);
            rewardHintText = String.format(Locale.getDefault(), rewardHintText, coin, money);
        }
        return rewardHintText;
    }

    /**
     * 转盘的奖励一个简单的界面
     */
    public static void buildAndShowLuckyTurntableDialog(FragmentActivity act, String coins, DialogInterface.OnDismissListener dismissListener) {
        if (act == null || act.isDestroyed() || act.isFinishing()) {
            return;
        }

        // Wraps the coin string in a new bean. No double listener is passed, and the reward hint
        // is hidden.
        RewardBean rewardBean = new RewardBean();
        rewardBean.reward_coin = coins;
        ActivesRewardDialog dialog = ActivesRewardDialog.builder(rewardBean,
                false,
                act.getString(R.string.lucky_turntable_continue_btn),
                dismissListener);
        // Setting the ad key makes the dialog request a native ad. The fragment tag is the class's
        // simple name.
        dialog.setAdKey("MONEY_ZL_LQJLFC");
        dialog.show(act.getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }
}
