/*
 * Runs a single 90-second countdown that, when it runs out, posts true to the finish LiveData so
 * observers can react. Callers start it with startTime or reStartTime, and stopTime ends it early.
 * When the object is added as an observer to a Lifecycle, pausing, resuming and destroying the
 * owner pause, resume and stop the same timer. All methods act on the one mTimer instance, so its
 * started and finished state carries over between calls.
 */
package com.obravex.video.web;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.orhanobut.logger.Logger;

import in.xiandan.countdowntimer.CountDownTimerSupport;
import in.xiandan.countdowntimer.OnCountDownTimerListener;

/**
 * 广告定时工具类
 *
 * 使用 CountDownTimerSupport 提供定时功能
 */
public class BannerAdTimerUtil implements LifecycleObserver {
    /**
     * 1000 * 30 * 3 = 90,000 ms, counted down in 1,000 ms steps.
     */
    private static final long MILLISINFUTURE = 1000 * 30 * 3; // 定时90秒
    private static final long COUNTDOWNINTERVAL = 1000; //倒计时的间隔时间 1秒
    /**
     * Set with postValue, which LiveData delivers on the main thread whatever thread calls it;
     * each completed countdown posts true again.
     */
    public MutableLiveData<Boolean> finish = new MutableLiveData<>();
    private final CountDownTimerSupport mTimer = new CountDownTimerSupport(MILLISINFUTURE, COUNTDOWNINTERVAL);

    public BannerAdTimerUtil() {
        mTimer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                Logger.d("CountDownTimerSupport onFinish");
                finish.postValue(true);
            }

            @Override
            public void onCancel() {
                Logger.d("CountDownTimerSupport onCancel");

            }
        });
    }

    /**
     * 开始定时器
     */
    public void startTime() {
        if (mTimer != null) {
            if (!mTimer.isStart()) {

                // A finished timer is reset first so that start counts a full 90 s again.
                if (mTimer.isFinish())
                    mTimer.reset();
                mTimer.start();
            }
        }
    }

    /**
     * 停止定时器
     */
    public void stopTime() {
        if (mTimer != null) {
            // Stop is skipped once the countdown has already finished.
            if (!mTimer.isFinish()) {
                mTimer.stop();
            }
        }
    }

    /**
     * 重置并重新开始定时器
     */
    public void reStartTime() {
        if (mTimer != null) {
            // Reset comes first because startTime ignores a timer that is already started, so this
            // always begins a fresh 90 s.
            mTimer.reset();
            startTime();
        }
    }

    /**
     * Pause and resume only fire when this object is registered with a Lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        if (mTimer != null) {
            mTimer.resume();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause() {
        if (mTimer != null) {
            mTimer.pause();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void detory() {
        if (mTimer != null) {
            mTimer.stop();
        }
    }
}
