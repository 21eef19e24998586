/*
 * Hosts the three bottom-tab pages in one container and switches between them by hiding and
 * showing fragments that stay added. Startup creates or reuses the fragments, binds the view
 * model, registers the tab-change bus listener, starts startup dialogs and data requests, and then
 * selects the home tab. Every tab change goes through onMyRadioClick into switchFragment.
 * switchFragment updates the static currentId and pushes the new index to the view model's
 * navBarIndex, the coin bubble visibility and a CLICK_MAIN_TAB bus event. Observers on helper
 * singletons drive the wallet badge count, the coin bubbles and their reward dialogs.
 */
package com.obravex.video.module;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.hjq.toast.ToastUtils;
import com.ironsource.environment.ContextProvider;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.config.SystemConfigUtils;
import com.obravex.video.databinding.ActivityMainBinding;
import com.obravex.video.helper.appActives.ActivityDialogManager;
import com.obravex.video.helper.forcedPlaque.ForcedPlaqueManager;
import com.obravex.video.helper.goldBox.GoldBoxUtils;
import com.obravex.video.helper.messChestNum.MessChestNumManager;
import com.obravex.video.helper.sign30Day.Sign30DayUtil;
import com.obravex.video.module.actives.coinBubble.CoinBubbleUtils;
import com.obravex.video.module.home.HomeSimpleFragment;
import com.obravex.video.module.mine.MineFragment;
import com.obravex.video.module.wallet.WalletFragment;
import com.obravex.video.module.wallet.dialog.CommonRewardDialog;
import com.obravex.video.module.wallet.entity.RewardBean;
import com.obravex.video.thrid.deepLink.DeepLinkManager;
import com.obravex.video.thrid.firebasePush.FirebaseMessageHelper;
import com.obravex.video.view.CheckableFrameLayout;
import com.opensource.svgaplayer.SVGAParser;
import com.qr.common.ad.lovin.LovinAdManger;
import com.qr.common.ad.util.AdPoolUtil;
import com.qr.common.appAnalyticsEvents.AnalyticsEventHelper;
import com.qr.common.ui.BaseFragmentActivity;
import com.qr.common.widget.PromptDialog;

import java.lang.reflect.Field;

/**
 * 首页activity
 */
public class MainActivity extends BaseFragmentActivity<MainViewModel, ActivityMainBinding> {
    /**
     * Window in milliseconds for the double back press. For example, presses at 0 and 1500 ms
     * exit, while presses at 0 and 2500 ms only show the toast again.
     */
    private final static long TIME_SPACE = 2000;
    /**
     * Array position is the tab index used by switchFragment and by CHANGE_TAB values: 0 home, 1
     * wallet, 2 mine. Each class's simple name also serves as its fragment tag.
     */
    private static final Class[] FRAGMENT_CLASSES = {
            HomeSimpleFragment.class,
            WalletFragment.class,
            MineFragment.class,
    };
    /**
     * Static, so the index outlives this instance, and a recreated activity starts from the tab
     * index left by the previous one.
     */
    public static int currentId =0;

