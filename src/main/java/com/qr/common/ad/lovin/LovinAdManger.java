/*
 * Starts the AppLovin SDK with MAX mediation and logs the configuration once the SDK reports it
 * has initialized; a null context makes the call do nothing.
 */
package com.qr.common.ad.lovin;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.orhanobut.logger.Logger;

public class LovinAdManger {
    public static  void init(Context context) {
        if (context == null) return;
        // Both calls pass the application context instead of the given one, so no activity context
        // is handed to the SDK.
        AppLovinSdk.getInstance(context.getApplicationContext()).setMediationProvider("max");
        AppLovinSdk.initializeSdk(context.getApplicationContext(), new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                Logger.t("TAG").d("applovin初始化成功了 ："+ configuration.toString());
            }
        });
    }
}
