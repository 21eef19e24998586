/*
 * Decides when to show a forced interstitial ad for each trigger type and counts triggers in
 * preferences keyed by type. doGetConfig fetches the rules and resets the daily counters when the
 * server date changes. Each showPlaque call checks the VIP and review gates and the daily cap,
 * then counts one trigger and shows the ad only when the count equals the stored next-show count.
 * Ad outcomes are posted as ForcedAdStatus codes to a single-event LiveData. Until the config
 * arrives, plaqueInfo is null and nothing is shown.
 */
package com.obravex.video.helper.forcedPlaque;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.obravex.video.common.SingleLiveEvent;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.config.SystemConfigUtils;
import com.qr.common.ad.base.QxADListener;
import com.qr.common.ad.util.AdLoadUtil;
import com.qr.common.appAnalyticsEvents.AnalyticsEventHelper;
import com.qr.common.net.Url;
import com.qr.common.net.entity.OnError;
import com.qr.common.util.ActivityManager;
import com.qr.common.util.SpDataStoreUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import rxhttp.RxHttp;

/**
 * 强制插屏广告管理器
 */
public class ForcedPlaqueManager {
    //SP_KEY
    private static final String SP_TIME_SAVE = "SP_TIME_SAVE";//上报的日期
    /**
     * Each key is suffixed with the type string, so the video and award triggers count
     * independently.
     */
    private static final String SP_FORCED_NUM = "SP_FORCED_NUM";//累加多少次
    private static final String SP_FORCED_SHOW_NUM = "SP_FORCED_SHOW_NUM";//展示多少次
    private static final String SP_FORCED_NEXT_SHOW_NUM = "SP_FORCED_NEXT_SHOW_NUM";//节点多少次开启插屏

    private static ForcedPlaqueManager instance;

    /**
     * A SingleLiveEvent, so each posted status is delivered once rather than replayed to new
     * observers.
     */
    private final MutableLiveData<Integer> plaqueAdLiveData;
    private ForcedPlaqueInfo plaqueInfo;

    private ForcedPlaqueManager() {
        plaqueAdLiveData = new SingleLiveEvent<>();
    }

    /**
     * Double-checked creation of the lazily built singleton.
     */
    public static ForcedPlaqueManager getInstance() {
        if (null == instance) {
            synchronized (ForcedPlaqueManager.class) {
                if (null == instance) {
                    instance = new ForcedPlaqueManager();
                }
            }
        }
        return instance;
    }

    public MutableLiveData<Integer> getPlaqueAdLiveData() {
        return plaqueAdLiveData;
    }


    /**
     * A failed request is ignored, which leaves plaqueInfo unchanged and leaves showPlaque blocked
     * if no config has loaded yet.
     */
    @SuppressLint("CheckResult")
    public void doGetConfig() {
        RxHttp.postForm(Url.SYSTEM_GET_MANDATORY_PLAQUE_CONFIG)
                .asResponse(ForcedPlaqueInfo.class)// 返回第一层解析完成的数据
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(plaqueInfo -> {
                    // Must be assigned before resetConfig, because resetConfig returns early while
                    // plaqueInfo is null.
                    this.plaqueInfo = plaqueInfo;
                    if (plaqueInfo.video != null) {
                        resetConfig(plaqueInfo.daily_time, ForcedPlaqueType.Type_Video, plaqueInfo.video.start_num);
                    }
                    if (plaqueInfo.hand_made != null) {
                        resetConfig(plaqueInfo.daily_time, ForcedPlaqueType.Type_Wallet, plaqueInfo.hand_made.start_num);
                    }
                }, (OnError) (info) -> {

                });
    }

    /**
     * 判断当日是否已经启动过设置插屏广告的规则，如果设置过则刷新本地存储的次数
     */
    private void resetConfig(String dayTime, String type, int start_num) {
        if (null == plaqueInfo) {
            return;
        }
        String spTime = SpDataStoreUtils.get().getString(SP_TIME_SAVE + type);
        // On the first run there are no counters to clear, so only the date and the first trigger
        // point are saved.
        if (TextUtils.isEmpty(spTime)) {//为空
            SpDataStoreUtils.get().putString(SP_TIME_SAVE + type, dayTime);
            saveNextShowNum(type, start_num);
            return;
        }
        // If the date is the same, the stored counters are kept, so fetching the config again
        // later that day does not restart counting.
        if (!TextUtils.equals(spTime, dayTime)) {//本地时间和接口请求回来的日期不一致，删除所有旧数据，使用新数据
            SpDataStoreUtils.get().deleteKey(SP_FORCED_SHOW_NUM + type);//删除本地已展示次数
            SpDataStoreUtils.get().deleteKey(SP_FORCED_NUM + type);//删除累加次数
            saveNextShowNum(type, start_num);
            SpDataStoreUtils.get().putString(SP_TIME_SAVE + type, dayTime);//保存的时间
        }
    }

    /**
     * 判断是否开启强制插屏广告功能
     */
    boolean isCommonJudge() {
        return null != plaqueInfo //配置初始化
                && !SystemConfigUtils.isReviewModeSimple()//审核模式拦截
                && !UserInfoHelper.isVip();//会员不显示强制插屏
    }

    /**
     * 增加累加的次数
     *
     * @return 返回最新的累加次数
     */
    private int addSpForcedNum(String type) {
        int saveNum = SpDataStoreUtils.get().getInt(SP_FORCED_NUM + type);
        saveNum += 1;//累加一次
        SpDataStoreUtils.get().putInt(SP_FORCED_NUM + type, saveNum);
        return saveNum;
    }

