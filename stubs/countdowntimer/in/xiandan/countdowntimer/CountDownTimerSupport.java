/* Stand-in for in.xiandan.countdowntimer (not served here): only the members this app calls,
   written from its callers. A countdown on the main looper that can be paused and resumed;
   stop() ends it early (onCancel), reset() makes it ready to start again from the full time. */
package in.xiandan.countdowntimer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class CountDownTimerSupport {

    private static final int STATE_NORMAL = 0;
    private static final int STATE_START = 1;
    private static final int STATE_PAUSE = 2;
    private static final int STATE_FINISH = 3;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long millisInFuture;
    private final long countDownInterval;
    private OnCountDownTimerListener listener;

    private int state = STATE_NORMAL;
    /** Time left when not running. */
    private long millisLeft;
    /** Elapsed-realtime at which the running countdown ends. */
    private long stopTimeInFuture;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = stopTimeInFuture - SystemClock.elapsedRealtime();
            if (left <= 0) {
                millisLeft = 0;
                state = STATE_FINISH;
                if (listener != null) {
                    listener.onFinish();
                }
                return;
            }
            if (listener != null) {
                listener.onTick(left);
            }
            handler.postDelayed(this, Math.min(countDownInterval, left));
        }
    };

    public CountDownTimerSupport(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
        this.millisLeft = millisInFuture;
    }

    public void setOnCountDownTimerListener(OnCountDownTimerListener listener) {
        this.listener = listener;
    }

    /** Starts a countdown that has not been started since creation or the last reset. */
    public void start() {
        if (state != STATE_NORMAL) {
            return;
        }
        run(millisLeft);
    }

    public void pause() {
        if (state != STATE_START) {
            return;
        }
        handler.removeCallbacks(tick);
        millisLeft = Math.max(0, stopTimeInFuture - SystemClock.elapsedRealtime());
        state = STATE_PAUSE;
    }

    public void resume() {
        if (state != STATE_PAUSE) {
            return;
        }
        run(millisLeft);
    }

    /** Ends a started or paused countdown without finishing it. */
    public void stop() {
        if (state != STATE_START && state != STATE_PAUSE) {
            return;
        }
        handler.removeCallbacks(tick);
        state = STATE_FINISH;
        if (listener != null) {
            listener.onCancel();
        }
    }

    /** Cancels any run and makes the full time available to start() again. */
    public void reset() {
        handler.removeCallbacks(tick);
        millisLeft = millisInFuture;
        state = STATE_NORMAL;
    }

    /** True while the countdown runs or is paused. */
    public boolean isStart() {
        return state == STATE_START || state == STATE_PAUSE;
    }

    /** True once the countdown has run out or been stopped. */
    public boolean isFinish() {
        return state == STATE_FINISH;
    }

    private void run(long millis) {
        state = STATE_START;
        stopTimeInFuture = SystemClock.elapsedRealtime() + millis;
        handler.removeCallbacks(tick);
        tick.run();
    }
}
