/*
 * Drives interstitial ads tied to rewards in two flows, using the plaque config loaded by
 * doGetPlaqueConfig. In the reward flow, showInsertAd plays an ad after a reward whose is_plaque
 * is 1. It reports the start when the ad shows and claims the plaque reward when it closes. In the
 * daily flow, requestDailyShow picks a page's task id and the server answers with a gr_cbid. A
 * guide dialog then asks the user, and accepting plays an ad whose close claims the daily reward
 * and reloads the config. Claimed rewards are shown in a reward dialog and announced on the
 * GOT_REWARD bus.
 */
package com.obravex.video.helper.insertScreen;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.obravex.video.App;
import com.obravex.video.R;
import com.obravex.video.common.SingleLiveEvent;
import com.obravex.video.config.SystemConfigUtils;
import com.obravex.video.module.wallet.dialog.CommonRewardDialog;
import com.obravex.video.module.wallet.entity.RewardBean;
import com.obravex.video.module.wallet.entity.TaskRequestManager;
import com.orhanobut.logger.Logger;
import com.qr.common.ad.base.QxADListener;
import com.qr.common.ad.util.AdLoadUtil;
import com.qr.common.appAnalyticsEvents.AnalyticsEventHelper;
import com.qr.common.net.Url;
import com.qr.common.net.entity.OnError;
import com.qr.common.ui.BaseDialogDataBinding;
import com.qr.common.util.ActivityManager;
import com.qr.common.util.SpDataStoreUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import rxhttp.RxHttp;

public class AppInsertScreenManager {
    private static AppInsertScreenManager instance;
    /**
     * Filled from the last successful config load. They stay zero or null until then, and a zero
     * maxRewardCoin turns off the reward toast.
     */
    private int maxRewardCoin;
    private String btnText;
    private String reward_tips;
    private String daily_reward_tips;
    private int maxDailyCoin;

    /**
     * Per-page daily task settings. A null entry makes that page's space 0 and turns its daily
     * request into a no-op.
     */
    private InsertTaskInfo.InsertTaskItemInfo walletAdInfo;//钱包页面信息
    private InsertTaskInfo.InsertTaskItemInfo signAdInfo;//签到页面信息
    private InsertTaskInfo.InsertTaskItemInfo videoDetailAdInfo;//视频详情页面信息

    public static AppInsertScreenManager getInstance() {
        if (instance == null) {
            synchronized (AppInsertScreenManager.class) {
                if (instance == null) {
                    instance = new AppInsertScreenManager();
                }
            }
        }
        return instance;
    }

    /**
     * Receives 2 when starting a daily task fails.
     */
    private SingleLiveEvent<Integer> errorCodeLiveData = new SingleLiveEvent<>();

    public SingleLiveEvent<Integer> getErrorCodeLiveData() {
        return errorCodeLiveData;
    }

    private AppInsertScreenManager() {
    }

