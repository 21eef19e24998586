/*
 * Drives the daily sign-in screen. Guest users never reach it. On create it binds views, attaches
 * observers and then loads the panel. Tapping the sign button asks the view model to sign. The
 * reward that comes back opens either a gift dialog or a reward dialog with a double option. The
 * double option plays a video through the view model, and the doubled result arrives on
 * videoDouble. Closing either reward dialog picks one follow-up: the rating prompt, an
 * interstitial, or a forced plaque. Back navigation may be consumed by a daily ad task instead of
 * leaving.
 */
package com.obravex.video.module.wallet.sign;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.config.SystemConfigUtils;
import com.obravex.video.databinding.ActivitySignBinding;
import com.obravex.video.helper.forcedPlaque.ForcedPlaqueManager;
import com.obravex.video.helper.insertScreen.AppInsertScreenManager;
import com.obravex.video.helper.insertScreen.DailyInsertAdPage;
import com.obravex.video.module.wallet.WelfareTaskHelper;
import com.obravex.video.module.wallet.dialog.CommonRewardDialog;
import com.obravex.video.module.wallet.entity.RewardBean;
import com.qr.common.appAnalyticsEvents.AnalyticsEventHelper;
import com.qr.common.interfaces.OnDoubleRewardClickListener;
import com.qr.common.ui.BaseActivity;
import com.qr.common.util.ActivityUtils;
import com.qr.common.util.OnClickUtils;
import com.qr.common.util.ScreenUtils;

