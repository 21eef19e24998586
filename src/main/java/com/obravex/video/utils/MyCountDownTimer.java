/*
 * Abstract countdown that calls onTick at a fixed interval until a deadline on the
 * elapsed-realtime clock, then calls onFinish. start sets the deadline and posts the first
 * message, and each handled message schedules the next. cancel sets a flag and removes pending
 * messages under the same lock the handler takes, so a tick already being handled sees the flag.
 */
package com.obravex.video.utils;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

public abstract class MyCountDownTimer{

    private final long mMillisInFuture;

    private final long mCountdownInterval;

    private long mStopTimeInFuture;

    private boolean mCancelled = false;

    public MyCountDownTimer(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
    }


    public final synchronized void cancel() {
        mCancelled = true;
        mHandler.removeMessages(MSG);
    }

    public final synchronized MyCountDownTimer start(){
        mCancelled = false;
        // A zero or negative duration finishes synchronously inside start, with no tick and no
        // message.
        if (mMillisInFuture <= 0) {
            onFinish();
            return this;
        }
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        mHandler.sendMessage(mHandler.obtainMessage(MSG));
        return this;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    private static final int MSG = 1;


    /**
     * Built with the no-argument constructor, so it binds to the Looper of the thread that
     * constructs the timer, and callbacks run there.
     */
    private Handler mHandler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            synchronized (MyCountDownTimer.this) {
                if (mCancelled)
                    return;
                final long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();

                Log.d("MyCountDownTimer", "millisLeft = " + millisLeft);

                if (millisLeft <= 0) {
                    onFinish();
                }
                else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);
                    // Keeps ticks on the interval grid: if onTick overran, whole intervals are
                    // skipped. For example, with an interval of 1000 and an onTick of 2300 ms, the
                    // delay goes -1300, then -300, then 700.
                    long delay = lastTickStart + mCountdownInterval - SystemClock.elapsedRealtime();

                    while (delay < 0) delay += mCountdownInterval;
                    // The cap at the remaining time lets onFinish fire near the deadline instead
                    // of one full interval late.
                    delay = Math.max(0, Math.min(delay, mStopTimeInFuture - SystemClock.elapsedRealtime()));

                    sendMessageDelayed(obtainMessage(MSG), delay);
                }
            }
        }
    };
}
