/*
 * One-method callback; holders of an implementation invoke onTimer with no arguments.
 */
package com.qr.common.util;

public interface TimerCallBack {
    void onTimer();
}