public class SignActivity extends BaseActivity<SignViewModel, ActivitySignBinding> {
    public static void go(Context context) {
        // Guests are silently ignored; nothing opens.
        if (UserInfoHelper.isGuestLogin(context)) return;
        ActivityUtils.startActivity(context, SignActivity.class);
    }

    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setContentView(R.layout.activity_sign, true);
        initView();
        onObserveViewModel();
        onRefresh();
    }

    private void initView() {
        bindingView.setStatusHeight(ScreenUtils.getStatusHeight(this));
        // The helper must be in place before any double-reward tap, because doSignWatchVideo uses
        // it without a null check.
        viewModel.setTaskHelper(new WelfareTaskHelper(this));
        bindingView.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh());
        //签到按钮
        bindingView.signHead.txtSignBtn.setOnClickListener(v -> {
            //快速点击
            if (OnClickUtils.isFastClick()) return;
            // The reward itself is delivered later through getRewardBean, not returned here.
            viewModel.doSign();
            AnalyticsEventHelper.logCoinsEvent("coins_Signin");
        });
    }


    @Override
    protected void onObserveViewModel() {
        // Any emitted error code closes the screen; the value is not inspected.
        AppInsertScreenManager.getInstance().getErrorCodeLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer errorCode) {
                finish();
            }
        });
        //数据展示
        viewModel.getSignPanelLiveData().observe(this, bean -> {
            // The pull-to-refresh spinner stops for both null and non-null results, and content is
            // shown either way.
            bindingView.refreshLayout.finishRefresh();
            if (bean != null) {
                refreshUI(bean);
                showContentView();
            } else showContentView();

        });
        //签到之后的奖励
        viewModel.getRewardBean().observe(this, bean -> {
            showSignRewardDialog(bean);
            // The reward is posted only after user info has been re-fetched, so the uid read here
            // comes from refreshed data.
            AnalyticsEventHelper.logCoinsReceiveEvent("coins_receive_Signin", bean.reward_coin, UserInfoHelper.getUserInfoBean().uid);
        });
        //签到双倍 看视频回来
        viewModel.videoDouble.observe(this, new Observer<RewardBean>() {
            @Override
            public void onChanged(RewardBean rewardBean) {
                // Close handling matches the single-reward dialog. The praise check uses the
                // server's showPraise flag instead of the even-day rule.
                CommonRewardDialog.buildSign(rewardBean, true)
                        .setOnCloseClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //判断好评弹框
                                if (rewardBean.showPraise == 1 && SystemConfigUtils.config.guide == 1) {
                                    PraiseDialog.show(SignActivity.this);
                                } else if (AppInsertScreenManager.getInstance().isShowPlaque(rewardBean)) {
                                    AppInsertScreenManager.getInstance().showInsertAd(context, "TASK_INTERSTITIAL_CHECKIN_FIRST", rewardBean);
                                } else
                                    ForcedPlaqueManager.getInstance().showPlaque("award");
                            }
                        })
                        .show(getSupportFragmentManager(), "SignDialog");
            }
        });
    }

    /**
     * Colours the first occurrence of reward_coins inside sign_text red. For example, with
     * sign_text "Get 50 coins" and reward_coins "50", index is 4 and the span covers characters 4
     * to 6. If the substring is absent, index is -1 and no span is set.
     */
    private void refreshUI(SignPanelBean signPanelBean) {
        //日历等信息
        bindingView.signHead.setTodayIsSign(signPanelBean.today_is_sign);
        //上面的文字
        SpannableString spanString = new SpannableString(signPanelBean.sign_text);
        if (!TextUtils.isEmpty(signPanelBean.reward_coins)) {
            int index = signPanelBean.sign_text.indexOf(signPanelBean.reward_coins);
            if (index >= 0) {
                spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff3535")), index, index + signPanelBean.reward_coins.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        bindingView.signHead.setSignText(spanString);
        //下面文字
        bindingView.signHead.setSignTextSub(signPanelBean.sign_text_sub);
        //列表
        bindingView.signView.refreshView(signPanelBean.sign_data);
    }


    private void showSignRewardDialog(SignRewardBean rewardBean) {
        // Gift rewards get a plain dialog with no double option and no follow-up prompt or ad on
        // close.
        if (rewardBean.is_gift == 1) {
            SignGiftDialog.buildAndShow(SignActivity.this, rewardBean.sign_text, rewardBean.reward_coin);
        } else {
            CommonRewardDialog.buildSign(rewardBean, false)
                    //双倍
                    .setOnDoubleRewardClickListener(new OnDoubleRewardClickListener() {
                        @Override
                        public void onClickDoubleReward() {
                            viewModel.doSignWatchVideo(SignActivity.this, rewardBean);
                        }
                    })
                    //关闭
                    .setOnCloseClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //偶数天 评分
                            if (rewardBean.sign_day % 2 == 0 && SystemConfigUtils.config.guide == 1) {
                                PraiseDialog.show(SignActivity.this);
                            } else if (AppInsertScreenManager.getInstance().isShowPlaque(rewardBean)) {
                                AppInsertScreenManager.getInstance().showInsertAd(context, "TASK_INTERSTITIAL_CHECKIN_FIRST", rewardBean);
                            } else
                                ForcedPlaqueManager.getInstance().showPlaque("award");
                        }
                    })
                    .show(getSupportFragmentManager(), "SignDialog");
        }
    }


    /**
     * Returns true only when it has just requested the daily sign-page ad. Callers then stay on
     * the screen; a give-up state always lets them leave.
     */
    private boolean isDailyTask() {
        if (AppInsertScreenManager.getInstance().isSignGiveUp()) return false;
        if (AppInsertScreenManager.getInstance().isSignOpenTask()) {
            AppInsertScreenManager.getInstance().requestDailyShow(DailyInsertAdPage.Page_Sign);
            return true;
        }
        return false;
    }


    @Override
    protected void onRefresh() {
        viewModel.loadData();
    }

    @Override
    public void onBackPressed() {
        // When the daily task was triggered, the back press is swallowed instead of closing the
        // screen.
        if (!isDailyTask())
            super.onBackPressed();
    }

    /**
     * Same gate as back press: leaves only when no daily ad was requested.
     */
    public void onClickBack(View view) {
        if (!isDailyTask())
            finish();
    }

    @Override
    protected void initImmersionBar() {
        // Light status-bar text with dark navigation icons on a white navigation bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.white)
                .init();
    }

}