    public void doGetPlaqueConfig() {
        RxHttp.postForm(Url.SYSTEM_GET_PLAQUE_CONFIG)
                .asResponse(PlaqueConfigInfo.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean == null) {
                        return;
                    }
                    btnText = bean.btn_text;
                    // The daily rollover check runs before the reward fields are read, so any
                    // non-null config triggers it.
                    resetData(bean.daily_time);
                    if (bean.reward != null) {
                        maxRewardCoin = bean.reward.max;
                        reward_tips = bean.reward.tips;
                    }
                    if (bean.daily_reward != null) {
                        maxDailyCoin = bean.daily_reward.max;
                        daily_reward_tips = bean.daily_reward.tips;
                    }
                    // Without a daily block, the three page settings keep their earlier values.
                    if (bean.daily == null) {
                        return;
                    }
                    walletAdInfo = bean.daily.welfare;
                    signAdInfo = bean.daily.sign;
                    videoDetailAdInfo = bean.daily.video_info;
                }, (OnError) errorInfo -> {

                });
    }

    /**
     * Detects a new server day by comparing daily_time with the stored value. Example: stored A
     * with server A changes nothing. Server B stores B and deletes the wallet and video-detail
     * page keys and the sign give-up flag. With nothing stored, the value is only saved.
     */
    private void resetData(String daily_time) {
        String serverTime = SpDataStoreUtils.get().getString("SP_DAILY_AD_SERVER_TIME");
        if (TextUtils.isEmpty(serverTime)) {
            SpDataStoreUtils.get().putString("SP_DAILY_AD_SERVER_TIME", daily_time);
            return;
        }
        if (TextUtils.equals(daily_time, serverTime)) {
            return;
        }
        SpDataStoreUtils.get().putString("SP_DAILY_AD_SERVER_TIME", daily_time);
        SpDataStoreUtils.get().deleteKey("SP_WALLET_PAGE_NUM");
        SpDataStoreUtils.get().deleteKey("SP_VIDEO_DETAIL_PAGE_NUM");
        SpDataStoreUtils.get().deleteKey("SP_SIGN_NOT_FLAG");
    }

    public boolean isShowPlaque(RewardBean bean) {
        return (bean != null && 1 == bean.is_plaque);
    }

    /**
     * Plays nothing unless there is an activity and a position, review mode is off, and the reward
     * has is_plaque equal to 1.
     */
    public void  showInsertAd(Activity activity, String position, RewardBean bean) {
        if (activity == null) {
            return;
        }
        if (SystemConfigUtils.isReviewModeSimple()) {
            return;
        }
        if (TextUtils.isEmpty(position)) {
            return;
        }
        if (bean == null || 1 != bean.is_plaque) {
            return;
        }
        AdLoadUtil.loadInterstitial(activity, position, new QxADListener() {
            // A new listener is made for each call, so the tip toast appears at most once per ad
            // request.
            boolean isTip;

            @Override
            public void onStart() {
                if (maxRewardCoin <= 0 || isTip) {
                    return;
                }
                // Server tips take priority over the local format string filled with
                // maxRewardCoin. Literal backslash-n sequences become line breaks.
                String msg = TextUtils.isEmpty(reward_tips) ?
                        String.format(App.getInstance().getString(R.string.common_app_insert_screen_hint), maxRewardCoin) :
                        reward_tips.replace("\\n", "\n");
                ToastUtils.show(msg);
                isTip = true;
            }

            @Override
            public void onClosed() {
                // The reward is claimed when the ad closes. getAdRewardTask skips the claim if the
                // reward has no task id.
                getAdRewardTask(bean.task_id, bean.gr_cbid);
                logEvent(position, false);
            }

            @Override
            public void onShowed() {
                // Reports the start to the server, ignoring the reply, and logs the run event.
                doStartShowTask();
                logEvent(position, true);
            }
        });
    }

    //开始广告插屏任务
    private void doStartShowTask() {
        RxHttp.postForm(Url.REPORT_VIDEO_PLAQUE)
                .asResponse(ReportPlaqueInfo.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {

                }, (OnError) errorInfo -> {
                });
    }

    //领取奖励
    private void getAdRewardTask(String task_id, String gr_cbid) {
        if (TextUtils.isEmpty(task_id)) {
            return;
        }
        RxHttp.postForm(Url.GET_REWARD_PLAQUE)
                .add("task_id", task_id)
                .add("gr_cbid", gr_cbid)
                .asResponse(RewardBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // A claimed reward updates local balances, posts 0 to GOT_REWARD listeners and
                    // shows the reward dialog. Failure only shows the server message.
                    TaskRequestManager.insertLocalCoinOrPhoneFragment(bean);
                    LiveEventBus.get("GOT_REWARD").post(0);
                    showRewardDialog(bean);
                }, (OnError) errorInfo -> {
                    Logger.t("TAG").e(errorInfo.getErrorMsg());
                    ToastUtils.show(errorInfo.getErrorMsg());
                });
    }

    public int WalletAdSpace() {
        return getDailyAdSpace(walletAdInfo);
    }

    public boolean isSignGiveUp() {
        return SpDataStoreUtils.get().getBoolean("SP_SIGN_NOT_FLAG");
    }

    public boolean isSignOpenTask() {
        return signAdInfo != null && 1 == signAdInfo.status && !SystemConfigUtils.isReviewModeSimple();
    }

    public int VideoDetailSpace() {
        return getDailyAdSpace(videoDetailAdInfo);
    }

    /**
     * Returns interval_num for an open task and 0 otherwise, so callers can treat 0 as no ad on
     * that page.
     */
    private int getDailyAdSpace(InsertTaskInfo.InsertTaskItemInfo bean) {
        if (bean != null && bean.isOpenTask()) {
            return bean.interval_num;
        } else {
            return 0;
        }
    }

    //********************* 每日插屏广告 *********************

    private boolean isRequestDailyQlaque;

    /**
     * eventName:
     * Page_Wallet("daily_interstitial_earn")
     * Page_Sign("daily_interstitial_checkin")
     * Page_Video_Detail("daily_interstitial_video_detail")
     */
    public void requestDailyShow(DailyInsertAdPage adPage) {
        // Review mode ends the request here, and a missing page setting ends it in
        // getDailyPlaqueStart. The event name is the analytics prefix for every later step.
        if (SystemConfigUtils.isReviewModeSimple()) {
            return;
        }
        String task_id = null;
        String eventName = null;
        switch (adPage) {
            case Page_Sign:
                task_id = signAdInfo != null ? signAdInfo.task_id : null;
                eventName = "daily_interstitial_checkin";
                break;
            case Page_Wallet:
                task_id = walletAdInfo != null ? walletAdInfo.task_id : null;
                eventName = "daily_interstitial_earn";
                break;
            case Page_Video_Detail:
                task_id = videoDetailAdInfo != null ? videoDetailAdInfo.task_id : null;
                eventName = "daily_interstitial_video_detail";
                break;
        }
        getDailyPlaqueStart(task_id, eventName);
    }

    /**
     * 开始每日插屏广告任务
     */
    private void getDailyPlaqueStart(String task_id, String eventName) {
        if (TextUtils.isEmpty(task_id)) {
            return;
        }
        RxHttp.postForm(Url.DAILY_PLAQUE_START)
                .add("task_id", task_id)
                .asResponse(RewardBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // A reply without gr_cbid shows no guide dialog.
                    if (bean == null || TextUtils.isEmpty(bean.gr_cbid)) {
                        return;
                    }
                    showDailyGuideDialog(task_id, bean.gr_cbid, eventName);
                }, (OnError) errorInfo -> {
                    Logger.t("TAG").e(errorInfo.getErrorMsg());
                    // setValue is usable here because the result is observed on the main thread.
                    getErrorCodeLiveData().setValue(2);
                });
    }

    /**
     * 每日插屏广告引导弹窗
     */
    private void showDailyGuideDialog(String task_id, String gr_cbid, String eventName) {
        FragmentActivity activity = ActivityManager.getActivityManager().getTopActivity();
        if (activity == null) return;
        AnalyticsEventHelper.logEvent(eventName + "_view");
        // The dialog gets the daily tips, coin maximum and button text from the last config load.
        DailyInsertAdDialog.buildAndShow(activity, daily_reward_tips, maxDailyCoin, btnText, new BaseDialogDataBinding.QrDialogListener() {
            @Override
            public void ok(DialogFragment fragment, View v) {
                BaseDialogDataBinding.QrDialogListener.super.ok(fragment, v);
                showDailyInsertAd(task_id, gr_cbid, eventName);
            }

            @Override
            public void cancel(DialogFragment fragment, View v) {
                BaseDialogDataBinding.QrDialogListener.super.cancel(fragment, v);
                // Declining on the sign page sets the give-up flag read by isSignGiveUp until the
                // next daily rollover deletes it.
                if ("daily_interstitial_checkin".equals(eventName)) {
                    SpDataStoreUtils.get().putBoolean("SP_SIGN_NOT_FLAG", true);
                }
                AnalyticsEventHelper.logEvent(eventName + "_close");
            }
        });
    }

    private void getDailyReward(String task_id, String gr_cbid, String eventName) {
        if (TextUtils.isEmpty(task_id)) {
            return;
        }
        // Blocks a second claim while one is in flight. Both callbacks run on the main thread and
        // clear the flag.
        if (isRequestDailyQlaque) {
            return;
        }
        isRequestDailyQlaque = true;
        RxHttp.postForm(Url.GET_REWARD_DAILY_PLAQUE)
                .add("task_id", task_id)
                .add("gr_cbid", gr_cbid)
                .asResponse(RewardBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    isRequestDailyQlaque = false;
                    TaskRequestManager.insertLocalCoinOrPhoneFragment(bean);
                    LiveEventBus.get("GOT_REWARD").post(0);
                    showRewardDialog(bean);
                    // Reloading the config picks up the page settings that follow the claim.
                    doGetPlaqueConfig();
                }, (OnError) errorInfo -> {
                    isRequestDailyQlaque = false;
                    // A failed sign claim marks the sign task closed locally, so isSignOpenTask
                    // returns false until the config is reloaded.
                    if ("daily_interstitial_checkin".equals(eventName) && signAdInfo != null) {
                        signAdInfo.status = 0;
                    }
                });
    }

    public void showDailyInsertAd(String task_id, String gr_cbid, String eventName) {
        // Uses the current unfinished activity, while the dialogs use the top activity.
        FragmentActivity activity = ActivityManager.getActivityManager().currentUnFinishActivity();
        if (activity == null) {
            return;
        }
        AdLoadUtil.loadInterstitial(activity, "TASK_INTERSTITIAL_DAILY", new QxADListener() {
            @Override
            public void onClosed() {
                // The claim runs even without an event name; only the analytics event needs one.
                getDailyReward(task_id, gr_cbid, eventName);
                if (TextUtils.isEmpty(eventName)) {
                    return;
                }
                AnalyticsEventHelper.logEvent(eventName + "_award");
            }

            @Override
            public void onShowed() {
                if (TextUtils.isEmpty(eventName)) {
                    return;
                }
                AnalyticsEventHelper.logEvent(eventName + "_run");
            }
        });
    }

    /**
     * 显示通用领取奖励弹窗
     */
    private void showRewardDialog(RewardBean mRewardInfo) {
        FragmentActivity activity = ActivityManager.getActivityManager().getTopActivity();
        if (activity == null) {
            return;
        }
        // Built with a fixed position key and false, then shown on the top activity's fragment
        // manager.
        CommonRewardDialog dialog = CommonRewardDialog.build("MONEY_JLFC_XXL_201", mRewardInfo, false);
        dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    /**
     * Only four positions have events. Example: TASK_INTERSTITIAL_NEWUSER on close logs
     * task_interstitial_newuser_award, and any other position logs nothing.
     */
    private void logEvent(String position, boolean isShowed) {
        if (TextUtils.isEmpty(position)) {
            return;
        }
        String event = "";
        if ("TASK_INTERSTITIAL_NEWUSER".equals(position)) {
            event = "task_interstitial_newuser";
        } else if ("TASK_INTERSTITIAL_INPUTCODE".equals(position)) {
            event = "task_interstitial_inputcode";
        } else if ("TASK_INTERSTITIAL_NOTIFICATION".equals(position)) {
            event = "task_interstitial_notification";
        } else if ("TASK_INTERSTITIAL_CHECKIN_FIRST".equals(position)) {
            event = "task_interstitial_checkin_first";
        }
        if (TextUtils.isEmpty(event)) {
            return;
        }
        event += isShowed ? "_run" : "_award";
        AnalyticsEventHelper.logEvent(event);
    }
}
