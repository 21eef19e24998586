/*
 * Backs the lucky-turntable screen. Each request method posts a form, runs on the io scheduler and
 * hands its result to the view on the main thread through a LiveData. loadFirstData decides
 * whether an activity exists. Once power_id is set, loadPageInitData fans out to the panel,
 * friend-help and record requests, and each of those sends power_id and returns early while it is
 * zero or below. Boolean flags stop duplicate in-flight requests, and SpDataStoreUtils keeps the
 * last activity ID and an ad display counter.
 */
package com.obravex.video.module.actives.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.config.SystemConfigUtils;
import com.obravex.video.helper.share.ShareInfo;
import com.obravex.video.module.actives.bean.LotteryBean;
import com.obravex.video.module.actives.bean.LuckyTurntableBean;
import com.obravex.video.module.actives.bean.LuckyTurntableInitBean;
import com.obravex.video.module.actives.bean.UserHelpBean;
import com.obravex.video.module.actives.bean.UserHelpReceiveRecordBean;
import com.obravex.video.module.actives.bean.UserHelpResultBean;
import com.obravex.video.module.actives.bean.UserHelpRootBean;
import com.obravex.video.module.dialog.ServerErrorDialog;
import com.obravex.video.module.wallet.entity.RewardBean;
import com.qr.common.base.BaseViewModel;
import com.qr.common.net.Url;
import com.qr.common.net.entity.OnError;
import com.qr.common.util.SpDataStoreUtils;
import com.rxjava.rxlife.RxLife;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import rxhttp.RxHttp;

/**
 * 类描述： 幸运大转盘viewModel
 */
public class LuckyTurntableViewModel extends BaseViewModel {

    /**
     * Only loadInitData fills this.
     */
    private final MutableLiveData<LuckyTurntableInitBean> initLiveData = new MutableLiveData<>();

    /**
     * Filled by loadFirstData only when the server reports power_id 0, meaning no activity to
     * show.
     */
    private final MutableLiveData<LuckyTurntableInitBean> firstLiveData = new MutableLiveData<>();

    /**
     * Posted by loadActivityPanelData after the cached fields (power_id, is_complete, shareBean,
     * adSpaceCount) are updated, so observers can read them from this ViewModel.
     */
    private final MutableLiveData<LuckyTurntableBean> luckyTurntableLiveData = new MutableLiveData<>();

    private final MutableLiveData<LotteryBean> lotteryLiveData = new MutableLiveData<>();

    private final MutableLiveData<UserHelpRootBean> userFriendLiveData = new MutableLiveData<>();

    private final MutableLiveData<UserHelpResultBean> userHelpResultLiveData = new MutableLiveData<>();

    /**
     * Receives user_list_total from loadUserHelpReceiveRecord; the two lists below receive
     * user_list and user_list_friends.
     */
    private final MutableLiveData<List<UserHelpBean>> userHelpRecordLiveData = new MutableLiveData<>();

    private final MutableLiveData<List<UserHelpBean>> userSaiDanLiveData = new MutableLiveData<>();

    private final MutableLiveData<List<UserHelpBean>> friendSaiDanLiveData = new MutableLiveData<>();

    /**
     * Set to 1 when an activity exists but countdown_time is not positive and is_complete is 0.
     */
    private final MutableLiveData<Integer> taskFailLiveData = new MutableLiveData<>();

    /**
     * Set to 2 when loadFirstData or loadInitData fails with error code 584.
     */
    private final MutableLiveData<Integer> taskInitCodeLiveData = new MutableLiveData<>();

    /**
     * Carries doLuckyReset's isFinish argument, posted whether the reset request succeeds or
     * fails.
     */
    private final MutableLiveData<Boolean> resetLiveData = new MutableLiveData<>();

    /**
     * 1 after a successful first, init or panel load, and 2 after a failed one. Lottery, help and
     * record calls never post here.
     */
    private final MutableLiveData<Integer> loadingCodeLiveData = new MutableLiveData<>();

    /**
     * Posted only when isComplete(). It holds countdown_time when positive, otherwise 0.
     */
    private final MutableLiveData<Integer> taskCompleteLiveData = new MutableLiveData<>();

    /**
     * Key of the last activity ID, compared against power_id by isSwitchActives.
     */
    public static final String SP_POWER_ID = "SP_POWER_ID";

    /**
     * Key of the counter isNativeFullAd advances; it is reset to 0 whenever the activity changes.
     */
    public static final String SP_AD_SHOW_COUNT = "SP_AD_SHOW_COUNT";

    //是否已经加载转盘数据了
    private boolean isLoadPanelData;

