/*
 * Runs a one-second tick counter that claims a gold chest when it reaches a target given by the
 * server, and publishes progress, results, errors and resets through live-data holders.
 * getGoldBoxConfig sets the target from count_down and start schedules the ticks. The final tick
 * calls getGoldBox, and its success reloads the config to begin the next round. curProgress and
 * maxProgress are shared between the scheduler thread and network callbacks, and are changed under
 * the instance lock. Progress is written to storage when the app process stops and read back on a
 * first config load.
 */
package com.obravex.video.helper.goldBox;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.obravex.video.common.SingleLiveEvent;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.config.SystemConfigUtils;
import com.orhanobut.logger.Logger;
import com.qr.common.net.Url;
import com.qr.common.net.entity.OnError;
import com.qr.common.util.SpDataStoreUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import rxhttp.RxHttp;

public class GoldBoxUtils implements LifecycleObserver {

    /**
     * A single thread, so ticks never overlap. scheduledFuture holds the active tick schedule and
     * stop clears it.
     */
    private ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture scheduledFuture;

    private static GoldBoxUtils instance;

    private static final String TAG = "GoldBoxUtil";
    private static final String SP_GOLD_BOX_CUR_PROGRESS = "sp_gold_box_cur_progress";
    private static final String SP_GOLD_BOX_CUR_PROGRESS_MAX = "sp_gold_box_cur_progress_max";

    /**
     * maxProgress is the number of one-second ticks in a round. A value of 0 means no target is
     * known yet and keeps start from running.
     */
    private int maxProgress;
    private int curProgress;
    private boolean isRunning;
    private boolean isPlaying;

    public int getMaxProgress() {
        return maxProgress;
    }

