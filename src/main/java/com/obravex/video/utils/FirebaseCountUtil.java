/*
 * Wraps Firebase Analytics in a singleton that is made lazily on first use, and logs a screen-view
 * event carrying the given screen class and screen name.
 */
package com.obravex.video.utils;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obravex.video.App;
import com.orhanobut.logger.Logger;

/**
 * 专门用于计数firebase的一些统计点
 */
public class FirebaseCountUtil {

    private static FirebaseCountUtil instance;

    /**
     * 初始化 firebase
     */
    private final FirebaseAnalytics mFirebaseAnalytics;

    private FirebaseCountUtil() {
        // The instance is built from App's application instance, not from a caller's context.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(App.getInstance());
    }

    public static FirebaseCountUtil getInstance() {
        if (instance == null) {
            synchronized (FirebaseCountUtil.class) {
                instance = new FirebaseCountUtil();
            }
        }

        return instance;
    }

    //firebase 埋点
    public void count(String screenClass, String screenName) {

        // Each pair is also written to the local log before the event is sent.
        Logger.d(screenClass + "-" + screenName);

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);

        //上传 firebase 分析日志
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }
}