    /**
     * Blocks a second doUserHelp while one is in flight; both callbacks clear it.
     */
    private boolean isRequestUserHelp;

    //是否请求抽奖
    private boolean isRequestLottery;

    //是否正在领取好友助力次数
    private boolean isRequestReceiveUserHelpCount;

    //分享数据
    private ShareInfo shareBean;

    /**
     * Sent as "h" by doUserHelp; while empty, doUserHelp does nothing.
     */
    private String param_h;

    //当前活动ID
    private int power_id;

    //活动完成状态
    private int is_complete;

    //广告间隔
    private int adSpaceCount;

    //登录开关
    private int login_switch;

    public MutableLiveData<Integer> getTaskInitCodeLiveData() {
        return taskInitCodeLiveData;
    }


    public MutableLiveData<LuckyTurntableInitBean> getInitLiveData() {
        return initLiveData;
    }

    public MutableLiveData<LuckyTurntableInitBean> getFirstLiveData() {
        return firstLiveData;
    }

    public MutableLiveData<LuckyTurntableBean> getLuckyTurntableLiveData() {
        return luckyTurntableLiveData;
    }

    public MutableLiveData<LotteryBean> getLotteryLiveData() {
        return lotteryLiveData;
    }

    public MutableLiveData<UserHelpRootBean> getUserFriendLiveData() {
        return userFriendLiveData;
    }

    public MutableLiveData<List<UserHelpBean>> getUserHelpRecordLiveData() {
        return userHelpRecordLiveData;
    }

    public MutableLiveData<Integer> getTaskCompleteLiveData() {
        return taskCompleteLiveData;
    }

    public MutableLiveData<Integer> getTaskFailLiveData() {
        return taskFailLiveData;
    }

    public MutableLiveData<UserHelpResultBean> getUserHelpResultLiveData() {
        return userHelpResultLiveData;
    }

    public MutableLiveData<List<UserHelpBean>> getUserSaiDanLiveData() {
        return userSaiDanLiveData;
    }

    public MutableLiveData<List<UserHelpBean>> getFriendSaiDanLiveData() {
        return friendSaiDanLiveData;
    }

    public MutableLiveData<Integer> getLoadingCodeLiveData() {
        return loadingCodeLiveData;
    }

    public MutableLiveData<Boolean> getResetLiveData() {
        return resetLiveData;
    }

    public LuckyTurntableViewModel(Application application) {
        super(application);
    }

    public ShareInfo getShareBean() {
        return shareBean;
    }

    //邀请的好友ID
    public void setParam_h(String param_h) {
        this.param_h = param_h;
    }

    //获取幸运大转盘活动ID
    public int getPower_id() {
        return power_id;
    }

    /**
     * login_switch is overwritten by every successful first, init or panel load, so this reflects
     * the latest response.
     */
    public boolean isLoginSwitch() {
        return login_switch == 1;
    }

    //到一定次数后,再弹全屏广告
    public boolean isNativeFullAd() {
        // In simple review mode the full-screen ad never shows, and the counter is left untouched.
        if (SystemConfigUtils.isReviewModeSimple()) {
            return false;
        }
        if (adSpaceCount <= 0) return false;
        // The counter advances on every eligible call. With adSpaceCount 3 and a stored 5,
        // showCount becomes 6, 6 % 3 == 0, so 6 is stored and true is returned; the next call
        // stores 7 and returns false.
        int showCount = SpDataStoreUtils.get().getInt(SP_AD_SHOW_COUNT) + 1;
        if (showCount % adSpaceCount == 0) {
            SpDataStoreUtils.get().putInt(SP_AD_SHOW_COUNT, showCount);
            return true;
        }
        SpDataStoreUtils.get().putInt(SP_AD_SHOW_COUNT, showCount);
        return false;
    }



    /****************************** ↓↓↓↓↓ 网络请求 ↓↓↓↓↓ ******************************/

    /**
     * 加载第一次初始化的数据
     */
    public void loadFirstData() {
        // Entry request that decides which screen state to show, chaining into loadPageInitData
        // when an activity is live.
        RxHttp.postForm(Url.POWER_DRAW_FIRST_DATA)
                .asResponse(LuckyTurntableInitBean.class)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(data -> {
                    // Success is reported before branching, so the loading view closes in every
                    // branch below.
                    loadingCodeLiveData.setValue(1);
                    //保存登录开关
                    login_switch = data.login_switch;
                    //判断是否展示
                    if (data.power_id == 0) {
                        firstLiveData.setValue(data);
                    } else {
                        // power_id is assigned before loadPageInitData runs, because that method
                        // and the loads it starts all require power_id > 0.
                        power_id = data.power_id;
                        // A running countdown or any nonzero completion state still needs the full
                        // page; otherwise the activity is treated as failed.
                        if (data.countdown_time > 0 || data.is_complete != 0) {
                            loadPageInitData();
                        } else {
                            taskFailLiveData.setValue(1);
                        }
                    }
                }, (OnError) error -> {
                    // Code 584 goes to taskInitCodeLiveData instead of the generic error display.
                    if (584 == error.getErrorCode()) {
                        taskInitCodeLiveData.setValue(2);
                    } else {
                        error.show();
                    }
                    loadingCodeLiveData.setValue(2);
                });
    }

