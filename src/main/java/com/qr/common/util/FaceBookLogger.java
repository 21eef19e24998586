package com.qr.common.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;

/**
 * Sends ad and registration events to Facebook App Events. Events are dropped while the Facebook
 * SDK is not initialized, since AppEventsLogger cannot be created before that.
 */
public class FaceBookLogger {

    private static Application application;

    private FaceBookLogger() {
        throw new AssertionError();
    }

    public static void init(Application app) {
        application = app;
    }

    /**
     * code is the ad unit code; it goes out as the ad type parameter.
     */
    public static void logAdClickEvent(Activity activity, String code) {
        logEvent(activity, AppEventsConstants.EVENT_NAME_AD_CLICK, AppEventsConstants.EVENT_PARAM_AD_TYPE, code);
    }

    public static void logAdImpressionEvent(Activity activity, String code) {
        logEvent(activity, AppEventsConstants.EVENT_NAME_AD_IMPRESSION, AppEventsConstants.EVENT_PARAM_AD_TYPE, code);
    }

    /**
     * Logged when a new user's first login succeeds. The caller passes the login token; it is a
     * credential, so it is not sent to Facebook.
     */
    public static void logCompleteRegistrationEvent(String token) {
        logEvent(application, AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, null, null);
    }

    /**
     * A null key sends the event without parameters.
     */
    private static void logEvent(Context context, String eventName, String key, String value) {
        if (context == null || !FacebookSdk.isInitialized()) {
            return;
        }
        Bundle params = new Bundle();
        if (key != null) {
            params.putString(key, value);
        }
        AppEventsLogger.newLogger(context).logEvent(eventName, params);
    }
}
