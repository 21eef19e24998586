/*
 * Fetches deep-link URIs from two sources and passes each result to an OnResultListener: Facebook
 * deferred app links, and Firebase Dynamic Links with a fallback to the launching intent's data.
 * Both methods are static, keep no state and report asynchronously, and the listener may be null.
 */
package com.obravex.video.thrid.deepLink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.FacebookSdk;
import com.facebook.applinks.AppLinkData;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.orhanobut.logger.Logger;
import com.qr.common.interfaces.OnResultListener;

public class DeepLinkHelper {


    /**
     * facebook deepLink
     *
     * @param okListener listener
     */
    public static void loadFacebookDeepLink(Context context, final OnResultListener<Uri> okListener) {
        if (context == null) {
            return;
        }
        // Auto-init is switched on and full initialization is forced so the deferred fetch below
        // can run. If the SDK still reports that it is not initialized, the method returns without
        // calling either listener method.
        FacebookSdk.setAutoInitEnabled(true);
        FacebookSdk.fullyInitialize();

        if (FacebookSdk.isInitialized()) {
            // The callback gets null when there is no deferred link, and that case is reported as
            // onFail with code -1.
            AppLinkData.fetchDeferredAppLinkData(context, appLinkData -> {
                if (appLinkData != null) {
                    if (okListener != null) {
                        okListener.onSuccess(appLinkData.getTargetUri());
                    }
                } else {
                    if (okListener != null) {
                        okListener.onFail(-1, "deepLink data is null");
                    }
                }
            });
        }
    }


    /**
     * 谷歌 dynamicLinks
     *
     * @param intent     Intent
     * @param okListener listener
     */
    public static void loadFirebaseDynamicLinks(Activity activity, Intent intent, final OnResultListener<Uri> okListener) {
        if (activity == null || intent == null) {
            return;
        }
        try {
            FirebaseDynamicLinks.getInstance()
                    .getDynamicLink(intent)
                    .addOnSuccessListener(activity, pendingDynamicLinkData -> {
                        // A null result or link falls back to the intent's raw data string, so a
                        // plain VIEW URI is still delivered. onSuccess can still receive null when
                        // both are absent.
                        Uri deepLink = pendingDynamicLinkData != null ? pendingDynamicLinkData.getLink() : null;
                        if (deepLink == null && !TextUtils.isEmpty(intent.getDataString())) {
                            deepLink = Uri.parse(intent.getDataString());
                        }
                        if (okListener != null)
                            okListener.onSuccess(deepLink);
                    }).addOnFailureListener(activity, e -> {
                if (okListener != null) {
                    okListener.onFail(-1, e.getLocalizedMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Logger.t("TAG").e("firebase dynamicLink instance get fail");
            if (okListener != null) {
                okListener.onFail(-1, e.getLocalizedMessage());
            }
        }
    }
}