    /**
     * 加载整个页面初始化的数据,刷新页面用
     */
    public void loadPageInitData() {
        // Without an activity ID the three loads would return early, so the first-data request
        // runs instead to obtain one.
        if (power_id > 0) {
            loadActivityPanelData();
            getUserHelpData();
            loadUserHelpReceiveRecord();
        } else {
            loadFirstData();
        }
    }

    /**
     * 加载初始化的数据
     */
    public void loadInitData() {
        // Unlike loadFirstData, this only records the response and starts no further loads.
        RxHttp.postForm(Url.POWER_DRAW_INITIAL_DATA)
                .asResponse(LuckyTurntableInitBean.class)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(data -> {
                    loadingCodeLiveData.setValue(1);
                    login_switch = data.login_switch;
                    initLiveData.setValue(data);
                    power_id = data.power_id;
                }, (OnError) error -> {
                    if (584 == error.getErrorCode()) {
                        taskInitCodeLiveData.setValue(2);
                    }
                    loadingCodeLiveData.setValue(2);
                });
    }

    /**
     * 获取幸运大转盘活动接口数据
     */
    public void loadActivityPanelData() {
        if (power_id <= 0) {
            return;
        }
        // A panel load already in flight makes this a no-op; both callbacks clear the flag, so a
        // failure does not block later retries.
        if (isLoadPanelData) {
            return;
        }
        isLoadPanelData = true;
        RxHttp.postForm(Url.POWER_DRAW_GET_ACTIVITY_DATA)
                .add("power_id", power_id)
                .asResponse(LuckyTurntableBean.class)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(data -> {
                    loadingCodeLiveData.setValue(1);
                    isLoadPanelData = false;
                    //当前活动ID
                    power_id = data.power_id;
                    is_complete = data.is_complete;
                    login_switch = data.login_switch;
                    //分享数据
                    shareBean = data.share_array;
                    adSpaceCount = data.ad_space_count;
                    luckyTurntableLiveData.setValue(data);
                    // power_id was just replaced from the response, so this compares the new ID
                    // with the stored one and resets the ad counter only when the activity
                    // changed.
                    if (isSwitchActives()) {
                        //切换了活动，保存新的活动ID
                        SpDataStoreUtils.get().putInt(SP_POWER_ID, power_id);
                        //重置插屏广告次数
                        SpDataStoreUtils.get().putInt(SP_AD_SHOW_COUNT, 0);
                    }
                    //活动完成
                    if (isComplete()) {
                        // Both completion states (1 and 2) post a countdown, but only state 1 goes
                        // on to claim the reward.
                        if (data.countdown_time > 0) {
                            taskCompleteLiveData.setValue(data.countdown_time);
                        } else {
                            taskCompleteLiveData.setValue(0);
                        }
                        //活动有奖直接主动调用领取奖励接口
                        if (data.is_complete == 1) {
                            doReceiveReward();
                        }
                    }
                }, (OnError) error -> {
                    isLoadPanelData = false;
                    loadingCodeLiveData.setValue(2);
                    ServerErrorDialog.show(error.getErrorCode());
                });
    }

    /**
     * 抽奖
     */
    public void doLotteryData() {
        if (power_id <= 0) {
            return;
        }
        // Ignores taps while a draw is pending, so one tap yields at most one lotteryLiveData
        // result.
        if (isRequestLottery) {
            return;
        }
        isRequestLottery = true;
        RxHttp.postForm(Url.POWER_DRAW_LOTTERY)
                .add("power_id", power_id)
                .asResponse(LotteryBean.class)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(data -> {
                    isRequestLottery = false;
                    lotteryLiveData.setValue(data);
                }, (OnError) error -> {
                    isRequestLottery = false;
                    error.show();
                });
    }

