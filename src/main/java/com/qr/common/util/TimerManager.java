package com.qr.common.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Counts running time in one-second ticks on the main thread and calls the callback each time
 * INTERVAL_SECONDS have run. stop pauses the count and start resumes it; reset also sets it back
 * to zero.
 */
public class TimerManager {

    private static final long INTERVAL_SECONDS = 60;
    private static final long TICK_MILLIS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TimerCallBack callBack;
    private long seconds;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            seconds++;
            if (seconds >= INTERVAL_SECONDS) {
                seconds = 0;
                if (callBack != null) {
                    callBack.onTimer();
                }
            }
            handler.postDelayed(this, TICK_MILLIS);
        }
    };

    public TimerManager(TimerCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Does nothing while already running.
     */
    public void start() {
        if (running) {
            return;
        }
        running = true;
        handler.postDelayed(tick, TICK_MILLIS);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public void reset() {
        stop();
        seconds = 0;
    }
}
