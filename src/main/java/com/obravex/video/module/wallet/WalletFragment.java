/*
 * Shows the earnings screen: coin and coupon balances, a list of task and box rows, and an
 * optional floating promo button. The screen is drawn from the view model's live data, which this
 * fragment observes. onRefresh asks the view model to reload both the list and the float data. It
 * runs on every resume, on pull-to-refresh, on a gold box change and on several bus events. Task
 * and box clicks go back to the view model, and box reward results return as live data that open
 * reward dialogs. onActivityCreatedProxy fixes the setup order: views, adapter and box observers
 * first, then listeners, bus observers and the remaining view model observers.
 */
package com.obravex.video.module.wallet;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.iwgang.countdownview.DynamicConfig;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.config.SystemConfigUtils;
import com.obravex.video.databinding.FragmentWalletBinding;
import com.obravex.video.helper.forcedPlaque.ForcedPlaqueManager;
import com.obravex.video.helper.goldBox.ChestRewardDialog;
import com.obravex.video.helper.goldBox.GoldBoxUtils;
import com.obravex.video.helper.messChestNum.MessChestNumManager;
import com.obravex.video.helper.share.InviteFriendDialog;
import com.obravex.video.helper.slide.SlideHelper;
import com.obravex.video.helper.slide.SlideInfo;
import com.obravex.video.module.wallet.dialog.CommonRewardDialog;
import com.obravex.video.module.wallet.entity.OnClickTaskListener;
import com.obravex.video.module.wallet.entity.ProviderItemBox;
import com.obravex.video.module.wallet.entity.ProviderMultiAdapter;
import com.obravex.video.module.wallet.entity.ProviderMultiEntity;
import com.obravex.video.module.wallet.entity.WalletTypeBoxInfo;
import com.obravex.video.module.withdraw.WithdrawActivity;
import com.obravex.video.utils.FirebaseCountUtil;
import com.obravex.video.utils.SickAdUtil;
import com.qr.common.appAnalyticsEvents.AnalyticsEventHelper;
import com.qr.common.ui.BaseFragment;
import com.qr.common.util.ActivityManager;
import com.qr.common.util.DensityUtil;
import com.qr.common.util.DialogUtils;
import com.qr.common.util.ShapeSettingUtil;
import com.qr.common.util.ViewShowUtil;
import com.qr.common.widget.PromptDialog;

/**
 * 赚钱界面
 */
public class WalletFragment extends BaseFragment<WalletViewModel,FragmentWalletBinding> {


    /**
     * Created in init and used by setListeners and the countdown observer, so init must run before
     * both.
     */
    private ProviderMultiAdapter adapter;


    //默认颜色
    private static final String COLOR_WALLET_FLOAT_BTN_DEFAULT = "#fda453";

    /**
     * Only sets the layout; all wiring waits until onActivityCreatedProxy.
     */
    @Override
    protected void onCreateViewProxy(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setContentView(R.layout.fragment_wallet);
    }

    @Override
    protected void onActivityCreatedProxy(Bundle savedInstanceState) {

        // Must come first: setListeners dereferences the adapter that init creates.
        init();
        setListeners();
        initLiveEventBus();
        onObserveViewModel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // No step in the setup above loads data, so the first resume performs the initial load.
        // Later resumes, such as returning from the withdraw screen, reload fresh data.
        onRefresh();
        FirebaseCountUtil.getInstance().count("WalletFragment", "钱包");
        viewModel.onResume(getActivity());
    }


    @Override
    public void init() {
        // Arguments may be absent, so the null check falls back to no back icon. In this code only
        // WalletActivity sets the flag.
        if (getArguments() != null
                && getArguments().getBoolean("ARG_SHOW_BACK_ICON", false)) {
            bindingView.imgBack.setVisibility(View.VISIBLE);
            bindingView.imgBack.setOnClickListener(v -> {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            });
        }
        adapter = new ProviderMultiAdapter();
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        bindingView.recyclerView.setAdapter(adapter);

        // Registers the box and chest observers here, before onObserveViewModel adds the remaining
        // ones.
        initBox();

        // Balances are drawn from cached user info at once, before any server reload arrives.
        refreshCoinView();
    }