    /**
     * 获取用户好友入口数据
     */
    public void getUserHelpData() {
        // Errors here are swallowed, so userFriendLiveData keeps its previous value on failure.
        if (power_id <= 0) {
            return;
        }
        RxHttp.postForm(Url.POWER_DRAW_GET_USER_HELP)
                .add("power_id", power_id)
                .asResponse(UserHelpRootBean.class)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(data ->
                        userFriendLiveData.setValue(data), (OnError) error -> {
                });
    }


    /**
     * 领取邀请好友助力的次数，防重复点击
     */
    public void doReceiveUserHelpCount(int freeTime) {
        // Skips the request when a claim is in flight, freeTime is zero or negative, or no
        // activity is set.
        if (isRequestReceiveUserHelpCount) return;
        if (freeTime <= 0) return;
        if (power_id <= 0) return;
        isRequestReceiveUserHelpCount = true;
        RxHttp.postForm(Url.POWER_DRAW_RECEIVE_DRAW_NUM)
                .add("power_id", power_id)
                .asResponse(UserHelpRootBean.class)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(data -> {
                            isRequestReceiveUserHelpCount = false;
                            if (freeTime > 0) {
                                // Reloads the panel so the claimed draws appear. The reload is
                                // skipped if a panel load is already running.
                                loadActivityPanelData();
                            }
                        },
                        (OnError) error -> isRequestReceiveUserHelpCount = false);
    }

    /**
     * 用户被另一个用户邀请助力
     */
    public void doUserHelp() {
        // No inviter ID means there is nothing to report.
        if (TextUtils.isEmpty(param_h)) return;
        if (isRequestUserHelp) return;
        isRequestUserHelp = true;
        RxHttp.postForm(Url.POWER_DRAW_USER_HELP)
                .add("h", param_h)
                .asResponse(UserHelpResultBean.class)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(data -> {
                            isRequestUserHelp = false;
                            // When the server declines to show a help result, returns null, or the
                            // call fails, the screen falls back to the normal first-data flow.
                            if (data != null && data.is_show) {
                                userHelpResultLiveData.setValue(data);
                            } else {
                                loadFirstData();
                            }
                        },
                        (OnError) error -> {
                            isRequestUserHelp = false;
                            loadFirstData();
                        });
    }

    /**
     * 获取好友邀请赛单活动数据
     */
    public void loadUserHelpReceiveRecord() {
        if (power_id <= 0) {
            return;
        }
        RxHttp.postForm(Url.POWER_DRAW_GET_RECEIVE_RECORD)
                .add("power_id", power_id)
                .asResponse(UserHelpReceiveRecordBean.class)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(data -> {
                    // Errors are ignored, leaving all three lists unchanged.
                    friendSaiDanLiveData.setValue(data.user_list_friends);
                    userSaiDanLiveData.setValue(data.user_list);
                    userHelpRecordLiveData.setValue(data.user_list_total);
                }, (OnError) error -> {
                });
    }

    /**
     * 领取奖励
     */
    public void doReceiveReward() {
        if (power_id <= 0) {
            return;
        }
        RxHttp.postForm(Url.POWER_DRAW_RECEIVE_REWARD)
                .add("power_id", power_id)
                .asResponse(RewardBean.class)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(data -> {
                    // The reward body is not used; only the user info is refreshed so balances
                    // update.
                    UserInfoHelper.requestUserInfo();
                }, (OnError) error -> {
                });
    }

    /**
     * 幸运大转盘上报分享
     */
    public void doLuckyReportShare() {
        // Fire-and-forget report; both outcomes are ignored.
        RxHttp.postForm(Url.POWER_DRAW_SHARE_TJ)
                .asResponse(String.class)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(s -> {

                }, (OnError) error -> {

                });
    }

    /**
     * 页面重置
     */
    public void doLuckyReset(boolean isFinish) {
        // On success, a non-finishing reset reloads first data before posting. On failure, only
        // the flag is posted.
        RxHttp.postForm(Url.POWER_DRAW_FIRST_DATA_ERROR)
                .asResponse(String.class)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(s -> {
                    if (!isFinish) {
                        loadFirstData();
                    }
                    resetLiveData.setValue(isFinish);
                }, (OnError) error -> {
                    resetLiveData.setValue(isFinish);
                });
    }

    /**
     * 是否切换了活动
     */
    public boolean isSwitchActives() {
        // Reads the stored ID each call, so the result changes once loadActivityPanelData writes
        // the new ID.
        return SpDataStoreUtils.get().getInt(SP_POWER_ID) != power_id;
    }

    //任务是否完成了
    public boolean isComplete() {
        // is_complete values 1 and 2 both count as complete; other values do not.
        return is_complete == 1 || is_complete == 2;
    }
}