    /**
     * CLEAR_TOP with SINGLE_TOP finishes any activities above an existing MainActivity and hands
     * it the intent through onNewIntent instead of creating a second instance.
     */
    public static void go(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }
    /**
     * Parallel to FRAGMENT_CLASSES; initFragment must fill it before any switchFragment call reads
     * it.
     */
    private final Fragment[] fragments = new Fragment[FRAGMENT_CLASSES.length];

    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);
        //初始化 lovin SDK
        LovinAdManger.init(this);
        SVGAParser.Companion.shareParser().init(this);
        // Must run before the first tab selection, because switchFragment dereferences entries of
        // fragments.
        initFragment();
        bindingView.setLifecycleOwner(this);
        bindingView.setMainViewModel(viewModel);
        //初始化点击事件
        initListener();
        //逻辑
        handlerLogic();
        //将所有页面都添加到"fragment_container"中，切换仅仅是show方法不同
        onMyRadioClick(bindingView.radVideo);

        // 审核模式隐藏
        if (SystemConfigUtils.isReviewMode()) {
            // In review mode the wallet tab is hidden; the badge and fragment are still set up.
            bindingView.radWallet.setVisibility(View.GONE);
        } else {
            bindingView.radWallet.setVisibility(View.VISIBLE);
        }
        onObserveViewModel();
    }

    /**
     * After recreation the fragment manager may still hold fragments under their tags, so these
     * are reused instead of duplicated. Already added ones are hidden so that only switchFragment
     * decides which page is visible.
     */
    private void initFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        //遍历存放Fragment的数组，如果之前添加过，用tag再次获取出来，否则new一个实例
        for (int i = 0; i < FRAGMENT_CLASSES.length; i++) {
            Class aClass = FRAGMENT_CLASSES[i];
            //用类的名字当做Fragment的tag
            fragments[i] = fragmentManager.findFragmentByTag(aClass.getSimpleName());
            if (fragments[i] == null) {
                //之前未添加过，new一个新的
                try {
                    // Needs a public no-argument constructor; on failure a blank Fragment fills
                    // the slot so no entry is ever null.
                    fragments[i] = (Fragment) aClass.newInstance();
                } catch (Exception e) {
                    e.printStackTrace();
                    fragments[i] = new Fragment();
                }
            }
            if (fragments[i].isAdded()) {
                //之前添加过，进行隐藏
                fragmentManager.beginTransaction().hide(fragments[i]).commitAllowingStateLoss();
            }
        }
    }

    /**
     * Logging runs first on purpose: onMyRadioClick marks the tab checked, after which logTabEvent
     * would return without logging.
     */
    public void onTabClick(View v) {
        logTabEvent(v);
        onMyRadioClick(v);
    }

    private void logTabEvent(View v) {
        if (!(v instanceof CheckableFrameLayout)) {
            return;
        }
        // Tapping the tab that is already selected logs nothing.
        if (((CheckableFrameLayout) v).isChecked()) {
            return;
        }

        switch (v.getId()) {
            case R.id.rad_my:
                AnalyticsEventHelper.logEvent("tab_click_app_my");
                break;
            case R.id.rad_video:
                AnalyticsEventHelper.logEvent("tab_click_app_home");
                break;
            case R.id.rad_wallet:
                AnalyticsEventHelper.logEvent("tab_click_app_earn");
                break;
            default:
                break;
        }
    }

    /**
     * Acts as a radio group: it clears all three tabs and then checks the tapped one. An
     * already-checked tab returns early, so reselecting runs no transaction and does not count
     * another wallet visit.
     */
    private void onMyRadioClick(View v) {
        if (!(v instanceof CheckableFrameLayout)) {
            return;
        }
        CheckableFrameLayout radioButton = (CheckableFrameLayout) v;
        if (radioButton.isChecked()) {
            return;
        }
        bindingView.radVideo.setChecked(false);
        bindingView.radWallet.setChecked(false);
        bindingView.radMy.setChecked(false);
        radioButton.setChecked(true);
        switch (v.getId()) {
            case R.id.rad_my:
                switchFragment(2);
                break;
            case R.id.rad_video:
                switchFragment(0);
                break;
            case R.id.rad_wallet:
                switchFragment(1);
                // Counts the wallet visit, which may trigger an interstitial ad request in the
                // view model.
                viewModel.reportClickWallet();
                break;
            default:
                break;
        }
    }

    /**
     * One transaction hides the current page and then shows the target or adds it under its
     * class-name tag, which is the tag initFragment looks up. commitAllowingStateLoss lets it
     * commit even after state saving.
     */
    private void switchFragment(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment current = fragments[currentId];
        if (current != null && current.isAdded()) {
            //之前Fragment要进行隐藏
            transaction.hide(current);
        }
        Fragment target = fragments[position];
        if (target.isAdded()) {
            //之前Fragment已经添加进来了，显示它
            transaction.show(target);
        } else {
            //之前Fragment未添加进来，进行添加
            transaction.add(R.id.fragment_container, target, FRAGMENT_CLASSES[position].getSimpleName());
        }
        transaction.commitAllowingStateLoss();
        //更新显示位置
        currentId = position;
        //同步底部导航栏的状态
        viewModel.navBarIndex.setValue(currentId);
        // Coin bubbles are shown or hidden according to the newly selected tab index.
        CoinBubbleUtils.getInstance().setShow(currentId);
        LiveEventBus.get("CLICK_MAIN_TAB").post(position);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Since go() reuses the running instance, push-notification routing is rechecked here for
        // intents that arrive later.
        FirebaseMessageHelper.getInstance().autoSkip(this);
    }

    /**
     * 处理逻辑
     */
    private void handlerLogic() {
        // 在线更新
        viewModel.showDialogs(this);
        // Reports the install at most once; see the persisted flag in the view model.
        viewModel.requestInstallReport();
        DeepLinkManager.getInstance().autoSkip(this);
        FirebaseMessageHelper.getInstance().autoSkip(this);

        // Null chest data is treated as zero, which hides the badge.
        MessChestNumManager.getInstance().getHotDotLiveData().observe(this, messChestNumBean -> {
            if (messChestNumBean != null) {
                refreshGoldBoxDot(messChestNumBean.chest_num);
            } else {
                refreshGoldBoxDot(0);
            }
        });
        // This config and the chest count both write the same wallet badge, so whichever LiveData
        // emits last sets the shown number.
        GoldBoxUtils.getInstance().getGoldBoxConfig(true);
        GoldBoxUtils.getInstance().getBoxMutableLiveData().observe(this,
                goldBoxRes -> refreshGoldBoxDot(goldBoxRes.total_chest_num));

        handleCoinBubble();

        ForcedPlaqueManager.getInstance().doGetConfig();
    }

    private void handleCoinBubble() {
        //气泡列表
        CoinBubbleUtils.getInstance().getBubbleLiveData().observe(this, coinBubbleList -> {
            bindingView.viewCoinBubble.fillData(coinBubbleList);
            // setShow is reapplied after new data so the bubbles match the tab selected at that
            // moment.
            CoinBubbleUtils.getInstance().setShow(currentId);
        });
        //气泡显示
        CoinBubbleUtils.getInstance().getBubbleShowLiveData().observe(this, isShow -> {
            // Visibility is driven only by this LiveData, which setShow presumably feeds from the
            // tab index.
            bindingView.viewCoinBubble.setVisibility(isShow ? View.VISIBLE : View.GONE);
        });
        //请求气泡配置
        CoinBubbleUtils.getInstance().getCoinBubbleConfig();
        //领取奖励
        CoinBubbleUtils.getInstance().getRewardLiveData().observe(this, rewardBean -> {
            // A normal reward opens the dialog with isDouble false; the doubled reward below
            // passes true.
            showCoinBubbleRewardDialog(rewardBean, false);
        });
        CoinBubbleUtils.getInstance().getRewardDoubleLiveData().observe(this, rewardBean -> {
            showCoinBubbleRewardDialog(rewardBean, true);
        });
        //清除气泡
        CoinBubbleUtils.getInstance().getClearLiveData().observe(this, isClear -> {
            if (isClear) {
                bindingView.viewCoinBubble.clear();
            }
        });
        // Bubble taps are forwarded to CoinBubbleUtils with this activity as context.
        bindingView.viewCoinBubble.setOnCoinBubbleItemClickListener((position, coinBubbleBean) -> {
            CoinBubbleUtils.getInstance().onClickBubble(this, coinBubbleBean);
        });
    }

    /**
     * The double-reward button loads a video for the same rewardBean. Closing the dialog reloads
     * the bubble config only if the activity is still alive and CoinBubbleUtils reports that a
     * refresh is needed.
     */
    private void showCoinBubbleRewardDialog(RewardBean rewardBean, boolean isDouble) {
        CommonRewardDialog rewardDialog = CommonRewardDialog.build("MONEY_JLFC_XXL_201", rewardBean, isDouble);
        rewardDialog.setOnDoubleRewardClickListener(() -> {
            CoinBubbleUtils.getInstance().loadVideo(this, rewardBean);
        });
        rewardDialog.setOnCloseClickListener(close -> {
            if (!isDestroyed() && !isFinishing() && CoinBubbleUtils.getInstance().isRefreshData()) {
                CoinBubbleUtils.getInstance().getCoinBubbleConfig();
            }
        });
        rewardDialog.show(getSupportFragmentManager(), rewardDialog.getClass().getSimpleName());
    }

    /**
     * A positive count is shown as text on the badge, for example 3 shows "3". Zero or a negative
     * count hides it. The visibility checks skip redundant setVisibility calls.
     */
    private void refreshGoldBoxDot(int num) {
        if (num > 0) {
            bindingView.imgBtnWalletNum.setText(String.valueOf(num));
            if (bindingView.imgBtnWalletNum.getVisibility() != View.VISIBLE) {
                bindingView.imgBtnWalletNum.setVisibility(View.VISIBLE);
            }
        } else {
            if (bindingView.imgBtnWalletNum.getVisibility() != View.GONE) {
                bindingView.imgBtnWalletNum.setVisibility(View.GONE);
            }
        }
    }

    private void initListener() {
        //用作页面切换
        LiveEventBus.get("CHANGE_TAB", Integer.class).observe(this, integer -> {
            if (integer == 0) {
                onMyRadioClick(bindingView.radVideo);
            } else if (integer == 1) {
                onMyRadioClick(bindingView.radWallet);
            } else if (integer == 2) {
                onMyRadioClick(bindingView.radMy);
            }
        });
    }

    @Override
    protected void onObserveViewModel() {
        // Slides arrive from the activity-config request and are handed to ActivityDialogManager
        // for display.
        viewModel.getSlidesMutableLiveData().observe(this, slideInfos -> {
            ActivityDialogManager.show(MainActivity.this, slideInfos);
        });

        // A rank tip arrives only when it has a non-zero coin amount, and it is shown as a
        // single-button prompt.
        viewModel.getRankTipMutableLiveData().observe(this, bean -> {
            PromptDialog.buildAndShow(MainActivity.this, getString(R.string.main_activity_rank_tip_title),
                    bean.text, PromptDialog.DialogBtnType.SINGLE);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground. Refreshing user info and the chest count lets
        // the badge observers update, and pending deep links are checked again.
        AdPoolUtil.validateData();
        //更新用户信息
        UserInfoHelper.requestUserInfo();
        MessChestNumManager.getInstance().requestGetMessChestNum();
        Sign30DayUtil.handleWithdrawBack(this);
        DeepLinkManager.getInstance().autoSkip(this);
    }

    @Override
    public void onBackPressed() {
        // firstTime starts at 0, so the first press always shows the toast. Only a second press
        // within TIME_SPACE of the recorded press reaches super and leaves.
        long secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > TIME_SPACE) {
            ToastUtils.show(R.string.main_activity_click_back_toast);
            firstTime = secondTime;
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Time of the last press that showed the exit toast.
     */
    private long firstTime;

    /**
     * Does not call super, so the base classes write nothing into outState.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //重写防闪退
    }

    /**
     * 解决内存泄露
     */
    @Override
    protected void onDestroy() {
        // Uses reflection to null the private fields "a" and "e" of the ContextProvider singleton.
        // If a field is missing or inaccessible, the stack trace is printed and super.onDestroy
        // still runs.
        try {
            ContextProvider provider = ContextProvider.getInstance();
            Field aField = ContextProvider.class.getDeclaredField("a");
            aField.setAccessible(true);
            aField.set(provider, null);
            Field eField = ContextProvider.class.getDeclaredField("e");
            eField.setAccessible(true);
            eField.set(provider, null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

}