    public int getCurProgress() {
        return curProgress;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    //宝箱配置信息
    private SingleLiveEvent<GoldBoxConfigBean> boxConfigLiveData = new SingleLiveEvent<>();
    //宝箱信息
    private SingleLiveEvent<GoldBoxBean> boxLiveData = new SingleLiveEvent<>();
    //记录当前进度
    private SingleLiveEvent<Integer> progressLiveData = new SingleLiveEvent<>();

    private SingleLiveEvent<Integer> errorLiveData = new SingleLiveEvent<>();
    private SingleLiveEvent<Integer> resetLiveData = new SingleLiveEvent<>();

    //宝箱信息
    private MutableLiveData<GoldBoxBean> boxMutableLiveData = new MutableLiveData<>();


    public MutableLiveData<GoldBoxConfigBean> getBoxConfigLiveData() {
        return boxConfigLiveData;
    }

    public MutableLiveData<GoldBoxBean> getBoxLiveData() {
        return boxLiveData;
    }

    public MutableLiveData<Integer> getProgressLiveData() {
        return progressLiveData;
    }

    public MutableLiveData<GoldBoxBean> getBoxMutableLiveData() {
        return boxMutableLiveData;
    }

    public SingleLiveEvent<Integer> getErrorLiveData() {
        return errorLiveData;
    }

    public SingleLiveEvent<Integer> getResetLiveData() {
        return resetLiveData;
    }

    /**
     * Registers on the process lifecycle so onStop saves progress whenever the whole app goes to
     * the background.
     */
    private GoldBoxUtils() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public static GoldBoxUtils getInstance() {
        if (instance == null) {
            synchronized (GoldBoxUtils.class) {
                if (instance == null) {
                    instance = new GoldBoxUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 获取goldBox配置
     */
    public void getGoldBoxConfig() {
        getGoldBoxConfig(false);
    }

    /**
     * With isFirst true, the stored progress is loaded first so a restarted app can resume it.
     * Otherwise progress restarts from 0 with the new target.
     */
    public void getGoldBoxConfig(boolean isFirst) {
        if (isFirst) {
            getInstance().loadProgress();
        }
        RxHttp.get(Url.USER_GET_CHEST_INFO)
                .asResponse(GoldBoxConfigBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean != null) {
                        Logger.t(TAG).e("总进度：" + bean.count_down);
                        synchronized (GoldBoxUtils.this) {
                            if (!isFirst) {
                                curProgress = 0;
                                maxProgress = bean.count_down;
                            } else {
                                // Stored progress is dropped if the last round had finished or the
                                // server target changed. Example: stored 12 of 30 with count_down
                                // 30 resumes at 12. Stored 12 of 30 with count_down 60 restarts at
                                // 0 of 60. Stored 30 of 30 restarts at 0.
                                if (curProgress == maxProgress || maxProgress != bean.count_down) {
                                    curProgress = 0;
                                    maxProgress = 0;
                                    cleanProgress();
                                }
                                // A count_down of 0 or less leaves maxProgress at its loaded or
                                // reset value.
                                if (bean.count_down > 0) {
                                    maxProgress = bean.count_down;
                                }
                            }
                        }
                        boxConfigLiveData.postValue(bean);
                    }
                }, (OnError) errorInfo -> {
                    Logger.e(errorInfo.getErrorMsg());
                    // Only error code 601 changes state. It sets both values to 100 so the round
                    // reads as complete to getters, then reports the code.
                    if (errorInfo.getErrorCode() == 601) {
                        synchronized (GoldBoxUtils.this) {
                            maxProgress = 100;
                            curProgress = 100;
                        }
                        errorLiveData.postValue(errorInfo.getErrorCode());
                    }
                });
    }

    /**
     * 领取goldBox
     */
    public void getGoldBox() {
        // Success reloads the config without isFirst, which resets progress to 0 with the new
        // target, then posts the chest to both holders. Failure clears only the stored progress,
        // not the values in memory.
        RxHttp.get(Url.USER_RECEIVE_CHEST)
                .asResponse(GoldBoxBean.class)
                .subscribe(bean -> {
                    if (bean != null) {
                        getInstance().getGoldBoxConfig();
                        boxLiveData.postValue(bean);
                        boxMutableLiveData.postValue(bean);
                    }
                }, (OnError) errorInfo -> {
                    Logger.e(errorInfo.getErrorMsg());
                    cleanProgress();
                });
    }

    public synchronized void start() {
        // Ignored while already ticking, before a target is known, and for guest or review-mode
        // users.
        if (isRunning || maxProgress == 0) {
            return;
        }
        if (UserInfoHelper.isGuestLogin() || SystemConfigUtils.isReviewMode()) {
            return;
        }
        isRunning = true;
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                synchronized (GoldBoxUtils.this) {
                    // Ticks start one second after start and repeat every second. Example: with a
                    // target of 30, the thirtieth tick reaches 30, requests the chest, holds
                    // progress at 30 and stops. The value is posted on every tick, including the
                    // last.
                    curProgress++;
                    if (curProgress >= maxProgress) {
                        //开宝箱
                        getGoldBox();
                        curProgress = maxProgress;
                        // stop takes the lock already held here, which Java allows, and cancels
                        // this schedule so no further tick runs.
                        stop();
                    }
                    progressLiveData.postValue(curProgress);
                }
            }
        };
        // The null check prevents a second schedule while one still exists.
        if (scheduledFuture == null) {
            scheduledFuture = service.scheduleAtFixedRate(runnable, 1, 1, TimeUnit.SECONDS);
        }
    }

    public synchronized void stop() {
        if (scheduledFuture != null) {
            // Passing true interrupts a running tick. isRunning is cleared only when there was a
            // schedule to cancel.
            scheduledFuture.cancel(true);
            scheduledFuture = null;
            isRunning = false;
        }
    }

    public synchronized void saveProgress() {
        Logger.t(TAG).e("保存进度：" + curProgress);
        // Both values are saved together so a first load can compare the saved target with the
        // next count_down.
        SpDataStoreUtils.get().putInt(SP_GOLD_BOX_CUR_PROGRESS, curProgress);
        SpDataStoreUtils.get().putInt(SP_GOLD_BOX_CUR_PROGRESS_MAX, maxProgress);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        saveProgress();
    }

    public synchronized void loadProgress() {
        curProgress = SpDataStoreUtils.get().getInt(SP_GOLD_BOX_CUR_PROGRESS, 0);
        maxProgress = SpDataStoreUtils.get().getInt(SP_GOLD_BOX_CUR_PROGRESS_MAX, 0);
    }

    /**
     * Not synchronized and touches storage only; the values in memory keep their state.
     */
    public void cleanProgress() {
        SpDataStoreUtils.get().putInt(SP_GOLD_BOX_CUR_PROGRESS, 0);
        SpDataStoreUtils.get().putInt(SP_GOLD_BOX_CUR_PROGRESS_MAX, 0);
    }

    /**
     * Restarts the count at 0 without changing the target or the schedule, and signals observers
     * through resetLiveData.
     */
    public synchronized void reset() {
        curProgress = 0;
        resetLiveData.postValue(0);
    }
}
