/*
 * Repeats a show-then-hide cycle on a single-thread scheduler and delivers both calls to a
 * CallBack on the App handler. The callback is held weakly, so the proxy does not keep its owner
 * alive. start schedules the cycle once and ignores repeat calls while running. stop cancels the
 * task and shuts down the executor.
 */
package com.obravex.video.module.actives.view;

import com.obravex.video.App;

import java.lang.ref.WeakReference;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AutoHideViewProxy {

    private static final int MAX_SHOW_TIME = 5000;
    private static final int SPACE_TIME = 3000;
    private RequestTimerTask timerTask = null;
    private ScheduledExecutorService executor = new ScheduledThreadPoolExecutor(1);
    private boolean isRunning = false;


    public AutoHideViewProxy() {
        this(null);
    }

    public AutoHideViewProxy(CallBack callBack) {
        if (timerTask == null) {
            timerTask = new RequestTimerTask(callBack);
        }
    }

    /**
     * Runs on the executor thread. It posts the show call at once and the hide call 5000 ms later,
     * each only if the callback has not been collected.
     */
    private static class RequestTimerTask extends TimerTask {
        private WeakReference<CallBack> callBackWeakReference;

        public RequestTimerTask(CallBack callBack) {
            this.callBackWeakReference = new WeakReference<>(callBack);
        }

        @Override
        public void run() {
            App.getHandler().post(() -> {
                if (callBackWeakReference.get() != null) {
                    callBackWeakReference.get().onViewShow();
                }
            });
            App.getHandler().postDelayed(() -> {
                if (callBackWeakReference.get() != null) {
                    callBackWeakReference.get().onViewHide();
                }
            }, MAX_SHOW_TIME);
        }
    }

    public void start() {
        if (isRunning) {
            return;
        }
        isRunning = true;
        // The first show comes after 3000 ms and the period is 8000 ms. The view is shown at 3 s,
        // hidden at 8 s and shown again at 11 s, so each visible spell of 5 s is followed by 3 s
        // hidden.
        executor.scheduleAtFixedRate(timerTask, SPACE_TIME, MAX_SHOW_TIME+SPACE_TIME, TimeUnit.MILLISECONDS);
    }

    public void stop() {
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (executor != null) {
            executor.shutdown();
        }
        isRunning = false;
    }

    public interface CallBack {
        void onViewShow();

        void onViewHide();
    }
}
