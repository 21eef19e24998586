/*
 * Shows a screen where the user views or enters an invite code and submits it for a coin reward.
 * init reads the cached user info to decide whether the input can be edited and whether the submit
 * button shows. A click passes the trimmed text to the view model, and onObserveViewModel watches
 * its LiveData result. A non-null reward opens a reward dialog; dismissing it closes the screen
 * and, 500 ms later, shows one of two kinds of interstitial ad. onCreateProxy calls init before
 * onObserveViewModel and logs an analytics event each time the screen is created.
 */
package com.obravex.video.module.mine.inviteCode;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.obravex.video.App;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.databinding.ActivityInviteCodeBinding;
import com.obravex.video.helper.forcedPlaque.ForcedPlaqueManager;
import com.obravex.video.helper.insertScreen.AppInsertScreenManager;
import com.obravex.video.module.wallet.dialog.CommonReward2Dialog;
import com.qr.common.appAnalyticsEvents.AnalyticsEventHelper;
import com.qr.common.ui.BaseActivity;
import com.qr.common.util.ActivityUtils;

public class InviteCodeActivity extends BaseActivity<InviteCodeViewModel, ActivityInviteCodeBinding> {
    public static void go(Context context) {
        ActivityUtils.startActivity(context, InviteCodeActivity.class);
    }

    @Override
    protected void onCreateProxy(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_invite_code);
        setTitleText(getString(R.string.invite_code_title));
        init();
        onObserveViewModel();
        showContentView();
        AnalyticsEventHelper.logCoinsEvent("coins_Writeinvite");
    }

    @Override
    public void init() {
        // r_id is used as an already-bound invite code; 0 means none, so the field stays empty.
        int invite_code = UserInfoHelper.getUserInfoBean().r_id;
        int is_invite_code = UserInfoHelper.getUserInfoBean().is_invite_code;
        // The submit button shows unless is_invite_code is exactly 1; 0 or any other value counts
        // as not yet submitted.
        boolean showCommitBtn = is_invite_code != 1;
        if (invite_code != 0) {
            bindingView.etInviteCode.setText(String.valueOf(invite_code));
        }
        // There are three outcomes. Not submitted with no code gives an editable field with the
        // red background. Not submitted but with a code, or already submitted, gives a locked
        // field with the plain background. For example, r_id 0 and is_invite_code 0 give an
        // editable red input and a visible button.
        if (showCommitBtn) {
            if (invite_code != 0) {
                bindingView.etInviteCode.setEnabled(false);
                bindingView.etInviteCode.setBackgroundResource(R.drawable.shape_invite_code_input_bg);
            } else {
                bindingView.etInviteCode.setEnabled(true);
                bindingView.etInviteCode.setBackgroundResource(R.drawable.shape_invite_code_input_red_bg);
            }
        } else {
            bindingView.etInviteCode.setEnabled(false);
            bindingView.etInviteCode.setBackgroundResource(R.drawable.shape_invite_code_input_bg);
        }

        bindingView.txtInviteBtn.setVisibility(showCommitBtn ? View.VISIBLE : View.GONE);

        bindingView.txtInviteBtn.setOnClickListener(v -> onCommit());
    }

    @Override
    protected void onObserveViewModel() {
        //android插屏广告
        ForcedPlaqueManager.getInstance().getPlaqueAdLiveData().observe(this, aDouble -> {
            //观察公共插屏广告关闭结果
            if (4355 == aDouble.intValue() || 4357 == aDouble.intValue()) {
                // The screen finishes only when the shared interstitial LiveData reports one of
                // the two values checked here; any other value is ignored.
                this.finish();
            }
        });
        viewModel.getInviteCodeData().observe(this, rewardBean -> {
            // LiveData can hold null; in that case no dialog or event follows.
            if (rewardBean == null) {
                return;
            }
            CommonReward2Dialog recordWithdrawSucessDialog = CommonReward2Dialog.build(rewardBean.reward_coin, getString(R.string.invite_code_reward_dialog_des));
            // The screen finishes first. The ad choice then runs 500 ms later on the handler from
            // App, and the same reward bean decides between the insert-screen ad and the forced
            // plaque.
            recordWithdrawSucessDialog.setOnDismissListener(dialog -> {
                finish();
                App.getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (AppInsertScreenManager.getInstance().isShowPlaque(rewardBean)) {
                            AppInsertScreenManager.getInstance().showInsertAd(context, "TASK_INTERSTITIAL_INPUTCODE", rewardBean);
                        } else {
                            ForcedPlaqueManager.getInstance().showPlaque("award");
                        }
                    }
                }, 500);
            });
            // showNow adds the dialog at once, tagged by its class name. The coin-receive event is
            // then logged with the reward amount and the user id.
            recordWithdrawSucessDialog.showNow(getSupportFragmentManager(), recordWithdrawSucessDialog.getClass().getSimpleName());
            AnalyticsEventHelper.logCoinsReceiveEvent("coins_receive_Writeinvite", rewardBean.reward_coin, UserInfoHelper.getUserInfoBean().uid);
        });
    }

    private void onCommit() {
        // A guest login stops here, so no request is sent.
        if (UserInfoHelper.isGuestLogin(this)) {
            return;
        }
        // The text is trimmed, so input of only spaces reaches the view model as empty and is
        // rejected there.
        String invite_code = bindingView.etInviteCode.getText().toString().trim();
        viewModel.doCommit(invite_code);
    }
}