    @Override
    public void setListeners() {
        adapter.setOnClickTaskListener(new OnClickTaskListener() {
            @Override
            public void onClick(BaseViewHolder helper, View view, ProviderMultiEntity data, int position) {
                // Rows of the main list pass their adapter position; box-row tasks below pass -1
                // instead.
                viewModel.doClickTask(getActivity(), data.taskData, position);
            }
        });
        adapter.setOnClickBoxListener(new ProviderItemBox.OnClickBoxListener() {
            @Override
            public void onClick(ProviderMultiEntity providerMultiEntity, BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // This adapter parameter is the box row's own adapter, which shadows the field.
                // Its items are cast to WalletTypeBoxInfo.
                WalletTypeBoxInfo info = (WalletTypeBoxInfo) adapter.getItem(position);
                // Type 2 takes the box-reward path; any other type is handled as a row that wraps
                // a task.
                if (info.type == 2) {
                    AnalyticsEventHelper.logCoinsEvent("coins_box");
                    // Analytics and the view request run before the guest check, so guest clicks
                    // are still counted.
                    viewModel.requestBoxPVUV();
                    if (UserInfoHelper.isGuestLogin(getActivity())) {
                        return;//权限拦截，点击直接被打断
                    }
                    // A zero or negative badge_num shows a prompt whose button goes home instead.
                    // For example, badge_num 0 shows the prompt, while badge_num 3 calls
                    // requestBoxReward(2).
                    if (info.badge_num <= 0) {
                        PromptDialog.buildAndShow(context, getString(R.string.common_dialog_title_tips), getString(R.string.wallet_coin_box_num_empty)
                                , PromptDialog.DialogBtnType.SINGLE, v -> SlideHelper.toHome(getActivity()));
                    } else {
                        viewModel.requestBoxReward(info.type);

                    }
                } else {


                    if (info.task != null) {
                        // -1 because this task is not a row of the main list. A box row without a
                        // task does nothing.
                        viewModel.doClickTask(getActivity(), info.task, -1);
                    }

                }
            }
        });
        // The button and both balance tiles lead to the same withdraw screen and differ only in
        // the analytics event they log.
        bindingView.txtGoWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WithdrawActivity.go(v.getContext());
                AnalyticsEventHelper.logEvent("base_click_earn_withdraw_button");
            }
        });
        bindingView.flCoin.setOnClickListener(v -> {
            WithdrawActivity.go(v.getContext());
            AnalyticsEventHelper.logEvent("base_click_earn_withdraw_coin");
        });
        bindingView.flCoupon.setOnClickListener(v -> {
            WithdrawActivity.go(v.getContext());
            AnalyticsEventHelper.logEvent("base_click_earn_withdraw_coupon");
        });
        // The pull spinner is stopped when content data arrives, in onObserveViewModel.
        // Pull-to-refresh also requests the chest count, which resume does not.
        bindingView.refreshLayout.setOnRefreshListener(refreshLayout -> {
            onRefresh();
            MessChestNumManager.getInstance().requestGetMessChestNum();

        });
    }


    /**
     * 监听登录成功与退出的
     */
    @Override
    protected void initLiveEventBus() {
        // These observers are bound to the fragment, not its view. A balance change only redraws
        // the header.
        LiveEventBus.<Integer>get("ME_INFO", Integer.class).observe(this, data -> {
            refreshCoinView();
        });
        LiveEventBus.<Integer>get("LOGIN_CHANGE", Integer.class).observe(this, data -> {
            // Only the value 0 triggers a reload; any other value is ignored.
            if (data == 0) {
                onRefresh();

            }
        });
        LiveEventBus.<Integer>get("GOT_REWARD", Integer.class).observe(this, data -> {
            if (data == 0) {
                // After a reward, the balances from user info are redrawn and the list is
                // reloaded.
                refreshCoinView();
                onRefresh();
            }
        });
        LiveEventBus.<Integer>get("WALLET_VIDEO_TIME_END", Integer.class).observe(this, data -> {
            if (data == 0) {
                onRefresh();
            }
        });

        LiveEventBus.<Integer>get("REFRESH_WALLET", Integer.class).observe(this, data -> {
            if (data == 0) {
                onRefresh();
            }
        });

    }

    @Override
    protected void onObserveViewModel() {
        // The view model's loading flag drives a shared loading dialog.
        viewModel.getLoading().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean.equals(true)) {
                DialogUtils.showLoading(context);
            } else {
                DialogUtils.dismissLoading();
            }
        });
        viewModel.getContentData().observe(getViewLifecycleOwner(), lists -> {
            // The spinner is finished even when the list is null, so it cannot stay stuck. The
            // rows are replaced only when data is non-null.
            bindingView.refreshLayout.finishRefresh();
            if (lists != null) {
                adapter.setNewInstance(lists);
                showContentView();
            }
        });
        viewModel.getFloatData().observe(getViewLifecycleOwner(), slideInfo -> {
            handleFloat(slideInfo);
        });

        viewModel.getStartCountTime().observe(getViewLifecycleOwner(), aBoolean -> {
            // The adapter is handed over so the view model can update rows as time passes; a false
            // value does nothing.
            if (aBoolean) {
                //开始倒计时
                viewModel.handleCountTime(adapter);

            }
        });

    }

    /**
     * Counts the chest reward dialogs opened while this fragment lives. It is never reset here and
     * feeds both the dialog's show count and the ad helper.
     */
    private int num;

    /**
     * 处理悬浮
     */
    private void handleFloat(SlideInfo slideInfo) {
        // No float data hides the whole float.
        if (slideInfo == null) {
            ViewShowUtil.show(bindingView.flFloat, false);
            return;
        }

        ViewShowUtil.show(bindingView.flFloat, true);
        bindingView.flFloat.setOnClickListener(v -> {
            SlideHelper.clickBanner(getActivity(), slideInfo);
        });
        // Closing hides the float, stops any running countdown and records the close in the view
        // model.
        bindingView.imgFloatClose.setOnClickListener(v -> {
            bindingView.flFloat.setVisibility(View.GONE);
            if (slideInfo.down_time > 0) {
                bindingView.countdownViewFloat.stop();
            }
            viewModel.setFloatClose(true);
        });
        // Glide is bound to this fragment, so the load follows its lifecycle.
        Glide.with(this).load(slideInfo.img_url).into(bindingView.imgFloat);

        int radius = DensityUtil.dp2px(10.0f);  //指定圆角弧度
        // Uses the server's button color, or falls back to the default orange when it is empty.
        if (!TextUtils.isEmpty(slideInfo.btn_color)) {
            bindingView.flFloatBtn.setBackground(ShapeSettingUtil.getDrawable(radius, slideInfo.btn_color));
        } else {
            bindingView.flFloatBtn.setBackground(ShapeSettingUtil.getDrawable(radius, COLOR_WALLET_FLOAT_BTN_DEFAULT));
        }

        ViewShowUtil.show(bindingView.flFloatBtn, true);
        // A positive down_time selects countdown mode; zero or less selects text mode.
        if (slideInfo.down_time > 0) {
            //计时才显示
            DynamicConfig.Builder builder = new DynamicConfig.Builder();

            // Days are folded into hours, so 26 hours shows as 26 rather than 1 day and 2 hours.
            builder.setConvertDaysToHours(true);//不需要天为单位
            if (!TextUtils.isEmpty(slideInfo.btn_text_color)) {
                //文字颜色
                builder.setSuffixTextColor(Color.parseColor(slideInfo.btn_text_color))
                        .setTimeTextColor(Color.parseColor(slideInfo.btn_text_color));

            }
            bindingView.countdownViewFloat.dynamicShow(builder.build());

            bindingView.countdownViewFloat.setOnCountdownEndListener(cv -> {
                //倒计时结束了，就隐藏
                ViewShowUtil.show(bindingView.flFloat, false);
            });
            // The remaining time is the end time minus the current time. For example, an endTime
            // 60000 ms ahead starts a 60-second countdown.
            bindingView.countdownViewFloat.start(slideInfo.endTime - System.currentTimeMillis());

            ViewShowUtil.show(bindingView.countdownViewFloat, true);
            ViewShowUtil.show(bindingView.tvFloat, false);
        } else {
            //按钮文字
            if (bindingView.countdownViewFloat.getVisibility() == View.VISIBLE) {
                bindingView.countdownViewFloat.stop();
                bindingView.countdownViewFloat.setOnCountdownEndListener(null);
            }
            ViewShowUtil.show(bindingView.countdownViewFloat, false);
            ViewShowUtil.show(bindingView.tvFloat, true);


            if (!TextUtils.isEmpty(slideInfo.btn_text)) {
                if (!TextUtils.isEmpty(slideInfo.btn_text_color)) {
                    //文字颜色
                    bindingView.tvFloat.setTextColor(Color.parseColor(slideInfo.btn_text_color));
                }
                bindingView.tvFloat.setText(slideInfo.btn_text);
            } else {
                // With no button text the button itself is hidden, while the float image stays
                // visible.
                ViewShowUtil.show(bindingView.flFloatBtn, false);
            }
        }
    }

    /**
     * 初始化视频激励
     */
    private void initBox() {
        viewModel.getBoxDoubleData().observe(getViewLifecycleOwner(), bean -> {
            // Returns without showing the dialog when there is no result or the host activity is
            // gone or finishing.
            if (bean == null || getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
                return;
            }

            CommonRewardDialog rewardDialog = CommonRewardDialog.build("MONEY_JLFC_XXL_201", bean, true);
            rewardDialog.setOnDoubleRewardClickListener(() -> {
                //视频任务
                viewModel.doBoxVideo(getActivity(), bean);
            });
            rewardDialog.setOnCloseClickListener((v) -> {
                if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
                    return;
                }
                // A whether_pop of 1 opens the invite dialog on the top activity; any other value
                // shows the "award" plaque instead.
                if (bean.whether_pop == 1) {
                    InviteFriendDialog.buildAndShow(ActivityManager.getActivityManager().getTopActivity());
                } else {
                    ForcedPlaqueManager.getInstance().showPlaque("award");
                }
            });

            rewardDialog.show(getChildFragmentManager(), rewardDialog.getClass().getSimpleName());

        });

        /*开启宝箱口令*/
        viewModel.getChestRewardCode().observe(getViewLifecycleOwner(), chestRewardResultBean -> {
            if (chestRewardResultBean == null) {
                return;
            }


            // The chest dialog shows first; the reward dialog is built only after it is dismissed.
            ChestRewardDialog.buildAndShow(getActivity(), new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    if (getActivity() == null || getActivity().isFinishing()) return;
                    // Incremented before building, so the first reward dialog gets 1, the second
                    // gets 2, and so on.
                    num++;
                    CommonRewardDialog rewardDialog = CommonRewardDialog.build("MONEY_JLFC_XXL_201", chestRewardResultBean, false);
                    rewardDialog.setShowNum(num);
                    rewardDialog.setDoubleInterval(chestRewardResultBean.product_space_count);

                    rewardDialog.setOnDoubleRewardClickListener(() -> {
                        //视频任务
                        viewModel.doBoxVideo(getActivity(), chestRewardResultBean);
                    });
                    rewardDialog.setOnCloseClickListener((v) -> {
                        if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
                            return;
                        }
                        // The invite dialog opens only when handleLoadAd returns false and
                        // whether_pop is 1. If it returns true the plaque shows. If it returns
                        // false with whether_pop 0, the plaque also shows.
                        if (!SickAdUtil.handleLoadAd((AppCompatActivity) getActivity(), num, chestRewardResultBean.adType, chestRewardResultBean.adInterval, chestRewardResultBean.adKey, null)
                                && chestRewardResultBean.whether_pop == 1) {
                            InviteFriendDialog.buildAndShow(ActivityManager.getActivityManager().getTopActivity());
                        } else {
                            ForcedPlaqueManager.getInstance().showPlaque("award");
                        }
                    });


                    rewardDialog.show(getChildFragmentManager(), rewardDialog.getClass().getSimpleName());
                }
            });

            // Logged when the result arrives, before the user closes either dialog.
            AnalyticsEventHelper.logCoinsReceiveEvent("coins_receive_box", chestRewardResultBean.reward_coin, UserInfoHelper.getUserInfoBean().uid);
        });

        // Any change to the gold box data reloads the whole screen.
        GoldBoxUtils.getInstance().getBoxMutableLiveData().observe(getViewLifecycleOwner(), integer -> {
            onRefresh();
        });
    }


    private void refreshCoinView() {
        // Coin is set as stored, while the coupon balance is converted with String.valueOf.
        bindingView.tvGoldCoin.setText(UserInfoHelper.getUserInfoBean().coin);
        bindingView.tvGoldCoupon.setText(String.valueOf(UserInfoHelper.getUserInfoBean().cash_coupon_balance));
        ViewShowUtil.show(bindingView.flCoupon, UserInfoHelper.isShowCashCoupon());
        // The withdraw button is hidden when the user cannot withdraw or simple review mode is on.
        if (UserInfoHelper.notCanWithdraw() || SystemConfigUtils.isReviewModeSimple()) {
            ViewShowUtil.show(bindingView.txtGoWithdraw, false);

        } else {
            ViewShowUtil.show(bindingView.txtGoWithdraw, true);

        }
    }

    @Override
    protected void onRefresh() {
        // The first call feeds the content list; the second feeds the float observed in
        // handleFloat.
        viewModel.loadData();
        viewModel.loadUserGetSlideWallet();
    }


}
