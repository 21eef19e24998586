/*
 * Shows the coin dialog for entering the turntable page: a randomly granted coin amount, and a
 * hint with the maximum coin amount alongside its money value. buildAndShow stores both amounts as
 * strings together with the listener. initView displays them and wires the only button, which
 * dismisses the dialog and then reports ok.
 */
package com.obravex.video.module.actives.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.config.MoneyRatioUtils;
import com.obravex.video.databinding.DialogLuckyTurntableInitCoinBinding;
import com.qr.common.ui.BaseDialogDataBinding;

public class LuckyTurntableInitCoinDialog extends BaseDialogDataBinding<DialogLuckyTurntableInitCoinBinding> {
    private String randomCoin; // 随机赠送金币
    private String maxCoin; // 最大可获得的金币

    /**
     * 展示进入页面的金币弹窗
     */
    public static void buildAndShow(FragmentActivity activity, String randomCoin, String maxCoin, QrDialogListener qrDialogListener) {
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        LuckyTurntableInitCoinDialog dialog = new LuckyTurntableInitCoinDialog();
        dialog.setQrListener(qrDialogListener);
        dialog.setMaxCoin(maxCoin);
        dialog.setRandomCoin(randomCoin);
        dialog.setOutCancel(false);
        dialog.setOutSide(false);
        dialog.setDimAmount(0.85f);
        dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_lucky_turntable_init_coin;
    }

    @Override
    protected void initView() {
        super.initView();

        // The random amount is shown exactly as passed, with no formatting.
        bindingView.txtRandomCoin.setText(randomCoin);
        // The money value comes from converting the maximum coin string using the language in
        // UserInfoHelper's user info bean. The raw coin string and that result then fill the hint
        // text's two placeholders, in that order.
        String maxMoney = MoneyRatioUtils.coin2money(maxCoin, UserInfoHelper.getUserInfoBean().language);
        String maxCoinContent = String.format(getString(R.string.lucky_turntable_dialog_init_coin_hint1), maxCoin, maxMoney);
        bindingView.txtMaxCoin.setText(maxCoinContent);

        bindingView.txtReceiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                if (qrListener != null) {
                    qrListener.ok(LuckyTurntableInitCoinDialog.this, v);
                }
            }
        });
    }

    public void setRandomCoin(String randomCoin) {
        this.randomCoin = randomCoin;
    }

    public void setMaxCoin(String maxCoin) {
        this.maxCoin = maxCoin;
    }
}