    /**
     * 重置累加的最新次数
     *
     * @param saveNum 重置最新次数
     */
    private void resetSpForcedNum(String type, int saveNum) {
        SpDataStoreUtils.get().putInt(SP_FORCED_NUM + type, saveNum);
    }

    /**
     * 本地广告展示次数+1
     */
    private void addSpForcedShowNum(String type) {
        int showNum = SpDataStoreUtils.get().getInt(SP_FORCED_SHOW_NUM + type);//展示过多少次此广告
        showNum += 1;//累加一次
        SpDataStoreUtils.get().putInt(SP_FORCED_SHOW_NUM + type, showNum);
    }

    /**
     * 保存下次广告展示的次数
     */
    private void saveNextShowNum(String type, int num) {
        SpDataStoreUtils.get().putInt(SP_FORCED_NEXT_SHOW_NUM + type, num);//显示广告这次的累计次数
    }

    /**
     * 是否能弹出广告
     *
     * @param showNum              已经弹出过多少次
     * @param interval_num         弹出广告的间隔
     */
    private boolean canShow(String type, int showNum, int interval_num) {
        // Every call counts one trigger, even when no ad results. Example with start_num 3 and
        // interval 2: triggers 1 and 2 fail, trigger 3 shows and sets next to 3+2+1=6, triggers 4
        // and 5 fail, and trigger 6 shows.
        int nextShowNum = SpDataStoreUtils.get().getInt(SP_FORCED_NEXT_SHOW_NUM + type);//下一次展示广告的累计次数
        int saveNum = addSpForcedNum(type);
        // Exact equality is required, so a count that is already past the stored next value never
        // matches.
        if (nextShowNum == saveNum) {//达到了开启广告的次数，修改下次广告的开启次数，累计一次显示广告的次数
            if (showNum == 0) {//如果已经展示过广告，不需要重置累积次数。如果显示0次，首次用户需要重置次数，如1,2,3,4,5
                resetSpForcedNum(type, saveNum);
            }
            saveNextShowNum(type, saveNum + interval_num + 1);
            addSpForcedShowNum(type);
            return true;
        }
        return false;
    }

    /**
     * 展示弹窗
     */
    public boolean showPlaque(String type) {
        // Blocks when no config has loaded, in review mode, or for VIP users.
        if (!isCommonJudge()) {
            return false;
        }
        int max_show_num = 0;//最大展示数
        int interval_num = 0;//展示间隔

        if (ForcedPlaqueType.Type_Video.equals(type)) {
            if (null != plaqueInfo.video) {
                max_show_num = plaqueInfo.video.max_show_num;
                interval_num = plaqueInfo.video.interval_num;
            }
        } else {
            if (null != plaqueInfo.hand_made) {
                max_show_num = plaqueInfo.hand_made.max_show_num;
                interval_num = plaqueInfo.hand_made.interval_num;
            }
        }
        // Zero is treated as 1. A negative value is kept as it is and only shifts the next trigger
        // point.
        interval_num = interval_num == 0 ? 1 : interval_num;

        // A type missing from the config leaves max_show_num at 0, so that type never shows.
        if (max_show_num<=0){
            return false;
        }

        return loadAdPlaque(type, max_show_num, interval_num);
    }

    /**
     * 加载广告弹窗
     *
     * @param max_show_num   最大展示数
     * @param interval_num   广告间隔
     */
    private boolean loadAdPlaque(String type, int max_show_num, int interval_num) {
        int showNum = SpDataStoreUtils.get().getInt(SP_FORCED_SHOW_NUM + type);//展示过多少次此广告
        // The cap is checked before canShow, so once the cap is reached triggers stop being
        // counted.
        if (showNum >= max_show_num) {
            return false;
        }
        // By the time this succeeds, the trigger count, the next point and the show count have
        // already advanced, even if the activity check below then fails.
        if (!canShow(type, showNum, interval_num)) {
            return false;
        }
        FragmentActivity activity = ActivityManager.getActivityManager().currentUnFinishActivity();
        if (null == activity) {
            return false;
        }
        // Picks the ad placement by type: video uses one placement, and every other type uses the
        // award placement.
        AdLoadUtil.loadInterstitial(
                activity,
                ForcedPlaqueType.Type_Video.equals(type) ? "AUTO_INTERSTITIAL_VIDEO" : "AUTO_INTERSTITIAL_AWARD",
                new QxADListener() {
                    @Override
                    public void onClosed() {
                        int statusCode = ForcedPlaqueType.Type_Video.equals(type) ? ForcedAdStatus.Ad_Close_Video : ForcedAdStatus.Ad_Close_Wallet;
                        getPlaqueAdLiveData().setValue(statusCode);
                        AnalyticsEventHelper.logEvent("auto_interstitial_done_" + type);
                    }

                    @Override
                    public void onShowed() {
                        getPlaqueAdLiveData().setValue(ForcedAdStatus.Ad_Show);
                        AnalyticsEventHelper.logEvent("auto_interstitial_run_" + type);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        int statusCode = ForcedPlaqueType.Type_Video.equals(type) ? ForcedAdStatus.Ad_Error_Video : ForcedAdStatus.Ad_Error_Wallet;
                        getPlaqueAdLiveData().setValue(statusCode);
                    }
                });
        // True means the load was requested, not that the ad was shown. Outcomes arrive later
        // through the LiveData.
        return true;
    }
}
